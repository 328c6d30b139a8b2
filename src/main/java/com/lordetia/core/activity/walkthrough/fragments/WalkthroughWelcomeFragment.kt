/*
 * Shows the onboarding welcome page and starts login or signup from it. onAttach requires the host
 * activity to implement WelcomeListener, and onViewCreated passes that listener and the tracker to
 * the view model. The model's loginProcessBlock calls back into startLoginOrSignupProcess, which
 * launches LoginManagementActivity from the host activity with LOGIN_REQUEST. Because of the order
 * onAttach, onCreateView, onViewCreated, every lateinit field is set before the model is built.
 */
package com.lordetia.core.activity.walkthrough.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.collection.SparseArrayCompat
import androidx.databinding.DataBindingUtil

import com.lordetia.core.BaseApplication
import com.lordetia.core.R
import com.lordetia.core.activity.LoginManagementActivity
import com.lordetia.core.activity.walkthrough.viewmodels.WalkthroughWelcomeViewModel
import com.lordetia.core.databinding.ViewWalkthroughWelcomeBinding
import com.lordetia.core.fragment.base.BaseV3Fragment
import com.lordetia.core.model.business.GodoTracker
import com.lordetia.core.signwall.MenuLoginMode
import com.lordetia.core.signwall.MenuLoginWebMode

class WalkthroughWelcomeFragment : BaseV3Fragment() {
    private lateinit var mViewModel: WalkthroughWelcomeViewModel
    private lateinit var mBinding: ViewWalkthroughWelcomeBinding
    private lateinit var welcomeListener: WelcomeListener
    private lateinit var tracker: GodoTracker

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails fast with IllegalArgumentException when the host context does not implement
        // WelcomeListener.
        welcomeListener = context as? WelcomeListener
                ?: throw IllegalArgumentException("Activity must implement WelcomeListener!")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        tracker = BaseApplication.globals(requireContext()).appTrackers
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_walkthrough_welcome, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mViewModel = WalkthroughWelcomeViewModel(requireContext(), welcomeListener, tracker)
        // The model reports a boolean: true opens login mode, false opens signup mode.
        mViewModel.loginProcessBlock = { accepted ->  startLoginOrSignupProcess(accepted)}
        mBinding.model = mViewModel
    }

    override fun onResume() {
        super.onResume()
        tracker.sendScreenView(activity, "/onboarding/bienvenida", SparseArrayCompat(), null, null)
    }

    fun startLoginOrSignupProcess(userHasAccount: Boolean) {
        // Started on the activity, so the result reaches the activity's onActivityResult under
        // LOGIN_REQUEST, not this fragment's.
        requireActivity().startActivityForResult(
                LoginManagementActivity.getCallingIntent(requireContext(),
                        if (userHasAccount) MenuLoginMode.modeLogin as MenuLoginWebMode else MenuLoginMode.modeSignup as MenuLoginWebMode),
                LOGIN_REQUEST)
    }

    companion object {
        fun newInstance() = WalkthroughWelcomeFragment()
        /**
         * Public so the host activity can match this request code, 130, when the login result
         * returns.
         */
        const val LOGIN_REQUEST = 130
    }
}
