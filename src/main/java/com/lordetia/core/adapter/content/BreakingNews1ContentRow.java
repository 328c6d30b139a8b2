/*
 * Row of BREAKING_NEWS_1 type holding either a whole list of elements or a single element. The two
 * factories differ only in whether the list is set outright or the element is appended.
 */
package com.lordetia.core.adapter.content;

import com.lordetia.core.adapter.content.base.ContentRow;
import com.lordetia.core.model.Element;

import java.util.List;

public class BreakingNews1ContentRow extends ContentRow {

	private BreakingNews1ContentRow(List<Element> elements) {
		setElements(elements);
	}

	private BreakingNews1ContentRow(Element element) {
		add(element);
	}

	public static BreakingNews1ContentRow from(List<Element> elements) {
		return new BreakingNews1ContentRow(elements);
	}

	public static BreakingNews1ContentRow from(Element element) {
		return new BreakingNews1ContentRow(element);
	}

	@Override
	public ContentRowType getType() {
		return ContentRowType.BREAKING_NEWS_1;
	}
}
