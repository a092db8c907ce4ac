/*
 * Posts a string map as a URL-encoded form with HttpURLConnection and turns the HTTP status into 0
 * on success.
 */
package com.dravazo.data.util;

import android.content.Context;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class HttpUtil {
	/** Posts a form: 0 on HTTP 200, else the code */
	public static int reqPost(String url, Map<String, String> params, Context context) throws Exception {
		StringBuilder body = new StringBuilder();
		for (Map.Entry<String, String> e : params.entrySet()) {
			// A null value drops the whole pair, so its key is absent rather than sent as "key=".
			if (e.getValue() == null) continue;
			if (body.length() > 0) body.append('&');
			// Only values are encoded, keys go raw; a space becomes '+', so "A 1" is sent as
			// "A+1".
			body.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		conn.getOutputStream().write(body.toString().getBytes("UTF-8"));
		// This call sends the request and blocks until the status line is read.
		int code = conn.getResponseCode();
		return code == 200 ? 0 : code;
	}
}
