package mirivik;

import androidx.collection.SparseArrayCompat;

import network.ApiClient;

public final class ApiCache {
    public Object con;

    /**
     * Only an argument of 1 sets con to a SparseArrayCompat. Any other value leaves it null.
     */
    public ApiCache(int i) {
        if (i != 1) {
            return;
        }
        this.con = new SparseArrayCompat<>();
    }

    // Creates the ring API on first use and reuses it afterwards.
    public final RingApi getRingApi() {
        Object obj = this.con;
        if (((RingApi) obj == null)) {
            this.con = (RingApi) ApiClient.getInstance().createService(RingApi.class);
        }
        return (RingApi) this.con;
    }
}
