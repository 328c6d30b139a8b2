/*
 * Background job that fetches radio data from a URL suffix with RestRadioRepository and publishes
 * the result, possibly null, as a RadioSynchronizedEvent. It extends IntentService directly, so it
 * publishes through EventBusHelper itself.
 */
package com.lordetia.core.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.lordetia.core.helper.EventBusHelper;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.RadioResult;
import com.lordetia.core.model.event.RadioSynchronizedEvent;
import com.lordetia.core.model.repository.ws.RestRadioRepository;

public class RadioSynchronizerService extends IntentService {

    private static final String TAG = "RadioSynchronizerService";

    private static final String EXTRA_URL = "url";

    public static Intent from(Context context, String url) {
        return new Intent(context, RadioSynchronizerService.class).putExtra(EXTRA_URL, url);
    }

    public RadioSynchronizerService() {
        super("RadioSynchronizerService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent.getStringExtra(EXTRA_URL);
        synchronizeRadioData(url);
    }

    private void synchronizeRadioData(String pUrl){
            LogHelper.v(TAG, "Synchronizing radio from url " + pUrl);
            RestRadioRepository repository = new RestRadioRepository(this);
            // findByUrl catches errors and returns null, so an event is posted even when the fetch
            // fails.
            RadioResult radioResult = repository.findByUrl( pUrl );
            postEvent( new RadioSynchronizedEvent( radioResult ) );
    }

    /**
     * Publishes through EventBusHelper, passing this service as the first argument.
     */
    protected void postEvent( Object pEvent)
    {
        EventBusHelper.registerPublish( this, pEvent );
    }
}
