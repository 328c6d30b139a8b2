/*
 * Shows an update walkthrough page built from an old and a new version string that newInstance
 * stores in the fragment's arguments. The binding is inflated in onCreateView, and onViewCreated
 * reads both strings and binds a WalkthroughUpdateViewModel created from them.
 */
package com.lordetia.core.activity.walkthrough.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.lordetia.core.R
import com.lordetia.core.activity.walkthrough.viewmodels.WalkthroughUpdateViewModel
import com.lordetia.core.databinding.ViewWalkthroughUpdateBinding
import com.lordetia.core.fragment.base.BaseV3Fragment

class WalkthroughUpdateFragment: BaseV3Fragment() {
    private lateinit var mViewModel: WalkthroughUpdateViewModel
    private lateinit var mBinding: ViewWalkthroughUpdateBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_walkthrough_update, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing Bundle or key becomes an empty string, so the model always receives non-null
        // versions.
        val oldVersion = arguments?.getString(EXTRA_OLD_VERSION) ?: ""
        val newVersion = arguments?.getString(EXTRA_NEW_VERSION) ?: ""

        mViewModel = WalkthroughUpdateViewModel(requireContext(), oldVersion, newVersion)
        mBinding.model = mViewModel
    }

    companion object {
        /**
         * The keys are private, so only newInstance writes these arguments.
         */
        private const val EXTRA_OLD_VERSION = "com.lordetia.EXTRA-OLD-VERSION"
        private const val EXTRA_NEW_VERSION = "com.lordetia.EXTRA-NEW-VERSION"
        /**
         * Storing the versions in arguments keeps them across fragment recreation by the system.
         */
        fun newInstance(oldVersion: String, newVersion: String) = WalkthroughUpdateFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_OLD_VERSION, oldVersion)
                    putString(EXTRA_NEW_VERSION, newVersion)
                }
            }
    }
}
