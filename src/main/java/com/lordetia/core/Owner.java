package com.lordetia.core;

import android.os.Bundle;

/**
 * Object whose state is saved into a Bundle, identified by uniqueId().
 */
public interface Owner {
    int uniqueId();

    /**
     * Saves new data into bundle, should be called from onSaveInstanceState
     */
    void onSaveInstanceState(Bundle outState);
}
