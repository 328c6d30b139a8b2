/*
 * Horizontally scrolling row over a list of elements, typed BOLA_ROSA so it gets its own layout,
 * and reporting no detail.
 */
package com.lordetia.core.adapter.content;

import com.lordetia.core.adapter.content.base.HorizontalScrollViewContentRow;
import com.lordetia.core.model.Element;

import java.util.List;

public class BolaRosaContentRow extends HorizontalScrollViewContentRow {

	private BolaRosaContentRow(List<Element> elements) {
		super(elements);
	}

	public static BolaRosaContentRow from(List<Element> elements) {
		return new BolaRosaContentRow(elements);
	}

	@Override
	public ContentRowType getType() {
		return ContentRowType.BOLA_ROSA;
	}

	@Override
	public boolean hasDetail() {
		return false;
	}
}
