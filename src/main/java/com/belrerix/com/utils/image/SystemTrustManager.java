/*
 * Wraps the platform's X509 trust manager and forwards the client check, the server check and the
 * accepted-issuers query to it unchanged, adding no rules of its own. Construction fails with a
 * GeneralSecurityException when no such manager can be obtained, and GlideConfiguration catches
 * that and falls back to OkHttp's defaults.
 */
package com.belrerix.com.utils.image;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

// Checks certificate chains against the platform's default trust store.
public final class SystemTrustManager implements X509TrustManager {
    private final X509TrustManager delegate;

    public SystemTrustManager() throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the system's default trust store.
        factory.init((KeyStore) null);
        X509TrustManager found = null;
        // The first X509TrustManager in the array is taken. If none exists, the constructor throws
        // KeyStoreException, so no instance is ever built without a delegate.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                found = (X509TrustManager) manager;
                break;
            }
        }
        if (found == null) {
            throw new KeyStoreException("No X509TrustManager available");
        }
        delegate = found;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // An untrusted server chain surfaces as the delegate's CertificateException, which aborts
        // the TLS handshake.
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
