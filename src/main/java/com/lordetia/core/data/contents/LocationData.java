/*
 * Describes one map point for a content item: text fields, int colour values, pin values,
 * coordinates and a link. Instances are built through Builder and travel between Android
 * components as a Parcelable. The private constructor copies every Builder field, and the Parcel
 * constructor reads the fields in the same order that writeToParcel writes them. The click
 * listener is the only field with a setter; it is attached after construction and invoked by
 * onClick.
 */
package com.lordetia.core.data.contents;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationData implements Parcelable {

    private String mId;
    private String mHeader;
    private String mDiscount;
    private String mSubtitle;
    private String mTitle;
    private String mImageUrl;
    private int mHeaderColor;
    private int mTitleColor;
    private int mSubtitleColor;
    private int mBgColor;
    private String mLocationId;
    private double mLatitude;
    private double mLongitude;
    /**
     * Not written to the Parcel, so a copy rebuilt from a Parcel has no listener and onClick does
     * nothing on it.
     */
    private OnLocationDataClick mListener;
    private int mPinMap;
    private int mPinMapFocus;
    private String mUrl;

    private LocationData(Builder builder) {
        mHeader = builder.header;
        mDiscount = builder.discount;
        mSubtitle = builder.subtitle;
        mTitle = builder.title;
        mImageUrl = builder.imageUrl;
        mHeaderColor = builder.headerColor;
        mTitleColor = builder.titleColor;
        mSubtitleColor = builder.subtitleColor;
        mBgColor = builder.bgColor;
        mLocationId = builder.locationId;
        mLatitude = builder.latitude;
        mLongitude = builder.longitude;
        mPinMap = builder.pinMap;
        mPinMapFocus = builder.pinMapFocus;
        mId = builder.id;
        mUrl = builder.url;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, with mId near the end, not
     * first as declared. Adding or moving a field on one side only shifts every later value.
     */
    protected LocationData(Parcel in) {
        mHeader = in.readString();
        mDiscount = in.readString();
        mSubtitle = in.readString();
        mTitle = in.readString();
        mImageUrl = in.readString();
        mHeaderColor = in.readInt();
        mTitleColor = in.readInt();
        mSubtitleColor = in.readInt();
        mBgColor = in.readInt();
        mLocationId = in.readString();
        mLatitude = in.readDouble();
        mLongitude = in.readDouble();
        mPinMap = in.readInt();
        mPinMapFocus = in.readInt();
        mId = in.readString();
        mUrl = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mHeader);
        dest.writeString(mDiscount);
        dest.writeString(mSubtitle);
        dest.writeString(mTitle);
        dest.writeString(mImageUrl);
        dest.writeInt(mHeaderColor);
        dest.writeInt(mTitleColor);
        dest.writeInt(mSubtitleColor);
        dest.writeInt(mBgColor);
        dest.writeString(mLocationId);
        dest.writeDouble(mLatitude);
        dest.writeDouble(mLongitude);
        dest.writeInt(mPinMap);
        dest.writeInt(mPinMapFocus);
        dest.writeString(mId);
        dest.writeString(mUrl);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances; newArray only
     * allocates a typed array of the given size.
     */
    public static final Parcelable.Creator<LocationData> CREATOR = new Parcelable.Creator<LocationData>() {
        @Override
        public LocationData createFromParcel(Parcel in) {
            return new LocationData(in);
        }

        @Override
        public LocationData[] newArray(int size) {
            return new LocationData[size];
        }
    };

    public int getBgColor() {
        return mBgColor;
    }

    public String getHeader() {
        return mHeader;
    }

    public String getDiscount() {
        return mDiscount;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public int getHeaderColor() {
        return mHeaderColor;
    }

    public int getTitleColor() {
        return mTitleColor;
    }

    public int getSubtitleColor() {
        return mSubtitleColor;
    }

    public String getLocationId() {
        return mLocationId;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public int getPinMap() {
        return mPinMap;
    }

    public int getPinMapFocus() {
        return mPinMapFocus;
    }

    public String getId() {
        return mId;
    }

    public void setListener(OnLocationDataClick listener) {
        mListener = listener;
    }

    /**
     * Hands this instance to the listener; with no listener set, the click is ignored.
     */
    public void onClick() {
        if (mListener != null) {
            mListener.onClick(this);
        }
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * Collects the values for one LocationData: strings left unset stay null, and numbers left
     * unset stay 0. Each setter returns the Builder, so calls chain and end with build().
     */
    public static class Builder {
        private String header;
        private String discount;
        private String subtitle;
        private String title;
        private String imageUrl;
        private int headerColor;
        private int titleColor;
        private int subtitleColor;
        private int bgColor;
        private String locationId;
        private double latitude;
        private double longitude;
        private int pinMap;
        private int pinMapFocus;
        private String id;
        private String url;

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder header(String header) {
            this.header = header;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder discount(String discount) {
            this.discount = discount;
            return this;
        }

        /**
         * Copies id, latitude and longitude from the Location at call time. A null location throws
         * NullPointerException.
         */
        public Builder location(Location location) {
            this.locationId = location.getId();
            this.latitude = location.getLat();
            this.longitude = location.getLon();
            return this;
        }

        public Builder pinMap(int pinMap) {
            this.pinMap = pinMap;
            return this;
        }

        public Builder pinMapFocus(int pinMapFocus) {
            this.pinMapFocus = pinMapFocus;
            return this;
        }

        public Builder headerColor(int headerColor) {
            this.headerColor = headerColor;
            return this;
        }

        public Builder titleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder subtitleColor(int subtitleColor) {
            this.subtitleColor = subtitleColor;
            return this;
        }

        public Builder bgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * Each call creates a new LocationData from the current values, so one Builder can produce
         * several instances.
         */
        public LocationData build() {
            return new LocationData(this);
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }
    }

    /**
     * Callback registered through setListener and called by onClick with the clicked item.
     */
    public interface OnLocationDataClick {
        void onClick(LocationData locationData);
    }
}
