/*
 * Adapts a full-screen video interaction listener to the Bridge interface. call maps codes 131101
 * through 131105, in that order, to onAdShow, onAdVideoBarClick, onAdClose, onVideoComplete and
 * onSkippedVideo. args and valueType are never read, other codes do nothing, and null is always
 * returned. A null listener makes every call a no-op, and values returns the value set assigned in
 * the constructor.
 */
package com.bytedance.sdk.openadsdk.zy.g.g.g;

import com.bykv.g.g.g.g.zc;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * 全屏视频广告接口
 */
public class g implements Bridge {

    private final TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener;
    private ValueSet valueSet;

    public g(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener videoAdInteractionListener) {
        this.listener = videoAdInteractionListener;
        valueSet = zc.g;
    }

    @Override
    public ValueSet values() {
        return this.valueSet;
    }

    @Override
    public <T> T call(int type, ValueSet args, Class<T> valueType) {
        if(listener == null){
            return null;
        }
        switch (type) {
            case 131101:
                listener.onAdShow();
                break;
            case 131102:
                listener.onAdVideoBarClick();
                break;
            case 131103:
                listener.onAdClose();
                break;
            case 131104:
                listener.onVideoComplete();
                break;
            case 131105:
                listener.onSkippedVideo();
                break;
        }
        return null;
    }
}
