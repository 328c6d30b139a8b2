/*
 * Holds a parsed content response: the layout list, the Template contents and the Info block.
 * Layout and contents can be replaced after parsing, but info is read-only.
 */
package com.lordetia.core.data;

import com.lordetia.core.data.contents.Template;
import com.lordetia.core.data.layout.Layout;

import java.util.List;

public class RootContent {

    private List<Layout> layout;
    private List<Template> contents;
    private Info info;

    public List<Layout> getLayout() {
        return layout;
    }

    public List<Template> getContents() {
        return contents;
    }

    public void setContents(List<Template> contents) {
        this.contents = contents;
    }

    public void setLayout(List<Layout> layout) {
        this.layout = layout;
    }

    public Info getInfo() {
        return info;
    }

}
