/*
 * Reads iGoles match lists and subscribes or unsubscribes the device to a single match. Lists come
 * from a GET parsed by IGolesMatchParser. The subscription calls format one URL suffix from the
 * push UDID and match id, prepend the environment prefix, and send PUT to subscribe or DELETE to
 * unsubscribe, reporting success as a boolean.
 */
package com.lordetia.core.model.repository.ws;

import android.content.Context;

import com.lordetia.core.R;
import com.lordetia.core.model.IGolesMatch;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.parser.IGolesMatchParser;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;

import timber.log.Timber;

public class RestIGolesMatchRepository extends IGolesRestRepository<IGolesMatch> {
    private static final String TAG = "RestDetailRepository";

    public RestIGolesMatchRepository(Context context) {
        super(context);
    }

    @Override
    public IGolesMatch findByUrl(String url) {
        throw new IllegalStateException("Unimplemented");
    }

    @Override
    public List<IGolesMatch> findListByUrl(String url) {
        JSONArray json;
        try {
            // Errors are logged and give null rather than an empty list, so callers can tell a
            // failed fetch from a round with no matches.
            json = getContentAsJsonArray(url, HttpMethod.GET);
            return IGolesMatchParser.listFrom(json);
        } catch (Exception e) {
            Timber.e(e, "Error while retrieving content detail with url "+ url + " from webservices");
            return null;
        }
    }


    public boolean suscribeToMatch(int idMatch) {
        Response response;
        try {

            Context context = getContext();
            Settings settings = Settings.getInstance();
            // The format resource takes the push UDID from Settings and the match id as arguments,
            // and the same suffix serves both subscribe and unsubscribe.
            String url = context.getString(R.string.ws_igoles_match_suscribe_suffix, settings.getPushUDID(), idMatch);
            url = buildContentUrl(url);

            // The subscription is sent as a form body with the single field mode=BASIC.
            RequestBody body = new FormBody.Builder()
                    .add("mode", "BASIC")
                    .build();

            response = doRequest(url, HttpMethod.PUT, body);
        } catch(Throwable t) {
            return false;
        }

        boolean res = false;
        try {
            if (response != null && response.isSuccessful()) {
                res = true;
            }
        } catch(Exception e) {
            e.getMessage();
            res = false;
        }
        return res;
    }


    public boolean unsuscribeToMatch(int idMatch) {
        Response response;

        try {
            Context context = getContext();
            Settings settings = Settings.getInstance();
            String url = context.getString(R.string.ws_igoles_match_suscribe_suffix, settings.getPushUDID(), idMatch);
            url = buildContentUrl(url);

            // A null body works here because doRequest's DELETE branch sends no body.
            response = doRequest(url, HttpMethod.DELETE, null);
        } catch(Throwable t) {
            return false;
        }

        boolean res = false;
        try {
            if (response != null && response.isSuccessful()) {
                res = true;
            }
        } catch(Exception e) {
            e.getMessage();
            res = false;
        }
        return res;
    }

}
