/*
 * Fetches iGoles rounds as a JSON array with a GET to the environment prefix plus a suffix,
 * mapping each element to an IGolesRound through listFrom and from. Parsing is lenient: failures
 * are logged and partial results are returned. Looking up a single round by URL is not supported.
 */
package com.lordetia.core.model.repository.ws;

import android.content.Context;

import com.lordetia.core.model.IGolesRound;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

public class RestIGolesRoundListRepository extends IGolesRestRepository<IGolesRound> {
    private static final String TAG = "RestDetailRepository";

    public RestIGolesRoundListRepository(Context context) {
        super(context);
    }

    @Override
    public IGolesRound findByUrl(String url) {
        throw new IllegalStateException("Unimplemented");
    }

    @Override
    public List<IGolesRound> findListByUrl(String url) {
        JSONArray json;
        try {
            json = getContentAsJsonArray(url, HttpMethod.GET);
            // A failed request is logged and gives null, and a body that does not parse as an
            // array also reaches listFrom as null, which returns null.
            return RestIGolesRoundListRepository.listFrom(json);
        } catch (Exception e) {
            Timber.e(e, "Error while retrieving content detail with url "+ url + " from webservices");
            return null;
        }
    }

    public static IGolesRound from(JSONObject json) {
        if(json == null) {
            return null;
        }

        IGolesRound round = new IGolesRound();

        try {
            // The two ids and both dates are required and read in this order. A missing one
            // throws, leaving the later fields, title and status included, unset on the returned
            // round.
            round.setIdCompetition(json.getInt("idCompetition"));
            round.setIdRound(json.getInt("idRound"));
            round.setEndDate(json.getString("endDate"));
            round.setStartDate(json.getString("startDate"));
            // idRound is read first so the fallback title can use it: a round with idRound 7 and
            // no title becomes "Jornada 7".
            round.setTitle(json.optString("title", "Jornada " + round.getIdRound()));
            round.setStatus(json.optString("status", "OPEN"));
        } catch (Exception e) {
            Timber.e(e, "Error parsing search results");
        }

        return round;
    }

    public static List<IGolesRound> listFrom(JSONArray json) {
        if(json == null) {
            return null;
        }

        List<IGolesRound> list = new ArrayList<>();
        try {
            // getJSONObject throws on a non-object element, which ends the loop there while
            // keeping the rounds parsed so far.
            for (int i =0; i<json.length(); i++){
                list.add(from(json.getJSONObject(i)));
            }
        } catch (Exception e) {
            Timber.e(e, "Error parsing search results");
        }

        return list;
    }
}
