// Stand-in for the device-id SDK's holder of the one provider it creates.
package deviceid;

public final class IdProviderHolder {
    public static IdProvider provider;
    public static boolean initialized;

    private IdProviderHolder() {
    }
}
