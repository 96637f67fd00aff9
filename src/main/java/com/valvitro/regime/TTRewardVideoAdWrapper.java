/*
 * Loads and shows a rewarded video ad for a host activity and forwards its events, including valid
 * reward arrival, to a TTAdListener. InitReward must run first to store the activity and listener
 * and to build the loader and a slot that carries extra objects for mediation. onShowReward shows
 * the held ad when its manager is ready, and otherwise loads a new one that is shown as soon as it
 * arrives. The rewardAd field connects the load callbacks, showRewardAd and onDestroy.
 */
package com.valvitro.regime;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

public class TTRewardVideoAdWrapper {

    private Activity hostActivity = null;
    private TTAdNative adNative = null;
    private AdSlot adSlot = null;
    private TTRewardVideoAd rewardAd = null;
    private TTAdListener adListener = null;

    public void InitReward(Activity activity, TTAdListener listener) {
        hostActivity = activity;
        adListener = listener;

        adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // Each extra object is a fixed string keyed by a network name, passed through the
        // mediation slot with every request this slot makes.
        adSlot = new AdSlot.Builder()
                .setCodeId("102522191")
                .setOrientation(2)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                                .setExtraObject("pangle", "pangleRewardCustomData")
                                .setExtraObject("gdt", "gdtRewardCustomData")
                                .setExtraObject("baidu", "baiduRewardCustomData")
                                .build()
                )
                .build();

    }

    /**
     * A missing ad, a null manager or a manager that is not ready all lead to a new load, which
     * shows the ad itself once it arrives.
     */
    public void onShowReward() {
        if (rewardAd != null) {
            MediationRewardManager manager = rewardAd.getMediationManager();
            if (manager != null && manager.isReady()) {
                Log.e("加载广告", "showRewardAd: " + manager.isReady());
                showRewardAd();
            } else {
                loadRewardAd();
            }

        } else {
            loadRewardAd();
        }
    }

    private void loadRewardAd() {
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int errCode, String errMsg) {
                // A failure here clears rewardAd and sends no onShowReward. The next onShowReward
                // call therefore always starts a fresh load.
                adListener.onLoadError(errCode, errMsg);
                rewardAd = null;
            }

            //视频广告加载后的视频文件资源缓存到本地的回调
            @Override
            public void onRewardVideoCached() {
            }

            //视频广告素材加载到，如title,视频url等，不包括视频文件
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // The previous ad is released before it is replaced. The field is set before
                // showing because showRewardAd does nothing while it is null.
                onDestroy();
                rewardAd = ad;
                adListener.onLoadSuc();
                showRewardAd();
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // The cached callback replaces rewardAd with the ad it delivers.
                rewardAd = ad;
                adListener.onLoadCached();
            }
        });
    }

    private void showRewardAd() {
        if (rewardAd != null) {
            rewardAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                @Override
                public void onAdShow() {
                    // The listener's onShowReward is raised when the ad actually appears on
                    // screen.
                    adListener.onShowReward();
                }

                @Override
                public void onAdVideoBarClick() {
                }

                //视频广告关闭回调
                @Override
                public void onAdClose() {
                    adListener.onAdClose();
                }

                //视频广告播放完成回调
                @Override
                public void onVideoComplete() {
                    // Playback completion and a valid reward are reported separately, so a
                    // listener that grants rewards should use onRewardArrived.
                    adListener.onAdComplete();
                }

                @Override
                public void onVideoError() {
                    adListener.onVideoError();
                }

                //奖励校验回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                                           int errorCode, String message) {

                }

                @Override
                public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle bundle) {
                    // Only a valid reward is forwarded. rewardType and bundle are not passed on.
                    if (isRewardValid) {
                        adListener.onRewardArrived();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    adListener.onSkippedVideo();
                    // The skipped ad's mediation resources are released, but rewardAd keeps its
                    // reference for the next readiness check.
                    onDestroy();
                }


            });
            rewardAd.showRewardVideoAd(hostActivity);

            // This only logs whether the ad came through mediation.
            MediationRewardManager manager = rewardAd.getMediationManager();
            if (manager != null) {
                Log.e("聚合广告", "showRewardAd: " + manager.isReady());
            } else {
                Log.e("不是聚合广告", "showRewardAd: " + rewardAd.getInteractionType());
            }
        }
    }

    /**
     * Only ads with a mediation manager are released, and rewardAd is not cleared.
     */
    protected void onDestroy() {
        /*
         * 释放资源
         */
        if (rewardAd != null && rewardAd.getMediationManager() != null) {
            rewardAd.getMediationManager().destroy();
        }
    }
}
