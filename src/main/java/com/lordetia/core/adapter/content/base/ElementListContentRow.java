/*
 * Base for rows built from a ready element list, which replaces the empty list made by
 * ContentRow's constructor.
 */
package com.lordetia.core.adapter.content.base;

import com.lordetia.core.model.Element;

import java.util.List;

public abstract class ElementListContentRow extends ContentRow {

    protected ElementListContentRow(List<Element> elements) {
        setElements(elements);
    }

}
