// Stand-in for InQBarna's iqlocation LocationHelper (the makers' own library, not served). No location
// is had here: every getLocation() stream ends at once with an error saying so, and no Location comes.
package com.inqbarna.iqlocation;

import android.content.Context;
import android.location.Location;

import io.reactivex.Observable;

public class LocationHelper {

    public LocationHelper(Context context) {
    }

    public Observable<Location> getLocation() {
        return Observable.error(new IllegalStateException("No location is available"));
    }
}
