// Stand-in for an SDK's string helper, as MiscUtils names it.
package strings;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
