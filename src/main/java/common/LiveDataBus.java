/*
 * Maps names to Channel objects in one static map, so every instance and holder sees the same
 * channels. A Channel counts how many times setValue has run and wraps each observer in a Since
 * that records the count when it subscribes. LiveData's usual replay of the current value on
 * subscribe then reaches the wrapper with an unchanged count and is dropped. Only values set after
 * subscribing get through.
 */
package common;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * The one process-wide LiveData bus: a channel per name, shared by every holder and every name of
 * the bus (bus.LiveDataBus, bus.EventChannels, bus.MessageBus, eventbus.channel.EventChannels,
 * app.bus.MessageBus, app.event.EventBus), so a value posted on "login" anywhere reaches every
 * observer of "login". A channel is an event stream: an observer gets the values set after it
 * subscribed, not one left over from before (a list that reads its saved voices would otherwise add
 * the last "<type>set" voice a second time).
 */
public class LiveDataBus {

    private static final Map<String, MutableLiveData<Object>> CHANNELS = new HashMap<>();

    protected LiveDataBus() {
    }

    /** The channel of that name, created on first use. */
    @SuppressWarnings("rawtypes")
    public MutableLiveData getChannel(String name) {
        // Lookup and creation are synchronized on the map, so two threads asking for a new name
        // get the same channel.
        synchronized (CHANNELS) {
            MutableLiveData<Object> channel = CHANNELS.get(name);
            if (channel == null) {
                channel = new Channel();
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
        // postValue ends in setValue on the main thread, so a posted event also raises the count
        // and reaches the current observers.
        getChannel(event.getClass().getName()).postValue(event);
    }

    public static final class EventChannels {
        public static final LiveDataBus INSTANCE = new LiveDataBus();
    }

    public static final class Holder {
        /**
         * The same object as EventChannels.INSTANCE; in any case every instance shares the static
         * map.
         */
        public static final LiveDataBus INSTANCE = EventChannels.INSTANCE;
    }

    /** A channel that hands each observer only the values set after it subscribed. */
    static final class Channel extends MutableLiveData<Object> {
        /**
         * Counts setValue calls. Each Since reads it when it is created and again on each change.
         */
        int version;

        @Override
        public void setValue(Object value) {
            // The count rises before super.setValue dispatches, so each wrapper sees the new count
            // when it is called.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super Object> observer) {
            super.observe(owner, new Since(this, observer));
        }

        @Override
        public void observeForever(@NonNull Observer<? super Object> observer) {
            super.observeForever(new Since(this, observer));
        }
    }

    static final class Since implements Observer<Object> {
        final Channel channel;
        final Observer<? super Object> observer;
        final int version;

        Since(Channel channel, Observer<? super Object> observer) {
            this.channel = channel;
            this.observer = observer;
            // The count at subscribe time. For example, on a channel that has been set twice this
            // is 2, so the observer gets only values from the third set on.
            this.version = channel.version;
        }

        @Override
        public void onChanged(Object value) {
            // The comparison is strictly greater, so the replay of the value already present at
            // subscribe time carries the same count and is skipped.
            if (channel.version > version) {
                observer.onChanged(value);
            }
        }
    }
}
