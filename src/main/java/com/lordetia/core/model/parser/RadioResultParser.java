/*
 * Copies a fixed set of string fields from a radio JSON object into a new RadioResult, with absent
 * keys becoming empty strings. A null object throws NullPointerException; otherwise a result is
 * always returned.
 */
package com.lordetia.core.model.parser;

import com.lordetia.core.model.RadioResult;
import com.lordetia.core.model.parser.base.BaseParser;

import org.json.JSONObject;

public class RadioResultParser extends BaseParser {

    public static RadioResult from(JSONObject object) {
        RadioResult res;

        res = new RadioResult();

        res.setUrl(object.optString("url"));
        res.setLink(object.optString("link"));
        res.setAuthorsDescription(object.optString("authorsDescription"));
        // The key read here is authorTitle, not authorsTitle.
        res.setAuthorsTitle(object.optString("authorTitle"));
        res.setImage(object.optString("image"));
        res.setTitle(object.optString("title"));
        res.setSection(object.optString("section"));
        res.setSubtitle(object.optString("subtitle"));
        res.setSummaryDescription(object.optString("summaryDescription"));
        res.setSummaryTitle(object.optString("summaryTitle"));
        res.setDescription(object.optString("description"));

        return res;
    }
}
