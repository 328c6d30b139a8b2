/*
 * Wraps a list of Advertising objects in one event and hands back that same list reference from
 * getAdvertisings.
 */
package com.lordetia.core.model.event;

import com.lordetia.core.model.Advertising;

import java.util.List;

public class AdEvent {

    private List<Advertising> mAdvertisings;

    public AdEvent(List<Advertising> advertisings) {
        mAdvertisings = advertisings;
    }

    public List<Advertising> getAdvertisings() {
        return mAdvertisings;
    }
}
