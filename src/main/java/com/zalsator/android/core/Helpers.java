/*
 * Encodes a string's UTF-8 bytes as Base64 on a single line, since NO_WRAP omits line breaks.
 */
package com.zalsator.android.core;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class Helpers {
	public static String generateBase64String(String arg) throws UnsupportedEncodingException {
		final byte[] argByteArray = arg.getBytes("UTF-8");
		return Base64.encodeToString(argByteArray, Base64.NO_WRAP);
	}
}
