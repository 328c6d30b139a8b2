/*
 * Splash screen that fixes the orientation and shows the splash layout. When Google Play Services
 * are available, it starts push registration and, while in the foreground, posts a SplashEvent on
 * the event bus after three seconds. The activity is registered on the bus only between onResume
 * and onPause. onPause cancels the pending task, so leaving the screen before the delay ends stops
 * the event. launchMainActivity opens CoverActivity.
 */
package com.lordetia.core.activity.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.lordetia.core.R;
import com.lordetia.core.activity.CoverActivity;
import com.lordetia.core.helper.ContextHelper;
import com.lordetia.core.helper.EventBusHelper;
import com.lordetia.core.helper.GooglePlayServicesHelper;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.event.SplashEvent;
import com.lordetia.core.service.PushServerRegisterService;

import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseSplashActivity extends Activity {

    private static final String TAG = "BaseSplashActivity";
    private static final long SPLASH_SCREEN_DELAY = 3000L;
    private TimerTask task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The current screen orientation is requested only when the helper reports that it did not
        // lock the orientation itself.
        if (!ContextHelper.lockOrientationIfNecessary(this)) {
            setRequestedOrientation(ContextHelper.getScreenOrientation(this));
        }

        // A window feature must be requested before setContentView, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splash_screen);
        if (GooglePlayServicesHelper.checkGooglePlayAvailability(this)) {
            startService(PushServerRegisterService.from(this));
        } else {
            LogHelper.w(TAG, "No valid Google Play Services APK found.");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBusHelper.register(this);

        if (GooglePlayServicesHelper.checkGooglePlayAvailability(this)) {

            // A new task is created on each resume; the previous one was cancelled in onPause.
            task = new TimerTask() {
                @Override
                public void run() {
                    SplashEvent event = new SplashEvent();
                    EventBusHelper.publish(event);
                }
            };

            Timer timer = new Timer();
            // The delay is in milliseconds, so the event fires 3000 ms after resume, on the
            // timer's background thread.
            timer.schedule(task, SPLASH_SCREEN_DELAY);
        }
    }

    @Override
    protected void onPause() {
        if (this.task != null) {
            this.task.cancel();
        }

        GooglePlayServicesHelper.onPause();
        EventBusHelper.unregister(this);
        super.onPause();
    }

    public void launchMainActivity() {
        Intent mainIntent = new Intent().setClass(BaseSplashActivity.this, CoverActivity.class);
        startActivity(mainIntent);
    }
}
