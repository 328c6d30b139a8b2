/*
 * Marker event with an explicit no-argument constructor and no fields at all.
 */
package com.lordetia.core.model.event;

public class FavouriteEvent {
    public FavouriteEvent() {
    }
}
