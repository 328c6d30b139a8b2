/*
 * Horizontally scrolling row holding several opinion elements, typed OPINION, whereas a single
 * opinion item uses OpinionContentRow with OPINION_ITEM.
 */
package com.lordetia.core.adapter.content;

import com.lordetia.core.adapter.content.base.HorizontalScrollViewContentRow;
import com.lordetia.core.model.Element;

import java.util.List;

public class OpinionListContentRow extends HorizontalScrollViewContentRow {

	private OpinionListContentRow(List<Element> elements) {
		super(elements);
	}

	public static OpinionListContentRow from(List<Element> elements) {
		return new OpinionListContentRow(elements);
	}

	@Override
	public ContentRowType getType() {
		return ContentRowType.OPINION;
	}
}
