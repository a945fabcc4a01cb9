/*
 * A subclass of common.LiveDataBus whose single instance lives in EventChannels.instance and is
 * created when that nested class is first used.
 */
package bus;

/** The LiveData bus under the name MineItemFragment uses; its channels are those of common.LiveDataBus. */
public class LiveDataBus extends common.LiveDataBus {

    private LiveDataBus() {
    }

    public static final class EventChannels {
        public static final LiveDataBus instance = new LiveDataBus();
    }
}
