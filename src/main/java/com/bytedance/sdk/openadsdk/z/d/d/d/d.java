/*
 * Adapts a FullScreenVideoAdInteractionListener to the Bridge interface. call maps codes 131101 to
 * 131105 to the five listener callbacks, none of which takes arguments, so nothing is read from
 * the ValueSet. It then runs the d hook and returns null; values always returns ValueSets.DEFAULT.
 */
package com.bytedance.sdk.openadsdk.z.d.d.d;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import bridgeutil.ValueSets;

public class d implements Bridge {
    private final TTFullScreenVideoAd.FullScreenVideoAdInteractionListener c;
    private ValueSet d;

    public d(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener) {
        this.c = fullScreenVideoAdInteractionListener;
        this.d = ValueSets.DEFAULT;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener = this.c;
        // With no listener, call returns null at once and the hook is skipped.
        if (fullScreenVideoAdInteractionListener == null) {
            return null;
        }
        switch (i) {
            case 131101:
                fullScreenVideoAdInteractionListener.onAdShow();
                break;
            case 131102:
                fullScreenVideoAdInteractionListener.onAdVideoBarClick();
                break;
            case 131103:
                fullScreenVideoAdInteractionListener.onAdClose();
                break;
            case 131104:
                fullScreenVideoAdInteractionListener.onVideoComplete();
                break;
            case 131105:
                fullScreenVideoAdInteractionListener.onSkippedVideo();
                break;
        }
        // Reached for every code, including codes the switch does not match.
        d(i, valueSet, cls);
        return null;
    }

    /**
     * Empty by default; a subclass can override it to see each call.
     */
    public void d(int i, ValueSet valueSet, Class cls) {
    }

    @Override
    public ValueSet values() {
        return this.d;
    }
}
