/*
 * Story row for an image header whose tap opens url in Custom Tabs; it adds no template-specific
 * configuration.
 */
package com.lordetia.core.viewmodel

import android.content.res.Resources
import android.view.View
import com.lordetia.core.R
import com.lordetia.core.Utils
import com.lordetia.core.data.contents.TemplateConfiguration
import com.lordetia.core.viewmodel.story.StoryViewBase

class SectionImageHeaderView: StoryViewBase() {
    fun onClickImage(view: View) {
        // With a null url the tap does nothing.
        if (url != null) {
            Utils.openUrlWithCustomTabs(view.context, url)
        }
    }

    override fun getLayoutRes(): Int = R.layout.row_image_header
    override fun specificConfigurationApply(resources: Resources, configuration: TemplateConfiguration) {}
}
