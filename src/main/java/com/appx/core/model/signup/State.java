package com.appx.core.model.signup;

import java.util.List;

/** A state of the sign-up dropdowns, with its cities. */
public class State {
    private String state;
    private List<City> cities;

    public String getState() {
        return state;
    }

    public List<City> getCities() {
        return cities;
    }
}
