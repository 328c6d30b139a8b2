/*
 * Holds the info block of a content response: data layers, pagination, ads, screen name, title and
 * the scoreboards refresh URL. PaginationInfo maps the "current" and "total" JSON keys.
 * AdvertisementInfo turns an ad's content keyword map into an Advertising object, using the "t"
 * keyword as the ad type, "canonical" as the content URL, and every keyword as a parameter.
 */
package com.lordetia.core.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.lordetia.core.data.contents.Advertisement;
import com.lordetia.core.model.Advertising;
import com.lordetia.core.model.AdvertisingParameter;
import com.lordetia.core.model.AdvertisingType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class Info {

    /**
     * Marks a page total that the payload did not provide.
     */
    public static final int INVALID_PAGE_COUNT = -1;

    private Map<String, String> dataLayer;
    private Map<String, String> dmpDataLayer;
    private PaginationInfo pagination;
    private List<AdvertisementInfo> ads;
    private String screenName;
    private String scoreboardsRefreshUrl;
    private String title;

    public String getScoreboardsRefreshUrl() {
        return scoreboardsRefreshUrl;
    }

    public String getTitle() {
        return title;
    }

    public PaginationInfo getPagination() {
        return pagination;
    }

    public List<AdvertisementInfo> getAds() {
        return ads;
    }

    public Map<String, String> getDataLayer() {
        return dataLayer;
    }

    public Map<String, String> getDmpDataLayer() {
        return dmpDataLayer;
    }

    public String getScreenName() {
        return screenName;
    }

    public static class PaginationInfo {

        @JsonProperty("current")
        private int mCurrentPage;

        /**
         * Keeps -1 unless the JSON has a "total" key. A zero total therefore means the server sent
         * 0, not that the key was missing.
         */
        @JsonProperty("total")
        private int mTotalPages = Info.INVALID_PAGE_COUNT;

        public int getCurrentPage() {
            return mCurrentPage;
        }

        public int getTotalPages() {
            return mTotalPages;
        }
    }

    public static class AdvertisementInfo {

        private Advertisement content;
        private String id;
        private String type;

        public Advertisement getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        /**
         * Requires content and its keyword map to be non-null. A missing "t" keyword only logs an
         * error and leaves the type unset. For example, keywords {t: x, canonical: u} give type
         * from "x", content URL "u", and two parameters.
         */
        public Advertising getAdvertising() {
            Advertising adv = new Advertising();

            Map<String, String> keyWordMap = content.getKeyWords();
            if (keyWordMap.containsKey("t")) {
                AdvertisingType type = AdvertisingType.from(keyWordMap.get("t"));
                adv.setType(type);
            } else {
                Timber.e("Missing keyword type for ads (JSON), expected type: t");
            }
            if (keyWordMap.containsKey("canonical")) {
                adv.setContentUrl(keyWordMap.get("canonical"));
            }
            adv.setUnitId(content.getUnitAdId());
            adv.setAdvSizes(content.getAdvSizeListInternal());
            adv.setAdvParameters(getAdvertisingParameters());

            return adv;
        }

        /**
         * Copies every keyword, including "t" and "canonical", into one parameter each, in the key
         * set's iteration order. An empty map gives an empty list.
         */
        private List<AdvertisingParameter> getAdvertisingParameters() {
            Map<String, String> keyWordMap = content.getKeyWords();
            Set<String> keyWords = keyWordMap.keySet();
            List<AdvertisingParameter> advParameters = new ArrayList<>();
            for (String keyWord : keyWords) {
                AdvertisingParameter advParam = new AdvertisingParameter(keyWord, keyWordMap.get(keyWord));
                advParameters.add(advParam);
            }
            return advParameters;
        }
    }
}
