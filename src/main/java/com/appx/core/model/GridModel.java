package com.appx.core.model;

/** A tile of the home grid: its title, icon, background, count and the id of what it opens. */
public class GridModel {
    private final String title;
    private final int icon;
    private final int background;
    private final int count;
    private final int id;

    public GridModel(String title, int icon, int background, int count, int id) {
        this.title = title;
        this.icon = icon;
        this.background = background;
        this.count = count;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public int getBackground() {
        return background;
    }

    public int getCount() {
        return count;
    }

    public int getId() {
        return id;
    }
}
