package com.lordetia.core.data.menu;

import com.lordetia.core.data.NavItem;
import com.lordetia.core.data.Section;

import java.util.List;

/**
 * A configuration that provides the sections of the menu.
 */
public interface SectionProvider {
    Section getSectionFromId(String id);

    List<List<NavItem>> getNavItemList();
}
