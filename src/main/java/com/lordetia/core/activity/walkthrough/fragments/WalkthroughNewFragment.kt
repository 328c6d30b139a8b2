/*
 * Shows a walkthrough page whose view model is built from the item list that WalkthroughManager
 * returns, bound into a data-binding layout. The binding is inflated in onCreateView and the model
 * is assigned in onViewCreated, so the binding always exists before the model is set on it. A
 * boolean passed through newInstance's arguments decides which of two screen paths onResume
 * reports to the app trackers.
 */
package com.lordetia.core.activity.walkthrough.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.collection.SparseArrayCompat
import androidx.databinding.DataBindingUtil

import com.lordetia.core.BaseApplication
import com.lordetia.core.R
import com.lordetia.core.activity.walkthrough.viewmodels.WalkthroughNewViewModel
import com.lordetia.core.databinding.ViewWalkthroughNewBinding
import com.lordetia.core.fragment.base.BaseV3Fragment
import com.lordetia.core.manager.WalkthroughManager

class WalkthroughNewFragment : BaseV3Fragment() {
    private lateinit var mViewModel: WalkthroughNewViewModel
    private lateinit var mBinding: ViewWalkthroughNewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_walkthrough_new, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new WalkthroughManager is created each time the view is created, so the model and its
        // items are rebuilt whenever the view is recreated.
        mViewModel = WalkthroughNewViewModel(WalkthroughManager(requireContext()).getNewItems())
        mBinding.model= mViewModel
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this page sends another screen view; a true
        // fresh-install flag picks the onboarding path.
        BaseApplication.globals(requireContext()).appTrackers.sendScreenView(activity, if (isFreshInstall(this)) "/onboarding/novedades" else "/novedades", SparseArrayCompat(), null, null)
    }

    companion object {

        //<editor-fold desc="Instance">

        private const val EXTRA_FRESH_INSTALL = "extraFreshInstall"

        /**
         * requireArguments throws if the fragment has no arguments, so instances should come from
         * newInstance; a missing key reads as false.
         */
        private fun isFreshInstall(fragment: WalkthroughNewFragment) = fragment.requireArguments().getBoolean(EXTRA_FRESH_INSTALL)

        /**
         * The flag goes into the arguments Bundle rather than a field, so it is still there when
         * the system recreates the fragment.
         */
        fun newInstance(freshInstall: Boolean) = WalkthroughNewFragment().apply {
            arguments = Bundle().apply { putBoolean(EXTRA_FRESH_INSTALL, freshInstall) }
        }

        //</editor-fold>
    }
}
