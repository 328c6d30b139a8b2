/*
 * Base for the app's background tasks: it holds the application weakly, gives subclasses the
 * writable database through the DatabaseHelper singleton, and publishes results as events with the
 * task as the publisher.
 */
package com.lordetia.core.async;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.helper.DatabaseHelper;
import com.lordetia.core.helper.EventBusHelper;

import java.lang.ref.WeakReference;

public abstract class BaseAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
    /**
     * Weak, so a pending task does not keep the application reachable; getBaseApplication can
     * therefore return null.
     */
    private WeakReference<BaseApplication> mContext;

    public BaseAsyncTask(BaseApplication context) {
        mContext = new WeakReference<BaseApplication>(context);
    }

    protected BaseApplication getBaseApplication() {
        return mContext.get();
    }

    protected void postEvent(Object event) {
        EventBusHelper.registerPublish(this, event);
    }

    protected SQLiteDatabase getWritableDatabase() {
        return DatabaseHelper.getInstance(getBaseApplication()).getWritableDatabase();
    }
}
