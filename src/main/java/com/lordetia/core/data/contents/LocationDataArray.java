/*
 * Holds a list of LocationData as given, keeping the caller's list reference rather than copying
 * it.
 */
package com.lordetia.core.data.contents;

import java.util.List;

public class LocationDataArray {
    private List<? extends LocationData> locationsData;

    public LocationDataArray(List<? extends LocationData> locationsData) {
        this.locationsData = locationsData;
    }

    public List<? extends LocationData> getLocationsData() {
        return locationsData;
    }
}
