package com.appx.core.model;

/** One question's row of an OMR sheet: the option marked and its state. */
public class TestOmrAttemptModel {
    private String optionSelected = "";
    private TestOmrAttemptState state = TestOmrAttemptState.UNATTEMPTED;

    public String getOptionSelected() {
        return optionSelected;
    }

    public TestOmrAttemptState getState() {
        return state;
    }

    public void setOptionSelected(String optionSelected) {
        this.optionSelected = optionSelected;
        this.state = optionSelected.isEmpty() ? TestOmrAttemptState.UNATTEMPTED : TestOmrAttemptState.ATTEMPTED;
    }
}
