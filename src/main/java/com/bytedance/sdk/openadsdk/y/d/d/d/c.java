/*
 * Adapts a RewardAdPlayAgainController to the Bridge interface: call code 122101 passes the int in
 * slot 0 and the Bridge in slot 1 on to getPlayAgainCondition, and every call returns null.
 */
package com.bytedance.sdk.openadsdk.y.d.d.d;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import bridgeutil.ValueSets;

public class c implements Bridge {
    private final TTRewardVideoAd.RewardAdPlayAgainController c;
    private ValueSet d;

    public c(TTRewardVideoAd.RewardAdPlayAgainController rewardPlayAgainController) {
        this.c = rewardPlayAgainController;
        this.d = ValueSets.DEFAULT;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        // With no controller nothing runs, not even the d hook.
        if (this.c == null) {
            return null;
        }
        if (i == 122101) {
            this.c.getPlayAgainCondition(valueSet.intValue(0), new com.bytedance.sdk.openadsdk.dj.d.d.d.d.d(valueSet.objectValue(1, Bridge.class)));
        }
        d(i, valueSet, cls);
        return null;
    }

    /**
     * Empty hook that runs after every call with a non-null controller, whether or not the code
     * matched; a subclass can override it.
     */
    public void d(int i, ValueSet valueSet, Class cls) {
    }

    @Override
    public ValueSet values() {
        return this.d;
    }
}
