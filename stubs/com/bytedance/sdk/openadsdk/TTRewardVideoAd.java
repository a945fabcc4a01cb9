// Stand-in for Pangle's TTRewardVideoAd (the ad SDK is a service and not served): the listener and
// play-again contracts its bridges deliver to.
package com.bytedance.sdk.openadsdk;

import android.os.Bundle;

/**
 * Declares only the nested contracts, whereas Pangle's TTRewardVideoAd also has
 * setRewardAdInteractionListener and showRewardVideoAd.
 */
public interface TTRewardVideoAd {
    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    interface RewardAdPlayAgainController {
        void getPlayAgainCondition(int nextPlayAgainCount, Callback callback);

        interface Callback {
            void onConditionReturn(Bundle bundle);
        }
    }
}
