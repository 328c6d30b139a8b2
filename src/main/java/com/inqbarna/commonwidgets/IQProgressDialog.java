/*
 * Shows one shared progress dialog per FragmentManager, found by a fixed tag, and counts the
 * callers that asked for it. show adds a client and hide removes one, and the dialog is dismissed
 * only when no client remains. Whether the user may cancel is recomputed on each change, and a
 * cancel notifies and drops every client.
 */
package com.inqbarna.commonwidgets;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.ListIterator;

public class IQProgressDialog extends DialogFragment {
    private static final String TAG = "com.inqbarna.commonwidgets.IQProgressDialog";

    /**
     * Builds a client bound to the activity's support FragmentManager that is never cancellable
     * and ignores cancel callbacks.
     */
    public static IQProgressClient simpleFromFragmentActivity(final FragmentActivity activity) {
        return new IQProgressClient() {
            @Override
            public void onUserCanceled() {

            }

            @Override
            public FragmentManager getFragManager() {
                return activity.getSupportFragmentManager();
            }

            @Override
            public boolean isCancellable() {
                return false;
            }
        };
    }

    public interface IQProgressClient {
        void onUserCanceled();
        FragmentManager getFragManager();
        boolean isCancellable();
    }

    /**
     * Clients currently waiting on the dialog. A client added twice stays until it is hidden
     * twice, since remove drops one occurrence.
     */
    private ArrayList<IQProgressClient> clients = new ArrayList<>();

    public static void show(IQProgressClient client) {
        FragmentManager manager = client.getFragManager();
        IQProgressDialog dialog = (IQProgressDialog) manager.findFragmentByTag(TAG);
        if (dialog == null) {
            dialog = new IQProgressDialog();
            // showNow commits synchronously, so a later show on the same manager finds this
            // instance by tag instead of creating a second dialog.
            dialog.showNow(manager, TAG);
        }

        dialog.clients.add(client);
        dialog.recomputeCancellable();
    }

    public static void hide(IQProgressClient client) {
        FragmentManager manager = client.getFragManager();
        IQProgressDialog dialog = (IQProgressDialog) manager.findFragmentByTag(TAG);
        if (dialog != null) {
            dialog.clients.remove(client);
            dialog.recomputeCancellable();
            if (dialog.clients.isEmpty()) {
                // dismissAllowingStateLoss lets hide run even after the activity has saved its
                // state.
                dialog.dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        for (ListIterator<IQProgressClient> clientsIter = clients.listIterator(); clientsIter.hasNext(); ) {
            IQProgressClient other = clientsIter.next();
            other.onUserCanceled();
            // Each client is removed right after being notified, so the list is empty once the
            // cancel completes.
            clientsIter.remove();
        }
        super.onCancel(dialog);
    }

    /**
     * Cancelable only when every client allows it; a single non-cancellable client blocks
     * cancelling.
     */
    private void recomputeCancellable() {
        for (ListIterator<IQProgressClient> clientsIter = clients.listIterator(); clientsIter.hasNext(); ) {
            IQProgressClient other = clientsIter.next();
            if (!other.isCancellable()) {
                setCancelable(false);
                return;
            }
        }
        setCancelable(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new ProgressDialog(getActivity(), R.style.IQTheme_ProgressDialog);
        final Window window = dialog.getWindow();
        // Keeps the screen on while the dialog window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return dialog;
    }
}
