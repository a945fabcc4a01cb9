package androidx.core.app;

public final class OoOoou194OoOoou493u194_2 {
    /**
     * Passes the edit-choices mode through unchanged, with no range check here.
     */
    public static void oOoOŞoOoO๓Ş(android.app.RemoteInput.Builder builder, int i) {
        builder.setEditChoicesBeforeSending(i);
    }
}
