package com.theartofdev.edmodo.cropper;

/** Stand-in (android-image-cropper): only the crop guidelines' modes. */
public class CropImageView {
    public enum Guidelines { OFF, ON_TOUCH, ON }
}
