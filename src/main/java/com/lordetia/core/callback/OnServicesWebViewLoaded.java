/*
 * Callback reporting whether the services web view finished loading.
 */
package com.lordetia.core.callback;

public interface OnServicesWebViewLoaded {
    void onServicesWebViewLoaded(boolean isWebViewLoaded);
}
