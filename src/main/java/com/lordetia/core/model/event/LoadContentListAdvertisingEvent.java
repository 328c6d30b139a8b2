/*
 * Carries a list of Advertising items together with a flag that receivers read through
 * isDisplayInterstitial. Both values are stored as given, and isErrorEvent is not overridden.
 */
package com.lordetia.core.model.event;

import com.lordetia.core.model.Advertising;
import com.lordetia.core.model.event.base.BaseEvent;

import java.util.List;

public class LoadContentListAdvertisingEvent extends BaseEvent {

    private List<Advertising> mAdvertisings;
    private boolean mDisplayInterstitial;

    public LoadContentListAdvertisingEvent(List<Advertising> advertisings, boolean displayInterstitial) {
        this.mAdvertisings = advertisings;
        this.mDisplayInterstitial = displayInterstitial;
    }

    public List<Advertising> getAdvertisings() {
        return mAdvertisings;
    }

    public boolean isDisplayInterstitial() {
        return mDisplayInterstitial;
    }
}
