package androidx.activity;

/**
 * String-building helpers that callers use under these names: each starts a StringBuilder with the
 * given parts, for the caller to append the rest.
 */
public final class oOooOu119oOooOu1051u119_2 {
    private oOooOu119oOooOu1051u119_2() {
    }

    public static StringBuilder oOooOęoOooOၑę(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder oOoooĚoOoooюĚ(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }
}
