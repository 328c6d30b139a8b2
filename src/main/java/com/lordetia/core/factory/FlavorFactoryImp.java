/*
 * Default FlavorFactory that keeps the constructor's context, API service, home URL and settings
 * and hands them to each object it builds. Every call builds a new instance, so callers hold on to
 * the result if they need one shared object.
 */
package com.lordetia.core.factory;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.lordetia.core.activity.base.ComponentProvider;
import com.lordetia.core.activity.cover.BaseCoverV3Activity;
import com.lordetia.core.activity.cover.CoverActivityVM;
import com.lordetia.core.data.Configuration;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.repository.ws.APIService;
import com.lordetia.core.viewmodel.MultiWebVM;

public class FlavorFactoryImp implements FlavorFactory {

    private Context mContext;
    private APIService mService;
    private String mHomeUrl;
    private Settings mSettings;

    public FlavorFactoryImp(Context context, APIService service, String homeUrl, Resources res, Settings settings) {
        mContext = context;
        mService = service;
        mHomeUrl = homeUrl;
        mSettings = settings;
    }

    @Override
    public Configurator getConfiguration() {
        // Resources are read from the stored context at each call, not from the constructor's res
        // argument.
        return new Configuration(mContext, mService, mHomeUrl, mContext.getResources(), mSettings);
    }

    @Override
    public ICoverActivityVM getCoverActivityVM(BaseCoverV3Activity activity, Bundle savedInstanceState, Context context, String bannedTexts) {
        // withBannedTexts is applied before returning, and its result is cast to ICoverActivityVM,
        // so that call must return an object implementing the interface.
        return (ICoverActivityVM) new CoverActivityVM(activity, savedInstanceState, context).withBannedTexts(bannedTexts);
    }

    @Override
    public IMultiWebVM getMultiWebVM(ComponentProvider activity, Bundle args, Context context) {
        return new MultiWebVM(activity, args, context);
    }

}
