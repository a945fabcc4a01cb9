// Stand-in for the Alipay device-id SDK's cached, time-limited lookup that app.device.identity calls:
// a value is fetched by its task within the timeout, checked, and kept for the given time.
package app.device.identity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import monitor.EventReporter;
import tracking.Tracker;

public final class MiscUtils {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Map<Integer, Object> VALUES = new HashMap<>();
    private static final Map<Integer, Long> EXPIRES = new HashMap<>();

    private MiscUtils() {
    }

    public interface ValueCheck<T, R> {
        R test(T value);
    }

    /**
     * The value kept under key while it is fresh; otherwise the task's value when it arrives within
     * the timeout and passes the check (kept for ttl when useCache is set); otherwise null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getOrDefault(int key, long ttl, TimeUnit ttlUnit, ValueCheck<Object, Boolean> check,
            Callable<?> task, boolean useCache, long timeout, TimeUnit timeoutUnit, Tracker tracker, boolean reportTimeout) {
        synchronized (VALUES) {
            Long expires = EXPIRES.get(key);
            if (useCache && expires != null && expires > System.currentTimeMillis()) {
                return (T) VALUES.get(key);
            }
        }
        Object value;
        Future<?> future = EXECUTOR.submit(task);
        try {
            value = future.get(timeout, timeoutUnit);
        } catch (Exception e) {
            future.cancel(true);
            if (reportTimeout) {
                EventReporter.report(tracker, "third", "GetValueTimeout", String.valueOf(key));
            }
            return null;
        }
        if (!Boolean.TRUE.equals(check.test(value))) {
            return null;
        }
        if (useCache) {
            synchronized (VALUES) {
                VALUES.put(key, value);
                EXPIRES.put(key, System.currentTimeMillis() + ttlUnit.toMillis(ttl));
            }
        }
        return (T) value;
    }
}
