/*
 * Constructor-only alias of RingViewModel; the int goes straight to its ApiCache.
 */
package service;

/** The ring API holder under the name AlbumFragment uses; all of it is viewmodel.RingViewModel. */
public final class ApiService extends viewmodel.RingViewModel {

    public ApiService(int i) {
        super(i);
    }
}
