package com.appx.core.model;

/** An option of a test question, by its number. */
public class TestOptionModel {
    private int optionNumber;

    public int getOptionNumber() {
        return optionNumber;
    }
}
