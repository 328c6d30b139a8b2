/*
 * Template for background workers. Each start request is tagged with its start id, the subclass's
 * handleIntent runs on the worker thread, and the service then stops itself for that id. Helpers
 * give subclasses the application object, event-bus publishing and the shared writable database.
 */
package com.lordetia.core.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.helper.DatabaseHelper;
import com.lordetia.core.helper.EventBusHelper;

/**
 * Base class for {@link android.app.IntentService} to help the subclass
 * to simplify their usages and implementation.
 *
 * Used to call webservices and manage data.
 */
@SuppressWarnings("unused")
public abstract class BaseIntentService extends IntentService {

    public BaseIntentService(String name) {
        super(name);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent != null) {
            // Stored so onHandleIntent can pass this exact id to stopSelf(int), which only stops
            // the service when no newer start request has arrived.
            intent.putExtra("SERVICE_ID", startId);
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onHandleIntent(Intent intent) {

        handleIntent(intent);

        int serviceId = intent.getIntExtra("SERVICE_ID", -1);

        // -1 is the getIntExtra default, meaning no id was stored; the service then stops
        // unconditionally.
        if (serviceId == -1) {
            stopSelf();
        } else {
            stopSelf(serviceId);
        }

    }

    protected abstract void handleIntent(Intent intent);

    protected BaseApplication getBaseApplication() {
        Context ctx = getApplicationContext();

        // Casts the application context to BaseApplication, so the application class must extend
        // it or a ClassCastException follows.
        return (ctx != null)? (BaseApplication) ctx : null;
    }

    protected void postEvent(Object event) {
        EventBusHelper.registerPublish(this, event);
    }

    protected SQLiteDatabase getWritableDatabase() {
        return DatabaseHelper.getInstance(getBaseApplication()).getWritableDatabase();
    }

}
