/*
 * BaseEvent subtype that adds no members of its own; receivers rely on its type.
 */
package com.lordetia.core.model.event;

import com.lordetia.core.model.event.base.BaseEvent;

public class SplashEvent extends BaseEvent {
}
