package renrarex;

/**
 * Two-method view contract used by {@link ApiProvider}.
 */
public interface DeviceIdProvider {
    /**
     * View contract bound through ApiProvider. Both methods return nothing.
     */
    void getImei();
    void getAndroidId();
}
