/*
 * Package-private contract for building an Intent that shows the given locations on a map.
 */
package com.lordetia.core.data;

import android.content.Context;
import android.content.Intent;

import com.lordetia.core.data.contents.LocationData;

import java.util.List;

interface CommonFlavorUtil {
    Intent getMapIntent(Context context, List<? extends LocationData> locationsData);
}
