/*
 * Web-service repository for sections with two working reads. findAll fetches the section list
 * from a fixed resource suffix and parses it with SectionListParser. findByUrl fetches one
 * section's content list and parses it with ContentListParser. Lookup by id, create and delete
 * throw IllegalStateException.
 */
package com.lordetia.core.model.repository.ws;

import android.content.Context;

import com.lordetia.core.R;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.Section;
import com.lordetia.core.model.parser.ContentListParser;
import com.lordetia.core.model.parser.SectionListParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RestSectionsRepository extends BaseRestRepository<Section>
{
    private static final String TAG = "RestSectionsRepository";

    public RestSectionsRepository ( Context context )
    {
        super( context );
    }

    /**
     * Never returns null: on any failure the error is logged and an empty list is returned, so an
     * empty result may also mean the fetch failed.
     */
    @Override
    public List<Section> findAll ()
    {
        List<Section> result;

        try
        {
            JSONObject response = getContentAsJson( R.string.ws_section_list_suffix );
            result = SectionListParser.from( response );
        }
        catch ( Exception e )
        {
            LogHelper.e( TAG,
                         "Error while retrieving all sections from webservices",
                         e );
            result = new ArrayList<>();
        }
        return result;
    }

    /**
     * Unlike findAll, a failure here yields null rather than an empty value.
     */
    @Override
    public Section findByUrl ( String pUrl )
    {
        Section result = null;
        try
        {
            result = ContentListParser.from( getContentAsJson( pUrl ) );
        }
        catch ( Exception e )
        {
            LogHelper.e( TAG,
                         "Error while retrieving section with url " + pUrl +
                         " from webservices",
                         e );
        }
        return result;
    }

    @Override
    public Section findById ( String id )
    {
        throw new IllegalStateException( "Unimplemented" );
    }

    @Override
    public Section create ( Section entity )
    {
        throw new IllegalStateException( "Unimplemented" );
    }

    @Override
    public Section delete ( Section entity )
    {
        throw new IllegalStateException( "Unimplemented" );
    }
}
