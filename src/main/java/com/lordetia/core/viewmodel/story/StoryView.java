/*
 * Contract for story view models. It covers the layout and binding component used to render a
 * story, its identity, template and URL data, location and size information, device mode, block
 * colour and comment count. It also declares the two-step configuration in which defaults are
 * written into a TemplateConfiguration and then applied.
 */
package com.lordetia.core.viewmodel.story;

import android.content.res.Resources;
import android.view.View;

import com.lordetia.core.conf.BindingComponent;
import com.lordetia.core.data.contents.LocationData;
import com.lordetia.core.data.contents.TemplateConfiguration;

import java.util.List;

public interface StoryView {

    static final int EXTRA_SPACING_NONE = 0;
    static final int EXTRA_SPACING_TOP = 1;
    static final int EXTRA_SPACING_BOTTOM = 2;

    int getLayoutRes();

    BindingComponent getBindingComponent();
    void setBindingComponent(BindingComponent bindingComponent);

    String getId();

    String getTemplateName();

    void setTemplateName(String templateName);

    String getUrl();

    void setUrl(String url);

    String getShareUrl();

    void setShareUrl(String shareUrl);

    List<? extends LocationData> getLocations(boolean uniqueById);

    String getStoryType();

    int getHorizontalDimension();

    int getVerticalDimension();

    int getDeviceMode();

    void setBlockColor(int blockColor);

    int getBlockColor();

    boolean hasBlockColor();

    int getNumComments();

    void addCustomTags(View root);

    /**
     * Implementations in this package call the superclass version first and then write their own
     * defaults, so the later write wins over the earlier one.
     */
    void initConfigurationWithDefaults(Resources resources, TemplateConfiguration configuration);
    void applyConfiguration(Resources resources, TemplateConfiguration configuration);
}
