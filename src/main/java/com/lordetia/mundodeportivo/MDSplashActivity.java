/*
 * On a SplashEvent, the splash screen opens the main activity and finishes itself, so Back does
 * not return to it.
 */
package com.lordetia.mundodeportivo;

import com.lordetia.core.activity.base.BaseSplashActivity;
import com.lordetia.core.model.event.SplashEvent;
import com.squareup.otto.Subscribe;

public class MDSplashActivity extends BaseSplashActivity {

    @Subscribe
    public void onSplashEventReceived(SplashEvent splashEvent) {
        launchMainActivity();
        this.finish();
    }

}
