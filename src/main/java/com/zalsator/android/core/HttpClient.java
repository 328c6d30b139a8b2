/*
 * Exposes one AsyncHttpClient instance, created at class load, for callers to share.
 */
package com.zalsator.android.core;

import com.loopj.android.http.AsyncHttpClient;

public class HttpClient {

	public static AsyncHttpClient client = new AsyncHttpClient();  
	
}
