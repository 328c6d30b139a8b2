/*
 * Starts an asynchronous download of an article's comments from the Zalsator bootstrap service,
 * asking for either the initial page or a later numbered page depending on the request. The
 * bootstrap URL comes from the current environment settings. Results go to a
 * ZalsatorResponseHandler wrapped around the same request, so callers get them through that
 * handler rather than a return value.
 */
package com.lordetia.core.model.business;

import android.content.Context;

import com.lordetia.core.callback.ZalsatorResponseHandler;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.ZalsaTorRequest;
import com.lordetia.core.model.Settings;
import com.zalsator.android.core.BootstrapClient;

import java.io.UnsupportedEncodingException;

/**
 * Facade-like object to provide comments operations.
 */
public class CommentsBO {

	private static final String TAG = "CommentsBO";

	private CommentsBO() {

	}

	/**
	 * Returns nothing. If building the call raises UnsupportedEncodingException, the exception is
	 * logged and swallowed, and no request is sent.
	 */
	public void downloadComments(Context ctx, ZalsaTorRequest zalsaTorRequest) {
		try {
			String zalsatorUrl = Settings.getInstance().getEnvironment()
					.getZalsatorBootstrapUrl(ctx);

			if (LogHelper.isDebugEnabled()) {
				LogHelper.v(TAG, "Downloading initial comments page from Zalsator");
				LogHelper.v(TAG, "isFirstPage: " + zalsaTorRequest.isFirstPage());
				LogHelper.v(TAG, "NetworkId: " + zalsaTorRequest.getNetworkId());
				LogHelper.v(TAG, "SiteId: " + zalsaTorRequest.getSiteId());
				LogHelper.v(TAG, "ArticleId: " + zalsaTorRequest.getArticleId());
			}

			// The first page goes through getInit without a page number; any other page goes
			// through getPage with getCurrentPage from the request.
			if (zalsaTorRequest.isFirstPage()) {
				BootstrapClient.getInit(zalsatorUrl, 
						zalsaTorRequest.getNetworkId(),
						zalsaTorRequest.getSiteId(), zalsaTorRequest.getArticleId(),
						new ZalsatorResponseHandler(zalsaTorRequest));
			} else {
				BootstrapClient.getPage(zalsatorUrl, 
						zalsaTorRequest.getNetworkId(),
						zalsaTorRequest.getSiteId(), zalsaTorRequest.getArticleId(), 
						zalsaTorRequest.getCurrentPage(),
						new ZalsatorResponseHandler(zalsaTorRequest));
			}
		} catch (UnsupportedEncodingException e) {
			LogHelper.e(TAG, "Unsupported encoding execption", e);
		}
	}

	public static class Factory {

		public static CommentsBO newInstance() {
			return new CommentsBO();
		}
	}

}
