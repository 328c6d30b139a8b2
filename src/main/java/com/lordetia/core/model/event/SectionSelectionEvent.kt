/*
 * Event object wrapping the non-null Section that was chosen.
 */
package com.lordetia.core.model.event

import com.lordetia.core.data.Section

class SectionSelectionEvent (val section: Section)
