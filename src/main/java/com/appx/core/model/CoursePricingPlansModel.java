package com.appx.core.model;

import java.io.Serializable;

/** A pricing plan of a course: its name and price. */
public class CoursePricingPlansModel implements Serializable {
    private String id;
    private String name;
    private String price;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getPrice() { return price; }
}
