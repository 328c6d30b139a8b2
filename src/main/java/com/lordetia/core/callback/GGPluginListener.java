/*
 * Logs the three callbacks of a social plugin fragment at verbose level and does nothing else:
 * load and event only note that they happened, while error also logs the received object.
 */
package com.lordetia.core.callback;

import com.gigya.socialize.GSObject;
import com.gigya.socialize.android.GSPluginFragment;
import com.gigya.socialize.android.event.GSPluginListener;
import com.lordetia.core.helper.LogHelper;

public class GGPluginListener implements GSPluginListener {

    private static final String TAG="GGPluginListener";

    @Override
    public void onLoad(GSPluginFragment gsPluginFragment, GSObject gsObject) {
        LogHelper.v(TAG,"On Load");
    }

    @Override
    public void onError(GSPluginFragment gsPluginFragment, GSObject gsObject) {
        LogHelper.v(TAG,"Received error: " +gsObject);
    }

    @Override
    public void onEvent(GSPluginFragment gsPluginFragment, GSObject gsObject) {
        LogHelper.v(TAG,"On Event");
    }

}
