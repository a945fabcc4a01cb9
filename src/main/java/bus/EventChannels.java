/*
 * Adds nothing to common.LiveDataBus; the private constructor means no instance can be made from
 * outside.
 */
package bus;

import common.LiveDataBus;

/** The LiveData bus under the name VipActivity and LogoutCallback use (Holder.INSTANCE); all of it is common.LiveDataBus. */
public class EventChannels extends LiveDataBus {
    private EventChannels() {
    }
}
