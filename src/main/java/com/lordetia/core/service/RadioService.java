/*
 * Started service that streams a radio URL through a single MediaPlayer. Each start command
 * releases any current player and prepares a new one asynchronously. Once prepared, it starts
 * playback and shows a radio notification with the given title. Destroying the service or removing
 * its task stops playback, frees the player and cancels that notification.
 */
package com.lordetia.core.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import androidx.core.app.NotificationManagerCompat;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.R;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.helper.NotificationHelper;

public class RadioService extends Service
{
    private static final String EXTRA_DETAIL_URL = "detailUrl";
    private static final String EXTRA_DETAIL_TITLE = "detailTitle";
    private static final String TAG = "RadioService";

    private MediaPlayer mp;

    /**
     * The URL is expected without a scheme; onStartCommand prepends one.
     */
    public static Intent from(Context context, String detailUrl, String title) {
        Intent i = new Intent(context, RadioService.class);
        i.putExtra(EXTRA_DETAIL_URL, detailUrl);
        i.putExtra(EXTRA_DETAIL_TITLE, title);

        return i;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Releasing before replacing keeps at most one stream playing when the service is started
        // again with a new station.
        if (mp != null) {
            mp.release();
        }
        mp = new MediaPlayer();
        try {
            String url = "http://" + intent.getStringExtra(EXTRA_DETAIL_URL);
            final String title = intent.getStringExtra(EXTRA_DETAIL_TITLE);
            LogHelper.v(TAG, "Starting radio from given url: " + url);
            mp.setDataSource(this, Uri.parse(url));
            mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning false marks the error as unhandled, which makes MediaPlayer call
                    // its completion listener; none is set here.
                    return false;
                }
            });
            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    NotificationHelper.addRadioNotification((BaseApplication) getApplicationContext(), title);
                }
            });
            // Preparation runs asynchronously, so a slow stream does not block onStartCommand;
            // playback starts in the listener above.
            mp.prepareAsync();

        } catch (Exception e) {
            LogHelper.e(TAG, "Error starting radio service", e);
        }

        // If the system kills the service, it is not recreated, so playback does not resume on its
        // own.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    @Override
    public void onDestroy () {
        LogHelper.v(TAG, "onDestroy called");
        release();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // onTaskRemoved exists from API 14 onward.
        if (Build.VERSION.SDK_INT >= 14) {
            LogHelper.v(TAG, "onTaskRemoved called");
            release();
        }
    }

    private void release() {
        // The null guard lets release run twice, from onTaskRemoved and then onDestroy, without
        // touching a freed player.
        if (mp == null) {
            return;
        }
        stop();
        mp.release();
        mp = null;
        cancelNotification();
    }

    private void stop() {
        mp.stop();
    }

    private void cancelNotification() {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        notificationManagerCompat.cancel(R.string.radiomd_section_id);
    }
}
