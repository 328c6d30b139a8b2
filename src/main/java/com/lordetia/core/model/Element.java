/*
 * Wraps a news item of a content list whose fields all live in BaseContentModel, and adds only the
 * Parcelable plumbing.
 */
package com.lordetia.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordetia.core.model.base.BaseContentModel;

/**
 * Model for a news item of a content list block
 *
 */
public class Element extends BaseContentModel implements Parcelable {

    public Element() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Element> CREATOR = new Creator<Element>() {
        public Element createFromParcel(Parcel in) {
            return new Element(in);
        }

        public Element[] newArray(int size) {
            return new Element[size];
        }
    };

    /**
     * All reading is left to the superclass Parcel constructor, so this class adds nothing to the
     * parcel layout.
     */
    private Element(Parcel in) {
        super(in);
    }
}
