/*
 * Polls a set of scoreboard URLs every ten seconds while at least one URL is registered. Start
 * intents from getAddRefreshIntent or getRemoveRefreshIntent become messages for ScoreboardTask, a
 * Handler on a private HandlerThread, so the URL list is read and changed only on that thread.
 * After every message the task either schedules the next poll or, when the list is empty, stops
 * the service. Each poll downloads and parses every URL and posts one ScoreboardUpdateEvent on the
 * application's global bus.
 */
package com.lordetia.core.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.webkit.URLUtil;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.lordetia.core.BaseApplication;
import com.lordetia.core.data.Scoreboard;
import com.lordetia.core.model.event.ScoreboardUpdateEvent;
import com.squareup.otto.Bus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Looks for scoreboard at the specified interval.
 */
public class ScoreboardService extends Service {

    private static final boolean DEBUG = false;

    private static final String EXTRA_URL = "EXTRA_URL";

    private static final String ACTION_REFRESH = "ACTION_REFRESH";
    private static final String ACTION_REMOVE = "ACTION_REMOVE";
    /**
     * Delay between polls; scheduleRefresh converts it to 10,000 ms.
     */
    private static final int DURATION_SECONDS = 10;

    private Bus mBus;

    private ScoreboardTask mScoreboardTask;
    private HandlerThread mHandlerThread;

    public ScoreboardService() {
    }

    public static Intent getAddRefreshIntent(Context context, String url) {
        Intent intent = new Intent(context, ScoreboardService.class);
        intent.setAction(ACTION_REFRESH);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    public static Intent getRemoveRefreshIntent(Context context, String url) {
        Intent intent = new Intent(context, ScoreboardService.class);
        intent.setAction(ACTION_REMOVE);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (DEBUG) {
            Timber.v("onCreate");
        }

        // Network calls run on this thread instead of the main one, and its looper must be started
        // before ScoreboardTask is built on it.
        mHandlerThread = new HandlerThread("ScoreboardServiceUpdate");
        mHandlerThread.start();

        mScoreboardTask = new ScoreboardTask(mHandlerThread.getLooper());

        mBus = BaseApplication.globals(this).globalBus();
    }

    @Override
    public void onDestroy() {
        if (DEBUG) {
            Timber.v("onDestroy");
        }
        // Quitting the looper discards any pending delayed poll, so no refresh runs after the
        // service is destroyed.
        mHandlerThread.quit();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("This service does not support Bind");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // START_STICKY lets the system restart the service with a null intent; this check skips
        // it, and nothing is queued in that case.
        if (intent != null) {

            String action = intent.getAction();
            String url = intent.getStringExtra(EXTRA_URL);
            switch (action) {
                case ACTION_REFRESH:
                    mScoreboardTask.addQueue(url);
                    break;
                case ACTION_REMOVE:
                    mScoreboardTask.removeQueue(url);
                    break;
                default:
                    break;
            }
        }
        if (DEBUG) {
            Timber.v("onStartCommand");
        }
        return START_STICKY;
    }

    private class ScoreboardTask extends Handler {

        static final int STOP = 2;

        private static final int ADD_TO_QUEUE = 3;

        private static final int REMOVE_FROM_QUEUE = 4;

        private static final int PROCESS_QUEUE = 5;

        /**
         * URLs to poll, kept free of duplicates by addToQueue and changed only inside
         * handleMessage on the handler thread.
         */
        private List<String> mRequestList = new ArrayList<>();

        private OkHttpClient mClient = new OkHttpClient();

        ScoreboardTask(Looper looper) {
            super(looper);
        }

        void addQueue(String url) {
            obtainMessage(ADD_TO_QUEUE, url).sendToTarget();
        }

        void removeQueue(String url) {
            obtainMessage(REMOVE_FROM_QUEUE, url).sendToTarget();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case STOP:
                    ScoreboardService.this.stopSelf();
                    break;
                case ADD_TO_QUEUE:
                    addToQueue((String) msg.obj);
                    break;
                case REMOVE_FROM_QUEUE:
                    removeFromQueue((String) msg.obj);
                    break;
                case PROCESS_QUEUE:
                    refresh();
                    break;
            }

            // Runs after every message, including PROCESS_QUEUE, which keeps polling going: each
            // poll schedules the next one.
            scheduleRefresh();
        }

        private void removeFromQueue(String url) {
            // An unknown URL is ignored; if this empties the list, the following scheduleRefresh
            // stops the service.
            mRequestList.remove(url);
        }

        private void addToQueue(String url) {
            if (!mRequestList.contains(url)) {
                mRequestList.add(url);
            }
        }

        private void refresh() {
            if (mRequestList.isEmpty()) {
                return;
            }

            Request.Builder requestBuilder = new Request.Builder();
            // Keyed by scoreboard id, so when several URLs return the same id, the entry from the
            // URL later in the list wins.
            Map<String, Scoreboard> scoreboardMap = new HashMap<>();
            for (String url : mRequestList) {
                // Invalid URLs are logged and skipped on every poll but stay in the list.
                if (!URLUtil.isValidUrl(url)) {
                    Timber.e("The score url is not valid!! %s", url);
                    continue;
                }

                Request request = requestBuilder.url(url).build();
                try {
                    // Requests run one after another and block this thread, so a slow server
                    // delays the remaining URLs and the next scheduling.
                    Response response = mClient.newCall(request).execute();

                    ObjectMapper objectMapper = BaseApplication.globals(ScoreboardService.this)
                            .getJsonMapper();

                    List<Scoreboard> data;

                    // The body must be a JSON array of Scoreboard objects; Jackson's parse errors
                    // extend IOException and land in the catch below.
                    data = objectMapper.readValue(
                            response.body().byteStream(), objectMapper.getTypeFactory()
                                    .constructCollectionType(List.class, Scoreboard.class)
                    );
                    response.close();
                    List<? extends Scoreboard> scoreboards;
                    scoreboards = decorateScores(data);
                    for (Scoreboard scoreboard : scoreboards) {
                        scoreboardMap.put(scoreboard.getId(), scoreboard);
                    }

                } catch (IOException e) {
                    Timber.e(e, "Error loading score boards");
                }
            }

            // Posted after every poll, even when every URL failed, in which case the map is empty.
            mBus.post(new ScoreboardUpdateEvent(scoreboardMap));
        }

        /**
         * Hook to decorate the scores; currently returns them unchanged.
         *
         * @param scoreboardList
         */
        private List<? extends Scoreboard> decorateScores(List<? extends Scoreboard> scoreboardList) {
            return scoreboardList;
        }

        private void scheduleRefresh() {
            if (mRequestList.isEmpty()) {
                ScoreboardService.this.stopSelf();
                return;
            }

            // Dropping any pending poll first keeps at most one queued, so each add or remove
            // pushes the next poll a full ten seconds out.
            mScoreboardTask.removeMessages(PROCESS_QUEUE);
            mScoreboardTask.sendEmptyMessageDelayed(PROCESS_QUEUE,
                    TimeUnit.SECONDS.toMillis(DURATION_SECONDS));
        }
    }
}
