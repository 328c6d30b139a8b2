/*
 * Maps a content-detail JSON object onto ContentDetail field by field, with opt lookups so absent
 * scalar keys become empty strings or 0. Photos, authors and advertising go through
 * BaseBlocksParser helpers, and galleries are parsed locally into lists of photos. Unlike
 * ContentListParser.from, null input is not accepted.
 */
package com.lordetia.core.model.parser;

import com.lordetia.core.model.CommentsState;
import com.lordetia.core.model.ContentDetail;
import com.lordetia.core.model.ContentType;
import com.lordetia.core.model.Gallery;
import com.lordetia.core.model.parser.base.BaseBlocksParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailParser extends BaseBlocksParser {

    /**
     * A null json throws NullPointerException at the first optString. JSONException comes only
     * from the nested array parsing.
     */
    public static ContentDetail from(JSONObject json) throws JSONException {
        ContentDetail detail;

        detail = new ContentDetail();

        detail.setId(json.optString("id"));
        detail.setUrl(json.optString("url"));
        // Type and comments state are converted from raw strings by ContentType.from and
        // CommentsState.from; an absent key passes an empty string.
        detail.setContentType(ContentType.from(json.optString("type")));
        detail.setLastModified(json.optLong("lastModified"));
        detail.setCommentsState(CommentsState.from(json.optString("comments")));
        detail.setShareUrl(json.optString("shareUrl"));
        detail.setTitle(json.optString("title"));
        detail.setSummary(json.optString("summary"));
        detail.setEpigraph(json.optString("epigraph"));

        // Only the section's name is kept, and nothing is set when the section is absent or not an
        // object.
        JSONObject section = json.optJSONObject("section");
        if (section != null) {
            detail.setSection(section.optString("name"));
        }

        detail.setText(json.optString("text"));
        detail.setVideo(json.optString("video"));
        detail.setPhotoLarge(parsePhoto(json.optJSONObject("photoLarge")));
        detail.setPhotoSmall(parsePhoto(json.optJSONObject("photoSmall")));
        detail.setGalleries(parseGalleries(json, "galleries"));
        detail.setAuthors(parseAuthor(json.optJSONArray("authors")));
        // A present but non-array adv throws JSONException; when adv is absent, advertisings stays
        // unset.
        if (json.has("adv")) {
            detail.setAdvertisings(parseAdvertisings(json.getJSONArray("adv")));
        }

        return detail;
    }

    /**
     * Always returns a list, empty when the key is absent or not an array. Non-object entries give
     * null from parseGallery and are skipped.
     */
    private static List<Gallery> parseGalleries(JSONObject json, String nome) throws JSONException {

        List<Gallery> galleries;

        galleries = new ArrayList<>();
        JSONArray jsonGalleries = json.optJSONArray(nome);

        if (jsonGalleries != null) {
            for (int i = 0; i < jsonGalleries.length(); i++) {
                JSONObject jsonGallery = jsonGalleries.optJSONObject(i);
                Gallery gallery = parseGallery(jsonGallery);
                if (gallery != null) {
                    galleries.add(gallery);
                }
            }
        }
        return galleries;
    }

    private static Gallery parseGallery(JSONObject json) throws JSONException {
        Gallery gallery = null;
        if (json != null) {

            gallery = new Gallery();
            gallery.setTitle(json.optString("title"));

            JSONArray photoArray = json.optJSONArray("gallery");

            if (photoArray != null) {
                for (int i = 0; i < photoArray.length(); i++) {
                    // getJSONObject throws on a non-object entry, which propagates out of from and
                    // aborts the whole detail parse. parsePhoto's result is added without a null
                    // check.
                    gallery.add(parsePhoto(photoArray.getJSONObject(i)));
                }
            }
        }
        return gallery;
    }

}
