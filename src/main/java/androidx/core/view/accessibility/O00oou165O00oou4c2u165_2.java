package androidx.core.view.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class O00oou165O00oou4c2u165_2 {
    /**
     * The node is visited before the given view during accessibility traversal.
     */
    public static void oOooOęoOooOၑę(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        accessibilityNodeInfo.setTraversalBefore(view);
    }
}
