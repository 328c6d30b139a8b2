/*
 * Background job that downloads the cover section and announces it. A SectionsBO built over a
 * writable database downloads the section. A SectionSynchronizedEvent keyed by the cover URL
 * suffix then carries the result to subscribers.
 */
package com.lordetia.core.service;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.lordetia.core.R;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.Section;
import com.lordetia.core.model.business.SectionsBO;
import com.lordetia.core.model.event.SectionSynchronizedEvent;

public class CoverSynchronizerService extends BaseIntentService
{
    private static final String TAG = "CoverSynchronizerService";

    /**
     * Builds the explicit intent that callers pass to startService; it carries no extras.
     */
    public static Intent from ( Context context )
    {
        return new Intent( context, CoverSynchronizerService.class );
    }

    public CoverSynchronizerService ()
    {
        super( "CoverSynchronizerService" );
    }

    @Override
    protected void handleIntent( Intent intent )
    {
        LogHelper.v( TAG, "Synchronizing cover: " );
        SQLiteDatabase dbConnection = getWritableDatabase();
        SectionsBO sectionsBO = getBaseApplication().newSectionsBO( dbConnection );
        Section pSection = sectionsBO.downloadCoverSection( this.getApplicationContext() );

        // Posted unconditionally once downloadCoverSection returns, with whatever section it gave
        // back.
        postEvent( new SectionSynchronizedEvent( getString( R.string.ws_cover_suffix ), pSection, 1 ) );
    }
}
