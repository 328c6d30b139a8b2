/*
 * Read-only web-service repository for radio data: findByUrl fetches JSON through the base class
 * and converts it with RadioResultParser, while the other repository operations throw
 * IllegalStateException.
 */
package com.lordetia.core.model.repository.ws;

import android.content.Context;

import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.RadioResult;
import com.lordetia.core.model.parser.RadioResultParser;

import java.util.List;

public class RestRadioRepository extends BaseRestRepository<RadioResult>
{
    private static final String TAG = "RestRadioRepository";

    public RestRadioRepository ( Context context )
    {
        super( context );
    }

    @Override
    public List<RadioResult> findAll ()
    {
        throw new IllegalStateException( "Unimplemented" );
    }

    /**
     * pUrl is a suffix that the base class joins to the environment prefix. On any network, HTTP
     * or parsing failure the error is only logged and callers get null instead of an exception.
     */
    @Override
    public RadioResult findByUrl ( String pUrl )
    {
        RadioResult result = null;
        try
        {
            result = RadioResultParser.from( getContentAsJson( pUrl ) );
        }
        catch ( Exception e )
        {
            LogHelper.e( TAG,
                         "Error while retrieving content detail with url " +
                         pUrl + " from webservices",
                         e );
        }
        return result;
    }

    @Override
    public RadioResult findById ( String id )
    {
        throw new IllegalStateException( "Unimplemented" );
    }

    @Override
    public RadioResult create ( RadioResult entity )
    {
        throw new IllegalStateException( "Unimplemented" );
    }

    @Override
    public RadioResult delete ( RadioResult entity )
    {
        throw new IllegalStateException( "Unimplemented" );
    }
}
