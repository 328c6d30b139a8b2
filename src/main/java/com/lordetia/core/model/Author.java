/*
 * Holds an author's signature, role, photo and social or contact addresses as plain fields, and
 * moves them between Android components as a Parcelable. writeToParcel and the private Parcel
 * constructor must handle the fields in exactly the same order, and CREATOR is what the platform
 * calls to rebuild an instance from a parcel.
 */
package com.lordetia.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordetia.core.model.base.BaseModel;

/**
 * Model for an Author of a post
 *
 */
public class Author extends BaseModel implements Parcelable {

    private String mSignature;
    private String mRole; // ie: Editor, Journalist, etc.
    private Photo mPhoto;
    private String mTwitter;
    private String mFacebook;
    private String mGooglePlus;
    private String mRss;
    private String mEmail;

    public Author() {
    }

    public String getSignature() {
        return mSignature;
    }

    public void setSignature(String signature) {
        mSignature = signature;
    }

    public String getRole() {
        return mRole;
    }

    public void setRole(String role) {
        mRole = role;
    }

    public Photo getPhoto() {
        return mPhoto;
    }

    public void setPhoto(Photo photo) {
        mPhoto = photo;
    }

    public String getTwitter() {
        return mTwitter;
    }

    public void setTwitter(String address) {
        mTwitter = address;
    }

    public String getFacebook() {
        return mFacebook;
    }

    public void setFacebook(String address) {
        mFacebook = address;
    }

    public String getGooglePlus() {
        return mGooglePlus;
    }

    public void setGooglePlus(String address) {
        mGooglePlus = address;
    }

    public String getRss() {
        return mRss;
    }

    public void setRss(String address) {
        mRss = address;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String address) {
        mEmail = address;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seven strings first and the photo last, even though the photo is declared third;
     * the Parcel constructor follows this same sequence, and any mismatch would read every later
     * field from the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mSignature);
        out.writeString(mRole);
        out.writeString(mTwitter);
        out.writeString(mFacebook);
        out.writeString(mGooglePlus);
        out.writeString(mRss);
        out.writeString(mEmail);
        out.writeParcelable(mPhoto, flags);
    }

    public static final Creator<Author> CREATOR = new Creator<Author>() {
        public Author createFromParcel(Parcel in) {
            return new Author(in);
        }

        public Author[] newArray(int size) {
            return new Author[size];
        }
    };

    private Author(Parcel in) {
        mSignature = in.readString();
        mRole = in.readString();
        mTwitter = in.readString();
        mFacebook = in.readString();
        mGooglePlus = in.readString();
        mRss = in.readString();
        mEmail = in.readString();
        // Passing the Photo class loader lets the nested Parcelable be found when unmarshalling; a
        // photo written as null reads back as null.
        mPhoto = in.readParcelable(Photo.class.getClassLoader());
    }
}
