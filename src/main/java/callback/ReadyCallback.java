package callback;

/**
 * The album detail's name for callbacks.ReadyCallback (load more, without arguments).
 */
public interface ReadyCallback extends callbacks.ReadyCallback {
}
