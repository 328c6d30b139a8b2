/*
 * Describes one comments query for an article, identified by network, site and article id,
 * together with paging state, and can be parcelled. Paging counts downward: nextPage clears the
 * first-page flag and decrements the current page, and isLastPage reports true once it reaches
 * zero.
 */
package com.lordetia.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request to query on ZalsaTor the comments for a specific article
 *
 */
public class ZalsaTorRequest implements Parcelable {

    private String mNetworkId;
    private String mSiteId;
    private String mArticleId;
    private boolean mFirstPage;
    private int mCurrentPage;
    private int mTotalPages;

    /**
     * The current page starts at 0, so a fresh request reports isLastPage as true until
     * setCurrentPage gives it a higher page.
     */
    public ZalsaTorRequest(boolean firstPage) {
        mCurrentPage = 0;
        mFirstPage = firstPage;
    }

    public String getNetworkId() {
        return mNetworkId;
    }

    public void setNetworkId(String networkId) {
        mNetworkId = networkId;
    }

    public String getSiteId() {
        return mSiteId;
    }

    public void setSiteId(String siteId) {
        mSiteId = siteId;
    }

    public String getArticleId() {
        return mArticleId;
    }

    public void setArticleId(String articleId) {
        mArticleId = articleId;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public void setCurrentPage(int currentPage) {
        mCurrentPage = currentPage;
    }

    public boolean isFirstPage() {
        return mFirstPage;
    }

    public int getTotalPages() {
        return mTotalPages;
    }

    public void setTotalPages(int totalPages) {
        mTotalPages = totalPages;
    }

    /**
     * Starting from page 3, three calls bring the page to 0, where isLastPage turns true.
     */
    public void nextPage() {
        mFirstPage = false;
        mCurrentPage--;
    }

    public boolean isLastPage() {
        return mCurrentPage == 0;
    }

    /**
     * Two requests are equal when their article, network and site ids and their first-page flags
     * match; current and total pages are ignored, so two requests for the same article at
     * different pages compare equal as long as their first-page flags agree.
     */
    @Override
    public boolean equals(Object object) {
        boolean result = true;

        if (this != object) {
            if (object == null || !(object instanceof ZalsaTorRequest)) {
                result = false;
            } else {
                ZalsaTorRequest to = (ZalsaTorRequest) object;
                if (!mArticleId.equals(to.mArticleId)) {
                    result = false;
                } else if (!mNetworkId.equals(to.mNetworkId)) {
                    result = false;
                } else if (!mSiteId.equals(to.mSiteId)) {
                    result = false;
                } else if (mFirstPage != to.mFirstPage) {
                    result = false;
                }
            }
        }

        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mNetworkId);
        dest.writeString(mSiteId);
        dest.writeString(mArticleId);
        dest.writeInt(mCurrentPage);
        dest.writeInt(mTotalPages);
        // The boolean is stored as a byte, 1 for true and 0 for false, and the Parcel constructor
        // treats any nonzero byte as true; it stays last in both methods so the reads line up.
        dest.writeByte((byte) (mFirstPage ? 1 : 0));
    }

    private ZalsaTorRequest(Parcel parcel) {
        mNetworkId = parcel.readString();
        mSiteId = parcel.readString();
        mArticleId = parcel.readString();
        mCurrentPage = parcel.readInt();
        mTotalPages = parcel.readInt();
        mFirstPage = parcel.readByte() != 0;
    }

    public static final Creator<ZalsaTorRequest> CREATOR = new Creator<ZalsaTorRequest>() {
        @Override
        public ZalsaTorRequest createFromParcel(Parcel source) {
            return new ZalsaTorRequest(source);
        }

        @Override
        public ZalsaTorRequest[] newArray(int size) {
            return new ZalsaTorRequest[size];
        }
    };
}
