/*
 * The server's answer listing states, each with its cities and their colleges.
 */
package com.appx.core.model.signup;

import java.util.List;

public class StateResponse {
    private List<State> data;

    public List<State> getData() {
        return data;
    }
}
