package com.appx.core.model;

/** Where a question of an OMR sheet stands. */
public enum TestOmrAttemptState {
    ATTEMPTED, UNATTEMPTED
}
