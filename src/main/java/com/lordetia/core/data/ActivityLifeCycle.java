package com.lordetia.core.data;

/**
 * Defines activity callbacks to be called by the activities they run
 * in. So to receive callbacks you have to call the respective methods
 * in the appropriate activity lifecycle methods.
 */
public interface ActivityLifeCycle {
    /**
     * Callers forward these from the host activity's matching lifecycle methods.
     */
    void onDestroy();
    void onStart();
    void onStop();
}
