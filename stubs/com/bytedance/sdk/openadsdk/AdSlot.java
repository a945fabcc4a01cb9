// Stand-in for Pangle's AdSlot (the ad SDK is a service and not served): the ad request settings
// MainActivity builds.
package com.bytedance.sdk.openadsdk;

/**
 * Has no getters, unlike Pangle's AdSlot, which exposes its settings, for example through
 * getCodeId.
 */
public final class AdSlot {
    private final String codeId;
    private final int adCount;
    private final float expressViewAcceptedWidth;
    private final float expressViewAcceptedHeight;

    private AdSlot(Builder builder) {
        this.codeId = builder.codeId;
        this.adCount = builder.adCount;
        this.expressViewAcceptedWidth = builder.expressViewAcceptedWidth;
        this.expressViewAcceptedHeight = builder.expressViewAcceptedHeight;
    }

    public static final class Builder {
        private String codeId;
        private int adCount = 1;
        private float expressViewAcceptedWidth;
        private float expressViewAcceptedHeight;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.expressViewAcceptedWidth = width;
            this.expressViewAcceptedHeight = height;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
