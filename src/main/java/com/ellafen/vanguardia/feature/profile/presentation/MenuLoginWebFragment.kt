/*
 * Shows a web view in a fragment and passes session changes to the hosting activity. The mode in
 * the arguments sets the view model's state, and Login mode with an existing session returns no
 * view at all. Four sources feed back into the view model or the host's WebEvents callback: the
 * view model's login and alerts events, messages from the page's JavaScript bridge, and toolbar
 * menu clicks. The host learns about login and logout only if it implements WebEvents.
 */
package com.ellafen.vanguardia.feature.profile.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.ellafen.common.analytic.GodoTracker
import com.ellafen.vanguardia.databinding.MenuLoginWebBinding
import com.ellafen.vanguardia.feature.articles.presentation.detail.JsMessage
import com.ellafen.vanguardia.feature.articles.presentation.detail.JsWebProcessor
import com.ellafen.vanguardia.ui.viewmodel.ToolbarEvent
import com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel
import com.ellafen.vanguardia.unclassified.FragmentContainerActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MenuLoginWebFragment : Hilt_MenuLoginWebFragment() {

    @Inject
    lateinit var jsWebProcessor: JsWebProcessor
    @Inject
    lateinit var trackers: GodoTracker

    /**
     * This is set only when the attaching context implements WebEvents; otherwise every
     * notification below is skipped.
     */
    internal var webEventsCallback: WebEvents? = null
    internal val viewModel: MenuLoginWebViewModel by viewModels()
    /**
     * It is scoped to the activity, so toolbar events come from the activity's shared instance.
     */
    private val toolbarViewModel: ToolbarViewModel by viewModels({ requireActivity() })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? WebEvents)?.let { webEventsCallback = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A missing or wrong-typed argument fails at once, so instances must be built through
        // newInstance.
        val data = arguments?.getParcelable<MenuLoginWebMode>(EXTRA_DATA)
            ?: throw IllegalArgumentException("MenuLoginWebFragment.Data must be passed as argument.")

        // Returning null creates no view, so none of the viewLifecycleOwner-bound observers below
        // are registered; the host is told right away instead.
        if (data is MenuLoginWebMode.Login && viewModel.isLoggedIn()) {
            webEventsCallback?.onLoggedIn()
            return null
        }

        viewModel.alertsEvent.observe(viewLifecycleOwner, Observer { openAlerts(it) })
        viewModel.loginInEvent.observe(viewLifecycleOwner, androidx.lifecycle.Observer { logged ->
            when {
                // A login in Login or SignUp mode notifies the host and skips the menu
                // invalidation. In other modes a login only refreshes the options menu, while a
                // logout notifies the host and then refreshes it.
                logged && (data is MenuLoginWebMode.Login || data is MenuLoginWebMode.SignUp) -> {
                    webEventsCallback?.onLoggedIn()
                    return@Observer
                }
                !logged -> webEventsCallback?.onLogout()
            }
            activity?.invalidateOptionsMenu()
        })
        val binding = MenuLoginWebBinding.inflate(inflater, bindingComponent)
        binding.model = viewModel
        viewModel.setMode(data)
        val webView = binding.webView
        initJsProcessor(webView)

        // Any menu icon click triggers a logout, and collection ends with the view's lifecycle
        // scope.
        toolbarViewModel.toolbarEvent
            .onEach { event -> if (event is ToolbarEvent.MenuIconClick) viewModel.doLogout() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        return binding.root
    }

    private fun initJsProcessor(webView: WebView) {
        // Collection is suspended while the view lifecycle is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            jsWebProcessor.connectJavascriptFlow(webView)
                .collect { jsMessage ->
                    when (jsMessage) {
                        is JsMessage.WebMessage -> {
                            when (jsMessage.message) {
                                // Only these two page messages matter, and each one logs out;
                                // every other message is ignored.
                                JsMessage.WebMessage.Message.UNAUTHORIZED, JsMessage.WebMessage.Message.SIGN_OUT -> {
                                    viewModel.doLogout()
                                }
                                else -> {}
                            }
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * Each alerts event sends a tracking event and opens the settings screen.
     */
    private fun openAlerts(open: Boolean) {
        trackers.sendEvent("usuario", "configuracion", "notificaciones")
        val intent = FragmentContainerActivity.getCallingIntent(requireActivity(), FragmentContainerActivity.Type.Settings())
        startActivity(intent)
    }

    /**
     * Calls made while the fragment isn't added are dropped.
     */
    fun updateState(mode: MenuLoginWebMode) {
        if (isAdded) {
            viewModel.setMode(mode)
        }
    }

    interface WebEvents {
        fun onLoggedIn()
        fun onLogout()
    }

    companion object {
        private const val EXTRA_DATA = "extraData"
        /**
         * The mode is stored under EXTRA_DATA, which onCreateView requires.
         */
        fun newInstance(data: MenuLoginWebMode): MenuLoginWebFragment = MenuLoginWebFragment().apply {
            arguments = bundleOf(EXTRA_DATA to data)
        }
    }
}
