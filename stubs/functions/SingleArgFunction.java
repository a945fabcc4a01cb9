// Stand-in for kotlin.jvm.functions.Function1 as AppUtils names it.
package functions;

public interface SingleArgFunction {
    Object invoke(Object argument);
}
