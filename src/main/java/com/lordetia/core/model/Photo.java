package com.lordetia.core.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Model for a photo of a content, a gallery or an author
 *
 */
public class Photo implements Parcelable {

    private String mUrl;
    private String mCaption;
    private String mAuthor;
    private String mCredit;

    public Photo() {
    }

    public Photo(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public boolean hasUrl() {
        return !TextUtils.isEmpty(mUrl);
    }

    public String getCaption() {
        return mCaption;
    }

    public void setCaption(String caption) {
        mCaption = caption;
    }

    public void setAuthor(String author) {
        mAuthor = author;
    }

    public void setCredit(String credit) {
        mCredit = credit;
    }

    /**
     * Returns the photo author and credit, as "author / credit" when the photo has both
     *
     * @return the credits of the photo, null if it has neither author nor credit
     */
    public String getFormattedCredits() {
        if (TextUtils.isEmpty(mAuthor)) {
            return TextUtils.isEmpty(mCredit) ? null : mCredit;
        }
        return TextUtils.isEmpty(mCredit) ? mAuthor : mAuthor + " / " + mCredit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mUrl);
        out.writeString(mCaption);
        out.writeString(mAuthor);
        out.writeString(mCredit);
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    private Photo(Parcel in) {
        mUrl = in.readString();
        mCaption = in.readString();
        mAuthor = in.readString();
        mCredit = in.readString();
    }
}
