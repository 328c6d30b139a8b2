/*
 * Background job that downloads one content detail by URL and reports it with a
 * DetailSynchronizedEvent. The URL travels in the intent built by from. An empty URL skips the
 * download but still posts an event with a null detail, so listeners get a reply in that case too.
 */
package com.lordetia.core.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.ContentDetail;
import com.lordetia.core.model.business.DetailBO;
import com.lordetia.core.model.event.DetailSynchronizedEvent;

public class DetailSynchronizerService extends BaseIntentService
{
    private static final String TAG = "DetailSynchronizerService";

    /**
     * Extra key shared by from and handleIntent; the URL arrives only because both use it.
     */
    private static final String EXTRA_DETAIL_URL = "detailUrl";

    public static Intent from ( Context context, String detailUrl )
    {
        Intent i = new Intent( context, DetailSynchronizerService.class );
        i.putExtra( EXTRA_DETAIL_URL, detailUrl );

        return i;
    }

    public DetailSynchronizerService ()
    {
        super( "DetailSynchronizerService" );
    }


    @Override
    protected void handleIntent ( Intent intent )
    {
        LogHelper.v( TAG, "onHandleIntent" );

        String url = intent.getStringExtra( EXTRA_DETAIL_URL );

        if ( !TextUtils.isEmpty( url ) )
        {
            synchronizeDetail( url );
        }
        else
        {
            LogHelper.w( TAG, "Detail url is empty" );
            postEvent( new DetailSynchronizedEvent( url, null ) );
        }
    }

    private void synchronizeDetail ( String url )
    {
        LogHelper.v( TAG, "Synchronizing detail with url: " + url );

        DetailBO     bo     = getBaseApplication().newDetailBO();
        // The detail may be null; it is posted either way, as the log line below records.
        ContentDetail detail = bo.downloadDetail( url );

        LogHelper.v( TAG, "Posting event. Downloaded == null: " + String.valueOf(detail == null));
        postEvent( new DetailSynchronizedEvent( url, detail ) );
    }
}
