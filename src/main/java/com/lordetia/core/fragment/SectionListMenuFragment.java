/*
 * Hosts a data-bound section menu list whose state and behaviour live in a SectionListVM view
 * model. The view model is created once in onCreateView and bound to the layout, and the fragment
 * forwards start, stop, destroy and save-state calls to it. Between onStart and onStop the
 * fragment listens on the activity's bus and passes each chosen section to the view model.
 */
package com.lordetia.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordetia.core.R;
import com.lordetia.core.activity.base.ComponentProvider;
import com.lordetia.core.databinding.SectionMenuBinding;
import com.lordetia.core.fragment.base.BaseV3Fragment;
import com.lordetia.core.model.event.SectionChoosenEvent;
import com.lordetia.core.viewmodel.SectionListVM;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class SectionListMenuFragment extends BaseV3Fragment {

    private static final String TAG = "SectionMenu";
    private Bus mBus;
    private SectionMenuBinding mBinding;
    private SectionListVM mSectionListViewModel;

    public static SectionListMenuFragment newInstance() {

        return new SectionListMenuFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Throws IllegalStateException unless the host activity implements ComponentProvider,
        // before the cast below.
        checkRightFragmentParent();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.section_menu, container, false);
        final ComponentProvider activity = (ComponentProvider) getActivity();
        mBus = getActivityComponent().activityBus();

        // The existing view model is reused when the view is recreated on the same instance;
        // savedInstanceState is only used to build a new one.
        if (mSectionListViewModel == null) {
            mSectionListViewModel = new SectionListVM(activity, savedInstanceState, getActivity());
        }

        mBinding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        mBinding.setModel(mSectionListViewModel);

        return mBinding.getRoot();
    }

    private void checkRightFragmentParent() {

        if (!(getActivity() instanceof ComponentProvider)) {
            throw new IllegalStateException(
                    "This fragment is required to run in ComponentProvider Activity");
        }
    }

    @Override
    public void onDestroyView() {

        // Releases the binding with the view, while the view model field lives until onDestroy.
        mBinding.unbind();
        mBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onStop() {

        mBus.unregister(this);
        mSectionListViewModel.onStop();
        super.onStop();
    }

    @Override
    public void onStart() {

        super.onStart();
        // Registered only while started, matching the unregister in onStop.
        mBus.register(this);
        mSectionListViewModel.onStart();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        mSectionListViewModel.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // All saved state comes from the view model.
        mSectionListViewModel.onSaveInstanceState(outState);
    }

    @Subscribe
    public void onSectionChoosen(SectionChoosenEvent event) {
         mSectionListViewModel.onSectionSelected(event.section);
    }
}
