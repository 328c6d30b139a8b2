/*
 * Holds the remote app configuration: menu sections, push channels, version strings, an extra
 * query string and the regex strings used to sort URLs. A regex string left null falls back to a
 * class default. Each URL method first calls ensurePatterns, which compiles the patterns once and
 * keeps them as shared state. getExtraParams turns the query string into a cached map that
 * appendFaccet and addQueryParams copy onto URLs or maps. The object crosses process boundaries as
 * a Parcelable, with its fields written and read in one fixed order.
 */
package com.lordetia.core.data;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lordetia.core.data.menu.SectionProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;

import timber.log.Timber;

@SuppressWarnings({"WeakerAccess", "CanBeFinal"})
public class WSConfig extends WSBaseConfig implements SectionProvider {
	// Anchored only at the start, so matches() needs the URL to end right after the page segment,
	// while find() accepts anything after it.
	static final String DEFAULT_JSON_REGEX =
			"^(https?://)?www\\.mundodeportivo\\.(com|biz)/apps/v3/page/([-a-f0-9]*|home|latest|lives)";

	private static final String DEFAULT_RESULTS_PATTERN = "^(https?://)?www\\.mundodeportivo\\.(com|biz)/resultados.*";
	private static final String DEFAULT_SECTIONS_HEADER_PATTERN = "^(https?://)?www\\.mundodeportivo\\.(com|biz)/?.*";
	private static final String DEFAULT_MODAL_PATTERN = "^.*\\.(mundodeportivo|lavanguardia)\\.(com|biz)/?.*";
	private static final String DEFAULT_FACET_PATTERN = "^(https?://)?www\\.mundodeportivo\\.(com|biz)/?.*";
	public static final WSConfig EMPTY_CONFIG = new WSConfig(true);
	public static final Parcelable.Creator<WSConfig> CREATOR = new Parcelable.Creator<WSConfig>() {
		@Override
		public WSConfig createFromParcel(Parcel source) {
			return new WSConfig(source);
		}

		@Override
		public WSConfig[] newArray(int size) {
			return new WSConfig[size];
		}
	};
	protected List<NotificationChannel> pushNotification;
	@JsonProperty("burgerMenu")
	private List<Section> mSections;
	private String pushUrl;
	private String minIOSVersion;
	private String minAndroidVersion;
	private String urlQueryString;
	private String htmlWrapper;
	private boolean showSocialIcons;
	private String resultadosTabUrl;
	@JsonIgnore
	private Pattern[] mCatFiltering;
	@JsonIgnore
	private Pattern mIsJsonApiUrlPattern;
	@JsonIgnore
	private Map<String, String> mExtras;
	private String resultadosRegex;
	private String sectionHeaderRegex;
	private String modalWVRegex;
	private String facetRegex;
	@JsonIgnore
	private Pattern mFacetPattern;
	private String jsonRegex;

	// With true, the strings are set to empty so their getters return "" instead of null, and
	// getSections returns an empty list; with false the fields keep their Java defaults.
	public WSConfig(boolean forceDefaultOnly) {
		super(forceDefaultOnly);

		if(forceDefaultOnly){
			pushUrl = "";
			minIOSVersion = "";
			minAndroidVersion = "";
			htmlWrapper = "";
			mSections = null;
		}
	}

	// Always tests against the built-in pattern and ignores any configured jsonRegex.
	public static boolean staticApiUrlMatch(String url){
		return url.matches(DEFAULT_JSON_REGEX);
	}

	public void performCategories(){}

	public String getJsonRegex() {
		return jsonRegex == null ? DEFAULT_JSON_REGEX : jsonRegex;
	}

	@Override
	public int getUriCategory(String url) {
		ensurePatterns();
		for(int i = 0; i < mCatFiltering.length; i++){
			if(mCatFiltering[i].matcher(url).matches()){
				return i;
			}
		}

		Timber.w("Uri %s didn't match any category, returning D by default", url);
		return 6;
	}

	@Override
	public boolean isUrlFromLayoutAPI(String url) {
		ensurePatterns();
		return mIsJsonApiUrlPattern.matcher(url).matches();
	}

	// A URL that wholly matches the facet pattern gets each extra parameter, which replaces any
	// value of the same name: with extras {a=1}, host/x?a=0 becomes host/x?a=1. Any other URL is
	// returned unchanged.
	public String appendFaccet(String url) {
		ensurePatterns();
		if(mFacetPattern.matcher(url).matches()){
			Timber.d("URL MATCHED facet regex!: %s", url);
			Map<String, String> extraParams = getExtraParams();
			HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();
			for(Map.Entry<String, String> entry : extraParams.entrySet()){
				builder.setQueryParameter(entry.getKey(), entry.getValue());
			}
			return builder.build().toString();
		} else {
			Timber.d("URL DID NOT match facet regex!: %s", url);
			return url;
		}
	}

	@Override
	public Section getSectionFromId(String id) {
		return null;
	}

	public int getCategoryFrom(String href) {
		return 4;
	}

	public Section getFavSection(Context ctx) {
		return null;
	}

	@Override
	public List<List<NavItem>> getNavItemList() {
		return null;
	}

	public String getResultadosTabUrl() {
		return resultadosTabUrl;
	}

	public List<PushNotificationItem> getNotificationsItems() {
		return new ArrayList<>();
	}

	public String getSearcherUrl(){
		return null;
	}

	// Builds each missing pattern once, preferring the configured regex over the default. After
	// the first call, changes to the regex strings have no effect. Objects rebuilt from a Parcel
	// start without patterns and compile them here.
	private void ensurePatterns() {
		if(mCatFiltering == null){
			mCatFiltering = new Pattern[3];
			mCatFiltering[0] = Pattern.compile(resultadosRegex == null ? DEFAULT_RESULTS_PATTERN : resultadosRegex);
			mCatFiltering[1] = Pattern.compile(sectionHeaderRegex == null ? DEFAULT_SECTIONS_HEADER_PATTERN : sectionHeaderRegex);
			mCatFiltering[2] = Pattern.compile(modalWVRegex == null ? DEFAULT_MODAL_PATTERN : modalWVRegex);
		}

		if(mFacetPattern == null){
			mFacetPattern = Pattern.compile(facetRegex == null ? DEFAULT_FACET_PATTERN : facetRegex);
		}

		if (mIsJsonApiUrlPattern == null) {
			mIsJsonApiUrlPattern = Pattern.compile(jsonRegex == null ? DEFAULT_JSON_REGEX : jsonRegex);
		}
	}

	protected WSConfig() {
		this(false);
	}

	// Reads fields in exactly the order writeToParcel writes them, so adding or reordering a field
	// means changing both methods.
	protected WSConfig(Parcel in) {
		super(in);
		this.pushUrl = in.readString();
		this.minIOSVersion = in.readString();
		this.minAndroidVersion = in.readString();
		this.urlQueryString = in.readString();
		this.htmlWrapper = in.readString();
		this.mSections = in.createTypedArrayList(Section.CREATOR);
		this.resultadosRegex = in.readString();
		this.sectionHeaderRegex = in.readString();
		this.modalWVRegex = in.readString();
		this.facetRegex = in.readString();
		this.resultadosTabUrl = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.pushUrl);
		dest.writeString(this.minIOSVersion);
		dest.writeString(this.minAndroidVersion);
		dest.writeString(this.urlQueryString);
		dest.writeString(this.htmlWrapper);
		dest.writeTypedList(this.mSections);
		dest.writeString(this.resultadosRegex);
		dest.writeString(this.sectionHeaderRegex);
		dest.writeString(this.modalWVRegex);
		dest.writeString(this.facetRegex);
		dest.writeString(this.resultadosTabUrl);
	}

	public String getMinVersion() {
		return minAndroidVersion;
	}

	@Override
	public Map<String, String> getExtraParams() {
		if(mExtras == null){
			if(urlQueryString == null){
				mExtras = Collections.emptyMap();
			} else {
				Uri tmp = Uri.parse("http://localhost?" + urlQueryString);
				Set<String> queryNames = tmp.getQueryParameterNames();
				mExtras = new HashMap<>();
				for(String s : queryNames){
					mExtras.put(s, tmp.getQueryParameter(s));
				}
			}
		}

		return mExtras;
	}

	@Override
	public List<NotificationChannel> flattenedChannels() {
		List<NotificationChannel> list = new ArrayList<>();
		NotificationChannel.doFlatten(list, pushNotification);
		return list;
	}

	public void addQueryParams(Map<String, String> params) {
		// Overwrites caller entries that have the same names.
		Map<String, String> bootstrapParams = getExtraParams();
		params.putAll(bootstrapParams);
	}

	public List<Section> getSections() {
		return mSections == null ? Collections.<Section>emptyList() :
				Collections.unmodifiableList(mSections);
	}

	private void transformSectionsHack(List<Section> sections) {
		// Puts the first section's subsections in its place, so [A(a1,a2), B] becomes [a1, a2, B];
		// the list must be non-empty and modifiable.
		List<Section> subSections = sections.get(0).getSubSections();
		if(subSections != null && subSections.size() > 0){
			// hay que quitar un nodo y meter los subSections en el mismo lugar.
			sections.remove(0);
			sections.addAll(0, subSections);
		}
	}

	private void setCategoriesTo(List<Section> sections) {
		// Depth-first: a parent takes its first child's category once its children are done. A
		// leaf whose URL has no match of the JSON regex gets category 2, while leaves with no URL
		// or a matching one keep theirs.
		Pattern P = Pattern.compile(getJsonRegex());
		for(Section section : sections){
			if(section.hasSubsections()){
				List<Section> subSections = section.getSubSections();
				setCategoriesTo(subSections);

				section.setCategory(subSections.get(0).getCategory());
			} else {
				String url = section.getUrl();
				if(url != null && !P.matcher(url).find()){
					section.setCategory(2);
				}
			}
		}
	}

	public String getHtmlWrapper() {
		return htmlWrapper;
	}

	public String getPushUrl() {
		return pushUrl;
	}

	public boolean isShowSocialIcons() {
		return showSocialIcons;
	}

	public void setShowSocialIcons(boolean showSocialIcons) {
		this.showSocialIcons = showSocialIcons;
	}
}
