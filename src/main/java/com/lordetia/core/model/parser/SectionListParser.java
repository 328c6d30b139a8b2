/*
 * Flattens the variable, fixed and services arrays of a JSON object into one Section list, in that
 * order, and tags each section with the type of the array it came from. Nested children are walked
 * depth-first right after their parent and inherit the parent's type. Entries without a URL are
 * left out, but their children are still visited.
 */
package com.lordetia.core.model.parser;

import android.text.TextUtils;

import com.lordetia.core.model.Section;
import com.lordetia.core.model.parser.base.BaseParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SectionListParser extends BaseParser {

    /**
     * A null json throws NullPointerException. Missing arrays are skipped, so an object with none
     * of the three keys yields an empty list.
     */
    public static List<Section> from(JSONObject json) throws JSONException {

        List<Section> sections;

        sections = new ArrayList<>();


        parseSections(sections, json.optJSONArray("variable"), Section.Type.VARIABLE);
        parseSections(sections, json.optJSONArray("fixed"), Section.Type.FIXED);
        parseSections(sections, json.optJSONArray("services"), Section.Type.SERVICE);

        return sections;
    }

    private static void parseSections(List<Section> sections, JSONArray arr, Section.Type type) throws JSONException {
        if (arr != null) {
            for (int i = 0; i < arr.length(); i++) {
                JSONObject jSection = arr.getJSONObject(i);

                Section section = new Section();
                section.setId(jSection.optString("id"));
                section.setTitle(jSection.optString("label"));
                section.setType(type);

                // Service entries prefer link and fall back to url when link is absent or empty;
                // other types read url only.
                if (type == Section.Type.SERVICE) {
                    String link = jSection.optString("link");
                    if (TextUtils.isEmpty(link)) {
                        link = jSection.optString("url");
                    }
                    section.setUrl(link);
                } else {
                    section.setUrl(jSection.optString("url"));
                }

                String sectionType = jSection.optString("type");
                // Example: type "default" sets the flag, while "Default", any other value or an
                // absent key leaves it false.
                section.setDefault(!TextUtils.isEmpty(sectionType) && sectionType.contentEquals("default"));
                // The parent is added before its children are parsed, giving pre-order. For
                // example, A with children B and C yields A, B, C; if A has no URL, the list gets
                // B, C only.
                if (!TextUtils.isEmpty(section.getUrl())) {
                    sections.add(section);
                }

                JSONArray children = jSection.optJSONArray("children");
                if (children != null && children.length() > 0) {
                    parseSections(sections, children, type);
                }
            }
        }
    }
}
