package mirivik;

import androidx.collection.SparseArrayCompat;

import network.ApiClient;

public final class ApiCache {
    public Object api;

    /**
     * Only an argument of 1 sets api to a SparseArrayCompat. Any other value leaves it null.
     */
    public ApiCache(int i) {
        if (i != 1) {
            return;
        }
        this.api = new SparseArrayCompat<>();
    }

    // Creates the ring API on first use and reuses it afterwards.
    public final RingApi getRingApi() {
        if (this.api == null) {
            this.api = ApiClient.getInstance().createService(RingApi.class);
        }
        return (RingApi) this.api;
    }
}
