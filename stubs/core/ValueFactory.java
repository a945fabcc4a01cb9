// Stand-in for a value supplier of the Sentry code merged into app.home (io.sentry internals).
package core;

public interface ValueFactory {
    Object create();
}
