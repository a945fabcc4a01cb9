/*
 * Adapts a RewardAdInteractionListener to the Bridge interface. call maps each code from 121101 to
 * 121108 to one listener callback and reads any arguments by slot from the ValueSet. It then runs
 * the d hook and returns null. values always returns ValueSets.DEFAULT, because the constructor is
 * the only place the field is set.
 */
package com.bytedance.sdk.openadsdk.y.d.d.d;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import bridgeutil.ValueSets;

public class d implements Bridge {
    private final TTRewardVideoAd.RewardAdInteractionListener c;
    private ValueSet d;

    public d(TTRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener) {
        this.c = rewardAdInteractionListener;
        this.d = ValueSets.DEFAULT;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        TTRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener = this.c;
        // A null listener turns every call into a no-op that returns null and skips the hook.
        if (rewardAdInteractionListener == null) {
            return null;
        }
        switch (i) {
            case 121101:
                rewardAdInteractionListener.onAdShow();
                break;
            case 121102:
                rewardAdInteractionListener.onAdVideoBarClick();
                break;
            case 121103:
                rewardAdInteractionListener.onAdClose();
                break;
            case 121104:
                rewardAdInteractionListener.onVideoComplete();
                break;
            case 121105:
                rewardAdInteractionListener.onVideoError();
                break;
            case 121106:
                // Slots are read as 0 boolean, 1 int, 2 String, 3 int, 4 String and passed in that
                // order.
                this.c.onRewardVerify(valueSet.booleanValue(0), valueSet.intValue(1), valueSet.objectValue(2, String.class), valueSet.intValue(3), valueSet.objectValue(4, String.class));
                break;
            case 121107:
                // Slots are read as 0 boolean, 1 int, 2 Bundle.
                this.c.onRewardArrived(valueSet.booleanValue(0), valueSet.intValue(1), valueSet.objectValue(2, Bundle.class));
                break;
            case 121108:
                rewardAdInteractionListener.onSkippedVideo();
                break;
        }
        // Codes the switch does not match are ignored silently but still reach this hook.
        d(i, valueSet, cls);
        return null;
    }

    /**
     * Empty hook; a subclass can override it to see each call after dispatch.
     */
    public void d(int i, ValueSet valueSet, Class cls) {
    }

    @Override
    public ValueSet values() {
        return this.d;
    }
}
