// Stand-in for Kotlin's Intrinsics null checks, as AppUtils names them.
package intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }
}
