package com.appx.core.model;

/** A subject of an exam's free classes. */
public class YoutubeClassStudyModel {
    private String examId;
    private String subjectid;
    private String subjectName;

    public String getSubjectid() {
        return subjectid;
    }

    public String getSubjectName() {
        return subjectName;
    }
}
