package com.appx.core.model;

/** A student's testimonial: who and what they said. */
public class TestimonialsDataModel {
    private String id;
    private String name;
    private String message;

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }
}
