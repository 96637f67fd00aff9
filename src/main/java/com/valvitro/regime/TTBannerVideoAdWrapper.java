/*
 * Shows a banner ad in a container laid over the Unity player. Init inflates the banner layout on
 * the UI thread, builds the ad slot and the loader, and creates the listeners. loadBannerAd
 * positions the container once and requests an ad. The load callback stores the first ad and calls
 * showBannerAd, which attaches the callbacks and puts the ad's view into the container. Hide and
 * Show only toggle the container's visibility, and onDestroy releases the current ad.
 */
package com.valvitro.regime;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayer;

import java.util.List;

public class TTBannerVideoAdWrapper {
    private TTAdNative adNativeLoader;
    /**
     * Set to the first ad of each successful load and to null on a load error; while it is null,
     * showBannerAd only logs a hint.
     */
    private TTNativeExpressAd mBannerAd;

    private TTAdNative.NativeExpressAdListener mBannerListener;
    private TTNativeExpressAd.ExpressAdInteractionListener mBannerInteractionListener;
    private TTAdDislike.DislikeInteractionCallback mDislikeCallback;

    private Activity _Activity = null;
    /**
     * Assigned in Init's UI-thread task; loadBannerAd, showBannerAd, Hide and Show all use it.
     */
    private FrameLayout mBannerContainer;

    private AdSlot adSlot ;
    /**
     * Becomes true after the first loadBannerAd, so the container's margins are set only once.
     */
    private boolean positioned = false;


    public void Init(Activity activity, UnityPlayer unityPlayer, float sw, float sh)
    {
        this._Activity  = activity;

        activity.runOnUiThread(() -> {
            unityPlayer.addView(LayoutInflater.from(_Activity).inflate(R.layout.mediation_activity_banner, null));
            mBannerContainer = _Activity.findViewById(R.id.banner_container);
        });
        float width = 1641 * sh;
        float height = 150 * sh;
        Log.d("Banner广告", "width:" + UIUtils.px2dip(_Activity, width) + "height:" + UIUtils.px2dip(_Activity, height));
        // The requested size is 300 by 75 dp, converted to pixels by UIUtils.dp2px for this
        // activity.
        adSlot = new AdSlot.Builder().setCodeId("YOUR_BANNER_CODE_ID").setImageAcceptedSize(UIUtils.dp2px(_Activity, 300), UIUtils.dp2px(_Activity, 75)).build();

        // 穿山甲sdk提供接口获取该对象
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(_Activity);
        // The listeners are built here, before any load, because loadBannerAd hands
        // mBannerListener straight to the loader.
        initListeners();
    }

    public void loadBannerAd(float x, float y)
    {
        Log.i("Banner广告", "x=" + x + "y=" + y);
        if (!positioned) {
            // The cast requires banner_container to sit inside a FrameLayout. For example, a first
            // call with x=12.8 and y=40.3 sets a left margin of 12 and a top margin of 40, because
            // the int casts truncate; later calls keep those margins but still load a new ad.
            FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) mBannerContainer.getLayoutParams();
            p.setMargins((int)x, (int)y, 0, 0);
        }
        adNativeLoader.loadBannerExpressAd(adSlot, mBannerListener);
        positioned = true;
    }

    public void showBannerAd()
    {
        if (mBannerAd != null) {
            //设置广告互动监听回调
            mBannerAd.setExpressInteractionListener(mBannerInteractionListener);
            // 设置dislike回调
            mBannerAd.setDislikeCallback(_Activity, mDislikeCallback);
            //获取广告view
            View bannerView = mBannerAd.getExpressAdView();
            // Logs whether the mediation manager reports ready, or false when the ad has no
            // manager.
            Log.d("Banner广告", "showBannerAd" + (mBannerAd.getMediationManager() != null && mBannerAd.getMediationManager().isReady()));
            if (bannerView != null && mBannerContainer != null) {
                // Clearing first means a reload replaces the previous banner view instead of
                // stacking a second one.
                mBannerContainer.removeAllViews();
                mBannerContainer.addView(bannerView);
            }
        } else {
            Log.d("Banner广告", "请先加载广告或等待广告加载完毕后再展示广告");
        }
    }

    private void initListeners()
    {
        mBannerListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("Banner广告", "banner load fail: errCode: " + code + ", errMsg: " + message);
                mBannerAd = null;
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null list leaves mBannerAd as it was, so an earlier ad stays in
                // place.
                if (ads == null || ads.size() <= 0) {
                    Log.d("Banner广告", "banner load success, but list is null");
                    return;
                }
                Log.d("Banner广告", "banner load success");
                // 此处以获取到一个广告对象为例
                mBannerAd = ads.get(0);
                // The ad is shown as soon as loading finishes, so callers of loadBannerAd need not
                // call showBannerAd themselves.
                showBannerAd();
            }
        };
        mBannerInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.d("Banner广告", "banner clicked");
            }
            @Override
            public void onAdShow(View view, int type) {
                Log.d("Banner广告", "banner showed");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d("Banner广告", "banner renderFail, errCode" + code + ", errMsg: " + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.d("Banner广告", "banner render success");
            }
        };
        mDislikeCallback = new TTAdDislike.DislikeInteractionCallback() {

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Choosing a reason and cancelling the dislike dialog both destroy the ad; a
                // chosen reason also takes the banner off the screen.
                Log.d("Banner广告", "banner closed");
                mBannerContainer.removeAllViews();
                onDestroy();
            }
            @Override
            public void onCancel() {
                onDestroy();
            }
            @Override
            public void onShow() {

            }

        };
    }

    public void onDestroy() {
        // Only destroys the ad; the container's views and visibility are left as they are.
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
    }

    public void Hide() {
        Log.d("Banner广告","banner Hide");
        // Visibility changes on the UI thread and the ad stays loaded, so Show can bring the same
        // banner back without a new load.
        _Activity.runOnUiThread(() -> {
            mBannerContainer.setVisibility(View.GONE);
        });
    }
    public void Show() {

        Log.d("Banner广告","banner Show");
        _Activity.runOnUiThread(() -> {
            mBannerContainer.setVisibility(View.VISIBLE);
        });
    }
}
