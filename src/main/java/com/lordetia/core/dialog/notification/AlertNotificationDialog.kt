/*
 * Inflates the notifications dialog as a binding in onCreateView, attaches its model in
 * onViewCreated once the view exists, and releases the binding in onDestroyView.
 */
package com.lordetia.core.dialog.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.lordetia.core.R
import com.lordetia.core.databinding.DialogAlertNotificationBinding

/**
 * Tells the user that the app's notifications are off and takes them to the system settings
 * where they can switch them on.
 */
class AlertNotificationDialog : DialogFragment() {

    private lateinit var mBinding: DialogAlertNotificationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here: the fragment returns the root, and the dialog adds it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_alert_notification, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model's dismiss callback closes this fragment, and both of the model's click
        // handlers end by calling it.
        mBinding.model = AlertNotificationDialogViewModel(requireContext()) { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding once the view is destroyed stops the binding from updating views that are
        // gone.
        mBinding.unbind()
    }

    companion object {
        fun newInstance() = AlertNotificationDialog()
    }
}
