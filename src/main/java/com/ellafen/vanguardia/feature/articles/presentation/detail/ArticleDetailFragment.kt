/*
 * Hosts an article detail screen built around a web view. onCreate forces a flag into the
 * arguments and attaches the view model, then onCreateView inflates the binding, starts the
 * collectors and toolbar event collection, and on first creation only hands the subclass's
 * navigation argument to the view model. JavaScript messages from the page arrive through
 * processWebViewEvent and onJSEvent, which turn them into logout, home navigation or login. Login
 * results come back through onActivityResult under the same request code, which either refreshes
 * the page or restarts the app at the splash screen. The companion builds the argument Bundle
 * through a small builder.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.ellafen.common.analytic.GodoTracker
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration
import com.ellafen.vanguardia.core.environ.EnvironmentHolder
import com.ellafen.vanguardia.databinding.FragmentArticleDetailBinding
import com.ellafen.vanguardia.feature.articles.domain.ArticleDetailData
import com.ellafen.vanguardia.feature.home.presentation.HomeActivity
import com.ellafen.vanguardia.feature.profile.presentation.LoginManagementActivity
import com.ellafen.vanguardia.feature.profile.presentation.UserLogoutDelegate
import com.ellafen.vanguardia.feature.splash.presentation.SplashActivity
import com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Abstract, so a subclass must supply getNavigationArgKind. The DetailDelegateContext members only
 * expose this fragment's view scope, child fragment manager, tracker and host activity to shared
 * detail code.
 */
@AndroidEntryPoint
abstract class ArticleDetailFragment : Hilt_ArticleDetailFragment(), DetailDelegateContext {

    /**
     * Assigned in onCreateView, so any branch of onJSEvent that reads binding.webView must not run
     * before the view is created.
     */
    private lateinit var binding: FragmentArticleDetailBinding

    @Inject
    lateinit var environmentHolder: EnvironmentHolder

    @Inject
    lateinit var godoTracker: GodoTracker

    @Inject
    lateinit var remoteConfiguration: RemoteConfiguration

    @Inject
    lateinit var userLogoutDelegate: UserLogoutDelegate

    internal val viewModel: ArticleDetailViewModel by viewModels()

    /**
     * Scoped to the host activity, so toolbar state and events are shared with the activity rather
     * than owned by this fragment.
     */
    private val toolbarViewModel: ToolbarViewModel by viewModels(ownerProducer = { requireActivity() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Copies whatever arguments exist, or starts from an empty Bundle, then sets
        // "disable_buttons" to true, so every instance sees it as true whatever the caller passed.
        arguments = Bundle(arguments ?: Bundle()).also {
            it.putBoolean("disable_buttons", true)
        }

        viewModel.attachLifecycle(this)
    }

    /**
     * Work launched here is cancelled when the view is destroyed, and reading viewLifecycleOwner
     * outside the view's lifetime throws.
     */
    override val detailCoroutineScope: LifecycleCoroutineScope
        get() = viewLifecycleOwner.lifecycleScope
    override val detailFragmentManager: FragmentManager
        get() = childFragmentManager

    /**
     * Delegates to the overridable onJSEvent so subclasses can add handling for more messages.
     */
    override fun processWebViewEvent(jsEvent: JsMessage) {
        onJSEvent(jsEvent)
    }

    override val tracker: GodoTracker
        get() = godoTracker
    override val activity: Activity
        get() = requireActivity()


    /**
     * Only JsMessage.WebMessage is acted on, and messages other than the four listed are ignored.
     * The logout coroutines use the fragment's lifecycleScope with launchWhenStarted, so they wait
     * until the fragment is started.
     */
    protected open fun onJSEvent(evt: JsMessage) {

        if (evt is JsMessage.WebMessage) {
            when (evt.message) {
                JsMessage.WebMessage.Message.UNAUTHORIZED -> {
                    lifecycleScope.launchWhenStarted {
                        userLogoutDelegate.handleLogout(activity, binding.webView)
                    }
                }
                JsMessage.WebMessage.Message.HOME -> {
                    HomeActivity.getCallingIntent(activity).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(this)
                    }
                }
                JsMessage.WebMessage.Message.REQUIRED_LOGIN -> {
                    // Request code 111 is the same code onActivityResult checks, which ties the
                    // login result back to this screen.
                    environmentHolder.get().loginMode.also { mode ->
                        context?.also {
                            startActivityForResult(
                                LoginManagementActivity.getCallingIntent(it, mode), 111
                            )
                        }
                    }
                }
                JsMessage.WebMessage.Message.SIGN_OUT -> {
                    // When login is mandatory, the user is logged out without an alert and with
                    // overrideMandatory false, and the login screen is opened straight away so
                    // they can sign in again.
                    if (remoteConfiguration.loginMode.isLoginMandatory) {
                        lifecycleScope.launchWhenStarted {
                            userLogoutDelegate.handleLogout(
                                activity,
                                binding.webView,
                                showAlert = false,
                                overrideMandatory = false
                            )
                        }
                        environmentHolder.get().loginMode.also { mode ->
                            context?.also {
                                startActivityForResult(
                                    LoginManagementActivity.getCallingIntent(it, mode), 111
                                )
                            }
                        }
                    } else {
                        lifecycleScope.launchWhenStarted {
                            userLogoutDelegate.handleLogout(activity, binding.webView)
                        }

                    }
                }
                else -> {}
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate<FragmentArticleDetailBinding>(
            inflater,
            R.layout.fragment_article_detail,
            container,
            false,
            bindingComponent
        ).also {
            it.model = viewModel
        }

        // Read here, but it is used only below, when there is no saved state.
        val navigationArgument = getNavigationArgKind()

        launchCollectorsOf(
            viewModel = viewModel, webView = binding.webView
        )

        // Toolbar events are collected for the lifetime of the view and handed to a collector
        // object that holds this fragment.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            toolbarViewModel.toolbarEvent.collect(ArticleDetailFragmentOnCreateViewClosure1x1(this@ArticleDetailFragment))
        }

        // The content is loaded only on first creation, because the view model from viewModels()
        // survives recreation and still holds the loaded page. Loading it again would reload it.
        if(savedInstanceState == null) {
            if (navigationArgument is ArgKind.ArticleData) {
                viewModel.onArticleDataArrives(toolbarViewModel, navigationArgument.articleData)
            } else if (navigationArgument is ArgKind.Url) {
                viewModel.loadUrl(toolbarViewModel, navigationArgument.url, navigationArgument.disabledUrlOverriding)
            }
        }
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the login request is handled. On a result other than RESULT_OK with mandatory
        // login, the task is cleared, the app restarts at SplashActivity and this activity
        // finishes, so the user cannot stay logged out.
        when (requestCode) {
            111 -> {
                if (resultCode == Activity.RESULT_OK) {
                    Timber.i("LOGIN OK")
                    viewModel.refreshUrl()
                } else {
                    Timber.i("LOGIN CANCELLED")
                    if (remoteConfiguration.loginMode.isLoginMandatory) {
                        Intent(activity, SplashActivity::class.java).also {
                            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                            activity.startActivity(it)
                        }
                        activity.finish()
                    }
                }
            }
        }
    }

    protected abstract fun getNavigationArgKind(): ArgKind

    companion object {
        /**
         * The builder may call toUri or toArticle, and the last call wins. For example, {
         * toUri("a"); toArticle(d) } stores ArgKind.ArticleData(d). If it calls neither, result
         * stays null and the Bundle comes back empty.
         */
        fun createNavigateArgs(build: NavArgsConfig.() -> Unit): Bundle {

            var result: ArgKind? = null

            object : NavArgsConfig {
                override fun toUri(url: String) {
                    result = ArgKind.Url(url)
                }

                override fun toArticle(data: ArticleDetailData) {
                    result = ArgKind.ArticleData(data)
                }
            }.build()
            return Bundle().apply {
                argKind = result
            }
        }

        /**
         * The setter writes nothing for null, so the key is left absent, and the getter then
         * returns null.
         */
        private var Bundle.argKind: ArgKind?
            set(value) {
                value?.also {
                    putParcelable("param_argument_kind", it)
                }
            }
            get() = getParcelable("param_argument_kind")
    }
}
