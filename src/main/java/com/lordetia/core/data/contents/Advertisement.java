/*
 * Ad item holding a unit name, a keyword map, width/height pairs and a callback id. It copies
 * these into an AdvertisementView when the story view is filled.
 */
package com.lordetia.core.data.contents;

import android.content.res.Resources;

import com.google.android.gms.ads.AdSize;
import com.lordetia.core.factory.Configurator;
import com.lordetia.core.model.AdvSize;
import com.lordetia.core.viewmodel.AdvertisementView;
import com.lordetia.core.viewmodel.story.StoryView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Advertisement extends Content {
	public static final String KEYWORD_TYPE = "t";
	public static final String KEYWORD_MODE = "d";
	public static final String KEYWORD_CANONICAL = "canonical";
	private String unitName;
	private boolean outOfPage;
	private Map<String, String> keywords;
	/**
	 * Each entry is a pair read as [width, height].
	 */
	private List<Integer[]> sizes;
	private String callbackId;

	public String getUnitAdId() {
		return unitName;
	}

	public boolean isOutOfPage() {
		return outOfPage;
	}

	public Map<String, String> getKeyWords(){
		return this.keywords;
	}

	/**
	 * Out-of-page ads and missing sizes give an empty list; otherwise each pair becomes one size,
	 * so [300, 250] gives 300x250.
	 */
	public List<AdSize> getAdvSizeListGms() {
		List<AdSize> returnList = new ArrayList<>();
		if (!outOfPage && this.sizes != null) {
			for (Integer[] size : sizes) {
				returnList.add(new AdSize(size[0], size[1]));
			}
		}
		return returnList;
	}

	/**
	 * Same conversion as getAdvSizeListGms, into the app's own size type.
	 */
	public List<AdvSize> getAdvSizeListInternal() {
		List<AdvSize> returnList = new ArrayList<>();
		if (!outOfPage && this.sizes != null) {
			for (Integer[] size : sizes) {
				returnList.add(new AdvSize(size[0], size[1]));
			}
		}
		return returnList;
	}

	@Override
	protected void fillStoryContent(Resources res, StoryView view, Configurator config) {
		// Rejects any other view type with IllegalArgumentException before casting.
		if(!(view instanceof AdvertisementView)){
			throw new IllegalArgumentException("Expected Advertisement story view");
		}

		AdvertisementView advView = ((AdvertisementView) view);
		advView.setAdUnitId(unitName);
		advView.setKeywords(this.keywords);
		advView.setSizes(getAdvSizeListGms());
		advView.setCallbackId(callbackId);
	}

	@Override
	protected StoryView createStoryViewSpecific(Resources res, Template template, Configurator config) {
		return new AdvertisementView(template.getId());
	}
}
