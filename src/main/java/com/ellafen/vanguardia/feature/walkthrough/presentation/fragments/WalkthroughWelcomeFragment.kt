/*
 * Shows the walkthrough welcome page and lets the user start either login or sign-up. The layout
 * is inflated in onCreateView, then onViewCreated builds the view model, binds it and gives it a
 * callback that launches the login activity. That order matters because mBinding must exist before
 * the model is set on it. A screen view is tracked on every resume, and the login result is
 * delivered to the hosting activity under LOGIN_REQUEST.
 */
package com.ellafen.vanguardia.feature.walkthrough.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ellafen.common.analytic.GodoTracker
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.core.BaseFragment
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration
import com.ellafen.vanguardia.core.environ.EnvironmentHolder
import com.ellafen.vanguardia.databinding.ViewWalkthroughWelcomeBinding
import com.ellafen.vanguardia.feature.profile.presentation.LoginManagementActivity
import com.ellafen.vanguardia.feature.profile.presentation.MenuLoginWebMode
import com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels.WalkthroughWelcomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WalkthroughWelcomeFragment : Hilt_WalkthroughWelcomeFragment() {

    /**
     * Set only in onCreateView; being lateinit, any earlier access throws instead of returning
     * null.
     */
    private lateinit var mBinding: ViewWalkthroughWelcomeBinding
    /**
     * Built by hand in onViewCreated, not injected, so it can receive the injected tracker and a
     * callback into this fragment.
     */
    private lateinit var mViewModel: WalkthroughWelcomeViewModel

    @Inject
    lateinit var environmentHolder: EnvironmentHolder
    @Inject
    lateinit var remoteConfig: RemoteConfiguration
    @Inject
    lateinit var tracker: GodoTracker

    companion object {
        /**
         * Request code the hosting activity has to check in its own result handling to recognise
         * the login or sign-up outcome.
         */
        const val LOGIN_REQUEST = 130

        fun newInstance() : WalkthroughWelcomeFragment {
            return WalkthroughWelcomeFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_walkthrough_welcome, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model reports whether the user already has an account: true opens the login
        // mode, false the sign-up mode.
        mViewModel = WalkthroughWelcomeViewModel(tracker).apply {
            loginProcessBlock = { startLoginOrSignupProcess(it) }
        }
        mBinding.model = mViewModel
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back from the login activity records the screen again.
        tracker.sendScreenView(requireActivity(), "/onboarding/bienvenida", SparseArrayCompat(), null, null)
    }

    private fun startLoginOrSignupProcess(userHasAccount: Boolean) {

        // Both modes are read from the current environment on each call, so a changed environment
        // is picked up without recreating the fragment.
        val signupEnvironment = environmentHolder.get().signUpMode
        val loginEnvironment = environmentHolder.get().loginMode
        // The result is delivered to the hosting activity, not to this fragment
        requireActivity().startActivityForResult(LoginManagementActivity.getCallingIntent(requireContext(), if(userHasAccount) loginEnvironment else signupEnvironment), LOGIN_REQUEST)
    }
}
