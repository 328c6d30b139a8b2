/*
 * Turns the result of a comment list HTTP request into a CommentListSynchronizedEvent that carries
 * the original request. Success passes the JSON object, and failure logs the error and passes null
 * data.
 */
package com.lordetia.core.callback;

import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.ZalsaTorRequest;
import com.lordetia.core.model.event.CommentListSynchronizedEvent;

import org.json.JSONArray;
import org.json.JSONObject;

import cz.msebera.android.httpclient.Header;

public class ZalsatorResponseHandler extends BaseJsonHttpResponseHandler {

	private static final String TAG = "ZalsatorResponseHandler";

	private ZalsaTorRequest mRequest;

	public ZalsatorResponseHandler(ZalsaTorRequest request) {
		this.mRequest = request;	
	}
	
    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject data) {
		this.postEvent(new CommentListSynchronizedEvent(data, this.mRequest));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {
        LogHelper.e(TAG, "onFailure " + e.getMessage());
        this.postEvent(new CommentListSynchronizedEvent(null, this.mRequest));
    }

    /**
     * The array and string failure variants drop their bodies and delegate to the object variant,
     * so each of these failures logs and posts the same null-data event.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable e, JSONArray errorResponse) {
        onFailure(statusCode, headers, e, (JSONObject) null);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable e) {
        onFailure(statusCode, headers, e, (JSONObject) null);
    }
}
