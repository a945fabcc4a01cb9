// Stand-in for Kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity, as AppUtils names it.
package intrinsics;

import functions.SingleArgFunction;
import functions.TwoArgFunction;

public final class FunctionArity {
    private FunctionArity() {
    }

    /** Throws ClassCastException unless function takes the given number of arguments. */
    public static Object beforeCast(int arity, Object function) {
        if (function != null && !((arity == 1 && function instanceof SingleArgFunction)
                || (arity == 2 && function instanceof TwoArgFunction))) {
            throw new ClassCastException(function.getClass().getName() + " cannot be cast to a function of arity " + arity);
        }
        return function;
    }
}
