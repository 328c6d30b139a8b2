/*
 * Fetches a list of iGoles matches with a GET to the environment prefix plus the given suffix and
 * parses it with IGolesMatchParser, the same path as RestIGolesMatchRepository's list. Looking up
 * one match by URL is not supported.
 */
package com.lordetia.core.model.repository.ws;

import android.content.Context;

import com.lordetia.core.model.IGolesMatch;
import com.lordetia.core.model.parser.IGolesMatchParser;

import java.util.List;

import org.json.JSONArray;

import timber.log.Timber;

public class RestIGolesMatchSubscriptionRepository extends IGolesRestRepository<IGolesMatch> {
    private static final String TAG = "RestDetailRepository";

    public RestIGolesMatchSubscriptionRepository(Context context) {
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
            json = getContentAsJsonArray(url, HttpMethod.GET);
            return IGolesMatchParser.listFrom(json);
        } catch (Exception e) {
            // Request and transport failures are logged and give null, so callers must check for
            // null before using the list.
            Timber.e(e, "Error while retrieving content detail with url "+ url + " from webservices");
            return null;
        }
    }

}
