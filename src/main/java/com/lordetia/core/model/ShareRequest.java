package com.lordetia.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A request to share a content (title and url) through social providers
 *
 */
public class ShareRequest implements Parcelable {

    private String mTitle;
    private String mUrl;
    private List<String> mProviders;

    /**
     * @param title title of the shared content
     * @param url url of the shared content
     * @param providers codes of the providers to share with (see {@link GigyaProvider#getCode()})
     */
    public ShareRequest(String title, String url, String... providers) {
        mTitle = title;
        mUrl = url;
        mProviders = new ArrayList<String>(Arrays.asList(providers));
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUrl() {
        return mUrl;
    }

    public List<String> getProviders() {
        return mProviders;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mTitle);
        out.writeString(mUrl);
        out.writeStringList(mProviders);
    }

    public static final Creator<ShareRequest> CREATOR = new Creator<ShareRequest>() {
        public ShareRequest createFromParcel(Parcel in) {
            return new ShareRequest(in);
        }

        public ShareRequest[] newArray(int size) {
            return new ShareRequest[size];
        }
    };

    private ShareRequest(Parcel in) {
        mTitle = in.readString();
        mUrl = in.readString();
        mProviders = in.createStringArrayList();
    }
}
