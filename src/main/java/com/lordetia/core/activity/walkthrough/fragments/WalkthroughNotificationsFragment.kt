/*
 * Shows the notification channel choices during onboarding and reports each toggle to the app
 * tracker. onCreateView takes the tracker and inflates the binding. onViewCreated builds the view
 * model, attaches the channel listener and subscribes to the configuration's notification items,
 * which are delivered on the main thread into the model. onDestroyView cancels that subscription
 * and unbinds. onResume tracks the screen and, when system notifications are off for the app,
 * writes preference values and shows an alert dialog.
 */
package com.lordetia.core.activity.walkthrough.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.collection.SparseArrayCompat
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil

import com.lordetia.core.BaseApplication
import com.lordetia.core.R
import com.lordetia.core.activity.walkthrough.viewmodels.WalkthroughNotificationsViewModel
import com.lordetia.core.data.Configuration
import com.lordetia.core.data.WSBaseConfig
import com.lordetia.core.databinding.ViewWalkthroughNotificationsBinding
import com.lordetia.core.dialog.notification.AlertNotificationDialog
import com.lordetia.core.fragment.base.BaseV3Fragment
import com.lordetia.core.model.business.GodoTracker
import com.lordetia.core.settings.ChannelUpdateListener
import com.lordetia.core.settings.SettingsModel

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class WalkthroughNotificationsFragment : BaseV3Fragment() {
    private lateinit var mConfiguration: Configuration
    private lateinit var mViewModel: WalkthroughNotificationsViewModel
    private lateinit var mBinding: ViewWalkthroughNotificationsBinding
    /**
     * Set in onViewCreated and cancelled in onDestroyView, so onDestroyView relies on
     * onViewCreated having run.
     */
    private lateinit var subscription: Subscription
    /**
     * Assigned in onCreateView, before onResume and the channel listener use it.
     */
    private lateinit var tracker: GodoTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        tracker = BaseApplication.globals(requireContext()).appTrackers
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_walkthrough_notifications, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the configured service configurator is not a
        // Configuration.
        mConfiguration = BaseApplication.globals(context).serviceConfigurator() as Configuration
        mViewModel = WalkthroughNotificationsViewModel(context!!)
        // mOnChanelUpdated is a property initialised when the fragment is constructed, so it is
        // already set here even though it is declared further down.
        mViewModel.setUpdateListener(mOnChanelUpdated)
        mBinding.model = mViewModel

        // Items are observed on the main thread because setNotificationsItems updates the bound
        // model; requireContext inside the lambda is only reached while the subscription is live,
        // and it is cancelled when the view is destroyed.
        subscription = mConfiguration.notificationItemsAsync
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { items -> mViewModel.setNotificationsItems(SettingsModel.openNotificationSettings(requireContext()), items) }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Unsubscribing stops late emissions from reaching a model whose view is gone; unbind then
        // releases the binding.
        subscription.unsubscribe()
        mBinding.unbind()
    }

    override fun onResume() {
        super.onResume()
        tracker.sendScreenView(activity, "/onboarding/notificaciones", SparseArrayCompat(), null, null)
        //borrar alert limit if settings off
        if (!NotificationManagerCompat.from(context!!.applicationContext).areNotificationsEnabled()) {
            BaseApplication.globals(context).sharedPreferences.setCustomNotificationAlertsValues(30, 0)
            // Shown through childFragmentManager, so the dialog is tied to this fragment's
            // lifecycle.
            AlertNotificationDialog.newInstance().show(childFragmentManager, "ALERT DIALOG")
        }
    }

    private val mOnChanelUpdated = object : ChannelUpdateListener {
        override fun onChannelPreferenceUpdated(channel: WSBaseConfig.NotificationChannel, enabled: Boolean) {
            // The event action is "on" or "off" from the new state, and the label is the channel's
            // label in lower case.
            tracker.sendEvent("alertas", if (enabled) "on" else "off", channel.label.toLowerCase())
        }
    }

    companion object {
        fun newInstance() = WalkthroughNotificationsFragment()
    }
}
