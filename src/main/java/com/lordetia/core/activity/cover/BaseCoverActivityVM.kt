/*
 * View model for the cover screen's navigation drawer. It holds the drawer lock mode, the selected
 * position and the section id as bindable state, attaches an ActionBarDrawerToggle to the bound
 * DrawerLayout, and reports drawer opens and closes to the tracker. setupBinding must run before
 * syncState or onOptionsItemSelected, because both dereference the toggle created there. Lock mode
 * and current page go into the saved-state bundle and are read back in the constructor. Between
 * onStart and onStop the instance is registered on the activity's Otto bus.
 */
package com.lordetia.core.activity.cover

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import androidx.drawerlayout.widget.DrawerLayout
import com.lordetia.core.BaseApplication
import com.lordetia.core.R
import com.lordetia.core.binding.BaseToolbarVM
import com.lordetia.core.databinding.CoverV3ActivityBinding
import com.lordetia.core.factory.ICoverActivityVM
import com.lordetia.core.model.GodoTab
import com.lordetia.core.model.business.GodoTracker
import com.lordetia.core.model.event.SectionChoosenEvent
import com.squareup.otto.Bus

abstract class BaseCoverActivityVM constructor(
        savedState: Bundle?,
        activity: BaseCoverV3Activity, toolbarThemedContext: Context
)
    : BaseToolbarVM(savedState, activity, activity.activityComponent, activity.bindingComponent, toolbarThemedContext), ICoverActivityVM
{
    companion object {
        @JvmStatic
        @BindingAdapter("closeDrawers")
        fun onCloseDrawers(drawerLayout: DrawerLayout, closeDrawers: Boolean)
        {
            // The Boolean is ignored, so any change notification for closeDrawers closes every
            // open drawer.
            drawerLayout.closeDrawers()
        }
    }

    // Set to true in init; onNavigationItemSelected only re-notifies it, which is enough to run
    // the adapter above.
    @get:Bindable
    var closeDrawers: Boolean = false

    // Holds a DrawerLayout LOCK_MODE_* constant and is exposed through getLockMode for binding.
    private var mLockMode: Int = 0
    private var mCurrentId: String
    private var mCurrentPage: Int = 0
    private var mCurrentPosition: Int = 0
    private val mAppTrackers: GodoTracker
    private val mBus: Bus
    private var mToggle: ActionBarDrawerToggle? = null
    protected val activity:AppCompatActivity

    @Bindable
    fun getLockMode(): Int
    {
        return mLockMode
    }

    protected fun setLockMode(mode:Int)
    {
        // Notifies only on a real change, so the layout is not rebound when the mode is set to its
        // current value.
        if(mLockMode != mode)
        {
            mLockMode = mode
            // binding property id of lockMode
            notifyPropertyChanged(28)
        }
    }

    protected fun setDrawerState(enabled:Boolean)
    {
        // When enabled, the drawer is unlocked and the up affordance is shown. When disabled, the
        // drawer is locked closed and the affordance is hidden.
        setLockMode(if(enabled) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        setShowHomeAsUp(enabled)
    }

    init {
        mBus = activity.activityComponent.activityBus()
        this.activity = activity
        closeDrawers = true
        mAppTrackers = BaseApplication.globals(activity).appTrackers
        mCurrentId = ""
        // Restores the values written by saveState under the same keys.
        if (savedState != null) {
            mCurrentPage = savedState.getInt("current-page")
            mLockMode = savedState.getInt("lockmode")
        }
        // This runs after the restore, so the drawer always starts unlocked whatever lock mode was
        // saved.
        setDrawerState(true)
    }

    override fun saveState(outState: Bundle) {
        super.saveState(outState)
        outState.putInt("current-page", mCurrentPage)
        outState.putInt("lockmode", mLockMode)
    }

    override fun setupBinding(binding: CoverV3ActivityBinding) {
        // The anonymous toggle keeps its base behaviour and adds a forward of each open and close
        // to drawerOpened.
        mToggle = object :ActionBarDrawerToggle(activity,binding.drawerLayout,R.string.drawer_open,R.string.drawer_close)
        {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                this@BaseCoverActivityVM.drawerOpened(true)
            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                this@BaseCoverActivityVM.drawerOpened(false)
            }
        }
        // The toggle only receives drawer slide, open and close callbacks once it is registered as
        // a listener.
        binding.drawerLayout.addDrawerListener(mToggle!!)
    }

    // Subclasses may override this; the base version sends a tracker event whose last argument is
    // "abrir" on open and "cerrar" on close.
    protected open fun drawerOpened(open:Boolean)
    {
        if(open)
        {
            mAppTrackers.sendEvent("menu-superior","menu-hamburguesa","abrir")
        }
        else
        {
            mAppTrackers.sendEvent("menu-superior","menu-hamburguesa","cerrar")
        }
    }

    override fun clearBinding(binding: CoverV3ActivityBinding) {
        // Detaches the model from the binding before unbinding it, so the binding no longer
        // references this view model.
        binding.model = null
        binding.unbind()
    }

    override fun syncState() {
        // This throws if setupBinding has not yet created the toggle.
        mToggle!!.syncState()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true when the toggle handles the item, such as the home button opening or
        // closing the drawer.
        return mToggle!!.onOptionsItemSelected(item)
    }

    @Bindable
    override fun getCurrentPosition(): Int {
        return mCurrentPosition
    }

    abstract override fun getCurrentGodoTab(pos: Int): GodoTab

    fun setCurrentPosition(currentPosition: Int) {
        if (this.mCurrentPosition != currentPosition) {
            this.mCurrentPosition = currentPosition
            // binding property id of currentPosition
            notifyPropertyChanged(11)
        }
    }

    protected open fun onNavigationItemSelected(event: SectionChoosenEvent) {
        // binding property id of closeDrawers
        notifyPropertyChanged(7)
        // section must be non-null here, or the !! throws.
        val newId = event.section!!.id
        if (mCurrentId != newId) {
            mCurrentId = newId
        }

    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with the unregister in onStop, so the instance is on the bus only
        // while the activity is started.
        mBus.register(this)
    }

    override fun onStop() {
        mBus.unregister(this)
        super.onStop()
    }

    abstract val scrimColor:Int
}
