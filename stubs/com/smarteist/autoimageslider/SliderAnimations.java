package com.smarteist.autoimageslider;

/** Stand-in (autoimageslider): the page transitions of a SliderView (the stand-in draws none). */
public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
