/*
 * Shows a titled error alert whose message travels in the fragment's arguments, so a dialog
 * rebuilt after a configuration change shows the same text.
 */
package com.lordetia.core.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.NonNull;

import com.lordetia.core.R;

/**
 * Shows an error message with a button that closes it.
 */
public class ErrorMessageDialog extends BaseDialog {

    private static final String ARGUMENT_MESSAGE = "message";

    public static ErrorMessageDialog newInstance(String message) {
        ErrorMessageDialog dialog = new ErrorMessageDialog();
        Bundle args = new Bundle();
        args.putString(ARGUMENT_MESSAGE, message);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The OK button has no listener of its own, because the alert dismisses itself when it is
        // pressed.
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.error_dialog_title)
                .setMessage(getArguments().getString(ARGUMENT_MESSAGE))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
