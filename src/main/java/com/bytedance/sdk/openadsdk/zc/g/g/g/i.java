/*
 * Adapts a splash click-eye listener to the Bridge interface. call sends code 113101 to the
 * ready-to-show callback with the Bridge at args index 0 wrapped in a new
 * com.bytedance.sdk.openadsdk.i.g.g.zc. It sends 113102 and 113103 to the click and close
 * callbacks, which take no arguments. Other codes are ignored and the result is always null.
 */
package com.bytedance.sdk.openadsdk.zc.g.g.g;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * 开屏广告扩展接口
 */
public class i implements Bridge {
    private final CSJSplashAd.SplashClickEyeListener listener;
    private ValueSet valueSet;

    public i(CSJSplashAd.SplashClickEyeListener listener) {
        this.listener = listener;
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
            case 113101:
                listener.onSplashClickEyeReadyToShow(new com.bytedance.sdk.openadsdk.i.g.g.zc(args.objectValue(0,Bridge.class)));
                break;
            case 113102:
                listener.onSplashClickEyeClick();
                break;
            case 113103:
                listener.onSplashClickEyeClose();
                break;
        }
        return null;
    }
}
