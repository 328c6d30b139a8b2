/*
 * Background job that loads the schedule from the web-service suffix in string resources and posts
 * it in a ScheduleLoadedEvent; a failed fetch posts the event with a null result.
 */
package com.lordetia.core.service;

import android.content.Context;
import android.content.Intent;

import com.lordetia.core.R;
import com.lordetia.core.model.ScheduleResult;
import com.lordetia.core.model.event.ScheduleLoadedEvent;
import com.lordetia.core.model.repository.ws.RestScheduleRepository;

public class ScheduleService extends BaseIntentService
{
    private static final String TAG = "SearchService";

    public static Intent from ( Context context )
    {
        return new Intent(context, ScheduleService.class);
    }

    public ScheduleService()
    {
        super( "SearchService" );
    }

    @Override
    protected void handleIntent( Intent intent )
    {
        RestScheduleRepository restRepository = new RestScheduleRepository( this );
        // The resource supplies a URL suffix; the repository's base class adds the environment
        // prefix and the tablet flag.
        ScheduleResult result = restRepository.findByUrl(getString(R.string.ws_results_suffix));
        postEvent( new ScheduleLoadedEvent( result ) );
    }
}
