package com.appx.core.model.signup;

/** A college of a city. */
public class College {
    private String college;

    public String getCollege1() {
        return college;
    }
}
