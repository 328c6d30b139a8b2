/*
 * Remote web-service configuration, filled by Jackson from JSON and passed between Android
 * components as a Parcelable. It sorts URLs into categories using regexes that are compiled lazily
 * (results, HTML leaf, HTML modal, facet, layout API). It appends configured query parameters to
 * facet URLs and serves image width buckets for each kind, sorted widest first on first access.
 * Static helpers pick the PhotoContent of a Photo for an image kind and rewrite its URL so that
 * the kind becomes the URI scheme. Compiled patterns and the extras map are caches built on demand
 * and are not parceled, so they are rebuilt after unparceling.
 */
package com.lordetia.core.data;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.os.ParcelableCompat;
import androidx.core.os.ParcelableCompatCreatorCallbacks;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lordetia.core.data.contents.Photo;
import com.lordetia.core.data.contents.PhotoContent;
import com.lordetia.core.factory.IWSConfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;

import timber.log.Timber;

public class WSBaseConfig implements Parcelable, IWSConfig {

    /**
     * Delegates to the protected Parcel constructor, which must read fields in exactly the order
     * writeToParcel writes them.
     */
    public static final Creator<WSBaseConfig> CREATOR = ParcelableCompat.newCreator(
            new ParcelableCompatCreatorCallbacks<WSBaseConfig>() {
                @Override
                public WSBaseConfig createFromParcel(Parcel in, ClassLoader loader) {
                    return new WSBaseConfig(in);
                }

                @Override
                public WSBaseConfig[] newArray(int size) {
                    return new WSBaseConfig[size];
                }
            });

    /**
     * A, B and C equal the indices of mCatFiltering (results, leaf, modal), so getUriCategory's
     * return value can be compared with them directly. D is its fallback. This class never returns
     * F, INVALID or E.
     */
    public static final int URI_CAT_A = 0;
    public static final int URI_CAT_B = 1;
    public static final int URI_CAT_C = 2;
    public static final int URI_CAT_F = 3;
    public static final int URI_CAT_INVALID = 4;
    public static final int URI_CAT_E = 5;
    public static final int URI_CAT_D = 6;
    /**
     * The IMG_ values serve three roles: keys into mImageFormats, cases in getPhotoContentForKind,
     * and the replacement URI scheme in transformUriForPicasso.
     */
    public static final String IMG_OPINION_HIGHLIGHTED = "opinion-highlighted";
    public static final String IMG_SIGNATURE = "signature";
    public static final String IMG_VERTICAL = "vertical";
    public static final String IMG_EXTRA = "extra";
    public static final String IMG_SQUARE = "square";
    public static final String IMG_OPINION = "opinion";
    public static final String IMG_LANDSCAPE = "landscape";
    /**
     * Query parameter that keeps the scheme transformUriForPicasso replaced, so whoever handles
     * the rewritten URI can restore it.
     */
    public static final String PARAM_ORIGINAL_SCHEME = "original-scheme";
    /**
     * Used only when resultadosRegex is null; the http or https prefix is optional and anything
     * may follow the results path.
     */
    private static final String DEFAULT_RESULTS_PATTERN = "^(https?://)?www\\.newsportal\\.example/resultados.*";
    /**
     * Set only through the boolean constructor; deserialized and unparceled instances leave it
     * false.
     */
    private boolean empty;

    /**
     * Source-only marker for parameters that take one of the IMG_ strings; it is discarded at
     * compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ImgKind {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface UriCategory {
    }

    static String transformUriForPicasso(Photo p, @ImgKind String imgKind, String defaultUri) {
        PhotoContent photoCnt = getPhotoContentForKind(p, imgKind);
        if (null == photoCnt) return defaultUri;
        Uri uri = Uri.parse(photoCnt.getImageUrl());
        String originalScheme = uri.getScheme();
        Uri.Builder uriBuilder = uri.buildUpon();
        uriBuilder.scheme(imgKind)
                .appendQueryParameter(PARAM_ORIGINAL_SCHEME, originalScheme);
        return uriBuilder.build().toString();
    }

    /**
     * imgKind must be non-null, because a switch on a null String throws NullPointerException. An
     * unrecognised kind gives null.
     */
    static PhotoContent getPhotoContentForKind(Photo p, @ImgKind String imgKind) {
        PhotoContent photoCnt;
        switch (imgKind) {
            case IMG_EXTRA:
                photoCnt = p.getExtra();
                break;
            case IMG_LANDSCAPE:
                photoCnt = p.getLandscape();
                break;
            case IMG_OPINION:
                photoCnt = p.getOpinion();
                break;
            case IMG_OPINION_HIGHLIGHTED:
                photoCnt = p.getOpinionHighLighted();
                break;
            case IMG_SIGNATURE:
                photoCnt = p.getSignature();
                break;
            case IMG_SQUARE:
                photoCnt = p.getSquare();
                break;
            case IMG_VERTICAL:
                photoCnt = p.getVertical();
                break;
            default:
                photoCnt = null;
        }
        return photoCnt;
    }

    /**
     * Titled group of notification channels. The parcel order (title, then items) must match
     * between the constructor and writeToParcel.
     */
    public static class PushNotificationItem implements Parcelable {

        public static final Creator<PushNotificationItem> CREATOR = new Creator<PushNotificationItem>() {
            @Override
            public PushNotificationItem createFromParcel(Parcel in) {
                return new PushNotificationItem(in);
            }

            @Override
            public PushNotificationItem[] newArray(int size) {
                return new PushNotificationItem[size];
            }
        };
        private String title;
        private List<NotificationChannel> items;

        public PushNotificationItem(Parcel in) {
            title = in.readString();
            items = in.createTypedArrayList(NotificationChannel.CREATOR);
        }

        public PushNotificationItem() {
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<NotificationChannel> getItems() {
            return items;
        }

        public void setItems(List<NotificationChannel> items) {
            this.items = items;
        }

        /**
         * Looks only at top-level items, not their children, and returns true at the first one
         * that is not highlighted. items must be non-null.
         */
        public boolean hasHideItems() {
            for(NotificationChannel item : items){
                if(!item.isHighlighted()){
                    return true;
                }
            }
            return false;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeTypedList(items);
        }
    }

    /**
     * Node in a channel tree. The parent link is excluded from JSON and from the parcel, and is
     * rebuilt by setChildren and the Parcel constructor, so every attached child points back at
     * its container.
     */
    public static class NotificationChannel implements Parcelable {

        public static final Creator<NotificationChannel> CREATOR = new Creator<NotificationChannel>() {
            @Override
            public NotificationChannel createFromParcel(Parcel in) {
                return new NotificationChannel(in);
            }

            @Override
            public NotificationChannel[] newArray(int size) {
                return new NotificationChannel[size];
            }
        };
        private String id;
        private String type;
        private String label;
        private boolean activatedByDefault;
        private List<NotificationChannel> children;
        private boolean highlighted;
        @JsonIgnore
        private NotificationChannel mParent;
        private String photo;

        /**
         * Builds a header node of type "parent" that carries only a label.
         */
        public NotificationChannel(String title) {
            label = title;
            type = "parent";
        }

        public NotificationChannel() {
        }

        /**
         * Reads in writeToParcel's order: id, type, label, photo, two flag bytes, children.
         * Children are rebuilt recursively through the same CREATOR and then linked to this node.
         */
        public NotificationChannel(Parcel in) {
            id = in.readString();
            type = in.readString();
            label = in.readString();
            photo = in.readString();
            activatedByDefault = in.readByte() != 0;
            highlighted = in.readByte() != 0;
            children = in.createTypedArrayList(CREATOR);
            if (children != null) {
                for (NotificationChannel ch : children) ch.setParent(this);
            }
        }

        /**
         * Jackson uses this setter, so deserialized children get their parent links here; the list
         * must be non-null for the loop.
         */
        @JsonProperty
        public void setChildren(List<NotificationChannel> children) {
            this.children = children;
            for (NotificationChannel ch : children) ch.setParent(this);
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getLabel() {
            return label;
        }

        public boolean getActivatedByDefault() {
            return activatedByDefault;
        }

        public List<NotificationChannel> getChildren() {
            return children;
        }

        public boolean isHighlighted() {
            return highlighted;
        }

        /**
         * Package-private; called only where children are attached.
         */
        void setParent(NotificationChannel notificationChannel) {
            mParent = notificationChannel;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(type);
            dest.writeString(label);
            dest.writeString(photo);
            dest.writeByte((byte) (activatedByDefault ? 1 : 0));
            dest.writeByte((byte) (highlighted ? 1 : 0));
            dest.writeTypedList(children);
        }

        /**
         * Depth-first pre-order. Example: root R with children A (which has A1) and B gives [R, A,
         * A1, B].
         */
        public void flattenInto(List<NotificationChannel> target) {
            target.add(this);
            doFlatten(target, children);
        }

        /**
         * A null source adds nothing, which ends the recursion at leaves.
         */
        static void doFlatten(List<NotificationChannel> target, List<NotificationChannel> source) {
            if (source != null) {
                for (NotificationChannel ch : source) {
                    ch.flattenInto(target);
                }
            }
        }
    }

    /**
     * Keys and values were written as parallel lists from one pass over the map, so index i pairs
     * each key with its holder again. mSorted is restored, so buckets sorted before parceling are
     * not sorted again.
     */
    protected WSBaseConfig(Parcel in) {

        imageUrlPlaceholder = in.readString();
        mSorted = in.readByte() != 0;
        List<String> keys = in.createStringArrayList();
        List<FormatHolder> values = in.createTypedArrayList(FormatHolder.CREATOR);
        // If either list is missing, mImageFormats stays null and getFormatsBucket returns null
        // for every kind.
        if (null != keys && null != values) {
            //noinspection unchecked
            mImageFormats = new HashMap();
            for (int i = 0, n = keys.size(); i < n; i++) {
                mImageFormats.put(keys.get(i), values.get(i));
            }
        }
        htmlLeafRegex = in.readString();
        htmlModalRegex = in.readString();
        facetRegex = in.readString();
        jsonSectionRegex = in.readString();
        resultadosRegex = in.readString();
    }

    /**
     * Named list of image widths for one kind; getFormats never returns null.
     */
    static class FormatHolder implements Parcelable {

        public static final Creator<FormatHolder> CREATOR = new Creator<FormatHolder>() {
            @Override
            public FormatHolder createFromParcel(Parcel in) {
                return new FormatHolder(in);
            }

            @Override
            public FormatHolder[] newArray(int size) {
                return new FormatHolder[size];
            }
        };
        private String name;
        private List<Format> formats;

        FormatHolder() {
        }

        protected FormatHolder(Parcel in) {
            name = in.readString();
            formats = in.createTypedArrayList(Format.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeTypedList(formats);
        }

        public List<Format> getFormats() {
            return null == formats ? Collections.<Format>emptyList() : formats;
        }
    }

    /**
     * One width step of an image kind; JSON supplies it as "width" and "name".
     */
    public static class Format implements Parcelable, Comparable<Format> {

        public static final Creator<Format> CREATOR = new Creator<Format>() {
            @Override
            public Format createFromParcel(Parcel in) {
                return new Format(in);
            }

            @Override
            public Format[] newArray(int size) {
                return new Format[size];
            }
        };
        @JsonProperty("width")
        private int mMinWidth;
        @JsonProperty("name")
        private String mQualifier;

        Format() {
        }

        Format(int minWidth, String qualifier) {
            this.mMinWidth = minWidth;
            this.mQualifier = qualifier;
        }

        /**
         * Parcel order is qualifier, then width, matching writeToParcel.
         */
        protected Format(Parcel in) {
            mQualifier = in.readString();
            mMinWidth = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mQualifier);
            dest.writeInt(mMinWidth);
        }

        /**
         * Ascending by width: 320 against 640 gives -320. getFormatsBucket sorts with
         * reverseOrder, so the widest comes first.
         */
        @Override
        public int compareTo(Format another) {
            return this.mMinWidth - another.mMinWidth;
        }

        public int getMinWidth() {
            return mMinWidth;
        }

        public String getQualifier() {
            return mQualifier;
        }
    }

    /**
     * Package-private; an empty configuration returns "".
     */
    String getImageUrlPlaceholder() {
        return imageUrlPlaceholder;
    }

    private String imageUrlPlaceholder;
    @JsonProperty("images")
    private Map<String, FormatHolder> mImageFormats;
    private String iframeUrlTablet;
    @JsonIgnore
    private boolean mSorted;
    @JsonIgnore
    private Map<String, String> mExtras;
    @JsonIgnore
    private Pattern mIsJsonApiUrlPattern;
    private Pattern mFacetPattern;
    /**
     * Tried in index order by getUriCategory; the index is the category.
     */
    private Pattern[] mCatFiltering;
    protected String htmlLeafRegex;
    protected String htmlModalRegex;
    protected String htmlWrapper;
    protected String fileRegex;
    protected String pushUrl;
    protected String urlQueryString;
    protected String facetRegex;
    protected String jsonSectionRegex;
    protected String resultadosRegex;
    protected String minAndroidAppVersion;
    protected long contentRefreshInterval;

    public String getIframeUrlTablet() {
        return iframeUrlTablet;
    }

    /**
     * An empty configuration gets a "" placeholder, no formats and mSorted true, so no sorting is
     * ever tried. A non-empty one leaves its fields to deserialization.
     */
    protected WSBaseConfig(boolean isEmpty) {
        empty = isEmpty;
        if (empty) {
            mImageFormats = null;
            imageUrlPlaceholder = "";
            mSorted = true;
        }
    }

    public boolean isEmpty() {
        return empty;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null format map is written as two empty lists; reading them back gives an empty map, not
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrlPlaceholder);
        dest.writeByte((byte) (mSorted ? 1 : 0));
        ArrayList<String> keys = new ArrayList<>();
        ArrayList<FormatHolder> values = new ArrayList<>();
        if (null != mImageFormats) {
            for (Map.Entry<String, FormatHolder> entry : mImageFormats.entrySet()) {
                keys.add(entry.getKey());
                values.add(entry.getValue());
            }
        }
        dest.writeStringList(keys);
        dest.writeTypedList(values);
        dest.writeString(htmlLeafRegex);
        dest.writeString(htmlModalRegex);
        dest.writeString(facetRegex);
        dest.writeString(jsonSectionRegex);
        dest.writeString(resultadosRegex);
    }

    /**
     * The first full-string match wins, in the order results, leaf, modal. A URL that matches both
     * leaf and modal returns 1 (URI_CAT_B).
     */
    public int getUriCategory(String uri) {

        ensurePatterns();

        for (int i = 0; i < mCatFiltering.length; i++) {
            if (mCatFiltering[i].matcher(uri).matches()) {
                return i;
            }
        }

        // Category D by default
        Timber.w("Uri %s didn't match any category, returning D by default", uri);
        return URI_CAT_D;
    }

    /**
     * Each pattern is compiled once from the current regex string; changing the string afterwards
     * does not recompile it.
     */
    private void ensurePatterns() {

        if (null == mCatFiltering) {
            mCatFiltering = new Pattern[3];
            // A null resultadosRegex falls back to DEFAULT_RESULTS_PATTERN.
            mCatFiltering[0] = Pattern.compile(resultadosRegex != null ? resultadosRegex : DEFAULT_RESULTS_PATTERN);
            mCatFiltering[1] = Pattern.compile(htmlLeafRegex);
            mCatFiltering[2] = Pattern.compile(htmlModalRegex);
        }
        if (null == mFacetPattern) {
            mFacetPattern = Pattern.compile(facetRegex);
        }
        if (null == mIsJsonApiUrlPattern) {
            mIsJsonApiUrlPattern = Pattern.compile(jsonSectionRegex);
        }
    }

    /**
     * The whole URL must match jsonSectionRegex; a partial match returns false.
     */
    @Override
    public boolean isUrlFromLayoutAPI(String url) {
        ensurePatterns();
        return mIsJsonApiUrlPattern.matcher(url).matches();
    }

    /**
     * The first call sorts every bucket in place, widest first, guarded by mSorted. For example,
     * widths [320, 1024, 640] become [1024, 640, 320]. Returns null when no formats are configured
     * or when imgKind has no bucket.
     */
    public FormatHolder getFormatsBucket(@ImgKind String imgKind) {
        if (null == this.mImageFormats) return null;
        if (!mSorted) {
            for (Map.Entry<String, FormatHolder> fh : mImageFormats.entrySet()) {
                Collections.sort(fh.getValue().getFormats(), Collections.<Format>reverseOrder());
            }
            mSorted = true;
        }
        return this.mImageFormats.get(imgKind);
    }

    @Override
    public List<NotificationChannel> flattenedChannels() {
        List<NotificationChannel> list = new ArrayList<>();
        return list;
    }

    protected String getAppendFacet(String shamozzle) {

        if (null == mFacetPattern) {
            mFacetPattern = Pattern.compile(facetRegex);
        }
        if (mFacetPattern.matcher(shamozzle).matches()) {
            Timber.d("URL MATCHED facet regex!: %s", shamozzle);
            Map<String, String> extraParams = getExtraParams();
            HttpUrl.Builder urlBuilder = HttpUrl.parse(shamozzle).newBuilder();
            for (Map.Entry<String, String> entry : extraParams.entrySet()) {
                urlBuilder.setQueryParameter(entry.getKey(), entry.getValue());
            }
            return urlBuilder.build().toString();
        } else {
            Timber.d("URL DID NOT match facet regex!: %s", shamozzle);
        }
        return shamozzle;
    }

    /**
     * Prefixes a dummy base so that Uri can parse the bare query string; values come back decoded,
     * and for a repeated name getQueryParameter keeps the first value. A null urlQueryString gives
     * an immutable empty map. The result is cached, so later changes to urlQueryString are
     * ignored.
     */
    protected Map<String, String> getExtraParams() {
        if (null == mExtras) {
            if (urlQueryString == null) {
                mExtras = Collections.emptyMap();
            } else {
                Uri uri = Uri.parse("http://localhost?" + urlQueryString);
                Set<String> names = uri.getQueryParameterNames();
                mExtras = new HashMap<>();
                for (String name : names) {
                    mExtras.put(name, uri.getQueryParameter(name));
                }
            }
        }
        return mExtras;
    }

    /**
     * Returned as stored, with no conversion or default here, so an unset value reads as 0.
     */
    public long getContentRefreshInterval() {
        return contentRefreshInterval;
    }
}
