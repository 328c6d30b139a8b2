/*
 * Maps one navigation node from JSON: an id, a type string and optional child nodes of the same
 * shape, forming a tree that callers walk by id.
 */
package com.lordetia.core.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class NavItem {

    @JsonProperty("children")
    private List<NavItem> mChildren;
    @JsonProperty("id")
    private String mId;
    @JsonProperty("type")
    private String mType;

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
