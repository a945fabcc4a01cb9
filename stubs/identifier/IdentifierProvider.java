// Stand-in for the phone maker's identifier service hook as app.qqlogin.QqSdkHelper names it:
// the provider class, instance and getter found by reflection. This machine has no such
// service, so all three stay null.
package identifier;

import java.lang.reflect.Method;

public class IdentifierProvider {
    public static Class providerClass;
    public static Object providerInstance;
    public static Method providerMethod;
}
