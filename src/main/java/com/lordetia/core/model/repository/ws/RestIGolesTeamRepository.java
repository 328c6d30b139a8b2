/*
 * Fetches lists of teams from the web service and subscribes or unsubscribes the device's push
 * identifier to one team. findListByUrl hands the JSON array from the inherited GET helper to
 * IGolesTeamParser. The two subscription methods build the same team URL from a string resource,
 * the push UDID from Settings and the team id, and differ only in HTTP verb: PUT with form field
 * mode=0, or DELETE with no body. Each method reports failure through its return value instead of
 * throwing.
 */
package com.lordetia.core.model.repository.ws;

import android.content.Context;

import com.lordetia.core.R;
import com.lordetia.core.model.IGolesTeam;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.parser.IGolesTeamParser;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Rest repository implementation for {@link IGolesTeam}
 */
public class RestIGolesTeamRepository extends IGolesRestRepository<IGolesTeam> {

    private static final String TAG = "RestDetailRepository";

    public RestIGolesTeamRepository(Context context) {
        super(context);
    }

    @Override
    public IGolesTeam findByUrl(String url) {
        throw new IllegalStateException("Unimplemented");
    }

    @Override
    public List<IGolesTeam> findListByUrl(String url) {
        // Stays null when the request or parsing throws, so callers get null, not an empty list,
        // on any failure.
        List<IGolesTeam> result = null;
        try {
            result = IGolesTeamParser.listFrom(getContentAsJsonArray(
                    url, HttpMethod.GET
            ));

        } catch (Exception ex) {
            Timber.e(ex, "Error while retrieving content detail with url " + url + " from webservices");
        }

        return result;
    }

    public boolean suscribeToTeam(int teamId) {
        boolean res = false;
        try {
            String url = buildContentUrl(getContext().getString(R.string.ws_igoles_team_suscribe_suffix,
                    Settings.getInstance().getPushUDID(),
                    teamId));

            RequestBody body = new FormBody.Builder()
                    .add("mode", "0")
                    .build();

            Response resp = doRequest(url, HttpMethod.PUT, body);
            // A null response and a non-2xx status both count as failure.
            res = resp != null && resp.isSuccessful();
        } catch (Exception ex) {
            ex.getMessage();
        } finally {
            // Returning from finally means any exception while building the URL or sending the
            // request yields false.
            return res;
        }
    }

    public boolean unsuscribeToTeam(int teamId) {
        boolean res = false;
        try {
            String url = buildContentUrl(getContext().getString(R.string.ws_igoles_team_suscribe_suffix,
                    Settings.getInstance().getPushUDID(),
                    teamId));
            Response resp = doRequest(url, HttpMethod.DELETE, null);
            res = resp != null && resp.isSuccessful();
        } catch (Exception ex) {
            ex.getMessage();
        } finally {
            return res;
        }
    }


}
