/*
 * Callback for a selected navigation item, given its view model.
 */
package com.lordetia.core.model.handlers;

import com.lordetia.core.viewmodel.NavItemVM;

public interface NavItemHandler {
     void onNavItemSelected(NavItemVM navItem);
}
