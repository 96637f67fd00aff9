/*
 * Adapts a splash ad listener to the Bridge interface so that events arriving as numeric codes
 * reach the listener. For codes 111101, 111102 and 111103, call wraps the Bridge at index 0 of
 * args in a new com.bytedance.sdk.openadsdk.i.g.g.zc and passes it to the show, click or close
 * callback. The close callback also gets the int at index 1. Other codes do nothing, a null
 * listener turns every call into a no-op, and call always returns null.
 */
package com.bytedance.sdk.openadsdk.zc.g.g.g;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * 开屏广告接口
 */
public class g implements Bridge {
    private final CSJSplashAd.SplashAdListener listener;
    private ValueSet valueSet;

    public g(CSJSplashAd.SplashAdListener splashInteractionListener) {
        listener = splashInteractionListener;
        valueSet = com.bykv.g.g.g.g.zc.g;
    }

    @Override
    public ValueSet values() {
        return valueSet;
    }

    @Override
    public <T> T call(int type, ValueSet args, Class<T> valueType) {
        if(listener == null){
            return null;
        }
        switch (type){
            case 111101:
                listener.onSplashAdShow(new com.bytedance.sdk.openadsdk.i.g.g.zc(args.objectValue(0,Bridge.class)));
                break;
            case 111102:
                listener.onSplashAdClick(new com.bytedance.sdk.openadsdk.i.g.g.zc(args.objectValue(0,Bridge.class)));
                break;
            case 111103:
                int closeType = args.intValue(1);
                listener.onSplashAdClose(new com.bytedance.sdk.openadsdk.i.g.g.zc(args.objectValue(0,Bridge.class)),closeType);
                break;
        }
        return null;
    }
}
