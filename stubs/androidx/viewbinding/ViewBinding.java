// Stand-in for androidx.viewbinding:viewbinding (not on the class path): the interface generated bindings implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
