/*
 * Ticker story row that keeps all inherited defaults, then sets its layout to row_ticker_xs when
 * getDeviceMode() returns 1 and to row_ticker_md otherwise.
 */
package com.lordetia.core.viewmodel.story;

import android.content.res.Resources;

import com.lordetia.core.R;
import com.lordetia.core.data.contents.TemplateConfiguration;

public class TickerView extends StoryViewBaseMD {

    @Override
    public void initConfigurationWithDefaults(Resources resources, TemplateConfiguration config) {
        super.initConfigurationWithDefaults(resources, config);
        setLayoutRes(getDeviceMode() == 1 ? R.layout.row_ticker_xs : R.layout.row_ticker_md);
    }
}
