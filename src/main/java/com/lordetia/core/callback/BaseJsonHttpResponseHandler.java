package com.lordetia.core.callback;

import com.lordetia.core.helper.EventBusHelper;
import com.loopj.android.http.JsonHttpResponseHandler;

/**
 * Provides a routine to post events to EventBus.
 */
public abstract class BaseJsonHttpResponseHandler extends JsonHttpResponseHandler {
	/**
	 * The handler itself is passed as the publisher along with the event.
	 */
	protected void postEvent(Object event) {
		EventBusHelper.registerPublish(this, event);
	}
}
