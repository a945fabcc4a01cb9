/*
 * Gives the feedback screen's presenter the view's lifecycle owner and nothing else.
 */
package contract;

import androidx.lifecycle.LifecycleOwner;

/**
 * View side of the feedback screen.
 */
public interface FeedbackView {
    LifecycleOwner getLifecycleOwner();
}
