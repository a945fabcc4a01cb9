// Stand-in for Sentry's Scope callback (Scope.IWithTransaction and kin) as the gesture code merged
// into app.home names it (io.sentry internals).
package core;

public interface ValueSink {
    void onGestureEnd(ResultHolder holder);
}
