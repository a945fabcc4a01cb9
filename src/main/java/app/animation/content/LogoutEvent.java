package app.animation.content;

/**
 * Posted on the bus when the session was ended by the server (code 106) and the user logged out.
 */
public final class LogoutEvent {
}
