/*
 * Implements the map-intent contract by always throwing UnsupportedOperationException, so
 * getMapIntent never returns an Intent from this class.
 */
package com.lordetia.core.data;

import android.content.Context;
import android.content.Intent;

import com.lordetia.core.data.contents.LocationData;

import java.util.List;

public class CommonFlavorUtilImpl implements CommonFlavorUtil {
    @Override
    public Intent getMapIntent(Context context, List<? extends LocationData> locationsData) {
        throw new UnsupportedOperationException("Map activity is not ready for mundo");
    }
}
