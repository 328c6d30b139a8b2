/*
 * Passes the bus and the application's trackers into BaseDefaultToolbarHandler, and keeps the
 * context for its own use.
 */
package com.lordetia.core.data;

import android.content.Context;

import com.lordetia.core.BaseApplication;
import com.squareup.otto.Bus;

public class DefaultToolbarHandler extends  BaseDefaultToolbarHandler {

    private final Context mContext;

    public DefaultToolbarHandler(Context context, Bus bus) {
        super(bus, BaseApplication.globals(context).getAppTrackers());
        mContext = context;
    }
}
