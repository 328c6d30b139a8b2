/*
 * Fetches JSON from the content web service for typed repositories, using one OkHttp client that
 * is built on first use. A URL suffix, given as a string resource or a string, is joined to the
 * current environment's prefix and a tablet flag, then fetched with a blocking GET. The body is
 * parsed into a JSONObject. HTTP and I/O failures are logged and rethrown as
 * RestRepositoryException, while malformed JSON yields null. Subclasses turn the JSON into models
 * in findByUrl.
 */
package com.lordetia.core.model.repository.ws;

import android.content.Context;
import android.content.res.Resources;

import com.lordetia.core.R;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.Environment;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.base.BaseModel;
import com.lordetia.core.model.repository.base.BaseRepository;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRestRepository<T extends BaseModel> implements BaseRepository<T>
{
    private static final String TAG = "BaseRestRepository";

    private Context    mContext;
    /**
     * Built on first use by getHttpClient and reused for every later request made by this
     * repository.
     */
    private OkHttpClient mClient;

    public BaseRestRepository ( Context context )
    {
        super();
        mContext = context;
    }

    public Context getContext()
    {
        return mContext;
    }

    protected JSONObject getContentAsJson ( int urlSuffixResId ) throws
            RestRepositoryException
    {
        String url = buildContentUrl( urlSuffixResId );
        return getAsJson( url );
    }

    /**
     * The argument is a suffix, not a full URL; it gets the same prefix and tablet flag as the
     * resource variant.
     */
    protected JSONObject getContentAsJson ( String url ) throws
            RestRepositoryException
    {
        String fullUrl = buildContentUrl( url );
        return getAsJson( fullUrl );
    }


    /**
     * Returns null, after logging, when the body cannot be parsed as JSON; network and HTTP errors
     * still propagate from getBody.
     */
    protected JSONObject getAsJson ( String url ) throws
            RestRepositoryException
    {
        JSONObject response = null;

        try
        {
            String body = getBody( url );
            if ( body != null )
            {
                response = new JSONObject( body );
            }
        }
        catch ( JSONException e )
        {
            LogHelper.e( TAG, "JSON error while parsing " + url + " response", e );
        }

        return response;
    }

    protected String getBody ( String url ) throws RestRepositoryException
    {
        String body = null;
        try
        {
            LogHelper.v( TAG, "Executing http get url: " + url );

            OkHttpClient client = getHttpClient();

            Request   request  = new Request.Builder().url( url ).build();
            Response  response = client.newCall( request ).execute();

            // Thrown inside the try, so the catch below logs it and wraps it again through
            // manageError.
            if ( !response.isSuccessful() )
            {
                throw new RestRepositoryException( "Received " + response.code() + " " + response.message() + " response" );
            }

            // Reads the whole response body into memory as one string.
            body = response.body().string();
        }
        catch ( Exception e )
        {
            manageError( "Error executing http get " + url, e );
        }

        return body;
    }

    /**
     * If the cache or timeout setup throws, the error is only logged and the client created so far
     * is returned, possibly without a cache or timeouts.
     */
    private OkHttpClient getHttpClient ()
    {
        if ( mClient == null )
        {
            mClient = new OkHttpClient();

            // 10 * 1024 * 1024 = 10,485,760 bytes of on-disk response cache.
            final int cacheSize = 10 * 1024 * 1024; // 10 MB

            try
            {
                Cache cache = new Cache( mContext.getCacheDir(), cacheSize );
                mClient = new OkHttpClient();
                mClient.setCache( cache );

                if ( mContext != null )
                {
                    Resources resources    = mContext.getResources();
                    // Both values are read as seconds, matching the TimeUnit passed below.
                    int       connTimeout  = resources.getInteger( R.integer.http_client_connect_timeout_secs );
                    int       readTimeout  = resources.getInteger( R.integer.http_client_read_timeout_secs );
                    mClient.setConnectTimeout( connTimeout, TimeUnit.SECONDS );
                    mClient.setReadTimeout( readTimeout, TimeUnit.SECONDS );
                }
            }
            catch ( Exception e )
            {
                LogHelper.e( TAG, "Error getting http client instance", e );
            }
        }

        return mClient;
    }


    /**
     * Never returns normally: every call ends by throwing, so on that path the code after the call
     * is never reached.
     */
    protected void manageError ( String info, Exception e ) throws
            RestRepositoryException
    {
        LogHelper.e( TAG, info, e );
        throw new RestRepositoryException( e );
    }

    private String buildContentUrl ( int urlSuffix )
    {
        return buildContentUrl(getContext().getString( urlSuffix ));
    }

    /**
     * For the suffix "list" the result is prefix + "list?tablet=true"; for "list?id=3" it is
     * prefix + "list?id=3&tablet=true", where the flag is whatever isTabletEnabled returns.
     */
    private String buildContentUrl ( String urlSuffix )
    {
        Context     ctx             = getContext();
        Environment environment     = Settings.getInstance().getEnvironment();
        String      urlPrefix       = environment.getUrlPrefix( ctx );
        StringBuilder url           = new StringBuilder( urlPrefix );

        url.append( urlSuffix );
        url.append( urlSuffix.contains( "?" ) ? "&" : "?" );
        url.append( "tablet=" );
        url.append( Settings.getInstance().isTabletEnabled() );

        return url.toString();
    }

    public abstract T findByUrl ( String url );
}
