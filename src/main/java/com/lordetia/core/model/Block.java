/*
 * Groups a list of elements under an optional layout template and parcels both. The template
 * travels as its enum ordinal, with -1 meaning none, and the Parcel constructor rebuilds it by
 * indexing Template.values().
 */
package com.lordetia.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordetia.core.model.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Model for a block of information
 *
 */
public class Block extends BaseModel implements Parcelable {

    private Template mTemplate;
    private List<Element> mElements = new ArrayList<Element>();

    public Block() {
    }

    public Template getTemplate() {
        return mTemplate;
    }

    public void setTemplate(Template template) {
        mTemplate = template;
    }

    /**
     * Whatever Template.from returns for the code replaces the current template, so hasTemplate
     * reflects the result of that lookup.
     */
    public void setTemplate(String templateCode) {
        setTemplate(Template.from(templateCode));
    }

    public boolean hasTemplate() {
        return mTemplate != null;
    }

    public List<Element> getElements() {
        return mElements;
    }

    public Element getFirstElement() {
        return (mElements != null && mElements.size() > 0) ? mElements.get(0) : null;
    }

    public void add(Element data) {
        mElements.add(data);
    }

    public void addAll(List<Element> elementList) {
        mElements.addAll(elementList);
    }

    public int size() {
        return (mElements != null) ? mElements.size() : 0;
    }

    /**
     * Returns null instead of throwing when the index is at or past the end, e.g. index 3 on a
     * block of three elements.
     */
    public Element getElement(int i) {
        return (mElements != null && i < size()) ? mElements.get(i) : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Ordinals depend on the declaration order of Template, so reordering its constants would
        // map parcelled blocks to different templates.
        out.writeInt(mTemplate != null ? mTemplate.ordinal() : -1);
        out.writeList(mElements);
    }

    public static final Creator<Block> CREATOR = new Creator<Block>() {
        public Block createFromParcel(Parcel in) {
            return new Block(in);
        }

        public Block[] newArray(int size) {
            return new Block[size];
        }
    };

    private Block(Parcel in) {
        // Runs the default constructor first so the element list exists before readList appends
        // into it.
        this();
        int templateOrdinal = in.readInt();
        mTemplate = templateOrdinal >= 0 ? Template.values()[templateOrdinal] : null;
        in.readList(mElements, Element.class.getClassLoader());
    }
}
