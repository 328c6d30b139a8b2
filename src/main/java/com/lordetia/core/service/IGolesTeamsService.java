package com.lordetia.core.service;

import android.content.Context;
import android.content.Intent;

import com.lordetia.core.R;
import com.lordetia.core.model.IGolesTeam;
import com.lordetia.core.model.event.IGolesTeamListEvent;
import com.lordetia.core.model.repository.ws.RestIGolesTeamRepository;

import java.util.List;

import timber.log.Timber;

/**
 * Retrieve and process the teams of a competition
 */
public class IGolesTeamsService extends BaseIntentService {

    private static final String TAG = "IGolesCompetitionService";

    private static final String EXTRA_COMPETITION_ID = "extra_competition_id";

    /**
     * @param context A {@link Context} object
     * @param competitionId A {@link IGolesCompetition} id
     * @return An {@link Intent} ready to satisfy the {@link IGolesTeamsService}
     */
    public static Intent from (Context context, int competitionId) {
        return new Intent(context, IGolesTeamsService.class).putExtra(EXTRA_COMPETITION_ID, competitionId);
    }

    public IGolesTeamsService() {
        super(TAG);
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Defaults to competition 1 when no id was supplied.
        Timber.v("onHandleIntent");

        // Call the API
        callAPI(
                intent.getIntExtra(EXTRA_COMPETITION_ID, 1)
        );
    }

    /**
     * The posted list is null if the request or parsing failed, because the repository logs and
     * catches the error.
     */
    private void callAPI(int competitionId) {
        RestIGolesTeamRepository repository = new RestIGolesTeamRepository(this);
        List<IGolesTeam> result = repository.findListByUrl(
                getString(R.string.ws_igoles_team_list_suffix, competitionId)
        );

        postEvent(new IGolesTeamListEvent(result));
    }
}
