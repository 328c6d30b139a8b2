/*
 * Abstract factory for flavor-specific pieces: the app Configurator and the view models behind the
 * cover and multi-web screens.
 */
package com.lordetia.core.factory;

import android.content.Context;
import android.os.Bundle;

import com.lordetia.core.activity.base.ComponentProvider;
import com.lordetia.core.activity.cover.BaseCoverV3Activity;

public interface FlavorFactory {

    Configurator getConfiguration();

    ICoverActivityVM getCoverActivityVM(BaseCoverV3Activity activity, Bundle savedInstanceState,
                                        Context context, String bannedTexts);

    IMultiWebVM getMultiWebVM(ComponentProvider activity, Bundle args, Context context);
}//eoi
