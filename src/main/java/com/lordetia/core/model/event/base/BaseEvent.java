/*
 * Base type for events, which report no error unless overridden.
 */
package com.lordetia.core.model.event.base;

public abstract class BaseEvent {

    public boolean isErrorEvent() {
        return false;
    }
}
