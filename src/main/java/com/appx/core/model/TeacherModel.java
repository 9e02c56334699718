package com.appx.core.model;

/** A teacher who answers doubts: id and name. */
public class TeacherModel {
    public String id;
    public String name;

    public TeacherModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
