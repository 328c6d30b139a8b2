/*
 * Common base for Hilt-injected activities. It locks phones to portrait, installs a toolbar with
 * an optional back arrow whenever content is set, and turns the toolbar's home button into back
 * navigation after sending an analytics event. The injected fields are filled in during
 * super.onCreate, so they must not be read before it runs.
 */
package com.ellafen.vanguardia.core

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.ellafen.common.analytic.GodoTracker
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration
import com.ellafen.vanguardia.core.environ.EnvironmentHolder
import com.ellafen.vanguardia.core.extension.EventSink
import com.ellafen.vanguardia.core.extension.standardEventSink
import com.ellafen.vanguardia.di.BindingComponent

import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
open class BaseActivity : Hilt_BaseActivity(), EventSink by standardEventSink() {

    @Inject
    lateinit var environmentHolder: EnvironmentHolder

    @Inject
    lateinit var remoteConfiguration: RemoteConfiguration

    @Inject
    lateinit var trackers: GodoTracker

    /**
     * Subclasses override this with false to keep the toolbar but show no back arrow.
     */
    open val homeAsUp = true

    /**
     * Resolved on first access and then reused for the rest of the activity's life.
     */
    protected val bindingComponent: BindingComponent by lazy {
        EntryPoints.get(this, BindingComponent::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets, flagged by the is_tablet resource, keep whatever orientation the system
        // chooses.
        if (!resources.getBoolean(R.bool.is_tablet)) {
            // Force portrait as default orientation
            requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * This runs after each setContentView, so the toolbar is set up again whenever the layout is
     * replaced.
     */
    override fun onContentChanged() {
        super.onContentChanged()
        setupToolbar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // dispose() runs only after the superclass has finished its own teardown.
        dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Reported before navigating, so the event is sent even if going back closes the
            // activity.
            trackers.sendEvent("navigation", "flecha-superior", "back")

            @Suppress("DEPRECATION")
            onBackPressed()
            // Returning true marks the home item as handled, so no other handler reacts to it.
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setupToolbar() {
        // Layouts without a the_toolbar view skip setup. The non-null assertion below relies on
        // setSupportActionBar having just installed an action bar.
        findViewById<Toolbar>(R.id.the_toolbar)?.let {
            setSupportActionBar(it)
            supportActionBar!!.apply {
                if (homeAsUp) {
                    setDisplayHomeAsUpEnabled(true)
                    setHomeAsUpIndicator(R.drawable.icon_back)
                }
            }
        }
    }
}
