/*
 * Carries a chosen RowRelatedNewVM together with the ownerId inherited from OwnerEvent, so
 * receivers can tell which source raised it.
 */
package com.lordetia.core.model.event;

import com.lordetia.core.viewmodel.story.RelatedNewsVM;

/**
 * Generado desde las noticias relacionadas
 */

public class RelatedNewEvent extends OwnerEvent {

    public RelatedNewsVM.RowRelatedNewVM relatedNew;

    public RelatedNewEvent(RelatedNewsVM.RowRelatedNewVM relatedNewVM, int ownerId) {
        super(ownerId);
        relatedNew = relatedNewVM;
    }
}
