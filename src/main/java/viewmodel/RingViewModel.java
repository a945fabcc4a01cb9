/*
 * Wraps a single ApiCache built from the constructor's int and exposes only its RingApi. The
 * getter is final, so subclasses cannot change where the service comes from.
 */
package viewmodel;

import mirivik.ApiCache;
import mirivik.RingApi;

/**
 * The ring API holder under the name the home and search screens use; it is mirivik.ApiCache
 * under another name, so the service is created on first use and reused. service.ApiService,
 * repository.RingRepository and loading.RingLoader are this class.
 */
public class RingViewModel {
    private final ApiCache cache;

    public RingViewModel(int i) {
        this.cache = new ApiCache(i);
    }

    public final RingApi getRingApi() {
        return cache.getRingApi();
    }
}
