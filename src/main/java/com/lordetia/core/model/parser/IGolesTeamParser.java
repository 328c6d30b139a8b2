/*
 * Builds IGolesTeam objects from team JSON, either singly or from an array by calling from per
 * element; IGolesMatchParser uses from for teams sent as full objects. Failures are logged, and a
 * partly filled team is still returned.
 */
package com.lordetia.core.model.parser;

import com.lordetia.core.model.IGolesTeam;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

public class IGolesTeamParser {
    private static final String TAG = "IGolesTeamParser";

    public static IGolesTeam from(JSONObject json) {
        if(json == null){
            return null;
        }

        IGolesTeam team = new IGolesTeam();

        try {
            // The name may arrive under either key. nameTeam wins when both exist, and with
            // neither the name is left unset.
            if(json.has("nameTeam")) {
                team.setTeamName(json.optString("nameTeam"));
            } else if (json.has("teamName")) {
                team.setTeamName(json.optString("teamName"));
            }

            team.setTeamBadge(json.optString("teamBadge"));
            // getInt throws when idTeam is missing or not numeric; because name and badge are
            // already set by then, the returned team keeps them.
            team.setIdTeam(json.getInt("idTeam"));

        } catch (Exception e) {
            Timber.e(e, "Error parsing search results");
        }

        return team;
    }

    public static List<IGolesTeam> listFrom(JSONArray json){
        if(json == null){
            return null;
        }

        List<IGolesTeam> list = new ArrayList<>();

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
