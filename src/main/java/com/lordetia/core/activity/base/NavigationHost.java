package com.lordetia.core.activity.base;

/**
 * An activity that asks its {@link NavigationClient}s before going back.
 */
public interface NavigationHost {
    void addNavigationClient(NavigationClient client);

    void removeNavigationClient(NavigationClient client);
}
