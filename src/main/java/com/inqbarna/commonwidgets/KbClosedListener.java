/*
 * Callback receiving the EditText whose keyboard was closed by back.
 */
package com.inqbarna.commonwidgets;

import android.widget.EditText;

public interface KbClosedListener {
    void onKbClosed(EditText editText);
}
