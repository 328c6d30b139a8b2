/*
 * Base activity for the cover screen. onCreate may show a notifications alert, takes the bus,
 * tracker and configuration from the activity component, inflates cover_v3_activity through data
 * binding and obtains an ICoverActivityVM from the flavor factory. It then passes the toolbar and
 * binding to that model. onPostCreate, onStart, onStop, onDestroy and options-item handling are
 * forwarded to the model, which owns the drawer toggle. Subclasses supply the toolbar from the
 * binding and can open the settings or profile screens.
 */
package com.lordetia.core.activity.cover

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import com.lordetia.core.BaseApplication
import com.lordetia.core.R
import com.lordetia.core.activity.base.BaseAdActivity
import com.lordetia.core.binding.BaseToolbarVM
import com.lordetia.core.data.Configuration
import com.lordetia.core.databinding.CoverV3ActivityBinding
import com.lordetia.core.dialog.notification.AlertNotificationDialog
import com.lordetia.core.factory.ICoverActivityVM
import com.lordetia.core.model.business.GodoTracker
import com.lordetia.core.settings.FragmentContainerActivity
import com.lordetia.core.signwall.MenuLoginActivity
import com.lordetia.core.signwall.MenuLoginMode
import com.lordetia.core.signwall.MenuLoginWebMode
import com.lordetia.core.utils.NotificationUtils
import com.squareup.otto.Bus

abstract class BaseCoverV3Activity : BaseAdActivity() {
  protected lateinit var mBinding: CoverV3ActivityBinding
  protected lateinit var mModel: ICoverActivityVM
  protected lateinit var mBus:Bus
  protected lateinit var mConfiguration: Configuration
  protected lateinit var mAppTracker: GodoTracker
  private var mUpdateDialog:AlertDialog? = null

  override fun onCreate(savedInstanceState:Bundle?) {
    super.onCreate(savedInstanceState)
    val bindingComponent = bindingComponent

    // The alert is shown only when system notifications are off and the stored preference still
    // allows showing it.
    if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
      val sp = BaseApplication.globals(this as Context).sharedPreferences
      if (sp.showNotificationsAlert()) {
        val dialog = AlertNotificationDialog.newInstance()
        dialog.show(supportFragmentManager, "ALERT DIALOG")
      }
    }

    mBus = activityComponent.activityBus()
    mAppTracker = BaseApplication.globals(this).appTrackers
    mConfiguration = activityComponent.serviceConfigurator() as Configuration
    // Passing bindingComponent lets the layout's binding adapters be resolved through that
    // component.
    mBinding = DataBindingUtil.setContentView(this, R.layout.cover_v3_activity, bindingComponent)
    // The model must exist before configureToolbar and setupBinding, since both call it. The !!
    // throws if the factory returns null.
    mModel = BaseApplication.globals(this as Context).flavorFactory()
            .getCoverActivityVM(this, savedInstanceState,createToolbarThemedContext(),getString(R.string.tab_cover_title))!!
    configureToolbar()
    mModel.setupBinding(mBinding)
    // After recreation the fragment manager restores the menu fragment itself, so adding it again
    // would create a duplicate.
    if (savedInstanceState == null) {
        loadMenuSideFragment()
    }
  }


  private fun configureToolbar() {
    mModel.setAlertsIcon(R.drawable.alertas)
    // This cast requires the factory's model to extend BaseToolbarVM.
    setToolbarModel(mModel as BaseToolbarVM)
    setSupportActionBar(giveMeToolbarPlease(mBinding))
  }

  override fun onDestroy() {
    mModel.clearBinding(mBinding)
    super.onDestroy()
  }

  override fun getDrawerToggleDelegate(): ActionBarDrawerToggle.Delegate? {
    return mModel.newDelegate()
  }

  override fun onPostCreate(savedInstanceState: Bundle?) {
    super.onPostCreate(savedInstanceState)
    // Runs after the view state is restored, so the toggle's indicator matches whether the drawer
    // is open.
    mModel.syncState()
  }

  override fun onStart() {
    super.onStart()
    mModel.onStart()
  }

  override fun onStop() {
    mModel.onStop()
    if (mUpdateDialog != null) {
      if (mUpdateDialog!!.isShowing) {
        mUpdateDialog!!.dismiss()
        mUpdateDialog = null
      }
    }
    super.onStop()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The model's drawer toggle gets the first chance at the item; the superclass handles it only
    // if the toggle returns false.
    return mModel.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
  }


  protected fun launchSettings() {
    // Settings open only while notifications are enabled; otherwise the user is asked to enable
    // them instead.
    if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
      BaseApplication.globals(this as Context).appTrackers.sendEvent("navigation", "flecha-superior", "back")
      val intent = FragmentContainerActivity.getCallingIntent((this as Context), "SETTINGS")
      startActivity(intent)
    } else {
      NotificationUtils.askForEnableNotifications(this)
    }
  }
  protected fun launchProfile() {
      // The cast throws at runtime unless modeMenu is a MenuLoginWebMode.
      val intent = MenuLoginActivity.getCallingIntent(this,MenuLoginMode.modeMenu as MenuLoginWebMode)
      startActivity(intent)
  }

    abstract fun giveMeToolbarPlease(binding: CoverV3ActivityBinding):Toolbar



  companion object {
    private val ALERT_FOR_UPDATE = "alertForUpdate"
    /**
     * The intent always targets CoverV3Activity. With clearTop set, an existing instance is
     * brought forward with the activities above it finished, rather than a new one being created.
     */
    fun getCallingIntent(context: Context, clearTop: Boolean): Intent {
      val intent = Intent(context, CoverV3Activity::class.java)
      if (clearTop) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
      }
      return intent
    }
  }
}
