/*
 * Horizontally scrolling row of MORE type over a list of elements; it adds nothing beyond its type
 * to the shared scrolling row base.
 */
package com.lordetia.core.adapter.content;

import com.lordetia.core.adapter.content.base.HorizontalScrollViewContentRow;
import com.lordetia.core.model.Element;

import java.util.List;

public class MoreContentRow extends HorizontalScrollViewContentRow {

	private MoreContentRow(List<Element> elements) {
		super(elements);
	}

	public static MoreContentRow from(List<Element> elements) {
		return new MoreContentRow(elements);
	}

	@Override
	public ContentRowType getType() {
		return ContentRowType.MORE;
	}
}
