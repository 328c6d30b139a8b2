/*
 * EditText that tells a listener when the back key is released while the input method is up, the
 * key that usually closes the soft keyboard.
 */
package com.inqbarna.commonwidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class KbCloseDetectEditText extends AppCompatEditText {
    public KbCloseDetectEditText(Context context) {
        super(context);
    }

    public KbCloseDetectEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KbCloseDetectEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private KbClosedListener listener;

    public void setKbClosedListener(KbClosedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Reads the code from the event, not from the keyCode parameter. Only key-up triggers the
        // callback, so the key-down half of the press is ignored.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (this.listener != null) {
                    this.listener.onKbClosed(this);
                }
            }
        }
        // The event is always passed on, so the keyboard still closes normally.
        return super.onKeyPreIme(keyCode, event);
    }
}
