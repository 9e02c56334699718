package com.theartofdev.edmodo.cropper;

import java.io.Serializable;

/** Stand-in (android-image-cropper): the options of a crop, handed to CropImageActivity. */
public class CropImageOptions implements Serializable {
    public boolean autoZoomEnabled;
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;

    /** Checks the options (the library throws on a bad value; these two have none). */
    public void validate() {
        if (guidelines == null) throw new IllegalArgumentException("guidelines");
    }
}
