package com.appx.core.model;

import java.io.Serializable;

/** A teacher of a course and the subject taught. */
public class FacultyDataModel implements Serializable {
    private String name;
    private String subject;

    public String getName() { return name; }
    public String getSubject() { return subject; }
}
