// Stand-in for kotlin.jvm.functions.Function2 as AppUtils names it.
package functions;

public interface TwoArgFunction {
    Object invoke(Object first, Object second);
}
