/*
 * Subscribes or unsubscribes the device to one team. from() packs the parcelable team and a flag,
 * and handleIntent unpacks them on the worker thread. callAPI calls
 * RestIGolesTeamRepository.suscribeToTeam (PUT) or unsuscribeToTeam (DELETE) with the team's id.
 * Both branches end by posting an event with the boolean outcome; subscription events carry the
 * team, unsubscription events just its id.
 */
package com.lordetia.core.service;

import android.content.Context;
import android.content.Intent;

import com.lordetia.core.model.IGolesTeam;
import com.lordetia.core.model.event.IGolesTeamSubscriptionEvent;
import com.lordetia.core.model.event.IGolesTeamUnsubscriptionEvent;
import com.lordetia.core.model.repository.ws.RestIGolesTeamRepository;

import timber.log.Timber;

/**
 * Retrieve and process the suscription
 */
public class IGolesSuscribeTeamService extends BaseIntentService {

    private static final String TAG = "IGolesSuscribeTeamService";
    private static final String EXTRA_TEAM = "extra_team";
    private static final String EXTRA_SUSCRIBE = "extra_suscribe";

    /**
     * @param context A {@link Context} object
     * @param team A {@link IGolesTeam} to suscribe
     * @param suscribe Indicate if the user suscribe or unsuscribe
     * @return An {@link Intent} ready to satisfy the {@link IGolesSuscribeTeamService}
     */
    public static Intent from (Context context, IGolesTeam team, boolean suscribe) {
        Intent intent = new Intent(context, IGolesSuscribeTeamService.class);

        intent.putExtra(EXTRA_TEAM, team);
        intent.putExtra(EXTRA_SUSCRIBE, suscribe);
        return intent;
    }

    public IGolesSuscribeTeamService() {
        super(IGolesSuscribeTeamService.class.getSimpleName());
    }

    @Override
    protected void handleIntent(Intent intent) {
        Timber.v("onHandleIntent");

        // Call the API
        callAPI(
                intent.<IGolesTeam>getParcelableExtra(EXTRA_TEAM),
                intent.getBooleanExtra(EXTRA_SUSCRIBE, true)
        );
    }

    /**
     * An intent lacking the flag extra subscribes, because handleIntent reads it with default
     * true. The team extra must be present, since getIdTeam is called on it.
     */
    private void callAPI(IGolesTeam team, boolean suscribe) {
        if (suscribe) {
            RestIGolesTeamRepository repository = new RestIGolesTeamRepository(this);
            // False covers a thrown exception as well as a null or non-2xx response; the
            // repository does not tell these apart.
            boolean result = repository.suscribeToTeam(team.getIdTeam());
            postEvent(new IGolesTeamSubscriptionEvent(result, team));
        } else {
            RestIGolesTeamRepository repository = new RestIGolesTeamRepository(this);
            boolean result = repository.unsuscribeToTeam(team.getIdTeam());
            postEvent(new IGolesTeamUnsubscriptionEvent(result, team.getIdTeam()));
        }

    }
}
