package event;

/**
 * Posted on the message bus after a logout that the server confirmed.
 */
public class LoginEvent {
}
