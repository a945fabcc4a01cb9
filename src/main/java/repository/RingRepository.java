package repository;

import mirivik.ApiCache;
import mirivik.RingApi;

/**
 * The ring API holder under the name SettingPopupWindow uses; it is mirivik.ApiCache under another name, so the
 * service is created on first use and reused.
 */
public final class RingRepository {
    private final ApiCache cache;

    public RingRepository(int i) {
        this.cache = new ApiCache(i);
    }

    public final RingApi getRingApi() {
        return cache.getRingApi();
    }
}
