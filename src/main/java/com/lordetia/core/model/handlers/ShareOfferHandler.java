/*
 * Handler for the share-offer view, with start and stop hooks. It is data-binding observable so
 * bound views can refresh the icon returned by getFavIconId.
 */
package com.lordetia.core.model.handlers;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;

import com.lordetia.core.data.contents.LocationData;

import java.util.List;

public interface ShareOfferHandler extends Observable {

    void onStart();

    void onStop();

    void onLocationClicked(List<? extends LocationData> locationVMs);

    void onFavClicked();

    void onClosePressed();

    @Bindable
    int getFavIconId();
}
