/*
 * Turns iGoles match JSON into IGolesMatch objects: from parses one object, and listFrom parses an
 * array by calling from for each element. Team fields accept two shapes, and full team objects are
 * handed to IGolesTeamParser. Parsing is lenient: missing keys fall back to defaults, and errors
 * are logged rather than thrown.
 */
package com.lordetia.core.model.parser;

import com.lordetia.core.model.IGolesMatch;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

public class IGolesMatchParser {
    private static final String TAG = "IGolesMatchParser";

    public static IGolesMatch from(JSONObject json) {
        if(json == null) {
            return null;
        }

        IGolesMatch match = new IGolesMatch();

        try {
            // The opt getters never throw on a missing key. Absent strings become "" and absent
            // ints become 0, except status, which defaults to "OPEN".
            match.setTitle(json.optString("title"));
            match.setDate(json.optString("date"));
            match.setIdCompeticion(json.optInt("idCompeticion"));
            match.setIdMatch(json.optInt("idMatch"));
            match.setIdRound(json.optInt("idRound"));
            match.setProvisional(json.optString("provisional"));
            match.setStatus(json.optString("status", "OPEN"));

            // Teams may come either as a plain name or as a full team object
            if(json.optJSONObject("teamLocal") == null){
                match.setTeamLocalName(json.optString("teamLocal"));
            } else {
                match.setTeamLocal(IGolesTeamParser.from(json.getJSONObject("teamLocal")));
            }
            if(json.optJSONObject("teamVisitor") == null){
                match.setTeamVisitorName(json.optString("teamVisitor"));
            } else {
                match.setTeamVisitor(IGolesTeamParser.from(json.getJSONObject("teamVisitor")));
            }

        } catch (Exception e) {
            Timber.e(e, "Error parsing search results");
        }

        return match;
    }

    public static List<IGolesMatch> listFrom(JSONArray json) {
        if(json == null){
            return null;
        }

        List<IGolesMatch> list = new ArrayList<>();

        // getJSONObject throws on a non-object element and the catch sits outside the loop, so
        // parsing stops there and earlier matches are kept. For example, [match, 5, match] yields
        // a one-element list.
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
