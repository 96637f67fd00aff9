// Stand-in for the ad SDK (not served): loads ads. Every answer is posted to the main thread, never
// given inside the load call; with no connected network every load fails.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds each ad on the device in a fixed colour per kind rather than requesting it from the ad
 * network, so a connectivity check is the only thing that can make a load fail.
 */
public class TTAdNative {
    public static final int ERROR_NO_NETWORK = -2;
    private static final String NO_NETWORK = "no connected network";

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    /** The timeout is not needed: the stand-in answers at once. */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        // The timeout argument is ignored, unlike the real SDK, which fails a splash load that
        // outlasts it; render success always follows load success here, so onSplashRenderFail is
        // never called.
        main.post(online() ? () -> {
            CSJSplashAd ad = new com.bytedance.sdk.openadsdk.i.g.g.zc(new StandInSplashAd(context));
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        } : () -> listener.onSplashLoadFail(new CSJAdError(ERROR_NO_NETWORK, NO_NETWORK)));
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        answer(listener, () -> listener.onNativeExpressAdLoad(ads(slot, Color.BLUE)));
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        answer(listener, () -> listener.onFeedAdLoad(ads(slot, Color.GREEN)));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        answer(listener, () -> {
            StandInAd ad = new StandInAd(context, slot, Color.RED);
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        answer(listener, () -> {
            StandInAd ad = new StandInAd(context, slot, Color.MAGENTA);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        });
    }

    private void answer(CommonListener listener, Runnable success) {
        main.post(online() ? success : () -> listener.onError(ERROR_NO_NETWORK, NO_NETWORK));
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> ads(AdSlot slot, int colour) {
        List<T> ads = new ArrayList<>();
        for (int i = 0; i < slot.adCount; i++) {
            ads.add((T) new StandInAd(context, slot, colour));
        }
        return ads;
    }

    @SuppressWarnings("deprecation")
    private boolean online() {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public interface CommonListener {
        void onError(int code, String message);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface NativeExpressAdListener extends CommonListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FeedAdListener extends CommonListener {
        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface FullScreenVideoAdListener extends CommonListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener extends CommonListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }
}
