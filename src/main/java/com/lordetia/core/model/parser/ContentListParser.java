/*
 * Builds one Section from a content-list JSON object. Scalar fields are copied with opt lookups,
 * so absent keys become empty strings, 0 or false. The blocks and adv arrays are handed to
 * BaseBlocksParser helpers, and null input returns null.
 */
package com.lordetia.core.model.parser;

import com.lordetia.core.model.Section;
import com.lordetia.core.model.parser.base.BaseBlocksParser;

import org.json.JSONException;
import org.json.JSONObject;

public class ContentListParser extends BaseBlocksParser {

    public static Section from(JSONObject json) throws JSONException {
        Section section = null;
        if (json != null) {

            section = new Section();

            section.setId(json.optString("id"));
            section.setTitle(json.optString("title"));
            section.setUrl(json.optString("url"));
            section.setLastModified(json.optLong("lastUpdate"));
            section.setRefresh(json.optInt("refresh"));
            section.setPagination(json.optBoolean("pagination"));

            // has() followed by getJSONArray means a key that is present but is not an array
            // throws JSONException to the caller. An absent key leaves the field unset.
            if (json.has("blocks")) {
                section.setBlocks(parseBlocks(json.getJSONArray("blocks")));
            }
            if (json.has("adv")) {
                section.setAdvertising(parseAdvertisings(json.getJSONArray("adv")));
            }
        }

        return section;
    }
}
