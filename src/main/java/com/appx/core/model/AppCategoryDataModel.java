package com.appx.core.model;

import java.io.Serializable;

/** A category of the app's courses, handed to a screen in its arguments. */
public class AppCategoryDataModel implements Serializable {
    private String id;
    private String name;

    public String getId() { return id; }
    public String getName() { return name; }
}
