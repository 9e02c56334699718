/*
 * Immutable holder of a doubt's nine strings, each set once by the constructor in parameter order
 * and read directly as public final fields.
 */
package com.appx.core.model;

/** A doubt to post. */
public class AddDoubtModel {
    public final String question, examId, userId, userName, courseId, teacherId, image, teacherName, audio;

    public AddDoubtModel(String question, String examId, String userId, String userName, String courseId, String teacherId,
            String image, String teacherName, String audio) {
        this.question = question;
        this.examId = examId;
        this.userId = userId;
        this.userName = userName;
        this.courseId = courseId;
        this.teacherId = teacherId;
        this.image = image;
        this.teacherName = teacherName;
        this.audio = audio;
    }

    @Override
    public String toString() {
        // Only question, teacherId, image and audio appear in this text; examId, userId, userName,
        // courseId and teacherName are left out.
        return "AddDoubtModel{question=" + question + ", teacherId=" + teacherId + ", image=" + image + ", audio=" + audio + "}";
    }
}
