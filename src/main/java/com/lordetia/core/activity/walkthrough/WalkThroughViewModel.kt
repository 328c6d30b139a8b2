/*
 * Builds the list of walkthrough pages once and drives paging through observable fields that the
 * layout binds to. The init block chooses the pages from the update state, login state,
 * first-install flag and notifications flag. The page-change callback copies the ViewPager2
 * position into the indicator, current-page and header fields. Each CTA tap either sets
 * currentPage to the next index or, after the last page, stores versions and calls
 * listener.goToCover(). A successful signup comes back through onUserLogged.
 */
package com.lordetia.core.activity.walkthrough

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.viewpager2.widget.ViewPager2
import com.lordetia.core.BaseApplication
import com.lordetia.core.Utils
import com.lordetia.core.activity.LoginManagementActivity
import com.lordetia.core.activity.walkthrough.fragments.WalkthroughNewFragment
import com.lordetia.core.activity.walkthrough.fragments.WalkthroughNotificationsFragment
import com.lordetia.core.activity.walkthrough.fragments.WalkthroughUpdateFragment
import com.lordetia.core.activity.walkthrough.fragments.WalkthroughWelcomeFragment
import com.lordetia.core.adapter.ViewPagerAdapter
import com.lordetia.core.data.Configuration
import com.lordetia.core.fragment.base.BaseV3Fragment
import com.lordetia.core.manager.LoginPermission
import com.lordetia.core.manager.RemoteConfigManager
import com.lordetia.core.manager.WalkthroughManager
import com.lordetia.core.model.business.GodoTracker
import com.lordetia.core.signwall.MenuLoginMode
import com.lordetia.core.signwall.MenuLoginWebMode

class WalkThroughViewModel(val context: AppCompatActivity, val listener: WalkthroughListener) : ViewModel() {

    private val mConfiguration = BaseApplication.globals(context).serviceConfigurator() as Configuration
    private val remoteManager: RemoteConfigManager = BaseApplication.globals(context).remoteConfigManager
    val walkthroughManager = WalkthroughManager(context)

    /**
     * Page order is insertion order in init; the adapter and getNumItems read this same list.
     */
    val items: MutableList<BaseV3Fragment> = mutableListOf()
    val indicatorSelection = ObservableInt(0)
    val ctaVisibility = ObservableInt(View.VISIBLE)
    val currentPage = ObservableInt(0)
    val isHeaderVisible = ObservableBoolean(false)

    val isLogged: Boolean = walkthroughManager.isUserLogged
    /**
     * loginPermission() returns a Long, so it is compared with the enum ordinal widened to Long.
     */
    val isLoginMandatory: Boolean = (remoteManager.loginPermission() == LoginPermission.MANDATORY.ordinal.toLong())
    private val isLoginDisabled: Boolean = (remoteManager.loginPermission() == LoginPermission.DISABLED.ordinal.toLong())
    private val tracker: GodoTracker = BaseApplication.globals(context).appTrackers

    val callback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            indicatorSelection.set(position)
            currentPage.set(position)
            // The header is hidden only on page 0 when login is enabled and the user was logged
            // out when this object was built. isLogged is fixed at that moment, so it stays false
            // even after onUserLogged.
            isHeaderVisible.set(isLoginDisabled || isLogged || position != 0)
        }
    }


    /**
     * Set only when the welcome page was added. Because that page is always added first, page 0 is
     * then the welcome page.
     */
    private var isWelcomeLoaded = false

    init {
        // When an update is needed, the update page is the only page and the CTA is hidden.
        if (walkthroughManager.needAppUpdate()) {
            ctaVisibility.set(View.GONE)
            items.add(WalkthroughUpdateFragment.newInstance(walkthroughManager.getOldVersion(), walkthroughManager.getNewVersion()))
        } else {
            if (!walkthroughManager.isUserLogged) {
                items.add(WalkthroughWelcomeFragment.newInstance())
                isWelcomeLoaded = true
            }

            val firstInstall = Utils.isFirstInstall(context)
            if (walkthroughManager.isWhatsNewUpdated || firstInstall) {
                items.add(WalkthroughNewFragment.newInstance(firstInstall))
            }
            if (!walkthroughManager.isNotificationsShowed || firstInstall) {
                items.add(WalkthroughNotificationsFragment.newInstance())
            }
        }
    }

    fun getAdapter() : ViewPagerAdapter {
        return ViewPagerAdapter(context, items)
    }

    fun getNumItems() : Int {
        return items.count()
    }

    /**
     * After login succeeds, this moves one page past the one last selected, normally the welcome
     * page.
     */
    fun onUserLogged() {
        performCtaClick(0)
    }

    fun performCtaClick(skipNumber: Int) {
        // indicatorSelection holds the last position the callback reported. Example: with 3 pages
        // on page 1 and skip 0, nextPage is 2, which is less than 3, so the pager moves there. On
        // page 2, nextPage is 3, so the walkthrough ends.
        val nextPage = indicatorSelection.get() + skipNumber + 1
        if (nextPage < items.size) {
            currentPage.set(nextPage)
        } else {
            // Versions are recorded before leaving, which affects what later
            // needAppUpdate/whatsNew checks see.
            walkthroughManager.updateVersions()
            listener.goToCover()
        }
    }

    /**
     * On the welcome page opens signup; otherwise moves to the next page.
     */
    fun onCtaClick() {
        tracker.sendEvent("navigation", "flecha-inferior", "next")
        // Request code 130 must match the check in the activity's onActivityResult.
        if (isWelcomeLoaded && currentPage.get() == 0) {
            // iniciar activity de registro.
            context.startActivityForResult(LoginManagementActivity.getCallingIntent(context, MenuLoginMode.modeSignup as MenuLoginWebMode), 130)

        } else {
            performCtaClick(0)
        }
    }
}
