/*
 * Callback for a section tapped in a menu, given its view model.
 */
package com.lordetia.core.model.handlers;

import com.lordetia.core.viewmodel.SectionVM;

public interface MenuHandler {
     void onSectionClicked(SectionVM section);
}
