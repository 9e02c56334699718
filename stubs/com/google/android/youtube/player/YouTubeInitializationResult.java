package com.google.android.youtube.player;

/** Stand-in (YouTube Android Player API): why a player could not be had. The stand-in's player is always had. */
public enum YouTubeInitializationResult {
    SUCCESS, SERVICE_MISSING, INTERNAL_ERROR
}
