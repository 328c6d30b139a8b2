/*
 * Small untitled dialog, pinned under the action bar, whose seek bar sets the text size kept in
 * the shared WebViewTextSizeHolder. On creation it reads the stored size and turns it into a seek
 * bar position. Only when the user lets go of the thumb does it turn the position back into a size
 * and save it. The mapping is size = 80 + progress * 10, so progress 0 is 80 and each step adds
 * 10.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ellafen.vanguardia.R;

public class TextZoomDialog extends DialogFragment
        implements SeekBar.OnSeekBarChangeListener {

    /**
     * Points to the shared holder singleton and is assigned in onCreateDialog, so it is null until
     * the dialog has been created.
     */
    private WebViewTextSizeHolder textSizeHolder;
    /**
     * Set to true after super.show() and back to false after super.dismiss().
     */
    private boolean isShown = false;

    public static TextZoomDialog newInstance(){
        return new TextZoomDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The host must be an AppCompatActivity with a support action bar, because both are used
        // below to place the dialog.
        FragmentActivity activity = this.getActivity();
        Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_text_zoom);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.TOP;
        // The dialog's top edge is offset by the action bar height so it sits just below the bar
        // and does not cover it.
        params.y = ((AppCompatActivity)activity).getSupportActionBar().getHeight();
        // The AND keeps only the dim-behind bit of the current flags and clears every other window
        // flag.
        params.flags &= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        dialog.getWindow().setAttributes(params);

        SeekBar textSeekbar = (SeekBar) dialog.findViewById(R.id.txt_seekbar);
        textSizeHolder = WebViewTextSizeHolder.INSTANCE;
        // The holder is initialised with the activity before its size is read.
        textSizeHolder.init(activity);
        // Reverses the size mapping with integer division: a stored size of 120 gives 12 - 8 = 4,
        // and 125 also gives 4, so sizes that are not multiples of 10 round down.
        int progress = ((textSizeHolder.getTextSize() / 10) - 8);
        textSeekbar.setProgress(progress);
        textSeekbar.setOnSeekBarChangeListener(this);

        return dialog;
    }

    @Override
    public void dismiss(){
        super.dismiss();
        isShown = false;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
        isShown = true;
    }

    @Override
    public void onDestroy() {
       super.onDestroy();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Example: progress 3 gives 80 + 30 = 110. Saving only on release, and not on each
        // progress change, writes the holder once per drag.
        int textSize = (80 + (seekBar.getProgress() * 10));
        textSizeHolder.setTextSize(textSize);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}
}
