package com.appx.core.model;

/** A test series of the test-series screens. */
public class TestSeriesModel {
}
