/*
 * Backs the favourite and location buttons and exposes the favourite icon for data binding.
 * Clicking favourite sends a tracker event chosen by the current selection and posts a
 * FavouriteEvent on the bus. Selection is changed by WbPageChangeEvent, which looks up the page id
 * in the stored favourites. Those events only arrive between onStart, which registers on the bus,
 * and onStop, which unregisters.
 */
package com.lordetia.core.data;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.R;
import com.lordetia.core.data.contents.LocationData;
import com.lordetia.core.model.business.GodoTracker;
import com.lordetia.core.model.event.FavouriteEvent;
import com.lordetia.core.model.event.HomeButtonPressedEvent;
import com.lordetia.core.model.event.WbPageChangeEvent;
import com.lordetia.core.model.handlers.ShareOfferHandler;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

public class DefaultShareOfferHandler extends BaseObservable implements ShareOfferHandler {

    /**
     * Holds whether the current page is a favourite and is the only input to getFavIconId.
     */
    private boolean mSelected;
    private Context mContext;
    private final GodoTracker mAppTrackers;

    private Bus mBus;

    public DefaultShareOfferHandler(Context context, Bus bus) {
        mContext = context;
        mAppTrackers = BaseApplication.globals(mContext).getAppTrackers();

        mBus = bus;
    }

    @Override
    public void onFavClicked() {
        // The tracker category and action depend on the selection before the click. Selected sends
        // the "borrar" event, unselected sends "marcar". The state itself is not flipped here.
        if (mSelected) {
            mAppTrackers.sendEvent("navigation", "favorito", "borrar");
        } else {
            mAppTrackers.sendEvent("menu-superior", "favorito", "marcar");
        }
        mBus.post(new FavouriteEvent());
    }

    /**
     * Skips the binding notification when the value is unchanged, so the icon is only re-bound on
     * a real change.
     */
    public void setSelected(boolean selected) {
        if (mSelected != selected) {
            mSelected = selected;
            // binding id of the favIconId property
            notifyPropertyChanged(16);
        }
    }

    /**
     * Called by the Otto bus. It is only delivered while the handler is registered through
     * onStart.
     */
    @Subscribe
    public void onFavIdChanged(WbPageChangeEvent event) {
        setSelected(BaseApplication.globals(mContext).getSharedPreferences().findFavId(event.getId()));
    }

    @Override
    public void onLocationClicked(List<? extends LocationData> locationsData) {
        mAppTrackers.sendEvent("menu-inferior", "mostrar_sucursales", "abrir");

        // Builds the map intent from the given locations and starts it with the stored context.
        Intent intent = new CommonFlavorUtilImpl().getMapIntent(mContext, locationsData);
        mContext.startActivity(intent);
    }

    @Override
    @Bindable
    public int getFavIconId() {
        return mSelected ? R.drawable.ic_favourite_selected : R.drawable.ic_favourite;
    }

    @Override
    public void onClosePressed() {
        mBus.post(new HomeButtonPressedEvent());
    }

    @Override
    public void onStart() {
        mBus.register(this);
    }

    @Override
    public void onStop() {
        mBus.unregister(this);
    }
}
