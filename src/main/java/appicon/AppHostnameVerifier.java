/*
 * Fetches the platform's default verifier on each call and returns its answer for the host and
 * session, adding no rule of its own.
 */
package appicon;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Checks that the server's certificate names the host, as the platform's default verifier does.
 */
public final class AppHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
