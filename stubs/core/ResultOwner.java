// Stand-in for the transaction type of Sentry's scope as the gesture code merged into app.home
// names it (io.sentry internals).
package core;

public interface ResultOwner {
}
