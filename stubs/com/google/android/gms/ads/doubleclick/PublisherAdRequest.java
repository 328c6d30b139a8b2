// Stand-in for Google Ad Manager's PublisherAdRequest (play-services-ads 8.4.0, see ../AdSize): one banner
// request, with its content URL and targeting extras; no ad server ever reads them, so none is kept.
package com.google.android.gms.ads.doubleclick;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.admob.AdMobExtras;

public final class PublisherAdRequest {

    private PublisherAdRequest() {
    }

    public static final class Builder {

        public Builder() {
        }

        public Builder setContentUrl(String contentUrl) {
            return this;
        }

        public Builder addNetworkExtras(AdMobExtras extras) {
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
