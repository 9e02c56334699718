package com.appx.core.model;

/** A posted doubt: its question, image and audio, who asked it and of which teacher. */
public class DoubtListDataModel {
    private String id;
    private String question;
    private String image;
    private String audio;
    private String userName;
    private String teacherName;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getImage() {
        return image;
    }

    public String getAudio() {
        return audio;
    }
}
