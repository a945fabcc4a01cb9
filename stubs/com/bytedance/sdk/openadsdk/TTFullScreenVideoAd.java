// Stand-in for Pangle's TTFullScreenVideoAd (the ad SDK is a service and not served): the listener
// its bridge delivers to.
package com.bytedance.sdk.openadsdk;

/**
 * Pangle's interface also declares showFullScreenVideoAd.
 */
public interface TTFullScreenVideoAd {
    interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
