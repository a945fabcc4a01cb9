/*
 * A subclass that adds no members; its private constructor blocks construction from any other
 * class.
 */
package app.bus;

import common.LiveDataBus;

/** The LiveData bus under the name VoiceSettingsUtils uses (Holder.INSTANCE.with); all of it is common.LiveDataBus. */
public class MessageBus extends LiveDataBus {
    private MessageBus() {
    }
}
