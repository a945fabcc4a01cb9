/*
 * Holds one instance created when the class loads. getDefault always returns it, and the private
 * constructor keeps it the only one.
 */
package app.event;

import common.LiveDataBus;

/** The bus under the name ClickAction (Holder.INSTANCE.with) and LogoutClickListener (getDefault().post) use; its channels are those of common.LiveDataBus. */
public class EventBus extends LiveDataBus {

    private static final EventBus DEFAULT = new EventBus();

    private EventBus() {
    }

    public static EventBus getDefault() {
        return DEFAULT;
    }
}
