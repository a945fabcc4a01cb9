/*
 * Appends a long's decimal text, so concat("id", -3L) returns "id-3".
 */
package androidx.camera.core;

public final class ConcatHelper {
    public static String concat(String str, long j) {
        return str + j;
    }
}
