package com.appx.core.model.signup;

import java.util.List;

/** A city of a state, with its colleges. */
public class City {
    private String city;
    private List<College> college;

    public String getCity() {
        return city;
    }

    public List<College> getCollege() {
        return college;
    }
}
