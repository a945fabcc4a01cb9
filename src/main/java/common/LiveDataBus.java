package common;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * The one process-wide LiveData bus: a channel per name, shared by every holder and every name of
 * the bus (bus.LiveDataBus, bus.EventChannels, bus.MessageBus, eventbus.channel.EventChannels,
 * app.bus.MessageBus, app.event.EventBus), so a value posted on "login" anywhere reaches every
 * observer of "login".
 */
public class LiveDataBus {

    private static final Map<String, MutableLiveData<Object>> CHANNELS = new HashMap<>();

    protected LiveDataBus() {
    }

    /** The channel of that name, created on first use. */
    @SuppressWarnings("rawtypes")
    public MutableLiveData getChannel(String name) {
        synchronized (CHANNELS) {
            MutableLiveData<Object> channel = CHANNELS.get(name);
            if (channel == null) {
                channel = new MutableLiveData<>();
                CHANNELS.put(name, channel);
            }
            return channel;
        }
    }

    @SuppressWarnings("rawtypes")
    public MutableLiveData with(String name) {
        return getChannel(name);
    }

    @SuppressWarnings("rawtypes")
    public MutableLiveData get(String name) {
        return getChannel(name);
    }

    /** Object-event style: the event goes out on the channel named by its class. */
    @SuppressWarnings("unchecked")
    public void post(Object event) {
        getChannel(event.getClass().getName()).postValue(event);
    }

    public static final class EventChannels {
        public static final LiveDataBus INSTANCE = new LiveDataBus();
    }

    public static final class Holder {
        public static final LiveDataBus INSTANCE = EventChannels.INSTANCE;
    }
}
