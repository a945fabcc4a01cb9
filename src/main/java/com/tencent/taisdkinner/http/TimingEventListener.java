/*
 * Records how long each phase of an OkHttp call takes. FACTORY creates one listener per call; each
 * start event stores a timestamp and the matching end event subtracts it, while start events
 * measure from call start or listener creation. Every measurement goes to logEvent, which builds a
 * JSON record of session id, seqId and elapsed milliseconds; the event name argument is not placed
 * in that record.
 */
package com.tencent.taisdkinner.http;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;

import com.tencent.taisdk.TAIManager;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public class TimingEventListener extends EventListener {
    public static final Factory FACTORY = new Factory() {
        // Shared by all calls and incremented atomically, since calls may be created from several
        // threads; numbering starts at 1.
        public final AtomicLong nextCallId = new AtomicLong(1);

        @Override
        public EventListener create(final Call defaultCall) {
            final long callId = nextCallId.getAndIncrement();
            // The seqId header set by TAIHttpClient.oralEvaluation, or null if the request lacks
            // it.
            final String seqId = defaultCall.request().header("seqId");
            return new TimingEventListener(seqId, callId, defaultCall.request().url());
        }
    };

    /**
     * Holds the seqId header value, not the counter value passed as callId.
     */
    private final String callId;
    private final long createdAtMillis;
    /**
     * These start timestamps stay 0 until their start event fires; an end event whose start never
     * fired would report elapsed time since the epoch.
     */
    private long callStartMillis;
    private long dnsStartMillis;
    private long connectStartMillis;
    private long secureConnectStartMillis;
    private long connectionAcquiredMillis;

    public TimingEventListener(String seqId, long callId, HttpUrl url) {
        super();
        this.callId = seqId;
        this.createdAtMillis = System.currentTimeMillis();
    }

    private void logEvent(String name, long sinceMillis) {
        // For example, dnsStart at 1000 and dnsEnd at 1042 give a costTime of 42.
        final long elapsedMillisSinceStart = System.currentTimeMillis() - sinceMillis;
        String sessionId =  TAIManager.getInstance().getSessionId();


        JSONObject reportJson = new JSONObject();
        try {
            reportJson.put("sessionId", sessionId);
            reportJson.put("seqId", callId);
            reportJson.put("costTime", elapsedMillisSinceStart);
            
        } catch (JSONException e) {
            // A JSONException from put is printed and otherwise ignored.
            e.printStackTrace();
        }


    }

    @Override
    public void callEnd(Call call) {
        super.callEnd(call);
        // Total call duration, measured from callStart.
        logEvent("callEnd", callStartMillis);
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        super.callFailed(call, ioe);
        logEvent("callFailed", callStartMillis);
    }

    @Override
    public void callStart(Call call) {
        super.callStart(call);
        callStartMillis = System.currentTimeMillis();
        // Measured from listener creation, so it shows the gap between creating the call and its
        // start.
        logEvent("callStart", createdAtMillis);
    }

    @Override
    public void connectEnd(
            Call call,
            InetSocketAddress inetSocketAddress,
            Proxy proxy,
            Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        logEvent("connectEnd", connectStartMillis);
    }

    @Override
    public void connectFailed(
            Call call,
            InetSocketAddress inetSocketAddress,
            Proxy proxy,
            Protocol protocol,
            IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        logEvent("connectFailed", this.connectStartMillis);
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        // Connect events fire only when a new connection is opened; a pooled connection skips
        // them.
        connectStartMillis = System.currentTimeMillis();
        logEvent("connectStart", callStartMillis);
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        super.connectionAcquired(call, connection);
        connectionAcquiredMillis = System.currentTimeMillis();
        logEvent("connectionAcquired", callStartMillis);
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        super.connectionReleased(call, connection);
        // Time the connection was held by this call.
        logEvent("connectionReleased", connectionAcquiredMillis);
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        logEvent("dnsEnd", dnsStartMillis);
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        super.dnsStart(call, domainName);
        dnsStartMillis = System.currentTimeMillis();
        // How far into the call the DNS lookup begins.
        logEvent("dnsStart", callStartMillis);
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        logEvent("secureConnectEnd", secureConnectStartMillis);
    }

    @Override
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);
        secureConnectStartMillis = System.currentTimeMillis();
        // The TLS handshake begins only for HTTPS on a new connection; secureConnectEnd measures
        // its length from this timestamp.
        logEvent("secureConnectStart", callStartMillis);
    }
}
