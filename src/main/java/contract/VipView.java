/*
 * Exposes the VIP view's lifecycle owner to its model; that is its only member.
 */
package contract;

import androidx.lifecycle.LifecycleOwner;

/**
 * View side of the VIP purchase screen.
 */
public interface VipView {
    LifecycleOwner getLifecycleOwner();
}
