package com.appx.core.model;

/** A subject of an exam's free classes. */
public class YoutubeClassStudyModel {
    private String exam_id;
    private String subjectid;
    private String subject_name;

    public String getSubjectid() {
        return subjectid;
    }

    public String getSubjectName() {
        return subject_name;
    }
}
