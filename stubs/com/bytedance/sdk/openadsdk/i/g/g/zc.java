// Stand-in for the ad SDK (not served): the CSJSplashAd over a splash ad's Bridge. Each method is a
// numbered call on that Bridge; the splash listener goes to it wrapped in the project's bridge
// com.bytedance.sdk.openadsdk.zc.g.g.g.g.
package com.bytedance.sdk.openadsdk.i.g.g;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class zc implements CSJSplashAd {
    public static final int SET_SPLASH_LISTENER = 1;
    public static final int SET_DOWNLOAD_LISTENER = 2;
    public static final int SPLASH_VIEW = 3;
    public static final int INTERACTION_TYPE = 4;
    public static final int MEDIATION_MANAGER = 5;

    private final Bridge bridge;

    public zc(Bridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        Bridge wrapped = new com.bytedance.sdk.openadsdk.zc.g.g.g.g(listener);
        bridge.call(SET_SPLASH_LISTENER, new com.bykv.g.g.g.g.zc(wrapped), Void.class);
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
        bridge.call(SET_DOWNLOAD_LISTENER, new com.bykv.g.g.g.g.zc(listener), Void.class);
    }

    @Override
    public View getSplashView() {
        return bridge.call(SPLASH_VIEW, com.bykv.g.g.g.g.zc.g, View.class);
    }

    @Override
    public int getInteractionType() {
        return bridge.call(INTERACTION_TYPE, com.bykv.g.g.g.g.zc.g, Integer.class);
    }

    @Override
    public MediationBaseManager getMediationManager() {
        return bridge.call(MEDIATION_MANAGER, com.bykv.g.g.g.g.zc.g, MediationBaseManager.class);
    }
}
