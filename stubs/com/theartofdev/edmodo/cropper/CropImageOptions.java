/*
 * Carries two crop options through a Parcel as two ints, zoom flag then guideline ordinal; the
 * library's class holds many more.
 */
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in (android-image-cropper): the options of a crop, handed to CropImageActivity. */
public class CropImageOptions implements Parcelable {
    public boolean autoZoomEnabled;
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;

    /** Checks the options (the library throws on a bad value; these two have none). */
    public void validate() {
        if (guidelines == null) throw new IllegalArgumentException("guidelines");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(autoZoomEnabled ? 1 : 0);
        dest.writeInt(guidelines.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            CropImageOptions o = new CropImageOptions();
            o.autoZoomEnabled = in.readInt() == 1;
            o.guidelines = CropImageView.Guidelines.values()[in.readInt()];
            return o;
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
