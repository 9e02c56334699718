package com.smarteist.autoimageslider.IndicatorView.animation.type;

/** Stand-in (autoimageslider): the indicator animations of a SliderView (the stand-in draws no indicator). */
public enum IndicatorAnimationType {
    WORM
}
