package com.appx.core.model;

/** The kind of item that a shared link opens. */
public enum AppLinkType {
    TestSeries
}
