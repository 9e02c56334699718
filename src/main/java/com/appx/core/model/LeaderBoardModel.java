/*
 * A leaderboard row whose toString yields one line such as "#3  name  120", with two spaces
 * between fields.
 */
package com.appx.core.model;

/** One rank of a leaderboard. */
public class LeaderBoardModel {
    private int rank;
    private String name;
    private String score;

    @Override
    public String toString() {
        return "#" + rank + "  " + name + "  " + score;
    }
}
