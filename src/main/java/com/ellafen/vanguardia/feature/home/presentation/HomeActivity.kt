/*
 * Hosts the home screen: it inflates the data-bound layout, gives it the toolbar and home view
 * models, and connects the bottom tabs to navigation. Each time the navigation helper reports a
 * current controller, the toolbar binding for that controller replaces the previous one through
 * one serial disposable. Install-status updates from the injected updater reach the home model
 * only between onStart and onStop.
 */
package com.ellafen.vanguardia.feature.home.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.databinding.HomeContentBinding
import com.ellafen.vanguardia.feature.home.presentation.viewmodel.HomeViewModel
import com.ellafen.vanguardia.hacks.setupWithNavController
import com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.SerialDisposable
import javax.inject.Inject

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    private lateinit var binding: HomeContentBinding
    private val model: HomeViewModel by viewModels()
    private val toolbar: ToolbarViewModel by viewModels()
    /**
     * Holds only the toolbar subscription for the current nav controller; setting a new one
     * disposes the old one.
     */
    private val serialDisposable = SerialDisposable()

    @Inject
    lateinit var inAppUpdater: InAppUpdater

    override val homeAsUp = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        registerConnection(serialDisposable)

        // Init runs only on first creation, not when the activity is recreated from saved state.
        if (savedInstanceState == null) {
            inAppUpdater.init(this)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.home_content, bindingComponent)
        binding.toolbar = toolbar
        binding.model = model
        binding.lifecycleOwner = this

        // On recreation this waits for onRestoreInstanceState, so the bottom bar is set up once
        // per creation either way.
        if (savedInstanceState == null) {
            setupBottomNavigationBar()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Now that BottomNavigationBar has restored its instance state
        // and its selectedItemId, we can proceed with setting up the
        // BottomNavigationBar with Navigation
        setupBottomNavigationBar()
    }

    override fun onStart() {
        super.onStart()
        inAppUpdater.subscribeToInstallStatus { status ->
            model.notifyInstallStatus(status, inAppUpdater)
        }
    }

    override fun onStop() {
        // Unsubscribing before super.onStop pairs with the subscription in onStart, so no status
        // reaches the model while stopped.
        inAppUpdater.unsubscribeToInstallStatus()
        super.onStop()
    }

    private fun setupBottomNavigationBar() {

        registerConnection(
            setupWithNavController(
            model, this, supportFragmentManager,
            R.id.nav_container, intent
        ) { currentController ->
            serialDisposable.set(
                model.setupToolbarWithHomeNav(this, toolbar,
                currentController, binding.tabs))
            }
        )
    }

    companion object {
        @JvmStatic
        fun getCallingIntent(context: Context) =
            Intent(context, HomeActivity::class.java)
    }
}
