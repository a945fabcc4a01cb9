/*
 * Each factory returns a new StringBuilder that already holds its arguments.
 */
package androidx.activity;

/**
 * String-building helpers that callers use under these names: each starts a StringBuilder with the
 * given parts, for the caller to append the rest.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String prefix) {
        return new StringBuilder(prefix);
    }

    /**
     * Example: of("page ", 3, "/") returns a builder holding "page 3/".
     */
    public static StringBuilder of(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }
}
