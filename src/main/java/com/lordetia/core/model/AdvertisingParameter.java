/*
 * Carries one targeting keyword, a key and value pair with no setters that is sent with an ad
 * request, and lets it travel between Android components as a Parcelable. writeToParcel writes the
 * key and then the value, and the private Parcel constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package com.lordetia.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A targeting keyword of an advertising (key and value), sent with the ad request.
 */
public class AdvertisingParameter implements Parcelable {

    private String mKey;
    private String mValue;

    public AdvertisingParameter(String key, String value) {
        mKey = key;
        mValue = value;
    }

    public String getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Parcelable
    ///////////////////////////////////////////////////////////////////////////

    private AdvertisingParameter(Parcel in) {
        mKey = in.readString();
        mValue = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor, or key and value
     * arrive swapped on the other side.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mKey);
        out.writeString(mValue);
    }

    public static final Creator<AdvertisingParameter> CREATOR = new Creator<AdvertisingParameter>() {
        public AdvertisingParameter createFromParcel(Parcel in) {
            return new AdvertisingParameter(in);
        }

        public AdvertisingParameter[] newArray(int size) {
            return new AdvertisingParameter[size];
        }
    };
}
