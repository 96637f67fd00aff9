/*
 * Loads and shows a full-screen video ad for a host activity and passes its load and playback
 * events to a TTAdListener. InitFullScreenAd must run first: it stores the activity and listener
 * and builds the ad loader and slot that every load reuses. onShowFullScreen is the entry point.
 * It shows the held ad when its mediation manager reports ready, and otherwise requests a new one,
 * which is shown as soon as it loads. The ttFullScreenVideoAd field is the state shared by the
 * load callbacks, showFullScreenAd and onDestroy.
 */
package com.valvitro.regime;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

public class TTFullScreenVideoAdWrapper {

    /**
     * All fields stay null until InitFullScreenAd runs, so calling onShowFullScreen earlier
     * dereferences a null adNative.
     */
    private Activity hostActivity = null;
    private TTAdNative adNative = null;
    private AdSlot adSlot = null;
    /**
     * Holds the most recently loaded or cached ad. Each load callback replaces it, and nothing in
     * this class sets it back to null.
     */
    private TTFullScreenVideoAd ttFullScreenVideoAd = null;
    private TTAdListener adListener = null;

    public void InitFullScreenAd(Activity activity, TTAdListener listener) {
        hostActivity = activity;
        adListener = listener;

        adNative = TTAdSdk.getAdManager().createAdNative(activity);
        adSlot = new AdSlot.Builder()
                .setCodeId("102532323")
                .setOrientation(2)
                .build();
    }

    /**
     * A missing ad, a null manager and a manager that is not ready all start a fresh load. So an
     * ad without a mediation manager is shown only right after it loads, never from the stored
     * field.
     */
    public void onShowFullScreen() {
        if (ttFullScreenVideoAd != null) {
            MediationFullScreenManager manager = ttFullScreenVideoAd.getMediationManager();
            if (manager != null && manager.isReady()) {
                Log.e("加载广告", "loadFullScreenAd: " + manager.isReady());
                showFullScreenAd();
            } else {
                loadFullScreenAd();
            }

        } else {
            loadFullScreenAd();
        }
    }

    private void loadFullScreenAd() {
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int errCode, String errMsg) {
                Log.d("插全屏", "InterstitialFull onError code = " + errCode + " msg = " + errMsg);
                // The listener gets onShowReward both here, after onLoadError, and when an ad
                // really appears in onAdShow. That call alone therefore does not tell it whether
                // anything was displayed.
                adListener.onLoadError(errCode, errMsg);
                adListener.onShowReward();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.d("插全屏", "InterstitialFull onFullScreenVideoLoaded");
                // The previous ad is released before it is replaced. The field is set before
                // showing because showFullScreenAd does nothing while it is null.
                onDestroy();
                ttFullScreenVideoAd = ad;
                adListener.onLoadSuc();
                showFullScreenAd();
            }

            @Override
            public void onFullScreenVideoCached() {
                Log.d("插全屏", "InterstitialFull onFullScreenVideoCached");
                // This callback only notifies the listener. The overload below also stores the ad,
                // replacing the one onFullScreenVideoAdLoad set.
                adListener.onLoadCached();
            }

            @Override
            public void onFullScreenVideoCached(final TTFullScreenVideoAd ad) {
                Log.d("插全屏", "InterstitialFull onFullScreenVideoCached");
                ttFullScreenVideoAd = ad;
                adListener.onLoadCached();
            }
        });
    }

    private void showFullScreenAd() {
        if (ttFullScreenVideoAd != null) {
            //设置全屏广告的展现交互回调
            ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    Log.d("插全屏", "InterstitialFull onAdShow");
                    adListener.onShowReward();
                }

                @Override
                public void onAdVideoBarClick() {
                    Log.d("插全屏", "InterstitialFull onAdVideoBarClick");
                }

                @Override
                public void onAdClose() {
                    Log.d("插全屏", "InterstitialFull onAdClose");
                    adListener.onAdClose();
                }

                @Override
                public void onVideoComplete() {
                    Log.d("插全屏", "InterstitialFull onVideoComplete");
                    adListener.onAdComplete();

                }

                @Override
                public void onSkippedVideo() {
                    Log.d("插全屏", "InterstitialFull onSkippedVideo");
                    adListener.onSkippedVideo();
                    // The skipped ad's mediation resources are released, but the field keeps its
                    // reference, so the next onShowFullScreen still checks that ad's manager.
                    onDestroy();
                }
            });
            //该方法直接展示广告
            ttFullScreenVideoAd.showFullScreenVideoAd(hostActivity);

            // This only logs whether the ad came through mediation and has no effect on the
            // display.
            MediationFullScreenManager manager = ttFullScreenVideoAd.getMediationManager();
            if (manager != null) {
                Log.e("聚合广告", "showFullScreenAd: " + manager.isReady());
            } else {
                Log.e("不是聚合广告", "showFullScreenAd: " + ttFullScreenVideoAd.getInteractionType());
            }

        }
    }

    /**
     * Resources are released only through the mediation manager; an ad without one is left
     * untouched, and the field is not cleared.
     */
    protected void onDestroy() {
        /*
         * 释放资源
         */
        if (ttFullScreenVideoAd != null && ttFullScreenVideoAd.getMediationManager() != null) {
            ttFullScreenVideoAd.getMediationManager().destroy();
        }
    }
}
