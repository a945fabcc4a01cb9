/*
 * A static pass-through that takes the position before the group, the reverse of how the platform
 * call is made.
 */
package androidx.transition;

import android.view.ViewGroup;

public final class ChildDrawingOrderHelper {
    public static int getChildDrawingOrder(int i, ViewGroup viewGroup) {
        // Maps drawing position i to the index of the child drawn there.
        return viewGroup.getChildDrawingOrder(i);
    }
}
