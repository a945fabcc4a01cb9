// Stand-in for the UTDID SDK's text helper.
package text;

public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
