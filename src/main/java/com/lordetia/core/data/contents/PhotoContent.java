/*
 * Carries one image's url, caption and credit. getImageUrl returns the same url field as getUrl,
 * so setUrl changes what both return.
 */
package com.lordetia.core.data.contents;

public class PhotoContent {
    String url;
    String caption;
    String credit;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCaption() {
        return caption;
    }

    public String getCredit() {
        return credit;
    }

    public String getImageUrl() {
        return url;
    }

}
