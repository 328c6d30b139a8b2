package com.lordetia.core.helper;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

/**
 * Holds the app's event bus (Otto). Otto's bus only runs on the main thread, so whatever is
 * asked from another thread (a timer, a service, a network callback) is handed to the main
 * thread and done there, in the order it was asked.
 */
public class EventBusHelper {

    private static final Bus mBus = new Bus();
    private static final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static void register(final Object object) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                mBus.register(object);
            }
        });
    }

    public static void unregister(final Object object) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                mBus.unregister(object);
            }
        });
    }

    public static void publish(final Object event) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                mBus.post(event);
            }
        });
    }

    /**
     * Registers the publisher, posts the event and unregisters the publisher again.
     */
    public static void registerPublish(final Object publisher, final Object event) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                mBus.register(publisher);
                mBus.post(event);
                mBus.unregister(publisher);
            }
        });
    }

    private static void runOnMainThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mMainHandler.post(action);
        }
    }
}
