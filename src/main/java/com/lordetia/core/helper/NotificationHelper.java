/*
 * Posts two kinds of system notifications. addNotification posts a tap-to-dismiss message that
 * opens CoverActivity, taking a fresh id from a process-wide counter so that it is added beside
 * earlier ones instead of replacing them. addRadioNotification reads the radio section url from
 * the database and posts an ongoing notification that opens RadioActivity under one fixed id, so
 * repeated calls update the same notification.
 */
package com.lordetia.core.helper;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.R;
import com.lordetia.core.activity.CoverActivity;
import com.lordetia.core.activity.RadioActivity;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Gestiona las notificaciones para android
 *
 */
public class NotificationHelper {

    /**
     * The counter is shared across threads and starts at 0, so the first id handed out is 1. It
     * resets when the process restarts, so ids can repeat across launches.
     */
    private static final AtomicInteger notificationIdCounter = new AtomicInteger(0);

    /**
     * Se utiliza para devolver el identificador unico de la notificacion en cada iteracion.
     * Una forma de evitar que las notificaciones sobreescriban una ya existente.
     *
     * @return notification id
     */
    public static int getNextNotificationId() {
        return notificationIdCounter.incrementAndGet();
    }

    /**
     * Anade una notificación a la bandeja de android.
     *
     * @param context context
     * @param title title
     * @param message msg
     */
    public static void addNotification(Context context, String title, String message) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        Intent notificationIntent = new Intent(context, CoverActivity.class);
        // CLEAR_TOP reuses an existing CoverActivity in the task and closes the activities above
        // it, instead of stacking a new instance.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);

        // The message is set both as the collapsed text and as BigTextStyle, so a long message
        // shows in full when expanded.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context)
                        .setAutoCancel(true)
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setContentTitle(title)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                        .setContentText(message);

        notificationBuilder.setContentIntent(contentIntent);

        Notification builtNotification = notificationBuilder.build();
        // Auto-cancel is set again directly on the built flags, so a tap removes the notification.
        builtNotification.flags |= Notification.FLAG_AUTO_CANCEL;

        notificationManager.notify(getNextNotificationId(), builtNotification);
    }

    public static void addRadioNotification(BaseApplication application, String notificationTitle) {


        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(application);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(application);

        // The url is read synchronously on the calling thread. findById's result is dereferenced
        // directly, so the radio section must exist in the database.
        SQLiteDatabase sqLiteDatabase = DatabaseHelper.getInstance(application).getWritableDatabase();
        String url = application.newSectionsBO(sqLiteDatabase).findById(
                application.getString(R.string.radiomd_section_id)
        ).getUrl();

        Intent notificationIntent = RadioActivity.from(application, url);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Its request code differs from the one in addNotification, which keeps the two pending
        // intents distinct. FLAG_UPDATE_CURRENT makes a repeat call refresh the existing intent's
        // extras with the newest url.
        PendingIntent contentIntent = PendingIntent.getActivity(application, 1, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Marked ongoing and not auto-cancelled, so tapping it leaves it posted.
        builder.setSmallIcon(R.drawable.play_s)
                .setContentText(notificationTitle)
                .setContentTitle(application.getString(R.string.app_name))
                .setOngoing(true)
                .setAutoCancel(false)
                .setContentIntent(contentIntent);

        // The fixed id is the resource id of radiomd_section_id, so each call replaces the single
        // radio notification instead of adding another.
        notificationManager.notify(R.string.radiomd_section_id, builder.build());
    }
}
