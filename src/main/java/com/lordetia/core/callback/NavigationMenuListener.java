/*
 * Callback through which a navigation menu reports the chosen item.
 */
package com.lordetia.core.callback;

import com.lordetia.core.model.NavigationMenuItem;

public interface NavigationMenuListener {
	void navigateTo(NavigationMenuItem item);
}
