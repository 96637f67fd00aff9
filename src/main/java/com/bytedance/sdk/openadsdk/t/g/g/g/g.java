/*
 * Adapts a draw-feed video listener to the Bridge callback interface. call maps code 171101 to
 * onClick and 171102 to onClickRetry, ignores other codes and args, and always returns null,
 * including when the listener is null. values returns the value set fixed at construction.
 */
package com.bytedance.sdk.openadsdk.t.g.g.g;

import com.bykv.g.g.g.g.zc;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

public class g implements Bridge {
    private final TTDrawFeedAd.DrawVideoListener listener;
    private ValueSet valueSet;

    public g(TTDrawFeedAd.DrawVideoListener listener) {
        this.listener = listener;
        this.valueSet = zc.g;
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
            case 171101:
                listener.onClick();
                break;
            case 171102:
                listener.onClickRetry();
                break;
        }
        return null;
    }
}
