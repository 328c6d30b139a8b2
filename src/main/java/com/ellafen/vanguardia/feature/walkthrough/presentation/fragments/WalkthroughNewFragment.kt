/*
 * Shows the walkthrough's list of new items and reports a screen view each time the screen
 * resumes. newInstance stores a fresh-install flag in the arguments, and that flag chooses which
 * tracking path is sent. onViewCreated builds a WalkthroughNewViewModel from
 * walkthroughManager.getNewItems() and hands it to the layout binding. The binding comes from
 * onCreateView, so the view must exist before the model is set.
 */
package com.ellafen.vanguardia.feature.walkthrough.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.collection.SparseArrayCompat
import androidx.databinding.DataBindingUtil

import com.ellafen.common.analytic.GodoTracker
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.databinding.ViewWalkthroughNewBinding
import com.ellafen.vanguardia.feature.walkthrough.domain.WalkthroughManager
import com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels.WalkthroughNewViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class WalkthroughNewFragment : Hilt_WalkthroughNewFragment() {

    companion object {
        private const val EXTRA_FRESH_INSTALL = "extraFreshInstall"
        fun newInstance(freshInstall: Boolean): WalkthroughNewFragment {
            return WalkthroughNewFragment().apply {
                arguments = Bundle().apply { putBoolean(EXTRA_FRESH_INSTALL, freshInstall) }
            }
        }

        /**
         * requireArguments throws IllegalStateException when the fragment was created without
         * arguments. If the bundle lacks the key, getBoolean returns false.
         */
        private fun WalkthroughNewFragment.isFreshInstall(): Boolean {
            return requireArguments().getBoolean(EXTRA_FRESH_INSTALL)
        }
    }

    @Inject lateinit var walkthroughManager: WalkthroughManager
    @Inject lateinit var trackers: GodoTracker

    private lateinit var mBinding: ViewWalkthroughNewBinding

    private lateinit var mViewModel: WalkthroughNewViewModel

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ViewWalkthroughNewBinding>(inflater, R.layout.view_walkthrough_new, container, false, bindingComponent)
        mBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view model is built each time the view is created, so the items are read again
        // whenever the view is recreated.
        mViewModel = WalkthroughNewViewModel(walkthroughManager.getNewItems(), bindingComponent)
        mBinding.model = mViewModel
    }

    override fun onResume() {
        super.onResume()
        // Example: newInstance(true) sends "/onboarding/novedades", while newInstance(false) sends
        // "/novedades".
        val path=if (isFreshInstall())"/onboarding/novedades" else "/novedades"
        // This runs on every resume, so returning to the screen reports another view. The call
        // passes an empty SparseArrayCompat and null for the last two parameters.
        trackers.sendScreenView(requireActivity(), path, SparseArrayCompat(), null, null)
    }

}
