/*
 * Singleton subclass of LiveDataBus reached through INSTANCE; the private constructor keeps
 * INSTANCE the only instance.
 */
package eventbus.channel;

import common.LiveDataBus;

/** The LiveData bus under the name MineFragment uses (INSTANCE.get); its channels are those of common.LiveDataBus. */
public class EventChannels extends LiveDataBus {

    // Qualified: inside this class the simple name would be the inherited LiveDataBus.EventChannels.
    public static final eventbus.channel.EventChannels INSTANCE = new eventbus.channel.EventChannels();

    private EventChannels() {
    }
}
