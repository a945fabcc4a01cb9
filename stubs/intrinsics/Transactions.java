// Stand-in for Kotlin's null check of an expression value (kotlin.jvm.internal.Intrinsics) as
// StartupTask names it; it hands on to the served kotlin-stdlib.
package intrinsics;

import kotlin.jvm.internal.Intrinsics;

public class Transactions {
    public static void bind(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
