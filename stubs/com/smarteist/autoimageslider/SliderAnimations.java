package com.smarteist.autoimageslider;

/** Stand-in (autoimageslider, unserved): how a slide gives way to the next; the stand-in just swaps them. */
public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
