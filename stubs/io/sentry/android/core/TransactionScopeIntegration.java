// Stand-in for the part of Sentry's ActivityLifecycleIntegration that the merged scope binder
// reads (its hub); Sentry keeps that field private.
package io.sentry.android.core;

import tracing.ScopeHub;

public final class TransactionScopeIntegration {
    public ScopeHub hub;
}
