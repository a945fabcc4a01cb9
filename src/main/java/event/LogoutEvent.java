package event;

/**
 * Posted on the message bus after a logout that the server did not confirm (cleared locally).
 */
public class LogoutEvent {
}
