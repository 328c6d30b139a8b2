package com.lordetia.core.model.event;

/**
 * Evento comun para poder notificar todos los eventos con una key para saber quien fue el autor del evento
 */

public class OwnerEvent {
    /**
     * Final, so the author id cannot change once the event is built.
     */
    public final int ownerId;

    public OwnerEvent(int ownerId) {
        this.ownerId = ownerId;
    }
}
