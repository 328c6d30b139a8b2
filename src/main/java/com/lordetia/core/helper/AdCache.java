/*
 * Keeps up to five loaded ad views in a least-recently-used cache, keyed by a pair of a key string
 * and an ad unit id, so a banner can be reused instead of loaded again. Callers look views up with
 * get and store them with put; clear empties the cache. When GGLruCache drops an entry through
 * eviction, it pauses and destroys that view, so a caller must not keep using a view after it
 * leaves the cache that way.
 */
package com.lordetia.core.helper;

import androidx.collection.LruCache;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import timber.log.Timber;

/**
 * Class to manage the ad caching
 */
public class AdCache {

    private static final String TAG = "AdCache";

    /**
     * Counts entries, not bytes: GGLruCache keeps LruCache's default sizeOf, so each view weighs
     * one.
     */
    private static final int MAX_ADVIEWS_IN_CACHE = 5;

    private GGLruCache mCache;

    public AdCache() {
        mCache = new GGLruCache(MAX_ADVIEWS_IN_CACHE);
    }

    public PublisherAdView get(String key, String adUnitId) {
        Timber.v("Getting from cache. AdView with key: " + key + " and adUnitId: " + adUnitId);
        // A fresh key object is built for each lookup, so matching depends on AdCacheKey's equals
        // and hashCode, not on object identity.
        return mCache.get(new AdCacheKey(key, adUnitId));
    }

    public void put(String key, String adUnitId, PublisherAdView adView) {
        synchronized (mCache) {
            Timber.v("Storing into cache. AdView with key: " + key + " and adUnitId: " + adUnitId);
            mCache.put(new AdCacheKey(key, adUnitId), adView);
        }
    }

    public void clear() {
        synchronized (mCache) {
            Timber.v("Clearing cache");
            mCache.evictAll();
        }
    }

    /**
     * Both fields may be null; two keys match when each field is equal or null on both sides.
     */
    private class AdCacheKey {
        private String mKey;
        private String mAdUnitId;

        private AdCacheKey(String key, String adUnitId) {
            mKey = key;
            mAdUnitId = adUnitId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            AdCacheKey cacheKey = (AdCacheKey) o;

            if (mAdUnitId != null ? !mAdUnitId.equals(cacheKey.mAdUnitId) : cacheKey.mAdUnitId != null)
                return false;
            //noinspection RedundantIfStatement
            if (mKey != null ? !mKey.equals(cacheKey.mKey) : cacheKey.mKey != null) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int result = mKey != null ? mKey.hashCode() : 0;
            // Combines both fields with the usual multiplier 31, with a null field counting as 0.
            result = 31 * result + (mAdUnitId != null ? mAdUnitId.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "AdCacheKey{" +
                    "mKey='" + mKey + '\'' +
                    ", mAdUnitId='" + mAdUnitId + '\'' +
                    '}';
        }
    }

    private class GGLruCache extends LruCache<AdCacheKey, PublisherAdView> {

        public GGLruCache(int maxSize) {
            super(maxSize);
        }

        @Override
        protected void entryRemoved(boolean evicted, AdCacheKey key, PublisherAdView oldValue, PublisherAdView newValue) {
            // evictAll and capacity overflow report evicted as true, so both destroy the view; a
            // view replaced by put under an equal key comes with evicted false and is not touched
            // here.
            if (evicted) {
                Timber.v("Evicted entry with key " + key.toString());
                oldValue.pause();
                oldValue.destroy();
            }
            super.entryRemoved(evicted, key, oldValue, newValue);
        }
    }
}
