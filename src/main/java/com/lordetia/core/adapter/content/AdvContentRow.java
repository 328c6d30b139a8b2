/*
 * Content row for an advertising slot, built from an element's ad unit id, banner key, sizes and
 * ad parameters. The row reports no detail.
 */
package com.lordetia.core.adapter.content;

import com.lordetia.core.adapter.content.base.ContentRow;
import com.lordetia.core.model.Advertising;
import com.lordetia.core.model.AdvertisingType;
import com.lordetia.core.model.Element;

public class AdvContentRow extends ContentRow {

	private Advertising mAdvertising;

	private AdvContentRow() {
	}

	@Override
	public ContentRowType getType() {
		return ContentRowType.ADV;
	}

	public static AdvContentRow from(Element content) {
		AdvContentRow adv = new AdvContentRow();
		// The banner key is mapped to an advertising type before the advertising object is
		// created; the element itself is not added to the row's elements.
		adv.setAdvertising(Advertising.newAdvertising(content.getAdUnitId(),
				AdvertisingType.from(content.getBannerKey()), content.getSizes(), content.getAdvParameters()));
		return adv;
	}

	@Override
	public boolean hasDetail() {
		return false;
	}

	public Advertising getAdvertising() {
		return mAdvertising;
	}

	public void setAdvertising(Advertising adv) {
		mAdvertising = adv;
	}
}
