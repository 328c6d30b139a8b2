/*
 * Read-only web-service repository for schedule results that converts fetched JSON with
 * ScheduleResultParser; findByUrl is the only working operation and the rest throw
 * IllegalStateException.
 */
package com.lordetia.core.model.repository.ws;

import android.content.Context;

import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.ScheduleResult;
import com.lordetia.core.model.parser.ScheduleResultParser;

import java.util.List;

public class RestScheduleRepository extends BaseRestRepository<ScheduleResult>
{
    private static final String TAG = "RestDetailRepository";

    public RestScheduleRepository(Context context)
    {
        super( context );
    }

    @Override
    public List<ScheduleResult> findAll ()
    {
        throw new IllegalStateException( "Unimplemented" );
    }

    /**
     * Used by ScheduleService with a suffix from string resources. Returns null after logging when
     * the request or the parsing fails, so callers must be ready for a null result.
     */
    @Override
    public ScheduleResult findByUrl ( String url )
    {
        ScheduleResult result = null;
        try
        {
            result = ScheduleResultParser.from( getContentAsJson( url ) );
        }
        catch ( Exception e )
        {
            LogHelper.e( TAG,
                         "Error while retrieving content detail with url " +
                         url + " from webservices",
                         e );
        }
        return result;
    }

    @Override
    public ScheduleResult findById ( String id )
    {
        throw new IllegalStateException( "Unimplemented" );
    }

    @Override
    public ScheduleResult create ( ScheduleResult entity )
    {
        throw new IllegalStateException( "Unimplemented" );
    }

    @Override
    public ScheduleResult delete ( ScheduleResult entity )
    {
        throw new IllegalStateException( "Unimplemented" );
    }
}
