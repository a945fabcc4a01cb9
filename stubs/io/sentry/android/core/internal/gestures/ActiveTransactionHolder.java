// Stand-in for the part of Sentry's SentryGestureListener that the gesture code merged into
// app.home reads (its active transaction); Sentry keeps that field private.
package io.sentry.android.core.internal.gestures;

public final class ActiveTransactionHolder {
    public Object activeTransaction;
}
