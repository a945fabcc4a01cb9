/*
 * Sends one JSON POST straight to the server StandInBackend serves, over HttpURLConnection and
 * outside the app's own client, so a test can change server-side state and then watch the app
 * react.
 */
package com.belrerix.com;

import backend.StandInBackend;

import com.belrerix.com.data.CommonData;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** A call made to the stand-in backend outside the app, as another device of the user would. */
public final class BackendRequests {
    private BackendRequests() {
    }

    /** POSTs the JSON body to the path (with the session token, when given) and returns the reply. */
    public static String post(String path, String json, String token) throws Exception {
        // The path is appended to getBaseUrl's value as it stands, so together they must form the
        // full URL.
        HttpURLConnection c = (HttpURLConnection) new URL(StandInBackend.getBaseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            // Sent under the same header name the app uses for its token, so the server takes the
            // call as coming from that session.
            c.setRequestProperty(CommonData.VOICE_USER_TOKEN, token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException on an error status, so a 4xx or 5xx reply fails the
        // test instead of returning its body.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes next() return the whole stream as one token; an empty body
            // gives an empty string.
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }
}
