/*
 * A static wrapper that hands an int mode to a RemoteInput builder's edit-choices setting.
 */
package androidx.core.app;

public final class EditChoicesHelper {
    /**
     * Passes the edit-choices mode through unchanged, with no range check here.
     */
    public static void setEditChoicesBeforeSending(android.app.RemoteInput.Builder builder, int i) {
        builder.setEditChoicesBeforeSending(i);
    }
}
