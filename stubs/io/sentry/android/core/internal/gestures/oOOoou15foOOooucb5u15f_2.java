// Stand-in for the part of Sentry's SentryGestureListener that the gesture code merged into
// app.home reads (its active transaction); Sentry keeps that field private.
package io.sentry.android.core.internal.gestures;

public final class oOOoou15foOOooucb5u15f_2 {
    public Object O000oŠO000o͗Š;
}
