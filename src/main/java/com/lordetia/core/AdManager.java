/*
 * Hands out banner ad views to screens or other owners, and pauses, resumes, recycles and destroys
 * those views as each owner's lifecycle changes. AdManager keeps one PerOwnerInfo per owner id.
 * Each PerOwnerInfo makes views, delays their load and holds the loaded places. A request for an
 * id that already has a place reuses that view through reintegrate instead of building a new one.
 * PerOwnerInfo and AdPlace each track their status as a bit set. Transitions check exact flag
 * combinations, so owners must call onResume, onPause and onDestroy in lifecycle order for pause
 * and resume to take effect.
 */
package com.lordetia.core;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.Correlator;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.lordetia.core.manager.SharedPreferencesManager;
import com.lordetia.core.manager.UserPreferencesManager;
import com.lordetia.core.viewmodel.AdvertisementView;
import com.inqbarna.godosession.GodoSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

/**
 * The public methods take an Owner and look up its PerOwnerInfo by uniqueId. Only cleanupOwner
 * avoids creating an entry for an unknown owner.
 */
public class AdManager {

    private final static boolean DEBUG = false;

    private final Context mContext;

    /**
     * Bit flags shared by PerOwnerInfo.mInfoState and AdPlace.placeState, so they can be combined.
     * A new view starts as ADDED | PENDING_LOAD = 48. After loading it is 48 & ~32 | 1 = 17.
     */
    private static final int STARTED = 1;
    private static final int DESTROYED = 4;
    private static final int ADDED = 16;
    private static final int PENDING_LOAD = 32;
    private static final int RECYCLED = 64;
    private static final int REQUESTED = 256;
    private SparseArrayCompat<PerOwnerInfo> mOwnersInfo;

    public AdManager(Context context) {
        mContext = context;
        mOwnersInfo = new SparseArrayCompat<>();
    }

    /**
     * The lookup creates an entry if none exists, so destroying an unknown owner makes a
     * PerOwnerInfo, destroys it and removes it again.
     */
    public final void onDestroy(Owner object) {
        getOwnerData(object).destroy();
        mOwnersInfo.remove(object.uniqueId());
    }

    /**
     * Unlike onDestroy, this does nothing for an owner that never requested or resumed anything.
     */
    public final void cleanupOwner(Owner object) {
        PerOwnerInfo perOwnerInfo = getOwnerData(object, false);
        if (perOwnerInfo != null) {
            perOwnerInfo.destroy();
            mOwnersInfo.remove(object.uniqueId());
        }
    }

    /**
     * A newly created PerOwnerInfo already has STARTED set, so resuming an owner seen for the
     * first time only logs a warning.
     */
    public final void onResume(Owner object) {
        getOwnerData(object).start();
    }

    public final void onPause(Owner object) {
        getOwnerData(object).stop();
    }

    private PerOwnerInfo getOwnerData(Owner object) {
        return getOwnerData(object, true);
    }

    /**
     * When createIfNull is false, this returns null for unknown owners. New entries are keyed by
     * the same uniqueId that later lookups use.
     */
    private PerOwnerInfo getOwnerData(Owner object, boolean createIfNull) {
        PerOwnerInfo perOwnerInfo;
        perOwnerInfo = mOwnersInfo.get(object.uniqueId());
        if (perOwnerInfo == null && createIfNull) {
            perOwnerInfo = new PerOwnerInfo(object.uniqueId());
            mOwnersInfo.put(perOwnerInfo.ownerId, perOwnerInfo);
        }
        return perOwnerInfo;
    }

    /**
     * Emits nothing if the owner is stopped. Otherwise it emits either a fresh view right away or
     * the reused view for adView's id once it is handed over.
     */
    public Observable<PublisherAdView> getAd(final Owner adOwner, final AdvertisementView adView) {
        return getOwnerData(adOwner).getAdViewFor(mContext, adView);
    }

    public void recycleAd(Owner adOwner, PublisherAdView publisherAdView, AdvertisementView adView) {
        PerOwnerInfo ownerInfo = getOwnerData(adOwner);
        //noinspection ConstantConditions
        ownerInfo.recycle(adView.getId(), publisherAdView);
    }

    /**
     * All ad state for one owner. Entries in mGivenPlaces are loaded places, and entries in
     * mIdSubscriptionMap are loads still waiting on their delay. A given id should appear in only
     * one of the two at a time.
     */
    private static class PerOwnerInfo {
        final int ownerId;

        /**
         * Holds only STARTED and DESTROYED.
         */
        private int mInfoState;

        private List<AdPlace> mGivenPlaces;

        /**
         * Keyed by AdvertisementView id. Each entry removes itself when unsubscribed, through the
         * cleanup action added in createNewPublisherAdView.
         */
        private Map<String, ViewSubscription> mIdSubscriptionMap;

        /**
         * One correlator is shared by every view of this owner.
         */
        private Correlator correlator;

        public PerOwnerInfo(int id) {
            ownerId = id;
            mIdSubscriptionMap = new HashMap<>();
            mInfoState = STARTED;
            mGivenPlaces = new LinkedList<>();
            correlator = new Correlator();
        }

        Observable<PublisherAdView> getAdViewFor(Context context, final AdvertisementView advertisementView) {
            // A stopped or destroyed owner gets an empty Observable. Destroy first calls stop,
            // which clears STARTED.
            if ((mInfoState & STARTED) == 0) {
                Timber.tag("AdManager").w("Returning empty PublishAdView!!!");
                return Observable.empty();
            }
            // Reuse is decided by id alone. Ids whose load is still pending are not in
            // mGivenPlaces, so they get a new view.
            AdPlace adPlace = placeForAdId(advertisementView.getId());
            if (adPlace != null) {
                return reintegratePlace(adPlace);
            } else {
                return Observable.just(createNewPublisherAdView(context, advertisementView));
            }
        }

        /**
         * The reintegrate runs later as a main-thread task, so a caller that subscribes right
         * after getAd is already observing. Reintegrate skips emitting when the subject has no
         * observers.
         */
        private Observable<PublisherAdView> reintegratePlace(final AdPlace place) {
            final PublishSubject<PublisherAdView> publishSubject = PublishSubject.create();
            AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
                @Override
                public void call() {
                    place.reintegrate(publishSubject);
                }
            });
            return publishSubject.asObservable();
        }

        /**
         * Linear search by id. It returns the first match, or null.
         */
        private synchronized AdPlace placeForAdId(String id) {
            for (AdPlace place : mGivenPlaces) {
                if (id.equals(place.id)) {
                    return place;
                }
            }
            return null;
        }

        /**
         * Returns the view at once, but the load request starts only after a 2-second delay. The
         * place joins mGivenPlaces only after loadAd has been called.
         */
        private PublisherAdView createNewPublisherAdView(Context context, AdvertisementView advertisementView) {

            final String advertisementViewId = advertisementView.getId();

            final AdPlace newAd = new AdPlace(advertisementViewId);

            newAd.view = new PublisherAdView(context);
            newAd.view.setCorrelator(correlator);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            newAd.view.setLayoutParams(layoutParams);
            // The place is not in mGivenPlaces yet. PENDING_LOAD is checked and cleared by
            // LoadAdOnSubscribe.
            newAd.placeState = ADDED | PENDING_LOAD;
            PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();

            Map<String, String> keywords = advertisementView.getKeywords();
            // Network extras are sent only when keywords is non-null. An empty map still adds the
            // session and preference values. Keyword entries are written last, so a keyword with
            // the same key overrides them.
            if (keywords != null) {
                Bundle extras = new Bundle();
                SharedPreferencesManager sharedPreferencesManager = new SharedPreferencesManager(context);
                UserPreferencesManager userPrefs = BaseApplication.globals(context).getUserPreferences();

                final boolean loggedIn = GodoSession.INSTANCE.isSessionActive();
                if (loggedIn) {
                    extras.putString("userId", userPrefs.getUserUid());
                }
                extras.putString("userType", loggedIn ? "registrado" : "anonimo");
                String advId = sharedPreferencesManager.getAdvId();
                extras.putString("dt_kuid", advId);
                extras.putString("kuid", advId);
                extras.putString("ksg", sharedPreferencesManager.getSegments());

                for (Map.Entry<String, String> stringStringEntry : keywords.entrySet()) {
                    extras.putString(stringStringEntry.getKey(), stringStringEntry.getValue());
                }
                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }

            List<AdSize> sizeList = advertisementView.getSizes();
            // An empty size list falls back to a smart banner plus fluid size.
            if (!sizeList.isEmpty()) {
                newAd.view.setAdSizes(sizeList.toArray(new AdSize[sizeList.size()]));
            } else {
                newAd.view.setAdSizes(AdSize.SMART_BANNER, AdSize.FLUID);
            }
            newAd.view.setAdUnitId(advertisementView.getAdUnitId());

            final PublisherAdRequest adRequest = builder.build();

            // Remembers the view, so recycle can tell whether a pending request belongs to the
            // view being recycled.
            final ViewSubscription compositeSubscription = new ViewSubscription(newAd.view);

            // every time it's unsubscribed, remove the delayed task
            compositeSubscription.add(Subscriptions.create(new Action0() {
                @Override
                public void call() {
                    synchronized (PerOwnerInfo.this) {
                        Timber.tag("AdManager").d("Removed task for Ad: %s", advertisementViewId);
                        mIdSubscriptionMap.remove(advertisementViewId);
                    }
                }
            }));

            // If the subscription is cancelled within the 2-second delay, LoadAdOnSubscribe never
            // runs and loadAd is never called. On success the place goes to addPlace, and
            // completion unsubscribes, which clears the map entry.
            compositeSubscription.add(Observable.create(new LoadAdOnSubscribe(adRequest, newAd))
                    .delaySubscription(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(new Action1<AdPlace>() {
                        @Override
                        public void call(AdPlace adPlace) {
                            addPlace(adPlace);
                        }
                    }, new Action1<Throwable>() {
                        // A failure is reported to the view's own listener with code 0, just like
                        // a failed load. The pending entry is then dropped.
                        @Override
                        public void call(Throwable throwable) {
                            Timber.tag("AdManager").e(throwable, "Error while loading Ad %s", advertisementViewId);
                            AdListener adListener = newAd.view.getAdListener();
                            if (adListener != null) {
                                adListener.onAdFailedToLoad(0);
                            }
                            compositeSubscription.unsubscribe();
                        }
                    }, new Action0() {
                        @Override
                        public void call() {
                            compositeSubscription.unsubscribe();
                        }
                    }));

            // Reentrant on the same lock that the cleanup action takes. The old subscription must
            // be cancelled before the put, because its cleanup removes the map entry for this id
            // and would otherwise erase the new one.
            synchronized (this) {
                Subscription subscription = mIdSubscriptionMap.get(newAd.id);
                if (subscription != null) {
                    subscription.unsubscribe();
                }

                Timber.tag("AdManager").d("Enqueuing request for Ad: %s", newAd.id);
                mIdSubscriptionMap.put(newAd.id, compositeSubscription);
            }

            return newAd.view;
        }

        /**
         * Runs when the delayed load completes. Owner status may have changed since the request,
         * so the new place is brought in line here: paused if the owner is stopped, destroyed and
         * dropped if the owner is destroyed.
         */
        private synchronized void addPlace(AdPlace newAd) {
            mGivenPlaces.add(newAd);
            newAd.placeState |= ADDED;

            if ((mInfoState & STARTED) == 0) {
                Timber.tag("AdManager").d("Added the Ad: %s when manager is not started", newAd.id);
                newAd.pause();
            }
            if ((mInfoState & DESTROYED) != 0) {
                Timber.tag("AdManager").d("Added the Ad: %s when manager is destroyed", newAd.id);
                destroyPlace(newAd, true);
            }
        }


        /**
         * Acts only when the owner is stopped and not destroyed, that is when (state & 5) == 0.
         * Recycled places stay paused until reintegrate restarts them.
         */
        synchronized void start() {
            if ((mInfoState & (STARTED | DESTROYED)) == 0) {
                for (AdPlace place : mGivenPlaces) {
                    if ((place.placeState & RECYCLED) == 0) {
                        place.start();
                    }
                }
                mInfoState = mInfoState | STARTED;
            } else {
                Timber.tag("AdManager").w("Trying to start for owner %d but not stopped", ownerId);
            }
        }

        synchronized void stop() {
            // Acts only when STARTED is set and DESTROYED is not: (state & 5) must equal 1.
            if ((mInfoState & (STARTED | DESTROYED)) == STARTED) {
                for (AdPlace place : mGivenPlaces) {
                    place.pause();
                }
                mInfoState &= ~STARTED;
            } else {
                Timber.tag("AdManager").w("Tyring to stop for owner %d but not started", ownerId);
            }
        }

        /**
         * Runs once. Later calls see DESTROYED and return. DESTROYED is set only after every place
         * and pending load has been released.
         */
        synchronized void destroy() {
            if ((mInfoState & DESTROYED) == 0) {
                Timber.tag("AdManager").d("Destroying adManager for owner: %d", ownerId);
                stop();
                // Places are not removed inside the loop, which iterates mGivenPlaces itself. The
                // list is cleared afterwards instead.
                for (AdPlace place : mGivenPlaces) {
                    destroyPlace(place, false);
                }
                mGivenPlaces.clear();

                // Each unsubscribe removes its own map entry, so the loop iterates a copy of the
                // values.
                for (Subscription subscription : new ArrayList<>(mIdSubscriptionMap.values())) {
                    subscription.unsubscribe();
                }
                // Every pending subscription's cleanup should have emptied the map. If it is not
                // empty, this throws before DESTROYED is set.
                if (!mIdSubscriptionMap.isEmpty()) {
                    throw new UnsupportedOperationException("Should've been empty");
                }
                mInfoState |= DESTROYED;
            }
        }

        /**
         * Pass removeFromList false while iterating mGivenPlaces.
         */
        private void destroyPlace(AdPlace place, boolean removeFromList) {
            if ((place.placeState & ADDED) != 0) {
                Timber.tag("AdManager").w("Destroying Ad %s but it is still added", place.id);
            }
            place.destroy();
            if (removeFromList) {
                mGivenPlaces.remove(place);
            }
        }

        /**
         * Loaded places are matched by view identity, not by id. A mismatched id is logged, but
         * that place is still recycled.
         */
        synchronized void recycle(String id, PublisherAdView publisherAdView) {
            Timber.tag("AdManager").d("Trying to recycle view %s for Ad: %s", publisherAdView, id);
            for (AdPlace place : mGivenPlaces) {
                if (place.view == publisherAdView) {
                    if (!place.id.equals(id)) {
                        Timber.tag("AdManager").e("We're destroying matching view %s for a non matching Ad. Wanted %s, but had %s", publisherAdView, id, place.id);
                    }
                    place.recycle();
                    return;
                }
            }
            // if we're still waiting, cancel it!
            ViewSubscription subscription = mIdSubscriptionMap.get(id);
            // The pending load is cancelled only if both the id and the view match, so a newer
            // request for the same id keeps its load.
            if (subscription != null && subscription.mPublisherAdView == publisherAdView) {
                Timber.tag("AdManager").d("Found Pending request matching Ad %s and View %s. UNSUBSCRIBE IT!", id, publisherAdView);
                subscription.unsubscribe();
            } else {
                Timber.tag("AdManager").d("Did not found corresponding view %s to recycle ad: %s", publisherAdView, id);
            }
        }
    }

    /**
     * Delegates to a CompositeSubscription. Unsubscribing it cancels the delayed load and runs the
     * map cleanup together.
     */
    private static class ViewSubscription implements Subscription {
        private final CompositeSubscription cs;
        private final PublisherAdView mPublisherAdView;

        public ViewSubscription(PublisherAdView adView) {
            cs = new CompositeSubscription();
            mPublisherAdView = adView;
        }

        public void add(Subscription sub) {
            cs.add(sub);
        }

        @Override
        public void unsubscribe() {
            cs.unsubscribe();
        }

        @Override
        public boolean isUnsubscribed() {
            return cs.isUnsubscribed();
        }
    }

    /**
     * Runs after the 2-second delay on the main thread. It loads the ad, moves the place from
     * pending to started, emits it once and completes.
     */
    private static class LoadAdOnSubscribe implements Observable.OnSubscribe<AdPlace> {
        private static final Random SIMULATION_RAND = null;

        private final AdPlace mAdPlace;
        private final PublisherAdRequest mRequest;

        public LoadAdOnSubscribe(PublisherAdRequest request, AdPlace adPlace) {
            mAdPlace = adPlace;
            mRequest = request;
        }

        @Override
        public void call(Subscriber<? super AdPlace> subscriber) {
            // A subscriber cancelled by then gets no load and no emission.
            if (!subscriber.isUnsubscribed()) {
                if ((mAdPlace.placeState & PENDING_LOAD) == 0) {
                    Timber.tag("AdManager").e("It is an error to not have PENDING_LOAD flag set here for ad: %s", mAdPlace.id);
                }
                if (SIMULATION_RAND != null && SIMULATION_RAND.nextGaussian() < 0.38) {
                    final AdListener adListener = mAdPlace.view.getAdListener();
                    if (adListener != null) {
                        Timber.tag("AdManager").d("Simulating failure for ad: %s", mAdPlace.id);
                        adListener.onAdFailedToLoad(0);
                    } else {
                        Timber.tag("AdManager").e("Cannot simulate failure!!");
                    }
                } else {
                    mAdPlace.view.loadAd(mRequest);
                }
                Timber.tag("AdManager").d("Actual LOAD Ad on ID: (%s) => %s", mAdPlace.id, mAdPlace.view.getAdUnitId());
                // 48 becomes 17: PENDING_LOAD cleared, STARTED set.
                mAdPlace.placeState &= ~PENDING_LOAD;
                mAdPlace.placeState |= STARTED;
                subscriber.onNext(mAdPlace);
                subscriber.onCompleted();
            }
        }
    }

    /**
     * One ad view tied to an AdvertisementView id. placeState combines STARTED, DESTROYED, ADDED,
     * PENDING_LOAD, RECYCLED and REQUESTED.
     */
    private static class AdPlace {

        public final String id;
        PublisherAdView view;
        int placeState;
        /**
         * Non-null only while REQUESTED is set. It is the subject waiting to receive this view on
         * the next recycle.
         */
        private PublishSubject<PublisherAdView> mSubject;

        public AdPlace(String id) {
            this.id = id;
        }

        /**
         * Idempotent, because view.pause runs only when STARTED is set.
         */
        void pause() {
            if ((placeState & STARTED) != 0) {
                placeState &= ~STARTED;
                Timber.tag("AdManager").d("PAUSING Ad: %s", id);
                view.pause();
            }
        }

        /**
         * Pauses first, and calls view.destroy at most once.
         */
        void destroy() {
            pause();
            if ((placeState & DESTROYED) == 0) {
                Timber.tag("AdManager").d("DESTROYING Ad: %s", id);
                placeState |= DESTROYED;
                view.destroy();
            }
        }

        /**
         * Resumes only when neither STARTED nor DESTROYED is set. The listener hears onAdLoaded on
         * success, or onAdFailedToLoad(0) otherwise, so its view learns whether the ad is usable
         * again.
         */
        void start() {
            final AdListener adListener = view.getAdListener();
            // if not destroyed and not started => start!
            if ((placeState & (STARTED | DESTROYED)) == 0) {
                placeState |= STARTED;
                Timber.tag("AdManager").d("RESUMING Ad: %s", id);
                view.resume();
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            } else {
                Timber.tag("AdManager").w("Tried to start ad %s that was had state: %s", id, Integer.toHexString(placeState));
                if (adListener != null) {
                    adListener.onAdFailedToLoad(0);
                }
            }
        }

        void recycle() {
            // Only a place that is ADDED and neither DESTROYED nor RECYCLED is recycled: 17 & 84
            // == 16 passes, and 64 & 84 == 64 does not.
            if ((placeState & (ADDED | DESTROYED | RECYCLED)) == ADDED) {
                Timber.tag("AdManager").d("RECYCLING Ad: %s", id);
                // A pending reintegrate request takes priority. The view goes straight to the
                // waiting observer and stays ADDED and STARTED.
                if ((placeState & REQUESTED) != 0) {
                    final PublishSubject<PublisherAdView> subject = mSubject;
                    final boolean hasObservers = subject.hasObservers();
                    if (!hasObservers) {
                        Timber.tag("AdManager").d("Requested Reintegrate on Ad: %s but no observers!!", id);
                    } else {
                        Timber.tag("AdManager").d("--> Reintegrating on Recycle Ad: %s", id);
                    }

                    // always remove the subject, this way no other calls to recycle would go bad
                    placeState &= ~REQUESTED;
                    mSubject = null;

                    if (hasObservers) {
                        subject.onNext(view);
                        subject.onCompleted();
                        // if the user requested the reintegrate, we just reintegrate and do not actually recycle
                        // as he usually will request the recycle in the same fashion once done
                        return;
                    }
                }
                // Example: 17 pauses to 16, then (16 | 64) & ~16 = 64. The view is kept for a
                // later reintegrate.
                pause();
                placeState = (placeState| RECYCLED) & ~ADDED;
                Timber.tag("AdManager").d("Actually RECYCLED Ad %s", id);
            }
        }

        /**
         * Two paths. A view still in use (ADDED without RECYCLED) stores the subject and waits for
         * the next recycle. An already recycled view is emitted right away and restarted.
         */
        void reintegrate(PublishSubject<PublisherAdView> publishSubject) {
            Timber.tag("AdManager").d("REINTEGRATE Of Ad: %s (view = %s)", id, view);

            if ((placeState & DESTROYED) != 0) {
                Timber.tag("AdManager").e("Error, trying to reintegrate view that has been destroyed for Ad: %s", id);
            }

            if ((placeState & REQUESTED) != 0) {
                Timber.tag("AdManager").e("This Ad is being requested already!! Ad: %s", id);
            }

            // requested LAZY initialization, on recycle
            if ((placeState & (ADDED | RECYCLED)) == ADDED) {
                // The view is handed over when recycle runs. Until then the subject emits nothing.
                placeState |= REQUESTED;
                mSubject = publishSubject;
                Timber.tag("AdManager").d("Placing Reintegrate REQUEST to next Recycle for Ad: %s", id);
                return;
            }

            // reintegrate instantly!
            if ((placeState & RECYCLED) != 0) {
                // Without observers the emission would be lost, so the place stays recycled.
                if (!publishSubject.hasObservers()) {
                    Timber.tag("AdManager").w("Wanting to reintegrate, but no observers registered!. Just ignore then!");
                    return;
                }
                Timber.tag("AdManager").d("Reintegrating already recycled Ad: %s", id);
                publishSubject.onNext(view);
                publishSubject.onCompleted();
                // Clears RECYCLED and sets ADDED. For example, 64 becomes 16, then start makes it
                // 17 and resumes the view.
                placeState = (placeState &= ~RECYCLED) | ADDED;
                // restart
                start();
            }
        }
    }
}
