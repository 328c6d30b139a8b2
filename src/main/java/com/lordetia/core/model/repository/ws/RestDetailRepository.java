/*
 * Read-only web-service repository for content details: only findByUrl works, fetching the JSON
 * through the base class and handing it to DetailParser. Every other repository operation throws
 * IllegalStateException.
 */
package com.lordetia.core.model.repository.ws;

import android.content.Context;

import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.ContentDetail;
import com.lordetia.core.model.parser.DetailParser;

import java.util.List;

public class RestDetailRepository extends BaseRestRepository<ContentDetail>
{
    private static final String TAG = "RestDetailRepository";

    public RestDetailRepository ( Context context )
    {
        super( context );
    }

    @Override
    public List<ContentDetail> findAll ()
    {
        throw new IllegalStateException( "Unimplemented" );
    }

    /**
     * Takes a URL suffix, not a full URL. Any failure, including RestRepositoryException and
     * parser errors, is logged and turned into a null return; a null JSON object from unparseable
     * content is passed to the parser unchanged.
     */
    @Override
    public ContentDetail findByUrl ( String pUrl )
    {
        ContentDetail result = null;
        try
        {
            result = DetailParser.from( getContentAsJson( pUrl ) );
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
    public ContentDetail findById ( String id )
    {
        throw new IllegalStateException( "Unimplemented" );
    }

    @Override
    public ContentDetail create ( ContentDetail entity )
    {
        throw new IllegalStateException( "Unimplemented" );
    }

    @Override
    public ContentDetail delete ( ContentDetail entity )
    {
        throw new IllegalStateException( "Unimplemented" );
    }
}
