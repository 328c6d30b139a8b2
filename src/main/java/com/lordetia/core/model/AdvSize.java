/*
 * Holds a banner's width and height and can travel in a Parcel, for example inside a Bundle or an
 * Intent. The two ints are written and read back in the same order.
 */
package com.lordetia.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Size of an advertising banner, in dp, as the ad server gives it ([width, height]).
 */
public class AdvSize implements Parcelable {

    private int mWidth;
    private int mHeight;

    public AdvSize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Parcelable
    ///////////////////////////////////////////////////////////////////////////

    private AdvSize(Parcel in) {
        // The read order must match writeToParcel, width then height. For example, AdvSize(320,
        // 50) writes 320 and then 50, and reads back as width 320 and height 50.
        mWidth = in.readInt();
        mHeight = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors, so no special contents flags are
        // needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mWidth);
        out.writeInt(mHeight);
    }

    /**
     * Parcelable requires this static CREATOR to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<AdvSize> CREATOR = new Creator<AdvSize>() {
        public AdvSize createFromParcel(Parcel in) {
            return new AdvSize(in);
        }

        public AdvSize[] newArray(int size) {
            return new AdvSize[size];
        }
    };
}
