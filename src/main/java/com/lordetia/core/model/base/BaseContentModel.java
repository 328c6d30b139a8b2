/*
 * Holds the fields shared by content elements, such as text parts, dates, photos, authors, ad
 * settings and a content type, and writes them to and reads them from an Android Parcel.
 * writeToParcel and the Parcel constructor must stay in step: each handles the fields in the same
 * fixed order, with the id from the base model first and the two ad lists last. The Parcel
 * constructor is protected, for use by subclasses.
 */
package com.lordetia.core.model.base;

import android.os.Parcel;

import com.lordetia.core.model.AdvSize;
import com.lordetia.core.model.AdvertisingParameter;
import com.lordetia.core.model.Author;
import com.lordetia.core.model.ContentType;
import com.lordetia.core.model.Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * This class defines common fields for content elements.
 */
public abstract class BaseContentModel extends BaseModel {

    /**
     * The three lists start empty, not null, so add(Author) and the Parcel constructor's readList
     * calls can append to them right away.
     */
    private List<Author> mAuthors = new ArrayList<>();
    private List<AdvSize> mSizes = new ArrayList<>();
    private List<AdvertisingParameter> mAdvParameters = new ArrayList<>();
    private String mUrl;
    private String mTitle;
    private String mLink;
    private String mSummary;
    private String mEpigraph;
    private String mText;
    private String mSection;
    private String mVideo;
    private String mDescription;
    private String mDate;
    private String mTime;
    private String mLocation;
    private int mCounter;
    private Photo mPhotoLarge;
    private Photo mPhotoSmall;
    private ContentType mType;
    /**
     * Read back through getLasModified, whose name differs from the setter's.
     */
    private long mLastModified;
    private String mAdUnitId;
    /**
     * Exposed as the banner key through getBannerKey and setBannerKey.
     */
    private String mKey;

    public BaseContentModel() {
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public long getLasModified() {
        return mLastModified;
    }

    public void setLastModified(long time) {
        mLastModified = time;
    }

    public ContentType getContentType() {
        return mType;
    }

    public void setContentType(ContentType type) {
        mType = type;
    }

    public String getSection() {
        return mSection;
    }

    public void setSection(String section) {
        mSection = section;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getLink() {
        return mLink;
    }

    public void setLink(String link) {
        mLink = link;
    }

    public String getSummary() {
        return mSummary;
    }

    public void setSummary(String summary) {
        mSummary = summary;
    }

    public String getEpigraph() {
        return mEpigraph;
    }

    public void setEpigraph(String epigraph) {
        mEpigraph = epigraph;
    }

    public String getVideo() {
        return mVideo;
    }

    public void setVideo(String video) {
        mVideo = video;
    }

    public Author getFirstAuthor() {
        // Returns the first author, or null when the list is null or empty.
        return mAuthors != null && mAuthors.size() > 0 ? mAuthors.get(0) : null;
    }

    public void setAuthors(List<Author> authors) {
        mAuthors = authors;
    }

    /**
     * Appends to the current list; after setAuthors(null) this throws a NullPointerException.
     */
    public void add(Author author) {
        mAuthors.add(author);
    }

    public String getTime() {
        return mTime;
    }

    public void setTime(String time) {
        mTime = time;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public String getLocation() {
        return mLocation;
    }

    public void setLocation(String location) {
        mLocation = location;
    }

    public Photo getPhotoLarge() {
        return mPhotoLarge;
    }

    public void setPhotoLarge(Photo photo) {
        mPhotoLarge = photo;
    }

    public Photo getPhotoSmall() {
        return mPhotoSmall;
    }

    public void setPhotoSmall(Photo photo) {
        mPhotoSmall = photo;
    }

    public int getCounter() {
        return mCounter;
    }

    public void setCounter(int counter) {
        mCounter = counter;
    }

    /**
     * Returns the advertising unit ID associated with this content
     *
     * @return the advertising unit ID associated with this content, can be null
     */
    public String getAdUnitId() {
        return mAdUnitId;
    }

    /**
     * Sets the advertising unit ID associated with this content
     *
     * @param adUnitId the advertising unit ID associated with this content, can be null
     */
    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }


    public String getBannerKey() {
        return mKey;
    }

    public void setBannerKey(String bannerKey) {
        mKey = bannerKey;
    }

    public void setSizes(List<AdvSize> sizes) {
        this.mSizes = sizes;
    }

    public List<AdvSize> getSizes() {
        return mSizes;
    }

    public List<AdvertisingParameter> getAdvParameters() {
        return mAdvParameters;
    }

    public void setAdvParameters(List<AdvertisingParameter> mAdvParameters) {
        this.mAdvParameters = mAdvParameters;
    }

    /**
     * Field order here is the wire format: reordering, adding or removing a write without the same
     * change in the Parcel constructor makes every later read land on the wrong value.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(getId());
        parcel.writeString(mUrl);
        parcel.writeString(mTitle);
        parcel.writeString(mLink);
        parcel.writeString(mSummary);
        parcel.writeString(mEpigraph);
        parcel.writeString(mText);
        parcel.writeString(mSection);
        parcel.writeString(mVideo);
        parcel.writeString(mDescription);
        parcel.writeString(mDate);
        parcel.writeString(mTime);
        parcel.writeString(mLocation);
        // Lists are written with writeList, so each element must be a type Parcel can write, such
        // as a Parcelable.
        parcel.writeList(mAuthors);
        parcel.writeInt(mCounter);
        parcel.writeParcelable(mPhotoLarge, flags);
        parcel.writeParcelable(mPhotoSmall, flags);
        // The content type travels as its code string, or null when unset, and is turned back by
        // ContentType.from on reading.
        parcel.writeString(mType != null ? mType.getCode() : null);
        parcel.writeLong(mLastModified);
        parcel.writeString(mAdUnitId);
        parcel.writeString(mKey);
        parcel.writeList(mSizes);
        parcel.writeList(mAdvParameters);
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel, reading every value in the same
     * order it was written.
     */
    protected BaseContentModel(Parcel in) {
        // The lists hold their initial empty ArrayLists here, so the readList calls below append
        // into them.
        this();

        setId(in.readString());
        mUrl = in.readString();
        mTitle = in.readString();
        mLink = in.readString();
        mSummary = in.readString();
        mEpigraph = in.readString();
        mText = in.readString();
        mSection = in.readString();
        mVideo = in.readString();
        mDescription = in.readString();
        mDate = in.readString();
        mTime = in.readString();
        mLocation = in.readString();
        // readList adds to the existing list rather than replacing it, using Author's class loader
        // to rebuild the elements.
        in.readList(mAuthors, Author.class.getClassLoader());
        mCounter = in.readInt();
        // Each photo is read with Photo's class loader; a photo written as null comes back as
        // null.
        mPhotoLarge = in.readParcelable(Photo.class.getClassLoader());
        mPhotoSmall = in.readParcelable(Photo.class.getClassLoader());
        mType = ContentType.from(in.readString());
        mLastModified = in.readLong();
        mAdUnitId = in.readString();
        mKey = in.readString();
        // The two ad lists are read last, matching their position at the end of writeToParcel.
        in.readList(mSizes, AdvSize.class.getClassLoader());
        in.readList(mAdvParameters, AdvertisingParameter.class.getClassLoader());
    }

}
