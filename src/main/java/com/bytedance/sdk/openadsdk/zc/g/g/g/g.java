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
                // Argument 0 carries the ad as a Bridge, which is wrapped before it reaches the
                // listener.
                com.bytedance.sdk.openadsdk.i.g.g.zc splashView = new com.bytedance.sdk.openadsdk.i.g.g.zc(args.objectValue(0,Bridge.class));
                listener.onSplashAdShow(splashView);
                break;
            case 111102:
                com.bytedance.sdk.openadsdk.i.g.g.zc splashClick = new com.bytedance.sdk.openadsdk.i.g.g.zc(args.objectValue(0,Bridge.class));
                listener.onSplashAdClick(splashClick);
                break;
            case 111103:
                com.bytedance.sdk.openadsdk.i.g.g.zc splashClose = new com.bytedance.sdk.openadsdk.i.g.g.zc(args.objectValue(0,Bridge.class));
                // Argument 1 is the close reason, passed to the listener unchanged.
                int closeType = args.intValue(1);
                listener.onSplashAdClose(splashClose,closeType);
                break;
        }
        return null;
    }
}
