// Stand-in for Google Ad Manager's PublisherAdRequest (play-services-ads 8.4.0, see ../AdSize): the
// content URL and targeting extras of one banner request, built and kept; no ad server ever reads them.
package com.google.android.gms.ads.doubleclick;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.admob.AdMobExtras;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PublisherAdRequest {

    private final String contentUrl;
    private final List<AdMobExtras> networkExtras;
    private final Map<Class<?>, Bundle> networkExtrasBundles;

    private PublisherAdRequest(Builder builder) {
        contentUrl = builder.contentUrl;
        networkExtras = Collections.unmodifiableList(new ArrayList<>(builder.networkExtras));
        networkExtrasBundles = Collections.unmodifiableMap(new LinkedHashMap<>(builder.networkExtrasBundles));
    }

    @Override
    public String toString() {
        return "PublisherAdRequest{contentUrl=" + contentUrl + ", networkExtras=" + networkExtras
                + ", networkExtrasBundles=" + networkExtrasBundles + "}";
    }

    public static final class Builder {
        private String contentUrl;
        private final List<AdMobExtras> networkExtras = new ArrayList<>();
        private final Map<Class<?>, Bundle> networkExtrasBundles = new LinkedHashMap<>();

        public Builder() {
        }

        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Builder addNetworkExtras(AdMobExtras extras) {
            networkExtras.add(extras);
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtrasBundles.put(adapterClass, extras);
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest(this);
        }
    }
}
