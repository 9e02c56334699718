package com.appx.core.model;

/** A trending news item of the markets: its title and link. */
public class TrendingNew {
    private String title;
    private String url;

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return title;
    }
}
