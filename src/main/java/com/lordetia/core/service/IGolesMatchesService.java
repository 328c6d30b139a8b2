package com.lordetia.core.service;

import android.content.Context;
import android.content.Intent;

import com.lordetia.core.R;
import com.lordetia.core.model.IGolesMatch;
import com.lordetia.core.model.event.IGolesMatchesEvent;
import com.lordetia.core.model.repository.ws.RestIGolesMatchRepository;

import java.util.List;

import timber.log.Timber;

/**
 * Retrieve and process the matches of a competition round
 */
public class IGolesMatchesService extends BaseIntentService {

    private static final String TAG = "IGolesCompetitionService";
    private static final String EXTRA_COMPETITION_ID = "extra_competition_id";
    private static final String EXTRA_ROUND_ID = "extra_round_id";

    /**
     * @param context A {@link Context} object
     * @param competitionId A {@link IGolesCompetition} id
     * @param roundId A round id
     * @return An {@link Intent} ready to satisfy the {@link IGolesMatchesService}
     */
    public static Intent from (Context context, int competitionId, int roundId) {

        Intent intent = new Intent(context, IGolesMatchesService.class);
        intent.putExtra(EXTRA_COMPETITION_ID, competitionId);
        intent.putExtra(EXTRA_ROUND_ID, roundId);

        return intent;
    }

    public IGolesMatchesService() {
        super(TAG);
    }

    /**
     * Both ids default to 1 when the extras are missing, so an intent not built by from() still
     * requests competition 1, round 1.
     */
    @Override
    protected void handleIntent(Intent intent) {

        Timber.v("onHandleIntent");

        // Call the API
        callAPI(
            intent.getIntExtra(EXTRA_COMPETITION_ID, 1),
            intent.getIntExtra(EXTRA_ROUND_ID, 1)
        );

    }

    /**
     * The suffix resource is formatted with competitionId first and then roundId, so the argument
     * order must match its placeholders.
     */
    private void callAPI(int competitionId, int roundId) {

        RestIGolesMatchRepository repository = new RestIGolesMatchRepository(this);
        List<IGolesMatch> result = repository.findListByUrl(
            getString(R.string.ws_igoles_match_list_suffix, competitionId, roundId)
        );

        // Posted whatever the outcome, so listeners see one event per request.
        postEvent(new IGolesMatchesEvent(result));

    }

}
