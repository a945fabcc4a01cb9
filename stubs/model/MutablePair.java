// Stand-in for Lottie's model.MutablePair (a reusable key pair for cache lookups), as
// app.lottie.LottieAssetCache names it.
package model;

public final class MutablePair<T> {
    public T first;
    public T second;

    public void set(T first, T second) {
        this.first = first;
        this.second = second;
    }
}
