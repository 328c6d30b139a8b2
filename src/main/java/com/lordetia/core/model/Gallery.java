/*
 * Keeps an article's photo gallery as a title plus an ordered list of photos that grows through
 * add and is read by index. It parcels the title and then the photos as a typed list, and the
 * Parcel constructor reads them back in the same order using Photo.CREATOR.
 */
package com.lordetia.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Model for a photo gallery of an article
 *
 */
public class Gallery implements Parcelable {

    private String mTitle;
    private List<Photo> mPhotos = new ArrayList<Photo>();

    public Gallery() {
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void add(Photo photo) {
        mPhotos.add(photo);
    }

    /**
     * Throws IndexOutOfBoundsException for any position outside 0 to size() - 1.
     */
    public Photo getPhoto(int position) {
        return mPhotos.get(position);
    }

    public int size() {
        return mPhotos.size();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mTitle);
        out.writeTypedList(mPhotos);
    }

    public static final Creator<Gallery> CREATOR = new Creator<Gallery>() {
        public Gallery createFromParcel(Parcel in) {
            return new Gallery(in);
        }

        public Gallery[] newArray(int size) {
            return new Gallery[size];
        }
    };

    private Gallery(Parcel in) {
        this();
        mTitle = in.readString();
        // readTypedList appends into the list that the field initializer created, which is still
        // empty at this point.
        in.readTypedList(mPhotos, Photo.CREATOR);
    }
}
