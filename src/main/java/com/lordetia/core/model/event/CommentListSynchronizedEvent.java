/*
 * Wraps a raw comment-list JSON response together with the request that produced it, and can be
 * written to and read from a Parcel. Building it from JSON also updates the request's total page
 * count through CommentListParser.getTotalPages, while the Parcel constructor only restores the
 * two fields as written. A null data object marks the event as an error.
 */
package com.lordetia.core.model.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.ZalsaTorRequest;
import com.lordetia.core.model.event.base.BaseEvent;
import com.lordetia.core.model.parser.CommentListParser;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentListSynchronizedEvent extends BaseEvent implements Parcelable {

    private static final String TAG = "CommentListSynchronizedEvent";

    private JSONObject mData;
    private ZalsaTorRequest mRequest;

    public CommentListSynchronizedEvent(JSONObject data, ZalsaTorRequest request) {
        this.mData = data;
        this.mRequest = request;
        // Changes the passed request in place. When data is null or has no collectionSettings,
        // getTotalPages returns the request's current value, so the count stays the same. A null
        // request throws NullPointerException here.
        this.mRequest.setTotalPages(CommentListParser.getTotalPages(mData, request));
    }

    public JSONObject getData() {
        return mData;
    }

    @Override
    public boolean isErrorEvent() {
        return mData == null;
    }

    public ZalsaTorRequest getRequest() {
        return mRequest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override

    public void writeToParcel(Parcel dest, int flags) {
        // The write order here, string first and then request, must match the read order in the
        // Parcel constructor.
        dest.writeString(mData != null ? mData.toString() : null);
        dest.writeParcelable(mRequest, flags);
    }

    public static final Parcelable.Creator<CommentListSynchronizedEvent> CREATOR = new Parcelable.Creator<CommentListSynchronizedEvent>() {
        @Override
        public CommentListSynchronizedEvent createFromParcel(Parcel source) {
            return new CommentListSynchronizedEvent(source);
        }

        @Override
        public CommentListSynchronizedEvent[] newArray(int size) {
            return new CommentListSynchronizedEvent[size];
        }
    };

    private CommentListSynchronizedEvent(Parcel parcel) {
        try {
            // Data is written as null for error events
            String json = parcel.readString();
            mData = json != null ? new JSONObject(json) : null;
            // Skipped when the JSON string fails to parse, which leaves both fields null so the
            // restored event reports itself as an error.
            mRequest = parcel.readParcelable(ZalsaTorRequest.class.getClassLoader());
        } catch (JSONException e) {
            LogHelper.w(TAG, "Cannot read data from parcel", e);
        }
    }
}
