package event;

/**
 * Posted on the message bus after the account is logged out, whether or not the server confirmed it.
 */
public class LogoutEvent {
}
