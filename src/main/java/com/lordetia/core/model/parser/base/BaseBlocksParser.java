/*
 * Turns JSON arrays of content blocks and advertising entries into model objects. parseBlocks
 * walks each block, parseElements and parseElement map every element entry, and parseElement hands
 * off to the photo, author and ad helpers; parseAdvertisings reuses the same ad helpers for
 * standalone ad lists. Missing optional keys fall back to org.json defaults (empty string, 0 or a
 * null object) instead of failing. Required structure, such as a kept block's elements array,
 * throws JSONException and aborts the whole call. Ad sizes and keywords arrive as JSON text inside
 * string fields, are parsed separately, and handle their own errors.
 */
package com.lordetia.core.model.parser.base;

import android.text.TextUtils;

import com.lordetia.core.helper.DateHelper;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.AdvSize;
import com.lordetia.core.model.Advertising;
import com.lordetia.core.model.AdvertisingParameter;
import com.lordetia.core.model.AdvertisingType;
import com.lordetia.core.model.Author;
import com.lordetia.core.model.Block;
import com.lordetia.core.model.ContentType;
import com.lordetia.core.model.Element;
import com.lordetia.core.model.Photo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base parser for JSON block lists.
 *
 */
public abstract class BaseBlocksParser extends BaseParser {

    private static final String TAG = "BaseBlocksParser";

    protected static List<Block> parseBlocks(final JSONArray jsonBlocks) throws JSONException {

        final List<Block> blocks = new ArrayList<>();

        for (int i = 0; i < jsonBlocks.length(); i++) {
            final JSONObject json = jsonBlocks.getJSONObject(i);
            final Block block = new Block();

            block.setTemplate(json.optString("template"));

            // Only blocks for which hasTemplate reports true after reading "template" are kept,
            // and others are dropped without reading their elements. For a kept block, a missing
            // or non-array "elements" key throws and discards every block parsed so far.
            if (block.hasTemplate()) {
                LogHelper.v(TAG, "Block has template: " + block.getTemplate());
                parseElements(block, json.getJSONArray("elements"));
                blocks.add(block);
            }
        }

        return blocks;
    }

    /**
     * Appends to the given block in array order; each entry must be a JSON object or getJSONObject
     * throws.
     */
    protected static void parseElements(final Block block, final JSONArray elements) throws JSONException {

        for (int i = 0; i < elements.length(); i++) {
            final JSONObject json = elements.getJSONObject(i);
            block.add(parseElement(json));
        }
    }

    /**
     * Every field uses an opt getter, so absent keys give empty strings, 0 for counter and
     * lastModified, and null photos rather than errors.
     */
    protected static Element parseElement(final JSONObject json) throws JSONException {

        final Element element = new Element();

        element.setId(json.optString("id"));
        element.setUrl(json.optString("url"));
        element.setContentType(ContentType.from(json.optString("type")));
        element.setLastModified(json.optLong("lastModified"));
        element.setTitle(json.optString("title"));
        element.setSummary(json.optString("summary"));
        element.setEpigraph(json.optString("epigraph"));
        element.setText(json.optString("text"));
        // The section name is read only when "section" is a nested object; a string or other value
        // there leaves the section unset.
        if (json.has("section")) {
            if (json.optJSONObject("section") != null) {
                element.setSection(json.optJSONObject("section").optString("name"));
            }
        }
        element.setPhotoSmall(parsePhoto(json.optJSONObject("photoSmall")));
        element.setPhotoLarge(parsePhoto(json.optJSONObject("photoLarge")));
        element.setVideo(json.optString("video"));
        element.setLink(json.optString("link"));
        element.setDescription(json.optString("description"));
        // Must come after setLastModified, since the display date is derived from the stored
        // lastModified value, which is 0 when the key is absent.
        element.setDate(DateHelper.formatSearcherDate(element.getLasModified()));
        element.setTime(json.optString("time"));
        element.setLocation(json.optString("location"));
        element.setAuthors(parseAuthor(json.optJSONArray("authors")));
        element.setCounter(json.optInt("counter"));
        element.setAdUnitId(json.optString("unitName"));
        element.setBannerKey(json.optString("key"));
        // The ad type is derived from the banner key read just above, so the key must be set
        // first; parseAdSizes uses the type only in its error log.
        element.setSizes(parseAdSizes(json.optString("sizes"), AdvertisingType.from(element.getBannerKey())));
        element.setAdvParameters(parseAdParameters(json.optString("keywords")));

        return element;
    }

    /**
     * Returns an empty list for a null array, so elements never receive null authors from here.
     */
    protected static List<Author> parseAuthor(final JSONArray jsonArr) throws JSONException {

        final List<Author> authors = new ArrayList<>();

        if (jsonArr != null) {
            for (int i = 0; i < jsonArr.length(); i++) {
                final JSONObject json = jsonArr.getJSONObject(i);
                final Author author = new Author();

                author.setSignature(json.optString("signature"));
                author.setRole(json.optString("role"));
                // Author photos are a plain URL string under "photo", unlike element photos, which
                // are nested objects handled by parsePhoto.
                author.setPhoto(parsePhotoUrl(json, "photo"));
                author.setTwitter(json.optString("twitter"));
                author.setFacebook(json.optString("facebook"));
                author.setGooglePlus(json.optString("google"));
                author.setRss(json.optString("rss"));
                author.setEmail(json.optString("email"));

                authors.add(author);
            }
        }

        return authors;
    }

    protected static Photo parsePhotoUrl(final JSONObject json, final String name) throws JSONException {

        Photo photo = null;
        final String url = json.optString(name);

        if (url != null) {
            photo = new Photo();
            photo.setUrl(url);
        }

        return photo;
    }

    /**
     * Returns null when the nested object is absent; otherwise returns a Photo whose four fields
     * default to empty strings.
     */
    protected static Photo parsePhoto(final JSONObject json) {

        Photo photo = null;

        if (json != null) {
            photo = new Photo();
            photo.setUrl(json.optString("photo"));
            photo.setCaption(json.optString("photoCaption"));
            photo.setAuthor(json.optString("photoAuthor"));
            photo.setCredit(json.optString("photoCredit"));
        }

        return photo;
    }

    /**
     * The array itself must be non-null and each entry must be an object; entries for which
     * parseAdvertising returns null are left out.
     */
    protected static List<Advertising> parseAdvertisings(JSONArray adv) throws JSONException {
        final List<Advertising> advs = new ArrayList<>();
        for (int i = 0; i < adv.length(); i++) {
            final JSONObject jsonAdv = adv.getJSONObject(i);
            final Advertising advertising = parseAdvertising(jsonAdv);
            if (advertising != null) {
                advs.add(advertising);
            }
        }
        return advs;
    }

    protected static Advertising parseAdvertising(JSONObject json) {
        Advertising advertising = null;
        if (json != null) {
            advertising = new Advertising();
            advertising.setUnitId(json.optString("unitName"));
            advertising.setType(AdvertisingType.from(json.optString("key")));
            advertising.setAdvSizes(parseAdSizes(json.optString("sizes"), advertising.getType()));
            advertising.setAdvParameters(parseAdParameters(json.optString("keywords")));
        }
        return advertising;
    }

    /**
     * Parses advertising sizes from a stringified JSON array.
     *
     * @param sizes JSON array of [Width, Height] arrays, e.g. [[300,250],[320,50]]
     * @param type advertising type, used for logging parse errors
     * @return List of size represented as [Width, Height] tuple
     */
    private static List<AdvSize> parseAdSizes(String sizes, AdvertisingType type) {
        List<AdvSize> result = new ArrayList<>();
        if (!TextUtils.isEmpty(sizes)) {
            try {
                JSONArray array = new JSONArray(sizes);
                for (int i = 0; i < array.length(); i++) {
                    JSONArray size = array.getJSONArray(i);
                    // Example: "[[728,90],[300]]" yields AdvSize(728,90) and then AdvSize(300,0),
                    // because optInt fills a missing height with 0.
                    result.add(new AdvSize(size.optInt(0), size.optInt(1)));
                }
            } catch (JSONException e) {
                LogHelper.e(TAG, "Error parsing sizes for advertising with type: " + type.getKey(), e);
            }
        }
        return result;
    }

    /**
     * Parses a stringified JSON object into name/value pairs, so {"pos":"top"} yields the single
     * parameter pos=top. Empty or null input gives an empty list, and pairs added before a failure
     * are kept.
     */
    private static List<AdvertisingParameter> parseAdParameters(String parameters) {
        List<AdvertisingParameter> result = new ArrayList<>();
        if (!TextUtils.isEmpty(parameters)) {
            try {
                JSONObject object = new JSONObject(parameters);
                JSONArray names = object.names();
                // names() returns null for an empty object, which the loop condition guards
                // against; pair order follows the object's key iteration, not the source text.
                for (int i = 0; names != null && i < names.length(); i++) {
                    result.add(new AdvertisingParameter(names.getString(i), object.getString(names.getString(i))));
                }
            } catch (JSONException e) {
                LogHelper.e(TAG, "Error parsing parameters for advertising");
            }
        }
        return result;
    }

}
