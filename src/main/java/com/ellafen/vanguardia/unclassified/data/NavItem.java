/*
 * Read-only node of a navigation tree filled from JSON by Jackson: an id, a type and child nodes
 * of the same kind, exposed through getters.
 */
package com.ellafen.vanguardia.unclassified.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class NavItem {
    @JsonProperty("id")
    private String mId;
    @JsonProperty("type")
    private String mType;
    @JsonProperty("children")
    private List<NavItem> mChildren;

    public String getId() {
        return mId;
    }

    public String getType() {
        return mType;
    }

    public List<NavItem> getChildren() {
        return mChildren;
    }
}
