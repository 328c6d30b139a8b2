package com.ellafen.vanguardia.feature.articles.presentation.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.ellafen.common.analytic.GodoTracker
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.databinding.ActivityArticleDetailBinding
import com.ellafen.vanguardia.feature.articles.domain.ArticleDetailData
import com.ellafen.vanguardia.feature.home.presentation.HomeActivity
import com.ellafen.vanguardia.feature.profile.presentation.LoginManagementActivity
import com.ellafen.vanguardia.feature.profile.presentation.UserLogoutDelegate
import com.ellafen.vanguardia.feature.splash.presentation.SplashActivity
import com.ellafen.vanguardia.ui.viewmodel.ToolbarEvent
import com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@AndroidEntryPoint
class ArticleDetailActivity :
    Hilt_ArticleDetailActivity(),
    DetailDelegateContext {

    companion object {

        /**
         * Intent extra key under which getCallingIntent stores the ArgKind and from which
         * getArgKind reads it back.
         */
        private const val EXTRA_KIND = "extra_kind"
        /**
         * Request code shared by both login launches in processWebViewEvent, so onActivityResult
         * handles a login started by either SIGN_OUT or REQUIRED_LOGIN the same way.
         */
        private const val REQUEST_CODE_LOGIN = 111

        /**
         * Builds the launch intent. This builder always wraps the data as ArgKind.ArticleData; the
         * ArgKind.Url branch in onCreate is reached only through intents built with that variant.
         */
        fun getCallingIntent(context: Context, detailData: ArticleDetailData): Intent =
            Intent(context, ArticleDetailActivity::class.java).apply {
                putExtra(EXTRA_KIND, ArgKind.ArticleData(detailData))
            }

        /**
         * Reads the extra as a plain Parcelable and casts it with as?, so a missing extra or one
         * of another type both give null, which onCreate treats as fatal for this screen.
         */
        private fun getArgKind(intent: Intent): ArgKind? =
            intent.getParcelableExtra<Parcelable>(EXTRA_KIND) as? ArgKind
    }

    @Inject
    lateinit var godoTracker: GodoTracker

    @Inject
    lateinit var userLogoutDelegate: UserLogoutDelegate

    lateinit var binding: ActivityArticleDetailBinding

    private val viewModel: ArticleDetailViewModel by viewModels()
    private val toolbarViewModel: ToolbarViewModel by viewModels()

    /**
     * Maps messages coming from the web page to app actions. Only WebMessage is handled; any other
     * JsMessage and any unlisted message value are ignored.
     */
    override fun processWebViewEvent(jsEvent: JsMessage) {
        when (jsEvent) {
            is JsMessage.WebMessage -> {
                when (jsEvent.message) {
                    JsMessage.WebMessage.Message.SIGN_OUT -> {

                        // With mandatory login, the session is dropped and the login screen is
                        // opened at once. The logout coroutine runs only while the lifecycle is at
                        // least STARTED, and startActivityForResult does not wait for it to
                        // finish.
                        if (remoteConfiguration.loginMode.isLoginMandatory) {
                            lifecycleScope.launchWhenStarted {
                                userLogoutDelegate.handleLogout(activity, binding.webView, false, false)
                            }
                            startActivityForResult(
                                LoginManagementActivity.getCallingIntent(
                                    applicationContext,
                                    environmentHolder.get().loginMode
                                ),
                                REQUEST_CODE_LOGIN
                            )
                        } else {
                            // Optional login: only the logout runs, using handleLogout's remaining
                            // default arguments, and no login screen is shown.
                            lifecycleScope.launchWhenStarted {
                                userLogoutDelegate.handleLogout(activity, binding.webView)
                            }
                        }
                    }
                    // An unauthorized response logs the user out but, unlike SIGN_OUT, never opens
                    // the login screen, even when login is mandatory.
                    JsMessage.WebMessage.Message.UNAUTHORIZED -> {
                        lifecycleScope.launchWhenStarted {
                            userLogoutDelegate.handleLogout(activity, binding.webView)
                        }
                    }
                    JsMessage.WebMessage.Message.HOME -> {
                        val newIntent = HomeActivity.getCallingIntent(activity)
                        // CLEAR_TOP with SINGLE_TOP: if a HomeActivity is already in the task,
                        // everything above it, this screen included, is removed and that instance
                        // receives the intent instead of a new one being created.
                        newIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(newIntent)
                    }
                    // Opens the login screen without logging out first; the result arrives at
                    // onActivityResult under REQUEST_CODE_LOGIN.
                    JsMessage.WebMessage.Message.REQUIRED_LOGIN -> {

                        startActivityForResult(
                            LoginManagementActivity.getCallingIntent(
                                applicationContext,
                                environmentHolder.get().loginMode
                            ),
                            REQUEST_CODE_LOGIN
                        )
                    }
                    else -> {
                        /* do nothing */
                    }
                }
            }
            else -> Unit
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Lifecycle management
    // ---------------------------------------------------------------------------------------------

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the login request code is handled; results for any other code are ignored here.
        when (requestCode) {
            REQUEST_CODE_LOGIN -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        Timber.i("LOGIN OK")

                        // After a successful login the view model reloads its URL so the page
                        // picks up the new session.
                        viewModel.refreshUrl()
                    }

                    else -> {
                        // Reached for every result other than RESULT_OK, including a user backing
                        // out of the login screen.
                        Timber.i("LOGIN CANCELLED")

                        // Without a login the app can't be used: restart from the splash screen
                        if (remoteConfiguration.loginMode.isLoginMandatory) {
                            val intent = Intent(activity, SplashActivity::class.java)
                            // NEW_TASK with CLEAR_TASK wipes the whole task, so the splash screen
                            // becomes its only activity; the finish call below also ends this one
                            // explicitly.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            activity.startActivity(intent)
                            activity.finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Members from here down implement DetailDelegateContext by exposing this activity's own
     * manager, scope, tracker and instance.
     */
    override val detailFragmentManager: FragmentManager
        get() = supportFragmentManager

    override val detailCoroutineScope: LifecycleCoroutineScope
        get() = lifecycleScope

    override val tracker: GodoTracker
        get() = godoTracker

    override val activity: Activity
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection of toolbar events starts before the content view is set; it needs only
        // toolbarViewModel, not the binding.
        setToolbarBackIcon()

        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_article_detail,
            bindingComponent
        )

        binding.model = viewModel
        binding.toolbar = toolbarViewModel

        // A missing or mistyped extra finishes the activity, and the return keeps the rest of
        // onCreate from running against absent data.
        val intentArgArticleData: ArgKind? = getArgKind(intent)

        if (intentArgArticleData == null) {
            val exception = IllegalArgumentException("Article data was null! Should never happens...")
            Timber.e(exception)
            finish()
            return
        }

        remoteConfiguration.consentManager.setupConsentRequestFlow(this)

        // Content is loaded only on first creation. On recreation such as rotation, the
        // viewModels() instance survives and keeps what it already loaded, so the load is not
        // repeated.
        if (savedInstanceState == null) {
            when (intentArgArticleData) {
                is ArgKind.ArticleData -> viewModel.onArticleDataArrives(
                    toolbarViewModel,
                    intentArgArticleData.articleData
                )
                is ArgKind.Url -> viewModel.loadUrl(
                    toolbarViewModel,
                    intentArgArticleData.url,
                    intentArgArticleData.disabledUrlOverriding
                )
            }
        }

        // Runs on every onCreate, recreation included, because the activity instance is new each
        // time.
        viewModel.attachLifecycle(this)

        // Must come after the binding is set, since it hands over binding.webView.
        launchCollectorsOf(viewModel, binding.webView)
    }

    private fun setToolbarBackIcon() {
        // The synthetic back icon is wired below to onBackPressed, so tapping it behaves like the
        // system back button.
        toolbarViewModel.setSyntheticNavIcon(R.drawable.icon_back)
        toolbarViewModel.toolbarEvent
            .onEach {
                when (it) {
                    is ToolbarEvent.SyntheticNavIconClick -> onBackPressed()
                    is ToolbarEvent.MenuIconClick -> viewModel.onMenuItemClick(it)
                    is ToolbarEvent.MainImageClick -> {
                        // not handled
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * False for this screen; back navigation comes from the synthetic nav icon set in
     * setToolbarBackIcon.
     */
    override val homeAsUp: Boolean
        get() = false
}
