/*
 * Shows a full-screen splash ad on top of the Unity player view and reports to the game through a
 * TTAdListener. The constructor inflates the splash layout into the player on the UI thread.
 * loadAndShowSplashAd then builds the ad slot, creates both SDK listeners in initListeners and
 * starts the load. A rendered ad goes into the container with the interaction listener attached,
 * and that listener's show callback tells the game. Load failure, render failure and close all end
 * in onDestroy, which hides the container and releases the ad's mediation resources.
 */
package com.valvitro.regime;

import android.app.Activity;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayer;

public class TTAdSplashAdWrapper {
    /**
     * Set only when an ad renders successfully; onDestroy reads it to release that ad's mediation
     * manager.
     */
    private CSJSplashAd mCsjSplashAd;
    /**
     * Assigned inside the constructor's UI-thread task, so every method that touches it relies on
     * that task having already run.
     */
    private FrameLayout mSplashContainer;
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;
    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    private Activity _Activity;
    /**
     * Null until loadAndShowSplashAd stores it, and the load, render and show callbacks call it
     * without a null check.
     */
    private TTAdListener adListener = null;
    
    public TTAdSplashAdWrapper(Activity activity, UnityPlayer unityPlayer)
    {
        _Activity = activity;
        
        activity.runOnUiThread(() -> {
            unityPlayer.addView(LayoutInflater.from(_Activity).inflate(R.layout.mediation_activity_splash, null));
            // fl_content is looked up only after the inflated layout has been added to the player,
            // because the view is in the activity's tree only from then on.
            mSplashContainer = _Activity.findViewById(R.id.fl_content);
        });
    }

    /**
     * Stores the callback, sizes the slot to the whole display and loads with a 3500 timeout.
     * listener must not be null, because load and render failures call it.
     */
    public void loadAndShowSplashAd(TTAdListener listener)
    {
        this.adListener = listener;
        // Uses the system-wide display metrics rather than the activity's, and requests an image
        // of that pixel size.
        final  int height = Resources.getSystem().getDisplayMetrics().heightPixels;
        final  int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        Log.d("开屏广告","width:"+width+"height:"+height);
        MediationSplashRequestInfo info = new MediationSplashRequestInfo("gdt","YOUR_GDT_SLOT_ID","YOUR_GDT_APP_ID",null){

        };
        AdSlot splashSlot = new AdSlot.Builder().setCodeId("YOUR_SPLASH_CODE_ID").setImageAcceptedSize(width, height).setOrientation(2)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMediationSplashRequestInfo(info).build()).build();

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(_Activity);
        // The listeners must exist before loadSplashAd, since the load listener is passed in
        // directly and its render callback attaches mCSJSplashInteractionListener.
        initListeners();

        _Activity.runOnUiThread(() -> {
            // The container is made visible before loading so that the view added by the render
            // callback can be seen; onDestroy hides it again.
            mSplashContainer.setVisibility(View.VISIBLE);
        });
        adNative.loadSplashAd(splashSlot, mCSJSplashAdListener, 3500);
    }

    private void initListeners()
    {
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            
            @Override
            public void onSplashRenderSuccess(CSJSplashAd splashAd) {
                Log.d("开屏广告", "splash render success");
                mCsjSplashAd = splashAd;
                splashAd.setSplashAdListener(mCSJSplashInteractionListener);
                // 下载类广告时监听下载进度
                if(splashAd.getInteractionType() == 4){
                    SplashDownloadListener downloadListener = new SplashDownloadListener();
                    mCsjSplashAd.setDownloadListener(downloadListener);
                }
                //获取SplashView
                View view = splashAd.getSplashView();

                // addView rejects a view that already has a parent, which is why the view is
                // detached first.
                UIUtils.removeFromParent(view);
                //把SplashView 添加到ViewGroup中
                mSplashContainer.removeAllViews();
                // removeAllViews runs first, so the container holds only one splash view at a
                // time.
                mSplashContainer.addView(view);
            }
            
            // This is not an override; the overriding onSplashLoadSuccess(CSJSplashAd) below
            // delegates here, and showing waits for the render callback.
            public void onSplashLoadSuccess() {
                Log.d("开屏广告", "splash load success");
            }
            
            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.d("开屏广告", "splash load fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                // The game gets the same onSplashShow signal on failure as on a real show, so it
                // can continue either way; onDestroy then hides the container.
                adListener.onSplashShow();
                onDestroy();
            }
            
            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                Log.d("开屏广告", "splash render fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                adListener.onSplashShow();
                onDestroy();
            }
            
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                onSplashLoadSuccess();
            }
        };

        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                Log.d("开屏广告", "splash show");
                // This is the only place on the success path where the game is told about the
                // splash.
                adListener.onSplashShow();
            }
            
            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                Log.d("开屏广告", "splash click");
            }
            
            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                if(closeType == 1) {
                    Log.d("开屏广告", "开屏广告点击跳过");
                } else if (closeType == 2) {
                    Log.d("开屏广告", "开屏广告点击倒计时结束");
                } else if(closeType == 3) {
                    Log.d("开屏广告", "点击跳转");
                }
                // Every close type, including values outside 1 to 3, ends the splash through
                // onDestroy, and the game is not notified of the close.
                onDestroy();
            }
        };
    }


    protected void onDestroy()
    {
        // Posted to the UI thread because view changes must happen there and onDestroy is called
        // from listener callbacks.
        _Activity.runOnUiThread(() -> {
            mSplashContainer.setVisibility(View.GONE);
        });
        // After a load failure no ad may have been stored, hence the null checks.
        if (mCsjSplashAd != null && mCsjSplashAd.getMediationManager() != null) {
            mCsjSplashAd.getMediationManager().destroy();
        }
        
    }

    /**
     * Logs the download progress of a rendered splash ad. A new instance is created for each
     * rendered ad, so hasShow limits the "downloading" log to that ad's first onDownloadActive.
     */
    public static class SplashDownloadListener implements TTAppDownloadListener {
        private boolean hasShow = false;
        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            if (!hasShow) {
                Log.d("开屏广告", "下载中...");
                hasShow = true;
            }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d("开屏广告", "下载暂停...");
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d("开屏广告", "下载失败...");
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            Log.d("开屏广告", "下载完成...");
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            Log.d("开屏广告", "安装完成...");
        }

        @Override
        public void onIdle() {

        }
    }

}
