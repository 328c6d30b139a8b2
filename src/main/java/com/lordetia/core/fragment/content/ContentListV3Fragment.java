/*
 * Hosts one news list. onCreateView builds the fragment-local binding component, keeps its
 * activity bus, and creates a ContentListViewModel over the url argument, handing it the recycler
 * view and the pager's visibility. Between onStart and onStop the fragment is subscribed to that
 * bus and the model is started. When the view is torn down, the recycler is detached, the binding
 * is released and the model is destroyed, in that order.
 */
package com.lordetia.core.fragment.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lordetia.core.R;
import com.lordetia.core.conf.BindingComponent;
import com.lordetia.core.databinding.ContentListBinding;
import com.lordetia.core.fragment.base.BaseV3Fragment;
import com.lordetia.core.model.event.ScrollToTopEvent;
import com.lordetia.core.model.event.SectionChoosenEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

/**
 * The news list of a section (its layouts API url), paged and refreshed by
 * {@link ContentListViewModel}. The home's list ends with the services block, and shows the home
 * sections (category 4) chosen in the drawer.
 */
public class ContentListV3Fragment extends BaseV3Fragment {

    private static final String ARGUMENT_URL = "com.lordetia.core.fragment.content.ContentListV3Fragment.ARGUMENT_URL";
    private static final String ARGUMENT_HOME = "com.lordetia.core.fragment.content.ContentListV3Fragment.ARGUMENT_HOME";

    private ContentListBinding mBinding;
    private ContentListViewModel mModel;
    private Bus mBus;

    /**
     * A plain section, not the home: no services block is attached, and drawer section choices are
     * ignored.
     */
    public static ContentListV3Fragment newInstance(String url) {
        return newInstance(url, false);
    }

    public static ContentListV3Fragment newInstance(String url, boolean isHome) {
        Bundle args = new Bundle();
        args.putString(ARGUMENT_URL, url);
        args.putBoolean(ARGUMENT_HOME, isHome);
        ContentListV3Fragment fragment = new ContentListV3Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BindingComponent component = fragmentLocalBindingComponent();
        Bundle args = getArguments();

        // The bus comes from the fragment-local component; onStart and onStop register and
        // unregister on it.
        mBus = component.activityBus();

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_newcontentlist, container, false);
        mModel = new ContentListViewModel(getActivityComponent(), component, savedInstanceState,
                args.getString(ARGUMENT_URL), false, this::startActivity, false,
                R.color.default_background, null, null);
        // Only the home list gets the services block appended.
        mModel.setAttachServicesBlock(args.getBoolean(ARGUMENT_HOME));
        mModel.setRecyclerView(mBinding.recyclerView);
        // Seeds the model with the visibility the pager may have set before the view existed.
        mModel.setVisibleToUser(getUserVisibleHint());
        mBinding.setModel(mModel);

        return mBinding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // the pager tells it before the view (and its model) exists
        if (mModel != null) {
            mModel.setVisibleToUser(isVisibleToUser);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mBus.register(this);
        mModel.onStart();
    }

    @Override
    public void onStop() {
        // This reverses the order of onStart: the model stops while the fragment is still
        // subscribed, and then the fragment leaves the bus.
        mModel.onStop();
        mBus.unregister(this);
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The model writes its state into the same bundle that onCreateView later hands it as
        // savedInstanceState.
        mModel.onSaveState(outState);
    }

    @Override
    public void onDestroyView() {
        // The recycler is handed back to the model before the binding is released, and the model
        // is destroyed last.
        mModel.clearRecyclerView(mBinding.recyclerView);
        mBinding.unbind();
        mModel.onDestroy();
        super.onDestroyView();
    }

    @Subscribe
    public void onScrollToTop(ScrollToTopEvent event) {
        // Pages not currently visible to the user ignore the event and keep their scroll position.
        if (getUserVisibleHint()) {
            mBinding.recyclerView.scrollToPosition(0);
        }
    }

    @Subscribe
    public void onSectionChoosen(SectionChoosenEvent event) {
        // category 4 is the home section
        if (event.category == 4 && getArguments().getBoolean(ARGUMENT_HOME)) {
            // Switches the home list to the chosen section's url, reloading it in place without a
            // new fragment.
            mModel.setUrl(event.section.getUrl());
        }
    }
}
