/*
 * Application that supplies the app's four tabs and, once base startup in super.onCreate() has
 * run, records an app opening in the shared preferences reached through globals().
 */
package com.lordetia.mundodeportivo;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.model.TabConfiguration;

public class MDApplication extends BaseApplication {

    @Override
    protected TabConfiguration getTabs() {
        TabConfiguration conf = new TabConfiguration();

        // Tabs are added in this order. Only the home tab sets the first flag, and only the
        // results tab sets the second.
        conf.add(buildTab(R.string.tab_cover_title   , R.drawable.news,
                "home"     , "apps/v3/page/home"     , true, false));
        conf.add(buildTab(R.string.tab_last_hour_title, R.drawable.ultimahora,
                "lastHour" , "apps/v3/page/latest"   , false, false));
        conf.add(buildTab(R.string.tab_results_title , R.drawable.resultados,
                "results"  , "resultados/futbol/laliga", false, true));
        conf.add(buildTab(R.string.tab_live_title    , R.drawable.directos,
                "live"     , "apps/v3/page/lives"    , false, false));

        return conf;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        globals().getSharedPreferences().appOpened();
    }
}
