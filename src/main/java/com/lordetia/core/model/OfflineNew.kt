/*
 * Holds a story or opinion flattened into five nullable display strings for offline use.
 */
package com.lordetia.core.model

import com.lordetia.core.data.contents.Opinion
import com.lordetia.core.data.contents.StoryBase

class OfflineNew(val url: String?, val title: String?, val photoUrl: String?, val sectionName: String?, val date: String?) {
    /**
     * Any missing photo, square variant or section yields null rather than failing.
     */
    constructor(item: StoryBase) : this(item.url, item.title, item.photos?.square?.url, item.section?.name, item.formatedPublicationDate)
    constructor(item: Opinion) : this(item.url, item.title, item.photos?.square?.url, item.section?.name, item.formatedPublicationDate)

    var pathLocation: String? = null
}
