/*
 * An eager singleton of a common.LiveDataBus subclass; getInstance always returns the one instance
 * built when the class loads.
 */
package bus;

import common.LiveDataBus;

/** The bus under the name MineModel posts events to; its channels are those of common.LiveDataBus. */
public class MessageBus extends LiveDataBus {

    private static final MessageBus INSTANCE = new MessageBus();

    private MessageBus() {
    }

    public static MessageBus getInstance() {
        return INSTANCE;
    }
}
