/*
 * Shows the walkthrough's notification-subscription page by binding a NotificationsViewModel to a
 * data-bound layout. The factory marks the arguments as walkthrough mode. The host drives the page
 * through NextInterceptor: onVisible initialises the view model, and onNextClicked asks it to save
 * the subscriptions. The view lifecycle callbacks attach and release the binding, and a
 * side-effect handler is installed only on a fresh creation.
 */
package com.ellafen.vanguardia.feature.walkthrough.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.ellafen.common.analytic.GodoTracker
import com.ellafen.common.threading.ThreadingModel
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration
import com.ellafen.vanguardia.core.notifications.presentation.NotificationsViewModel
import com.ellafen.vanguardia.core.sideeffects.SideEffectProcessor
import com.ellafen.vanguardia.core.sideeffects.createDefaultProcessor
import com.ellafen.vanguardia.core.sideeffects.installSideEffectHandler
import com.ellafen.vanguardia.databinding.ViewWalkthroughNotificationsBinding
import com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels.NextInterceptor
import com.ellafen.vanguardia.unclassified.SharedPreferencesManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

@AndroidEntryPoint
class WalkthroughNotificationsFragment : NextInterceptor, Hilt_WalkthroughNotificationsFragment() {

    // Injected Fields
    @Inject
    lateinit var remoteCofig: RemoteConfiguration
    @Inject
    lateinit var sharedPrefsProvider: Provider<SharedPreferencesManager>
    @Inject
    lateinit var tracker: GodoTracker
    @Inject
    lateinit var threadingModel: ThreadingModel

    // Components
    private val viewModel: NotificationsViewModel by viewModels()

    // Private fields
    private lateinit var mBinding: ViewWalkthroughNotificationsBinding

    /**
     * Built on first access, which happens in onViewCreated when there is no saved state. Because
     * it is tied to the fragment instance rather than its view, the same processor stays in place
     * if the view is recreated.
     */
    private val sideEffectProcessor: SideEffectProcessor by lazy { createDefaultProcessor() }

    // Companion
    companion object {
        /**
         * setWalkThrough is an extension declared inside NotificationsViewModel's companion, so
         * with(...) brings it into scope to write the walkthrough flag into the bundle that
         * becomes the fragment's arguments.
         */
        fun newInstance() : WalkthroughNotificationsFragment {
            val fragment = WalkthroughNotificationsFragment()
            val bundle = Bundle()

            // Mark the view model as running inside the walkthrough
            with(NotificationsViewModel) { bundle.setWalkThrough(true) }
            fragment.arguments = bundle
            return fragment
        }
    }


    // Public methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate, before onCreateView, so the view model already holds the binding
        // component when the layout first binds to it.
        viewModel.setBindingComponent(bindingComponent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToParent false, since the fragment manager attaches the returned
        // root itself; the container only supplies layout params.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_walkthrough_notifications, container, false)
        mBinding.model = viewModel
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bind vm to mBinding
        mBinding.model = viewModel

        // Install side effect handler if no saved state
        if (savedInstanceState == null) {
            // The savedInstanceState check means the handler is installed only on a fresh
            // creation, not again when the view is rebuilt from saved state.
            sideEffectProcessor.installSideEffectHandler(viewModel)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The fragment can outlive its view, so the binding is released here rather than when the
        // fragment is destroyed.
        mBinding.unbind()
    }

    override fun onResume() {
        super.onResume()

        // Track Screen View
        tracker.sendScreenView(requireActivity(), "/onboarding/notificaciones", SparseArrayCompat(), null, null)
    }


    // NextInterceptor
    override suspend fun onNextClicked() {

        // Any Throwable from the save is logged and not rethrown, so onNextClicked returns
        // normally and its caller sees no error.
        try {
            viewModel.requestSaveSubscriptions()
        } catch (t: Throwable) {
            Timber.e(t, "Failed to save notifications")
        }
    }

    /**
     * Initialisation waits until the host reports the page as visible, rather than running when
     * the view is created.
     */
    override fun onVisible() {
        // Init VM
        viewModel.init()
    }

}
