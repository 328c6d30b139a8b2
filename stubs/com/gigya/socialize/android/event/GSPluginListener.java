// Stand-in for Gigya's GSPluginListener (the Gigya Socialize SDK, not served by Maven Central): what a
// GSPluginFragment tells about its web plugin. Here no plugin loads.
package com.gigya.socialize.android.event;

import com.gigya.socialize.GSObject;
import com.gigya.socialize.android.GSPluginFragment;

public interface GSPluginListener {

    void onLoad(GSPluginFragment pluginFragment, GSObject event);

    void onError(GSPluginFragment pluginFragment, GSObject error);

    void onEvent(GSPluginFragment pluginFragment, GSObject event);
}
