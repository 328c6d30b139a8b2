/*
 * Subscribes or unsubscribes the device to one match. from() packs the parcelable match and a flag
 * into the intent, and handleIntent unpacks them on the worker thread. callAPI then picks the
 * repository call and the matching event type. Subscription events carry the whole match, while
 * unsubscription events carry only its id.
 */
package com.lordetia.core.service;

import android.content.Context;
import android.content.Intent;

import com.lordetia.core.model.IGolesMatch;
import com.lordetia.core.model.event.IGolesMatchSubscriptionEvent;
import com.lordetia.core.model.event.IGolesMatchUnsubscriptionEvent;
import com.lordetia.core.model.repository.ws.RestIGolesMatchRepository;

import timber.log.Timber;

/**
 * Retrieve and process the suscription
 */
public class IGolesSuscribeMatchService extends BaseIntentService {

    private static final String TAG = "IGolesSuscribeTeamService";
    private static final String EXTRA_MATCH = "extra_team";
    private static final String EXTRA_SUSCRIBE = "extra_suscribe";

    /**
     * @param context A {@link Context} object
     * @param match A {@link IGolesMatch} to suscribe
     * @param suscribe Indicate if the user suscribe or unsuscribe
     * @return An {@link Intent} ready to satisfy the {@link IGolesSuscribeMatchService}
     */
    public static Intent from (Context context, IGolesMatch match, boolean suscribe) {
        Intent intent = new Intent(context, IGolesSuscribeMatchService.class);

        intent.putExtra(EXTRA_MATCH, match);
        intent.putExtra(EXTRA_SUSCRIBE, suscribe);
        return intent;
    }

    public IGolesSuscribeMatchService() {
        super(TAG);
    }

    @Override
    protected void handleIntent(Intent intent) {
        Timber.v("onHandleIntent");

        // Call the API
        callAPI(
                intent.<IGolesMatch>getParcelableExtra(EXTRA_MATCH),
                intent.getBooleanExtra(EXTRA_SUSCRIBE, true)
        );
    }

    /**
     * A missing flag extra defaults to true in handleIntent, so an intent without it performs a
     * subscribe. Both branches need a non-null match, since getIdMatch is called on it before any
     * request.
     */
    private void callAPI(IGolesMatch match, boolean suscribe) {
        if (suscribe) {
            RestIGolesMatchRepository repository = new RestIGolesMatchRepository(this);
            boolean result = repository.suscribeToMatch(match.getIdMatch());
            // The boolean tells whether the web service accepted the request; the event is posted
            // either way.
            postEvent(new IGolesMatchSubscriptionEvent(result, match));
        } else {
            RestIGolesMatchRepository repository = new RestIGolesMatchRepository(this);
            boolean result = repository.unsuscribeToMatch(match.getIdMatch());
            postEvent(new IGolesMatchUnsubscriptionEvent(result, match.getIdMatch()));
        }

    }
}
