/*
 * Turns a section tap into a bus event. A section with a URL posts a chosen-section event with its
 * category. A section without a URL is logged as an error and nothing else is posted, except that
 * an alerts event is posted first when its id is config_alerts_id.
 */
package com.lordetia.core.model.handlers;

import com.lordetia.core.model.event.AlertsPressedEvent;
import com.lordetia.core.model.event.SectionChoosenEvent;
import com.lordetia.core.viewmodel.SectionVM;
import com.squareup.otto.Bus;

import timber.log.Timber;

public class DefaultMenuHandlers implements MenuHandler {
    private Bus mBus;

    public DefaultMenuHandlers(Bus bus) {
        mBus = bus;
    }

    public void onSectionClicked(SectionVM section) {
        if (section==null) return;
        if (section.getSection().getUrl()==null)
        {
            if (section.getSection().getId().equals("config_alerts_id"))
                mBus.post(new AlertsPressedEvent());

            Timber.tag("MDApi").e("Null URL for section: %s",section.getSection().getLabel());
            return;
        }
        mBus.post(new SectionChoosenEvent(section.getSection(),section.getCategory()));
    }
}
