/*
 * Shows the walkthrough's update page for an old and a new version string passed in the arguments.
 * newInstance stores both strings in a Bundle. onViewCreated reads them back, builds a
 * WalkthroughUpdateViewModel from them with the context and the injected ExternalOpener, and hands
 * it to the data-bound layout.
 */
package com.ellafen.vanguardia.feature.walkthrough.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.core.util.ExternalOpener
import com.ellafen.vanguardia.databinding.ViewWalkthroughUpdateBinding
import com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels.WalkthroughUpdateViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WalkthroughUpdateFragment: Hilt_WalkthroughUpdateFragment() {

    // Injected Fields
    @Inject lateinit var externalOpener: ExternalOpener

    // Private fields
    private lateinit var mBinding: ViewWalkthroughUpdateBinding
    /**
     * Assigned in onViewCreated, so a fresh view model replaces this one each time the view is
     * created.
     */
    private lateinit var mViewModel: WalkthroughUpdateViewModel

    // Public Methods
    companion object {

        // Consts
        private const val EXTRA_OLD_VERSION = "com.lordetia.EXTRA-OLD-VERSION"
        /**
         * These keys are shared by newInstance and onViewCreated, and a key changed on only one
         * side makes the read fall back to an empty string.
         */
        private const val EXTRA_NEW_VERSION = "com.lordetia.EXTRA-NEW-VERSION"

        // Factory
        fun newInstance(oldVersion: String, newVersion: String): WalkthroughUpdateFragment {
            val fragment = WalkthroughUpdateFragment()
            val incomingBundle = Bundle()
            incomingBundle.putString(EXTRA_OLD_VERSION, oldVersion)
            incomingBundle.putString(EXTRA_NEW_VERSION, newVersion)
            fragment.arguments = incomingBundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // No model is set at inflation; binding waits for onViewCreated, where the view model is
        // built.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_walkthrough_update, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup vm
        val old = arguments?.getString(EXTRA_OLD_VERSION) ?: ""
        // If the arguments are absent or a key is missing, the value becomes an empty string
        // instead of null.
        val new = arguments?.getString(EXTRA_NEW_VERSION) ?: ""
        // requireContext means this runs only while the fragment is attached, which holds during
        // onViewCreated.
        mViewModel = WalkthroughUpdateViewModel(requireContext(), old, new, externalOpener)

        mBinding.model = mViewModel
    }
}
