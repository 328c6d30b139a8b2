/*
 * Builds a ScheduleResult holding an HTML string and a list of additional schedule entries with
 * link and name. from never returns null: null input gives an empty result, and any exception is
 * logged while fields set before it are kept.
 */
package com.lordetia.core.model.parser;

import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.AdditionalSchedule;
import com.lordetia.core.model.ScheduleResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleResultParser {

    private static final String TAG = "ScheduleResultParser";

    public static ScheduleResult from(JSONObject object) {
        ScheduleResult res = new ScheduleResult();
        if (object != null) {
            try {
                res.setHtml(object.optString("html"));
                // optJSONArray gives null when additionalSchedules is absent or not an array. That
                // null reaches parseElements, and the exception it raises is caught below, leaving
                // only html set.
                res.setAdditionals(parseElements(object.optJSONArray("additionalSchedules")));
            } catch (Exception e) {
                LogHelper.e(TAG, "search error", e);
            }
        }

        return res;
    }

    /**
     * Needs a non-null array. Each entry must be an object, or JSONException is thrown; name and
     * link default to empty strings.
     */
    protected static List<AdditionalSchedule> parseElements(JSONArray elements) throws JSONException {
        List<AdditionalSchedule> elementsList = new ArrayList<>();

        for (int i = 0; i < elements.length(); i++) {
            JSONObject json = elements.getJSONObject(i);
            AdditionalSchedule element = new AdditionalSchedule();
            element.setLink(json.optString("link"));
            element.setName(json.optString("name"));
            elementsList.add(element);
        }

        return elementsList;
    }
}
