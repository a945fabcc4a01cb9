// Stand-in for Pangle's play-again callback bridge (the ad SDK is not served): hands the condition
// bundle back across the Bridge it wraps.
package com.bytedance.sdk.openadsdk.dj.d.d.d.d;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import bridgeutil.ValueSets;

public class d implements TTRewardVideoAd.RewardAdPlayAgainController.Callback {
    /** The code under which the condition goes back across the bridge. */
    public static final int CONDITION_RETURN = 122201;

    private final Bridge bridge;

    public d(Bridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onConditionReturn(Bundle bundle) {
        if (bridge != null) {
            bridge.call(CONDITION_RETURN, ValueSets.of(bundle), Void.class);
        }
    }
}
