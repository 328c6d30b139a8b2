/*
 * Shows a carousel of pages through a CarouselViewModel, built from parcelable holder data and a
 * forced category passed as fragment arguments. onCreateView inflates the data binding, reads the
 * arguments, creates the model and attaches the model and share handlers to the layout. The start,
 * stop, resume and state-saving callbacks pass through to the model. While started, the fragment
 * listens on the activity's Otto bus for text size, screen analytics, text zoom and share events.
 * The other callbacks use mModel, mBus and mViewDataBinding, so they depend on onCreateView having
 * run first.
 */
package com.lordetia.core.activity.carousel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.R;
import com.lordetia.core.Utils;
import com.lordetia.core.conf.BindingComponent;
import com.lordetia.core.databinding.CarouselBinding;
import com.lordetia.core.dialog.TextZoomDialog;
import com.lordetia.core.fragment.base.BaseV3Fragment;
import com.lordetia.core.helper.WBHolder;
import com.lordetia.core.model.event.ScreenAnalyticEvent;
import com.lordetia.core.model.event.SetTextSizeEvent;
import com.lordetia.core.model.event.SharePressedEvent;
import com.lordetia.core.model.event.TextZoomPressedEvent;
import com.lordetia.core.model.handlers.ShareOfferHandler;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class CarouselFragment extends BaseV3Fragment {

    private static final String EXTRA_FORCED = "com.lordetia.core.activity.carousel.CarouselFragment.EXTRA_FORCED";
    private static final String EXTRA_WB_HOLDER = "com.lordetia.core.activity.carousel.CarouselFragment.EXTRA_DATA";
    private ShareOfferHandler mOfferHandler;
    private CarouselBinding mViewDataBinding;
    private CarouselViewModel mModel;
    private Bus mBus;

    private TextZoomDialog mZoomDialog;

    /**
     * Because this is set in the constructor, instances the system recreates through this
     * no-argument constructor also take part in the options menu.
     */
    public CarouselFragment() {
        setHasOptionsMenu(true);
    }

    /**
     * Only the selected URL is set on the holder data; every other builder field keeps its
     * default.
     */
    public static Fragment newInstance(String url, int forcedCat) {
        CarouselViewModel.WBHolderData.Builder builder = new CarouselViewModel.WBHolderData.Builder();
        builder.selectedUrl(url);
        CarouselViewModel.WBHolderData data = builder.build();
        return buildIntent(data, forcedCat);
    }

    public static Fragment newInstance(CarouselViewModel.WBHolderData data, int forcedCat) {
        return buildIntent(data, forcedCat);
    }

    /**
     * Uses 4 as the forced category when the caller does not supply one.
     */
    public static Fragment newInstance(CarouselViewModel.WBHolderData data) {
        return buildIntent(data, 4);
    }

    /**
     * Values go into the arguments bundle rather than fields, so they survive when the system
     * recreates the fragment; onCreateView reads both keys back.
     */
    private static CarouselFragment buildIntent(CarouselViewModel.WBHolderData data, int forcedCat) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_WB_HOLDER, data);
        bundle.putInt(EXTRA_FORCED, forcedCat);
        CarouselFragment fragment = new CarouselFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BindingComponent component = fragmentLocalBindingComponent();
        Bundle args = getArguments();

        mBus = component.activityBus();

        mViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_carousel, container, false);
        // WhatsApp availability comes from the service configurator and decides whether the model
        // shows that share option.
        boolean hasWpp = BaseApplication.globals(getContext()).serviceConfigurator().hasWhatsapp();

        CarouselViewModel.WBHolderData actualData = args.getParcelable(EXTRA_WB_HOLDER);
        // savedInstanceState is handed to the model so it can restore what onSaveCurrentState
        // wrote into the bundle.
        mModel = new CarouselViewModel(getContext(), actualData, savedInstanceState,
                args.getInt(EXTRA_FORCED), getActivityComponent());
        mModel.setShowWhatsapp(hasWpp);
        mViewDataBinding.setModel(mModel);
        mViewDataBinding.setShareHandler(component.shareHandlers());

        return mViewDataBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The model is destroyed first; pending bindings are then flushed before unbinding, so the
        // layout is not left with queued updates against a detached binding.
        mModel.destroy();
        mViewDataBinding.executePendingBindings();
        mViewDataBinding.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means the bus subscribers below only fire
        // while the fragment is started.
        mBus.register(this);
        if (mOfferHandler != null) {
            mOfferHandler.onStart();
        }
        mModel.onStart();
    }

    @Override
    public void onStop() {
        mBus.unregister(this);
        if (mOfferHandler != null) {
            mOfferHandler.onStop();
        }
        mModel.onStop();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        mModel.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mModel.onSaveCurrentState(outState);
    }

    @Subscribe
    public void onWebTextChanged(SetTextSizeEvent event) {
        // Only pages currently attached to the pager are updated. For example, with three attached
        // children there are three holder lookups, and any child without a holder is skipped.
        int count = mViewDataBinding.pager.getChildCount();
        int textSize = event.getTextSize();

        for (int i = 0; i < count; i++) {
            WBHolder holder = WBHolder.getHolder(mViewDataBinding.pager.getChildAt(i));
            if (holder != null) {
                holder.setZoom(textSize);
            }
        }
    }

    @Subscribe
    public void onScreenAnalyticEvent(ScreenAnalyticEvent event) {
        BaseApplication.globals(getContext()).getAppTrackers().sendScreenView(getActivity(),
                event.getScreenName(), event.getCustomDimensionsFromMap(),
                event.getDmpDataLayer(), event.getUrl());
    }

    @Override
    public void onPause() {
        // The dialog is dismissed on pause, and the reference is cleared so a later pause does not
        // dismiss it a second time.
        if (mZoomDialog != null) {
            mZoomDialog.dismiss();
            mZoomDialog = null;
        }
        super.onPause();
    }

    @Subscribe
    public void onTextZoomEventArrived(TextZoomPressedEvent event) {
        FragmentManager fm = getChildFragmentManager();
        // Each press creates a new dialog and replaces the previous reference.
        mZoomDialog = TextZoomDialog.newInstance();
        mZoomDialog.show(fm, "fragment_text_zoom_dialog");
    }

    @Subscribe
    public void onShareEventArrived(SharePressedEvent event) {
        // Shares the model's default share content and tags it with the "menu-superior" source.
        Utils.shareUrl(getContext(), mModel.getDefaultShare(), "menu-superior");
    }
}
