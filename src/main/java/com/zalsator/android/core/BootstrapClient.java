/*
 * Builds bootstrap-service URLs for an article's comments and starts a GET on the shared
 * HttpClient.client, whose answer goes to the caller's handler. getInit and getPage both start
 * from generateBootstrapEndpoint and then add their own last segment. An
 * UnsupportedEncodingException from encoding articleId reaches the caller before any request is
 * sent.
 */
package com.zalsator.android.core;

import android.net.Uri;

import com.loopj.android.http.JsonHttpResponseHandler;

import java.io.UnsupportedEncodingException;

/**
 * Reads the comments of an article from the bootstrap service:
 * <code>{bootstrapUrl}/{networkId}/{siteId}/{base64(articleId)}/init</code> gives the first page,
 * <code>.../{page}.json</code> the others.
 */
public class BootstrapClient {

	public static void getInit(String bootstrapUrl, String networkId, String siteId, String articleId,
			JsonHttpResponseHandler handler) throws UnsupportedEncodingException {
		final String endpoint = generateBootstrapEndpoint(bootstrapUrl, networkId, siteId, articleId)
				.appendPath("init")
				.toString();
		HttpClient.client.get(endpoint, handler);
	}

	public static void getPage(String bootstrapUrl, String networkId, String siteId, String articleId,
			int pageNumber, JsonHttpResponseHandler handler) throws UnsupportedEncodingException {
		final String endpoint = generateBootstrapEndpoint(bootstrapUrl, networkId, siteId, articleId)
				.appendPath(pageNumber + ".json")
				.toString();
		HttpClient.client.get(endpoint, handler);
	}

	private static Uri.Builder generateBootstrapEndpoint(String bootstrapUrl, String networkId, String siteId,
			String articleId) throws UnsupportedEncodingException {
		// appendPath percent-encodes each segment, so a slash inside networkId or siteId stays
		// within one segment instead of adding a level.
		return Uri.parse(bootstrapUrl).buildUpon()
				.appendPath(networkId)
				.appendPath(siteId)
				.appendPath(Helpers.generateBase64String(articleId));
	}
}
