package com.appx.core.model;

/** A study pass bought: the teacher whose courses it opens, and until when. */
public class StudyPassDataModel {
    private String id;
    private String teacherName;
    private String validTill;

    public String getId() { return id; }
    public String getTeacherName() { return teacherName; }
    public String getValidTill() { return validTill; }
}
