/*
 * Turns a comment-collection JSON response into a tree of Comment objects and reads paging
 * metadata from it. parse locates the head document, which may be nested or top-level, then walks
 * its content array. Each entry's authorId is resolved against the shared authors object, and the
 * walk recurses into childContent with the level increasing by one. Entries whose type is not 0 or
 * whose vis is not 1 are dropped together with their whole subtree. getVisibleCommentsCount and
 * getTotalPages read collectionSettings and fall back to 0 or to the request's own page count.
 */
package com.lordetia.core.model.parser;

import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.Author;
import com.lordetia.core.model.Comment;
import com.lordetia.core.model.ZalsaTorRequest;
import com.lordetia.core.model.Photo;
import com.lordetia.core.model.parser.base.BaseParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentListParser extends BaseParser {

    private static final String TAG = "CommentListParser";

    public static final String HEAD_DOCUMENT = "headDocument";
    public static final String CONTENT = "content";
    public static final String TYPE = "type";
    public static final String VIS = "vis";
    public static final String AUTHOR_ID = "authorId";
    public static final String DISPLAY_NAME = "displayName";
    public static final String BODY_HTML = "bodyHtml";
    public static final String AVATAR = "avatar";
    public static final String AUTHOR = "author";
    public static final String AUTHORS = "authors";
    public static final String COLLECTION_SETTTINGS = "collectionSettings";
    public static final String NUM_VISIBLE = "numVisible";
    public static final String ARCHIVE_INFO = "archiveInfo";
    public static final String N_PAGES = "nPages";
    public static final String CREATED_AT = "createdAt";
    public static final String CHILD_CONTENT = "childContent";

    /**
     * Returns null only for null input. A JSONException stops the loop and returns the comments
     * collected so far, which may be an empty list.
     */
    public static List<Comment> parse(JSONObject data) {
        List<Comment> comments = null;
        if (data != null) {
            comments = new ArrayList<>();
            try {
                JSONObject headDocument = getHeadDocument(data);
                // Both authors and content must be present; if either is missing, getJSONObject or
                // getJSONArray throws and parse returns an empty list.
                JSONObject authors = headDocument.getJSONObject(AUTHORS);
                JSONArray contents = headDocument.getJSONArray(CONTENT);
                for (int i = 0; i < contents.length(); i++) {
                    JSONObject state = contents.getJSONObject(i);
                    Comment comment = parseComment(state, authors);
                    if (comment != null) {
                        comments.add(comment);
                    }
                }
            } catch (JSONException e) {
                LogHelper.e(TAG, "Error while parsing Zalsator bootstrap response", e);
            }
        }
        return comments;
    }

    public static Comment parseComment(JSONObject state, JSONObject authors)
            throws JSONException {
        return parseComment(state, authors, 0);
    }

    /**
     * Recurses once per reply level with no depth limit. A null state, as optJSONObject gives for
     * a non-object child, returns null, and so does a hidden entry.
     */
    public static Comment parseComment(JSONObject state, JSONObject authors, int level)
            throws JSONException {
        Comment comment = null;
        if (state != null && !isHiddenContent(state)) {
            JSONObject content = state.getJSONObject(CONTENT);
            // Writes the resolved author into the input JSON under "author", so the caller's
            // object is changed. A missing authorId, or an id not present in authors, throws and
            // aborts the whole parse.
            content.put(AUTHOR, authors.getJSONObject(content.getString(AUTHOR_ID)));
            comment = new Comment();

            JSONObject jsonAuthor = content.optJSONObject(AUTHOR);
            if (jsonAuthor != null) {
                Author author = new Author();
                author.setSignature(jsonAuthor.optString(DISPLAY_NAME));
                Photo photo = new Photo(jsonAuthor.optString(AVATAR));
                author.setPhoto(photo);
                comment.setAuthor(author);
            }

            // optLong gives 0 when createdAt is absent.
            comment.setDate(content.optLong(CREATED_AT));
            comment.setBodyHtml(content.optString(BODY_HTML));
            // Top-level comments get level 0, replies get 1, and replies to replies get 2.
            comment.setLevel(level);
            // Children come from the state object, not from its content, and go through the same
            // visibility check.
            JSONArray childs = state.optJSONArray(CHILD_CONTENT);
            if (childs != null) {
                for (int i = 0; i < childs.length(); i++) {
                    Comment child = parseComment(childs.optJSONObject(i), authors, level + 1);
                    if (child != null) {
                        comment.addChild(child);
                    }
                }
            }
        }
        return comment;
    }

    /**
     * Returns 0 when data is null, when collectionSettings is missing, or when numVisible is
     * missing or not a number, the last case after logging.
     */
    public static int getVisibleCommentsCount(JSONObject data) {
        int size = 0;
        try {
            if (data == null || !data.has(COLLECTION_SETTTINGS)) {
                return size;
            }

            JSONObject collectionSettings = data.getJSONObject(COLLECTION_SETTTINGS);

            size = collectionSettings.getInt(NUM_VISIBLE);
        } catch (JSONException e) {
            LogHelper.e(TAG, "Error while parsing Zalsator bootstrap response", e);
        }
        return size;
    }

    /**
     * Example: nPages 5 gives 4, and nPages 0 or absent gives 0. A missing archiveInfo throws, is
     * logged, and returns 0. Null data falls back to request.getTotalPages(), and a null request
     * in that case throws NullPointerException, which is not caught.
     */
    public static int getTotalPages(JSONObject data, ZalsaTorRequest request) {
        int pages = 0;
        try {
            if (data == null || !data.has(COLLECTION_SETTTINGS)) {
                pages = request.getTotalPages();
            } else {
                JSONObject collectionSettings = data.getJSONObject(COLLECTION_SETTTINGS);
                pages = collectionSettings.getJSONObject(ARCHIVE_INFO)
                        .optInt(N_PAGES);
                if (pages != 0) {
                    pages--;
                }
            }
        } catch (JSONException e) {
            LogHelper.e(TAG, "Error while parsing Zalsator bootstrap response", e);
        }
        return pages;
    }

    /**
     * Accepts both a response wrapped in headDocument and a bare document that holds authors and
     * content directly.
     */
    private static JSONObject getHeadDocument(JSONObject data) throws JSONException {
        return data.has(HEAD_DOCUMENT)
                ? data.getJSONObject(HEAD_DOCUMENT)
                : data;
    }

    /**
     * Example: type 0 with vis 1 is visible; type 0 with vis 2, or type 1 with vis 1, is hidden. A
     * missing type or vis key throws JSONException.
     */
    private static boolean isHiddenContent(JSONObject state) throws JSONException {
        int type = state.getInt(TYPE);
        int vis = state.getInt(VIS);
        return type != 0 || vis != 1;
    }
}
