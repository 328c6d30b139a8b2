/*
 * Base for the iGoles web service repositories, adding a chosen HTTP method and request body to
 * the GET-only flow inherited from BaseRestRepositoryImpl. Each getContent method builds the URL
 * from the current environment prefix plus a suffix. The getAs methods parse the body as a JSON
 * object or array, getBody reads the body, and doRequest sends the request. Subclasses implement
 * findByUrl and findListByUrl on these helpers, and failures surface as the
 * RestRepositoryException that manageError throws.
 */
package com.lordetia.core.model.repository.ws;

import android.content.Context;

import com.lordetia.core.model.Environment;
import com.lordetia.core.model.Settings;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Abstract repository definition.
 * @param <T> the type of model the repository will manage.
 */
public abstract class IGolesRestRepository<T> extends BaseRestRepositoryImpl {

    /**
     * Chooses how doRequest builds the request; GET and DELETE ignore any body passed in.
     */
    public enum HttpMethod {GET, POST, PUT, DELETE};

    public IGolesRestRepository(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    protected JSONObject getContentAsJson(int urlSuffixResId, HttpMethod httpMethod)
            throws RestRepositoryException {
        String url = buildContentUrl(urlSuffixResId);
        return getAsJson(url, httpMethod);
    }

    protected JSONObject getContentAsJson(String urlSuffix, HttpMethod httpMethod)
            throws RestRepositoryException {
        String url = buildContentUrl(urlSuffix);
        return getAsJson(url, httpMethod);
    }

    /**
     * With POST or PUT the reqBody must not be null, because the request builder then throws and
     * the failure surfaces as RestRepositoryException.
     */
    protected JSONObject getContentAsJson(String urlSuffix, HttpMethod httpMethod, RequestBody reqBody)
            throws RestRepositoryException {
        String url = buildContentUrl(urlSuffix);
        return getAsJson(url, httpMethod, reqBody);
    }

    /**
     * Parse errors are logged and give null, while request failures propagate as
     * RestRepositoryException from getBody.
     */
    protected JSONObject getAsJson(String url, HttpMethod httpMethod, RequestBody reqBody) throws RestRepositoryException {
        try {
            String response = getBody(url, httpMethod, reqBody);
            return response != null ? new JSONObject(response) : null;
        } catch (JSONException e) {
            Timber.e(e, "JSON error while parsing "+ url + " response");
        }
        return null;
    }

    protected JSONArray getContentAsJsonArray(int urlSuffixResId, HttpMethod httpMethod, RequestBody reqBody)
            throws RestRepositoryException {
        String url = buildContentUrl(urlSuffixResId);
        return getAsJsonArray(url, httpMethod, reqBody);
    }

    protected JSONArray getContentAsJsonArray(String urlSuffix, HttpMethod httpMethod, RequestBody reqBody)
            throws RestRepositoryException {
        String url = buildContentUrl(urlSuffix);
        return getAsJsonArray(url, httpMethod, reqBody);
    }

    protected JSONArray getAsJsonArray(String url, HttpMethod httpMethod, RequestBody reqBody)
            throws RestRepositoryException {
        try {
            String response = getBody(url, httpMethod, reqBody);
            return response != null ? new JSONArray(response) : null;
        } catch (JSONException e) {
            Timber.e(e, "JSON error while parsing "+ url + " response");
        }
        return null;
    }

    protected JSONObject getAsJson(String url, HttpMethod httpMethod) throws RestRepositoryException {
        try {
            // OkHttp rejects POST and PUT without a body, so an empty form body lets them go out
            // with no fields. GET and DELETE ignore it.
            RequestBody body = new FormBody.Builder()
                    .build();
            String response = getBody(url, httpMethod, body);
            return response != null ? new JSONObject(response) : null;
        } catch (JSONException e) {
            Timber.e(e, "JSON error while parsing "+ url + " response");
        }
        return null;
    }

    protected JSONArray getContentAsJsonArray(int urlSuffixResId, HttpMethod httpMethod)
            throws RestRepositoryException {
        String url = buildContentUrl(urlSuffixResId);
        return getAsJsonArray(url, httpMethod);
    }

    protected JSONArray getContentAsJsonArray(String urlSuffix, HttpMethod httpMethod) throws RestRepositoryException {
        String url = buildContentUrl(urlSuffix);
        return getAsJsonArray(url, httpMethod);
    }

    /**
     * Works like getAsJson without a body but expects a top-level array, so an object response
     * makes the JSONArray constructor throw and the method returns null.
     */
    protected JSONArray getAsJsonArray(String url, HttpMethod httpMethod) throws RestRepositoryException {
        try {
            String response = getBody(url, httpMethod, new FormBody.Builder().build());
            return response != null ? new JSONArray(response) : null;
        } catch (JSONException e) {
            Timber.e(e, "JSON error while parsing "+ url + " response");
        }
        return null;
    }

    protected String getBody(String url, HttpMethod httpMethod, RequestBody reqBody) throws RestRepositoryException {
        try {
            Response response = doRequest(url, httpMethod, reqBody);
            // string reads the whole body and closes it. A response that reaches here is always
            // successful, since doRequest throws first on failure.
            return response.body().string();
        } catch (Exception e) {
            manageError("Error executing http get "+url, e);
            return null;
        }
    }

    /**
     * execute blocks the calling thread. The non-2xx exception thrown inside the try is caught and
     * rewrapped by manageError, so callers see a RestRepositoryException whose cause carries the
     * status code and message.
     */
    protected Response doRequest(String url, HttpMethod httpMethod, RequestBody reqBody) throws RestRepositoryException {
        Response response;
        try {
            Timber.v("Executing http get url: "+url);

            OkHttpClient httpClient = getHttpClient();
            Request.Builder requestBuilder = new Request.Builder()
                    .url(url);

            // Every HttpMethod constant has a case, so the builder always gets an explicit method.
            switch(httpMethod) {
                case GET:
                    requestBuilder.get();
                    break;
                case POST:
                    requestBuilder.post(reqBody);
                    break;
                case PUT:
                    requestBuilder.put(reqBody);
                    break;
                case DELETE:
                    requestBuilder.delete();
                    break;
            }

            response = httpClient.newCall(requestBuilder.build()).execute();

            if (!response.isSuccessful()) {
                throw new RestRepositoryException("Received " + response.code() + " "
                        + response.message()+ " response");
            }

            return response;
        } catch (Exception e) {
            manageError("Error executing http get "+url, e);
            return null;
        }
    }

    @Override
    protected String buildContentUrl(int urlSuffix) {
        return buildContentUrl(getContext().getString(urlSuffix));
    }

    @Override
    protected String buildContentUrl(String urlSuffix) {
        // The prefix is read from Settings on each call, so changing the environment affects the
        // next request. Nothing is inserted between the parts: prefix "ab/" and suffix "matches"
        // give "ab/matches".
        Context ctx = getContext();
        Environment environment = Settings.getInstance().getEnvironment();
        String prefix = environment.getIGolesUrlPrefix(ctx);
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(urlSuffix);
        return sb.toString();
    }


    /**
     * RestIGolesCompetitionRepository, RestIGolesMatchRepository,
     * RestIGolesMatchSubscriptionRepository and RestIGolesRoundListRepository all throw
     * IllegalStateException from this method.
     */
    public abstract T findByUrl(String id);

    public abstract List<T> findListByUrl(String url);



}
