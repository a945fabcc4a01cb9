// Stand-in for the Alipay device-id SDK's switch board (its cloud settings are not reached here).
package config;

public final class FeatureConfig {
    private static final FeatureConfig INSTANCE = new FeatureConfig();

    /** Whether the APDID token is fetched; on unless a caller turns it off. */
    public volatile boolean deviceIdEnabled = true;

    public static FeatureConfig getInstance() {
        return INSTANCE;
    }
}
