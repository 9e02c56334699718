package com.appx.core.model;

/** A teacher of a course and the subject taught. */
public class FacultyDataModel {
    private String name;
    private String subject;

    public String getName() { return name; }
    public String getSubject() { return subject; }
}
