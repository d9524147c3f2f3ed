/*
 * Performs a blocking HTTPS GET and returns the status code and body as a GetResponse. appendQuery
 * folds the params map into the URL. Any entries put into the headers map before execute are sent
 * as request properties. The whole response body is read as UTF-8 text. Each execute call opens
 * its own connection and disconnects it afterwards.
 */
package http;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import network.GetResponse;

public class GetRequest {
	public final String url;
	public final Map<String, String> params;
	public final Map<String, String> headers;

	/**
	 * Joins entries as key=value with & between them, in the map's iteration order, and applies no
	 * URL-encoding; for example path "/a" with {b=2, c=null} gives "/a?b=2&c=", and path "/a?x=1&"
	 * with {b=2} gives "/a?x=1&b=2".
	 */
	public final String appendQuery(String path, Map<String, String> params) {
		String q = "";
		for (Iterator<Map.Entry<String, String>> i = params.entrySet().iterator(); i.hasNext(); ) {
            Map.Entry<String, String> entry = i.next();
			// Missing values are sent as empty strings
			q += entry.getKey() + "=" + (entry.getValue() != null ? entry.getValue() : "");
			if (i.hasNext()) {
                q += "&";
			}
		}
		// An empty map leaves the path untouched, so no stray "?" is appended.
		if (q.isEmpty()) {
			return path;
		}
		if (path.contains("?")) {
			if (!path.endsWith("&")) {
				q = "&" + q;
			}
			return path + q;
		} else {
			return path + "?" + q;
		}
	}

	public GetRequest(String url, Map<String, String> params) {
		this.url = url;
		this.params = params;
		headers = new HashMap<>();
	}

	public GetResponse execute() throws IOException {
        HttpsURLConnection urlConnection = null;
		InputStream inputStream = null;
		String jsonData = null;
		try {
			String requestUrl = appendQuery(url, params);
			if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
				Log.v("FirebaseCrashlytics", "GET Request URL: " + requestUrl, null);
			}
			URL url = new URL(requestUrl);
			urlConnection = (HttpsURLConnection) url.openConnection();

			urlConnection.setReadTimeout(10000 /* milliseconds */);
			urlConnection.setConnectTimeout(10000 /* milliseconds */);

			urlConnection.setRequestMethod("GET");
			// Headers are applied after the method is set and before connect, so only entries
			// present at that moment are sent.
			for (Map.Entry<String, String> entry : headers.entrySet()) {
				urlConnection.addRequestProperty(entry.getKey(), entry.getValue());
			}

			urlConnection.connect();
			// The status is read before the body; for statuses of 400 and above getInputStream
			// throws IOException, so such a call ends in an exception rather than a GetResponse.
			int statusCode = urlConnection.getResponseCode();
			inputStream = urlConnection.getInputStream();
			if (inputStream != null) {
				BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
				char[] buffer = new char[8192];
				StringBuilder responseStrBuilder = new StringBuilder();
				// Reads chunks of up to 8192 chars until read returns -1, appending only the count
				// actually read each time.
				int charactersRead = reader.read(buffer);
				while (charactersRead != -1) {
					responseStrBuilder.append(buffer, 0, charactersRead);
					charactersRead = reader.read(buffer);
				}
				jsonData = responseStrBuilder.toString();
			}
			return new GetResponse(statusCode, jsonData);
		} finally {
			if (inputStream != null) {
				inputStream.close();
			}
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
		}
	}
}
