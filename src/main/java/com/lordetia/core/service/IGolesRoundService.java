/*
 * Loads the rounds of one competition. from() stores the competition id in an extra, and
 * handleIntent reads it back on the worker thread. callAPI formats it into the round-list URL
 * suffix and posts the repository's result as an IGolesRoundListEvent.
 */
package com.lordetia.core.service;

import android.content.Context;
import android.content.Intent;

import com.lordetia.core.R;
import com.lordetia.core.model.IGolesRound;
import com.lordetia.core.model.event.IGolesRoundListEvent;
import com.lordetia.core.model.repository.ws.RestIGolesRoundListRepository;

import java.util.List;

import timber.log.Timber;

/**
 * Retrieve and process the rounds in a competition
 */
@SuppressWarnings("unused")
public class IGolesRoundService extends BaseIntentService {

    private static final String TAG = "IGolesRoundService";
    private static final String EXTRA_COMPETITION_ID = "extra_competition_id";

    public static Intent from (Context context, int competitionId) {

        return new Intent(context, IGolesRoundService.class)
            .putExtra(EXTRA_COMPETITION_ID, competitionId);

    }

    public IGolesRoundService() {
        super(IGolesRoundService.class.getSimpleName());
    }

    @Override
    protected void handleIntent(Intent intent) {

        Timber.v("onHandleIntent");

        // Call the API
        callAPI(
            intent.getIntExtra(EXTRA_COMPETITION_ID, 1)
        );
    }

    /**
     * When the intent lacks the extra, competition id 1 is used, because that is the getIntExtra
     * default in handleIntent.
     */
    private void callAPI(int competitionId) {

        RestIGolesRoundListRepository repository = new RestIGolesRoundListRepository(this);
        List<IGolesRound> result = repository.findListByUrl(
            getString(R.string.ws_igoles_round_list_suffix, competitionId)
        );

        // Posted even when the fetch fails, so each request produces exactly one event.
        postEvent(new IGolesRoundListEvent(result));

    }

}
