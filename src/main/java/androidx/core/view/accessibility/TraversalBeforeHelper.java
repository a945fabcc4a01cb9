/*
 * A static pass-through whose parameters come view first and node second, the reverse of the call
 * it makes on the node.
 */
package androidx.core.view.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class TraversalBeforeHelper {
    /**
     * The node is visited before the given view during accessibility traversal.
     */
    public static void setTraversalBefore(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        accessibilityNodeInfo.setTraversalBefore(view);
    }
}
