/*
 * Fetches all competitions on the worker thread and publishes them as one IGolesCompetitionsEvent.
 * The intent carries no extras, so from(Context) is all a caller needs to start it.
 */
package com.lordetia.core.service;

import android.content.Context;
import android.content.Intent;

import com.lordetia.core.R;
import com.lordetia.core.model.IGolesCompetition;
import com.lordetia.core.model.event.IGolesCompetitionsEvent;
import com.lordetia.core.model.repository.ws.RestIGolesCompetitionRepository;

import java.util.List;

import timber.log.Timber;

/**
 * Retrieve and process the competitions
 */
public class IGolesCompetitionService extends BaseIntentService {

    private static final String TAG = "IGolesCompetitionService";

    public static Intent from (Context context) {
        return new Intent(context, IGolesCompetitionService.class);
    }

    public IGolesCompetitionService() {
        super(IGolesCompetitionService.class.getSimpleName());
    }

    @Override
    protected void handleIntent(Intent intent) {

        Timber.v("onHandleIntent");

        // Call the API
        callAPI();
    }

    private void callAPI() {

        RestIGolesCompetitionRepository repository = new RestIGolesCompetitionRepository(this);
        List<IGolesCompetition> result = repository.findListByUrl(
            getString(R.string.ws_igoles_competition_suffix)
        );

        // Posted whatever the repository returned, so subscribers must handle the value it gives
        // on a failed request.
        postEvent(new IGolesCompetitionsEvent(result));

    }

}
