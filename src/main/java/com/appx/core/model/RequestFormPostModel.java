package com.appx.core.model;

/** A request of the request form: for a course, the exam, comment, subject and topic, and the user's phone. */
public class RequestFormPostModel {
    private final String courseId, exam, comment, subject, topic, phone;

    public RequestFormPostModel(String courseId, String exam, String comment, String subject, String topic, String phone) {
        this.courseId = courseId;
        this.exam = exam;
        this.comment = comment;
        this.subject = subject;
        this.topic = topic;
        this.phone = phone;
    }
}
