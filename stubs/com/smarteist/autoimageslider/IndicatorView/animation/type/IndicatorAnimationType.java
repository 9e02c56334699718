package com.smarteist.autoimageslider.IndicatorView.animation.type;

/** Stand-in (autoimageslider, unserved): the animation of the slider's page indicator; the stand-in draws none. */
public enum IndicatorAnimationType {
    WORM
}
