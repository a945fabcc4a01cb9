/*
 * A one-method contract; the type parameter V appears in no member, so it only tags
 * implementations.
 */
package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * A screen that hands its lifecycle owner to the model observing requests for it. V names the
 * model contract the screen is bound to.
 */
public interface LifecycleOwnerProvider<V> {
    LifecycleOwner getLifecycleOwner();
}
