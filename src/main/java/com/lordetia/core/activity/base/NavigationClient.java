package com.lordetia.core.activity.base;

/**
 * Takes part in the back navigation of the activity it was added to (see {@link NavigationHost}).
 */
public interface NavigationClient {
    /**
     * @return true when the client went back itself, so the activity must not.
     */
    boolean overridesBackButton();
}
