/*
 * Wraps the configuration loaded by the base class (mConfig) and exposes sections, navigation
 * items, push-notification items and URLs from it. Most getters first call await() and, when it
 * returns false, fall back to null, an empty collection or a static URL match. Three of the four
 * fixed sections built in the constructor are merged into every getSections result. The Async
 * variants run the matching blocking getter on AsyncTask's thread pool through RxJava, emitting
 * one list and then completing.
 */
package com.lordetia.core.data;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;

import com.lordetia.core.data.menu.SectionProvider;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.repository.ws.APIService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class Configuration extends BaseConfiguration {

    /**
     * Built once per instance from resources and URLs; getSections adds HOME, WEB_VERSION and
     * CONFIG_ALERTS but not RADIO.
     */
    public final Section HOME_SECTION;
    public final Section WEB_VERSION_SECTION;
    public final Section RADIO_SECTION;
    public final Section CONFIG_ALERTS_SECTION;

    public Configuration(Context appContext, APIService publicV1ApiService, String configurationURL, Resources resources, Settings settings) {
        super(appContext, publicV1ApiService, configurationURL, resources, settings);

        HOME_SECTION = Section.createHomeSection(resources, configurationURL);
        WEB_VERSION_SECTION = Section.createWebVersionSection(resources, settings.getWebVersionUrl(appContext));
        RADIO_SECTION = Section.createRadioSection(resources, settings.getRadioUrl());
        CONFIG_ALERTS_SECTION = Section.createConfigAlertsSection(resources);
    }

    public String getResultadosTabUrl() {
        if (!await()) {
            return null;
        }
        return mConfig.getResultadosTabUrl();
    }

    public Map<String, String> getExtraParams() {
        if (!await()) {
            return Collections.emptyMap();
        }
        return mConfig.getExtraParams();
    }

    public List<Section> getSections() {
        // The hardcoded sections are added even when the config is not ready, so the result is
        // never empty. Example: five loaded sections give eight entries: home, the five in their
        // order, web version, config alerts.
        List<Section> sections = !await() ? Collections.<Section>emptyList() : mConfig.getSections();
        return addHardcodedSections(sections);
    }

    private List<Section> addHardcodedSections(List<Section> sections) {
        List<Section> sectionsWIthHomeSection = new ArrayList<>(sections.size() + 2);
        sectionsWIthHomeSection.add(HOME_SECTION);
        sectionsWIthHomeSection.addAll(sections);
        sectionsWIthHomeSection.add(WEB_VERSION_SECTION);
        sectionsWIthHomeSection.add(CONFIG_ALERTS_SECTION);

        return sectionsWIthHomeSection;
    }

    @Override
    public boolean isUrlFromLayoutAPI(String url) {
        // Before the config is ready, the decision falls back to WSConfig's static URL match
        // instead of the loaded config.
        return !await() ? WSConfig.staticApiUrlMatch(url) : mConfig.isUrlFromLayoutAPI(url);
    }

    /**
     * Defers getSections, which calls await(), to AsyncTask.THREAD_POOL_EXECUTOR; the subscriber
     * gets one list then completion, or nothing if it has already unsubscribed.
     */
    public Observable<List<Section>> getSectionsAsync() {
        return Observable.create(new Observable.OnSubscribe<List<Section>>() {
            @Override
            public void call(Subscriber<? super List<Section>> subscriber) {
                List<Section> sections = getSections();
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(sections);
                    subscriber.onCompleted();
                }
            }
        }).subscribeOn(Schedulers.from(AsyncTask.THREAD_POOL_EXECUTOR));
    }

    public Section getSectionFromId(String navItemId) {
        if (!await()) {
            return null;
        }
        // Throws IllegalArgumentException when the loaded config does not implement
        // SectionProvider, so callers see an exception rather than null in that case.
        checkSectionProvider();

        return mConfig.getSectionFromId(navItemId);
    }

    @Override
    public Section getFavSection() {
        // Does not call await(); it only checks whether mConfig is already set and returns null
        // otherwise.
        if (mConfig == null) {
            return null;
        }
        return mConfig.getFavSection(getAppContext());
    }

    public List<WSBaseConfig.PushNotificationItem> getNotificationsItems() {
        if (!await()) {
            return new ArrayList<>();
        }
        // Second guard: await() can succeed while mConfig is still null, and a fresh empty list is
        // returned then.
        return mConfig == null ? new ArrayList<WSBaseConfig.PushNotificationItem>() : mConfig.getNotificationsItems();
    }

    public Observable<List<WSBaseConfig.PushNotificationItem>> getNotificationItemsAsync() {
        // Same single-emission pattern as getSectionsAsync, for notification items.
        return Observable.<List<WSBaseConfig.PushNotificationItem>>create(subscriber -> {
            List<WSBaseConfig.PushNotificationItem> pushNotificationItems = getNotificationsItems();
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(pushNotificationItems);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.from(AsyncTask.THREAD_POOL_EXECUTOR));
    }

    public Observable<List<List<NavItem>>> getNavItemsAsync() {
        return Observable.create(new Observable.OnSubscribe<List<List<NavItem>>>() {
            @Override
            public void call(Subscriber<? super List<List<NavItem>>> subscriber) {
                List<List<NavItem>> navItems = getNavItems();
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(navItems);
                    subscriber.onCompleted();
                }
            }
        }).subscribeOn(Schedulers.from(AsyncTask.THREAD_POOL_EXECUTOR));
    }

    public List<List<NavItem>> getNavItems() {
        if (!await()) {
            return Collections.emptyList();
        }
        checkSectionProvider();

        if (mConfig != null) {
            return mConfig.getNavItemList();
        }
        // Reached only when await() succeeded but mConfig is null; the null result differs from
        // the empty list returned when await() fails.
        Timber.e("WSConfig Null!!!");
        return null;
    }

    private void checkSectionProvider() {
        if (!(mConfig instanceof SectionProvider)) {
            throw new IllegalArgumentException("Configuration must implement SectionProvider..!");
        }
    }

    public int getCategoryFrom(String categoryStr) {
        return mConfig.getCategoryFrom(categoryStr);
    }

    public String getSearcherUrl() {
        return mConfig.getSearcherUrl();
    }

    @Override
    public String getIFrameUrl() {
        if (!await()) {
            return null;
        }
        // Uses the tablet iframe URL from the loaded config.
        return mConfig.getIframeUrlTablet();
    }

    public boolean isShowSocialIcons() {
        // False while no config is loaded.
        return mConfig != null && mConfig.isShowSocialIcons();
    }

    /**
     * Collects the sections for the children of the nav item whose id equals navId, or for that
     * item alone when it has no children. Example: item "news" with children "a" and "b" yields
     * the sections for "a" and "b"; a childless "news" yields just its own section. No match
     * yields an empty list.
     */
    public ArrayList<Section> getSectionsFromNavId(String navId) {
        List<List<NavItem>> navItemList = getNavItems();
        List<NavItem> list = new ArrayList<>();
        ArrayList<Section> sectionList = new ArrayList<>();

        // The break leaves only the inner loop, so a match in a later group replaces an earlier
        // one.
        for (int i = 0; i < navItemList.size(); i++) {
            for (NavItem navItem : navItemList.get(i)) {
                if (navItem.getId().equals(navId)) {
                    list = navItem.getChildren() != null ?
                            navItem.getChildren() : Collections.singletonList(navItem);
                    break;
                }
            }
        }

        // Each id is resolved through getSectionFromId, so entries are null where that returns
        // null, and it may throw if the config is not a SectionProvider.
        for (NavItem navItem : list) {
            sectionList.add(getSectionFromId(navItem.getId()));
        }

        return sectionList;
    }
}
