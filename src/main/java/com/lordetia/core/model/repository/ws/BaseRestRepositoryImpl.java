/*
 * Base for repositories that fetch JSON with OkHttp GET requests. Subclasses supply
 * buildContentUrl, and the getContentAsJson methods turn a resource id or suffix into a full URL.
 * That URL passes through getAsJson and getBody, and every transport or HTTP failure ends in
 * manageError.
 */
package com.lordetia.core.model.repository.ws;

import android.content.Context;

import com.lordetia.core.BaseApplication;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public abstract class BaseRestRepositoryImpl {

    protected Context mContext;
    /**
     * Static, so one client is shared by every repository instance and subclass; it is taken from
     * the application globals the first time getHttpClient runs.
     */
    private static OkHttpClient mClient;

    public BaseRestRepositoryImpl(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    protected OkHttpClient getHttpClient() {
        if(mClient == null) {
            mClient = BaseApplication.globals(mContext).okHttp();
        }
        return mClient;
    }

    protected JSONObject getContentAsJson(int urlSuffixResId) throws RestRepositoryException {
        String url = buildContentUrl(urlSuffixResId);
        return getAsJson(url);
    }

    protected JSONObject getContentAsJson(String urlSuffix) throws RestRepositoryException {
        String url = buildContentUrl(urlSuffix);
        return getAsJson(url);
    }

    protected abstract String buildContentUrl(int urlSuffixResId);

    protected abstract String buildContentUrl(String urlSuffix);

    /**
     * A malformed body is logged and yields null instead of an exception. Network and HTTP
     * failures still throw RestRepositoryException from getBody.
     */
    protected JSONObject getAsJson(String url) throws RestRepositoryException {
        try {
            String response = getBody(url);
            return response != null ? new JSONObject(response) : null;
        } catch (JSONException e) {
            Timber.e(e, "JSON error while parsing "+ url + " response");
        }
        return null;
    }

    protected String getBody(String url) throws RestRepositoryException {

        Response response;
        try {
            Timber.v("Executing http get url: "+url);


            Request request = new Request.Builder()
                    .url(url)
                    .build();

            // execute blocks until the response arrives, so this must run off the main thread. A
            // non-2xx status throws inside the try, so it is caught below and rewrapped by
            // manageError.
            response = getHttpClient().newCall(request).execute();

            if (!response.isSuccessful()) {
                throw new RestRepositoryException("Received " + response.code() + " "
                        + response.message()+ " response");
            }

            return response.body().string();
        } catch (Exception e) {
            manageError("Error executing http get "+url, e);
            return null;
        }
    }

    /**
     * Always throws, so the return null after each call only satisfies Java's rule that the method
     * return a value.
     */
    protected void manageError(String message, Exception e) throws RestRepositoryException {
        Timber.e(e, message);
        throw new RestRepositoryException(e);
    }
}
