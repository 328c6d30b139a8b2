package com.lordetia.core.factory;

import android.content.Context;
import android.net.Uri;

import com.lordetia.core.data.BaseConfiguration;
import com.lordetia.core.data.Section;
import com.lordetia.core.data.WSBaseConfig;
import com.lordetia.core.data.contents.Photo;

import java.util.List;

import javax.annotation.Nullable;

/**
 * App configuration: device mode, URI rewriting, screen metrics, and listeners told when the mode
 * changes.
 */
public interface Configurator {

    void forcedDeviceMode(int mode);

    void onConfigurationChanged();

    /**
     * Listeners added here should be removed with unregisterObserver.
     */
    void registerObserver(final BaseConfiguration.ModeChangedListener listener);

    void unregisterObserver(final BaseConfiguration.ModeChangedListener listener);

    int getUriCategory(String uri);

    int getDeviceMode();

    Uri transformUri(Uri uri, String kind);

    /**
     * Category values come from getUriCategory.
     */
    Uri transformUri(Uri uri, int category);

    String bestImageQualifier(String urlArg, int deviceMode);

    String getHtmlWrapper();

    String appendFaccet(String url);

    String getMinVersion();

    int getScreenWidthDp();

    int getScreenWidth();

    String getPushUrl();

    String getPhotoContentForKind(Photo content, String kind);

    int getMaxMdScreenWidth();

    int getMaxXsScreenWidth();

    /**
     * May return null; callers must check.
     */
    @Nullable String getIFrameUrl();

    List<WSBaseConfig.NotificationChannel> getChannelsFlat();

    boolean hasWhatsapp();

    String getJsonRegex();

    Section getFavSection();

    Context getAppContext();

    /**
     * Returns the content refresh interval.
     */
    long getContentRefreshInterval();

    /**
     * Decides if header indicated by url requires a request to Layout Api in order to disambiguate
     * the corresponding template.
     * @param headerUrl Url of header requested
     * @return true if a Layout Api request is required
     */
    boolean isUrlFromLayoutAPI(String headerUrl);

    String transformUriForPicasso(Photo photo, String mimeFormat, String webWidth);
}
