package androidx.transition;

import android.view.ViewGroup;

public final class oOoOu15eoOoOue53u15e {
    public static int oOooOęoOooOၑę(int i, ViewGroup viewGroup) {
        // Maps drawing position i to the index of the child drawn there.
        return viewGroup.getChildDrawingOrder(i);
    }
}
