/*
 * Collects everything the device is subscribed to. Two sequential requests, both keyed by the push
 * UDID from Settings, fetch the subscribed matches and then the subscribed teams. A single
 * IGolesSubscriptionsListEvent carries both lists.
 */
package com.lordetia.core.service;

import android.content.Context;
import android.content.Intent;

import com.lordetia.core.R;
import com.lordetia.core.model.IGolesMatch;
import com.lordetia.core.model.IGolesTeam;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.event.IGolesSubscriptionsListEvent;
import com.lordetia.core.model.repository.ws.RestIGolesMatchSubscriptionRepository;
import com.lordetia.core.model.repository.ws.RestIGolesTeamRepository;

import java.util.List;

import timber.log.Timber;

/**
 * Retrieve and process the matches and teams a user has subscribed to.
 */
public class IGolesSubscriptionsService extends BaseIntentService {

    private static final String TAG = "IGolesCompetitionService";

    /**
     * @param context A {@link Context} object
     * @return An {@link Intent} ready to satisfy the {@link IGolesSubscriptionsService}
     */
    public static Intent from (Context context) {
        return new Intent(context, IGolesSubscriptionsService.class);
    }

    public IGolesSubscriptionsService() {
        super(TAG);
    }

    @Override
    protected void handleIntent(Intent intent) {
        Timber.v("onHandleIntent");

        // Call the API
        callAPI();
    }

    private void callAPI() {

        List<IGolesMatch> matchResult;
        RestIGolesMatchSubscriptionRepository matchRepository = new RestIGolesMatchSubscriptionRepository(this);
        // Formats the push UDID into the match-subscription suffix; the team request below uses
        // the same id, so both lists describe the same device.
        matchResult = matchRepository.findListByUrl(
                getString(R.string.ws_igoles_match_subscription_list_suffix,
                        Settings.getInstance().getPushUDID())
        );

        List<IGolesTeam> teamResult;
        RestIGolesTeamRepository teamRepository = new RestIGolesTeamRepository(this);
        // RestIGolesTeamRepository.findListByUrl returns null when its request or parsing throws,
        // so teamResult can be null even when matchResult is filled.
        teamResult = teamRepository.findListByUrl(
                getString(R.string.ws_igoles_team_subscription_list_suffix,
                        Settings.getInstance().getPushUDID())
        );
        // Posted only after both calls return, so a listener never receives one list without the
        // other.
        postEvent(new IGolesSubscriptionsListEvent(matchResult, teamResult));

    }

}
