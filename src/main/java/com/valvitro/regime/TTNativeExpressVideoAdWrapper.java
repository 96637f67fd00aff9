/*
 * Places a template-rendered feed ad at a chosen position over the Unity player view and reports
 * its progress to a TTAdListener. Init inflates a container layout onto the player, builds a
 * one-ad request slot and creates the listeners. loadFeedAd positions the container and requests
 * an ad. The load listener stores the first ad and calls showFeedAd, and that ad's render callback
 * puts its view into the container and makes it visible. The dislike callbacks and onDestroy hide
 * the container and destroy the ad.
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
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayer;

import java.util.List;

public class TTNativeExpressVideoAdWrapper {

    private TTAdNative ttAdNative;
    private AdSlot adSlot;
    private TTFeedAd mTTFeedAd;
    private FrameLayout mFeedContainer;
    private TTAdNative.FeedAdListener mFeedAdListener;
    private MediationExpressRenderListener mExpressRenderListener;

    private Activity hostActivity = null;
    private TTAdListener adListener = null;

    /**
     * The layout is inflated, added to the player and looked up in a task posted to the UI thread,
     * so mFeedContainer can still be null when Init returns. loadFeedAd reads the container
     * directly and must run after that task.
     */
    public void Init(Activity activity, TTAdListener listener, UnityPlayer unityPlayer, float width, float height) {
        hostActivity = activity;
        adListener = listener;
        hostActivity.runOnUiThread(()->{
            View feedView = LayoutInflater.from(hostActivity).inflate(R.layout.mediation_activity_feed, null);
            unityPlayer.addView(feedView);
            mFeedContainer = hostActivity.findViewById(R.id.fl_content_feed);
        });
        // Both accepted sides come from height alone. For example, height 0.25 gives 0.25 * 948 =
        // 237 px, and UIUtils.px2dip converts that for both width and height, so the request is
        // square.
        float expressSize = height * 948f;
        Log.e("信息流", "模板宽" + expressSize);
        adSlot = new AdSlot.Builder()
                .setCodeId("102541400")
                .setExpressViewAcceptedSize(UIUtils.px2dip(hostActivity, expressSize), UIUtils.px2dip(hostActivity, expressSize)) // 返回的view的实际大小 单位dp
                .setAdCount(1)
                .build();

        //创建feed广告请求类
        ttAdNative = TTAdSdk.getAdManager().createAdNative(hostActivity);
        initListeners();

    }


    public void loadFeedAd(float x, float y) {
        Log.i("信息流", "x=" + x + "y=" + y);
        // The cast requires the container's parent to give it FrameLayout.LayoutParams. The x and
        // y values are truncated to whole pixels, so 12.9 becomes 12.
        FrameLayout.LayoutParams  params = (FrameLayout.LayoutParams) mFeedContainer.getLayoutParams();
        params.setMargins((int)x, (int)y, 0,0);
        // Each call starts a new request. The result arrives in mFeedAdListener, which shows it at
        // once.
        ttAdNative.loadFeedAd(adSlot, mFeedAdListener);
    }

    /**
     * Rendering starts only for mediation ads that report express rendering. Other ads get the
     * dislike callback but are never placed in the container.
     */
    private void showFeedAd() {
        if (mTTFeedAd == null) {
            Log.i("信息流", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }

        //拿到广告后，传入dislike监听
        mTTFeedAd.setDislikeCallback(hostActivity, getDislikeCallback());

        MediationNativeManager nativeManager = mTTFeedAd.getMediationManager();
        if (nativeManager != null) {
            if (nativeManager.isExpress()) {
                mTTFeedAd.setExpressRenderListener(mExpressRenderListener);
                //异步渲染，结果回调在onRenderSuccess或onRenderFail中
                mTTFeedAd.render();
            }
        }

    }

    /**
     * Both choosing a dislike option and cancelling the dialog hide the container and destroy the
     * ad.
     */
    private TTAdDislike.DislikeInteractionCallback getDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                onDestroy();
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onCancel() {
                onDestroy();
            }
        };
    }

    private void initListeners() {
        mFeedAdListener = new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("信息流", "feed load fail, errCode: " + code + ", errMsg: " + message);
                // A load failure sends onLoadSuc and onShowReward, the same calls a success path
                // makes, and makes the container visible even though nothing new is added to it.
                adListener.onLoadSuc();
                adListener.onShowReward();
                hostActivity.runOnUiThread(()->{ mFeedContainer.setVisibility(View.VISIBLE); });
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // An empty or null list keeps the previous mTTFeedAd. showFeedAd then works on
                // that earlier ad, or logs and returns if none was ever loaded.
                if (list == null || list.size() <= 0) {
                    Log.d("信息流", "feed load success, but list is null");
                } else {
                    Log.d("信息流", "feed load success");
                    mTTFeedAd = list.get(0);
                }
                adListener.onLoadSuc();

                showFeedAd();

            }

        };

        mExpressRenderListener = new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {
                Log.d("信息流", "feed express click");
            }

            @Override
            public void onAdShow() {
                Log.d("信息流", "feed express show");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d("信息流", "feed express render fail, errCode: " + code + ", errMsg: " + msg);
                // A render failure only notifies the listener; the container's visibility is not
                // changed.
                adListener.onShowReward();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                Log.d("信息流", "feed express render success");

                //在渲染成功回调时展示广告
                if (mTTFeedAd != null) {
                    // The ad view is detached from any old parent and the container is cleared
                    // before adding it, because a View can have only one parent and the container
                    // holds one ad at a time.
                    View feedAdView = mTTFeedAd.getAdView();
                    UIUtils.removeFromParent(feedAdView);
                    mFeedContainer.removeAllViews();
                    mFeedContainer.addView(feedAdView);
                    adListener.onShowReward();
                    hostActivity.runOnUiThread(()->{ mFeedContainer.setVisibility(View.VISIBLE); });
                }
            }
        };
    }

    /**
     * The visibility change is posted to the UI thread. mTTFeedAd is not cleared here.
     */
    public void onDestroy() {

        hostActivity.runOnUiThread(()->{ mFeedContainer.setVisibility(View.GONE); });
        if (mTTFeedAd != null) {
            mTTFeedAd.destroy();
        }
    }


}
