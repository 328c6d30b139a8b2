/*
 * Loads lists of iGoles competitions with a GET to the environment prefix plus a given suffix,
 * mapping each array element to an IGolesCompetition through the static from overloads. Looking up
 * a single competition by URL is not supported.
 */
package com.lordetia.core.model.repository.ws;

import android.content.Context;

import com.lordetia.core.model.IGolesCompetition;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

public class RestIGolesCompetitionRepository extends IGolesRestRepository<IGolesCompetition> {
    private static final String TAG = "RestDetailRepository";

    public RestIGolesCompetitionRepository(Context context) {
        super(context);
    }

    @Override
    public IGolesCompetition findByUrl(String url) {
        throw new IllegalStateException("Unimplemented");
    }

    @Override
    public List<IGolesCompetition> findListByUrl(String url) {
        // Any failure, including RestRepositoryException, is logged and gives null. A body that is
        // not a JSON array also ends as null, while an empty array gives an empty list.
        try {
            JSONArray json = getContentAsJsonArray(url, HttpMethod.GET);
            return RestIGolesCompetitionRepository.from(json);
        } catch (Exception e) {
            Timber.e(e, "Error while retrieving content detail with url "+ url + " from webservices");
            return null;
        }
    }

    public static IGolesCompetition from(JSONObject json) {
        if(json == null) {
            return null;
        }

        IGolesCompetition comp = new IGolesCompetition();

        try {
            // All three keys are required and read in order. If badge is missing, for example, id
            // and title stay set and badge is left unset on the returned competition.
            comp.setIdCompetition(json.getInt("idCompetition"));
            comp.setTitle(json.getString("title"));
            comp.setBadge(json.getString("badge"));
        } catch (Exception e) {
            Timber.e(e, "Error parsing search results");
        }

        return comp;
    }

    /**
     * Overloads from by parameter type. A non-object element stops the loop, and the competitions
     * parsed before it are kept.
     */
    public static List<IGolesCompetition> from(JSONArray json) {
        if(json == null) {
            return null;
        }

        List<IGolesCompetition> list = new ArrayList<>();
        try {
            for (int i =0; i<json.length(); i++){
                list.add(from(json.getJSONObject(i)));
            }
        } catch (Exception e) {
            Timber.e(e, "Error parsing search results");
        }

        return list;
    }
}
