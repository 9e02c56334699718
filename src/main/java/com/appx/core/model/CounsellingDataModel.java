package com.appx.core.model;

/** A counselling session offered to students. */
public class CounsellingDataModel extends TitledModel {
    // The session's page
    private String cLink;

    public String getCLink() {
        return cLink;
    }
}
