/*
 * Converts a search response into a SearchResult with URL, pagination flag, total, element list
 * and optional advertising. Null input returns null. Any exception during parsing is logged and
 * the partly filled result is still returned, never null in that case.
 */
package com.lordetia.core.model.parser;

import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.Element;
import com.lordetia.core.model.SearchResult;
import com.lordetia.core.model.parser.base.BaseBlocksParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchResultParser extends BaseBlocksParser {

    private static final String TAG = "SearchResultParser";

    public static SearchResult from(JSONObject json) {

        SearchResult res = null;
        if (json != null) {
            res = new SearchResult();
            try {
                res.setUrl(json.optString("url"));
                res.setPagination(json.optBoolean("pagination"));
                res.setTotal(json.optInt("total"));
                res.setElements(parseElements(json.optJSONArray("elements")));
                if (json.has("adv")) {
                    // optJSONArray is used here, so a non-array adv passes null to
                    // parseAdvertisings instead of throwing from this lookup.
                    res.setAdvertising(parseAdvertisings(json.optJSONArray("adv")));
                }
            } catch (Exception e) {
                LogHelper.e(TAG, "Error parsing search results", e);
            }
        }

        return res;
    }

    /**
     * A null array gives an empty list. A non-object entry throws JSONException, which from
     * catches, leaving the elements unset. Each parseElement result is added without a null check.
     */
    protected static List<Element> parseElements(JSONArray elements) throws JSONException {
        List<Element> elementsList = new ArrayList<>();
        if (elements != null) {
            for (int i = 0; i < elements.length(); i++) {
                JSONObject json = elements.getJSONObject(i);
                elementsList.add(parseElement(json));
            }
        }

        return elementsList;
    }

}
