/*
 * Shows a borderless dialog pinned under the action bar with a seek bar for web text size, and
 * keeps an isShown flag in step with show and dismiss. The stored size is converted to a seek bar
 * position when the dialog is built. When the user lets go of the bar, the position is converted
 * back to a percentage, saved to Settings and posted on the activity's event bus. onCreateDialog
 * must therefore run before any touch, because it assigns mBus.
 */
package com.lordetia.core.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.R;
import com.lordetia.core.activity.base.ComponentProvider;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.business.SettingsBO;
import com.lordetia.core.model.event.SetTextSizeEvent;
import com.squareup.otto.Bus;

public class TextZoomDialog extends BaseDialog implements SeekBar.OnSeekBarChangeListener {

    //----------------------------------------------------------------------------------------------
    //  PRIVATE
    //----------------------------------------------------------------------------------------------
    private boolean         isShown = false;
    /**
     * Activity-scoped bus taken from the host's component in onCreateDialog and used in
     * onStopTrackingTouch.
     */
    private Bus             mBus;

    public static TextZoomDialog newInstance() {
        return new TextZoomDialog();
    }//newInstance

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        BaseApplication base        = getBaseApplication();
        FragmentActivity context    = getActivity();
        // The host must supply the activity component; any other activity fails here before any
        // dialog is built.
        if( context instanceof ComponentProvider ) {
            mBus = ((ComponentProvider)context).getActivityComponent().activityBus();
        }
        else {
            throw new IllegalArgumentException("TextZoomDialog must be launched with an instance of ComponentProvider");
        }

        Settings settings   = SettingsBO.Factory.newInstance(base).load();
        Dialog dialog       = new Dialog(context);

        // A ColorDrawable of color 0 makes the window background fully transparent, so only the
        // layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCanceledOnTouchOutside(true);
        // Android requires window features to be requested before setContentView, so this order
        // must hold.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_text_zoom);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.TOP;
        // Offsetting by the action bar height places the dialog just below it; the cast requires
        // an AppCompatActivity host.
        params.y = ((AppCompatActivity)context).getSupportActionBar().getHeight();
        // The AND keeps only the FLAG_DIM_BEHIND bit of the existing flags and clears all others.
        params.flags &= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        dialog.getWindow().setAttributes(params);

        SeekBar seekbar=(SeekBar)dialog.findViewById(R.id.txt_seekbar);
        // Maps the stored percentage to a bar position: a size of 100 gives 100/10-8 = 2, and 80
        // gives 0.
        seekbar.setProgress(settings.getWVTextSize()/10-8);
        seekbar.setOnSeekBarChangeListener(this);

        return dialog;

    }//onCreateDialog

    @Override
    public void dismiss() {
        super.dismiss();
        isShown = false;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        isShown = true;
    }

    public boolean isShown() {
        return isShown;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        // Only the final position is applied; the start and change callbacks do nothing, so
        // dragging has no effect until release.
        int progress    = seekBar.getProgress();
        SettingsBO bo   = SettingsBO.Factory.newInstance(getActivity());
        // Settings are loaded fresh so that only the text size changes and the other stored values
        // are written back unchanged.
        Settings stt    = bo.load();

        // Inverse of the mapping in onCreateDialog: position 2 gives 2*10+80 = 100 percent.
        int percentage = progress*10+80;

        stt.setWVTextSize(percentage);
        bo.save(stt);

        mBus.post(new SetTextSizeEvent(percentage));


    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }
}//eoc
