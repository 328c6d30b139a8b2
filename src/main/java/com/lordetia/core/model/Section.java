/*
 * Models one menu section and its page content: title, URL, type, menu order, default and selected
 * flags, last-modified time, refresh interval, a pagination flag, the content blocks and the
 * advertising list. Blocks can be replaced with setBlocks or extended with addAll as later pages
 * load, and findFirstBlockWithTemplate scans them in order. As a Parcelable, writeToParcel writes
 * the BaseModel id first and then each field in a fixed order. The private Parcel constructor
 * reads them back in that same order, turning the type back from its code and the booleans back
 * from 1 or 0 ints.
 */
package com.lordetia.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordetia.core.model.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Model for a section of the menu and its content: the blocks of news and the advertising
 *
 */
public class Section extends BaseModel implements Parcelable {

    /**
     * Kinds of section, each named by its server code, and from returns null for an unknown code.
     */
    public enum Type {

        VARIABLE("variable"),
        FIXED("fixed"),
        SERVICE("service"),
        OTHER("other");

        private String mCode;

        Type(String code) {
            mCode = code;
        }

        public String getCode() {
            return mCode;
        }

        public static Type from(final String code) {
            for (Type type : Type.values()) {
                if (type.getCode().equals(code)) {
                    return type;
                }
            }

            return null;
        }
    }

    private String mTitle;
    private String mUrl;
    private Type mType;
    private int mOrder;
    private boolean mDefault;
    private boolean mSelected;
    private long mLastModified;
    private int mRefresh;
    private boolean mPagination;
    /**
     * Starts as an empty list, whereas mAdvertising stays null until it is set or read from a
     * parcel.
     */
    private List<Block> mBlocks = new ArrayList<Block>();
    private List<Advertising> mAdvertising;

    public Section() {
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public Type getType() {
        return mType;
    }

    public void setType(Type type) {
        mType = type;
    }

    public int getOrder() {
        return mOrder;
    }

    /**
     * For example, an order of 3 gives "3".
     */
    public String getOrderAsString() {
        return String.valueOf(mOrder);
    }

    public void setOrder(int order) {
        mOrder = order;
    }

    /**
     * Whether the section is one of the user sections when the user has not chosen any yet
     */
    public boolean isDefault() {
        return mDefault;
    }

    public void setDefault(boolean isDefault) {
        mDefault = isDefault;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    public void setLastModified(long time) {
        mLastModified = time;
    }

    /**
     * Sets the refresh interval of the content, as given by the server
     */
    public void setRefresh(int refresh) {
        mRefresh = refresh;
    }

    public boolean hasPagination() {
        return mPagination;
    }

    public void setPagination(boolean pagination) {
        mPagination = pagination;
    }

    public List<Block> getBlocks() {
        return mBlocks;
    }

    public void setBlocks(List<Block> blocks) {
        mBlocks = blocks;
    }

    /**
     * Adds the blocks of a following page of the section
     */
    public void addAll(List<Block> blocks) {
        // Appends to the current list in place, so a list given earlier to setBlocks is itself
        // modified. It throws if blocks or the current list is null, or if the current list cannot
        // be modified.
        mBlocks.addAll(blocks);
    }

    public Block findFirstBlockWithTemplate(Template template) {
        for (Block block : mBlocks) {
            // Templates are compared by reference with ==. The method returns the first matching
            // block in list order, or null when nothing matches or the list is empty.
            if (block.getTemplate() == template) {
                return block;
            }
        }

        return null;
    }

    public List<Advertising> getAdvertising() {
        return mAdvertising;
    }

    public void setAdvertising(List<Advertising> advertising) {
        mAdvertising = advertising;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(getId());
        out.writeString(mTitle);
        out.writeString(mUrl);
        // A null type is written as a null string, and Type.from turns that back into null when
        // reading.
        out.writeString(mType != null ? mType.getCode() : null);
        out.writeInt(mOrder);
        // Booleans are written as 1 or 0 ints, and the reader treats only 1 as true.
        out.writeInt(mDefault ? 1 : 0);
        out.writeInt(mSelected ? 1 : 0);
        out.writeLong(mLastModified);
        out.writeInt(mRefresh);
        out.writeInt(mPagination ? 1 : 0);
        out.writeList(mBlocks);
        out.writeList(mAdvertising);
    }

    public static final Creator<Section> CREATOR = new Creator<Section>() {
        public Section createFromParcel(Parcel in) {
            return new Section(in);
        }

        public Section[] newArray(int size) {
            return new Section[size];
        }
    };

    private Section(Parcel in) {
        this();
        setId(in.readString());
        mTitle = in.readString();
        mUrl = in.readString();
        mType = Type.from(in.readString());
        mOrder = in.readInt();
        mDefault = in.readInt() == 1;
        mSelected = in.readInt() == 1;
        mLastModified = in.readLong();
        mRefresh = in.readInt();
        mPagination = in.readInt() == 1;
        // readList appends to the empty mBlocks made by the field initializer, and the class
        // loader lets it rebuild the Block elements.
        in.readList(mBlocks, Block.class.getClassLoader());
        mAdvertising = in.readArrayList(Advertising.class.getClassLoader());
    }
}
