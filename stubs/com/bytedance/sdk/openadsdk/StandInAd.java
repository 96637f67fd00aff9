// Stand-in for the ad SDK (not served): a banner, feed, full-screen or rewarded ad, and its own
// mediation manager. Its view is a solid colour sized as its slot asked. A tap on the view is the
// person's answer: a banner or feed ad closed through its dislike callback, a video skipped.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.g.g.g.g.zc;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

public class StandInAd implements TTNativeExpressAd, TTFeedAd, TTFullScreenVideoAd, TTRewardVideoAd,
        MediationNativeManager, MediationFullScreenManager, MediationRewardManager {
    /** How long a video plays before it has been watched through. */
    public static final long PLAY_MILLIS = 15000;
    /** Every stand-in ad is of the download type. */
    static final int INTERACTION_DOWNLOAD = 4;
    // A video's events, as the codes that the full-screen bridge reads.
    private static final int SHOW = 131101;
    private static final int CLOSE = 131103;
    private static final int COMPLETE = 131104;
    private static final int SKIPPED = 131105;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final View view;
    private final boolean express;
    private boolean ready = true;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private MediationExpressRenderListener renderListener;
    private Bridge fullScreenListener;
    private RewardAdInteractionListener rewardListener;

    StandInAd(Context context, AdSlot slot, int colour) {
        float density = context.getResources().getDisplayMetrics().density;
        express = slot.expressWidth > 0;
        view = new View(context);
        view.setBackgroundColor(colour);
        view.setLayoutParams(express
                ? new ViewGroup.LayoutParams(Math.round(slot.expressWidth * density), Math.round(slot.expressHeight * density))
                : new ViewGroup.LayoutParams(slot.imageWidth, slot.imageHeight));
        view.setOnClickListener(v -> {
            if (dislikeCallback != null) {
                dislikeCallback.onSelected(0, "closed", false);
            }
        });
    }

    /** The stand-in reports no banner interaction. */
    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    @Override
    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    /**
     * In this stub a render always reports success, on a later main-looper turn and with the
     * view's pixel size; the SDK's render can report a failure instead.
     */
    @Override
    public void render() {
        ViewGroup.LayoutParams size = view.getLayoutParams();
        main.post(() -> renderListener.onRenderSuccess(view, size.width, size.height, true));
    }

    @Override
    public View getExpressAdView() {
        return view;
    }

    @Override
    public View getAdView() {
        return view;
    }

    @Override
    public StandInAd getMediationManager() {
        return this;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public boolean isExpress() {
        return express;
    }

    @Override
    public void destroy() {
        ready = false;
    }

    @Override
    public int getInteractionType() {
        return INTERACTION_DOWNLOAD;
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        fullScreenListener = new com.bytedance.sdk.openadsdk.zy.g.g.g.g(listener);
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        rewardListener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        play(activity);
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        play(activity);
    }

    /** Lays the view over the activity's content until the video is watched through or skipped. */
    private void play(Activity activity) {
        ready = false;
        ViewGroup content = activity.findViewById(android.R.id.content);
        // This stub shows the video as a plain view over the activity's content, which a tap
        // removes; the SDK plays it in an Activity of its own.
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Runnable watched = () -> end(content, COMPLETE);
        view.setOnClickListener(v -> {
            main.removeCallbacks(watched);
            end(content, SKIPPED);
        });
        main.post(() -> event(SHOW));
        main.postDelayed(watched, PLAY_MILLIS);
    }

    private void end(ViewGroup content, int how) {
        event(how);
        event(CLOSE);
        content.removeView(view);
    }

    private void event(int code) {
        if (fullScreenListener != null) {
            fullScreenListener.call(code, zc.g, Void.class);
        }
        if (rewardListener == null) {
            return;
        }
        switch (code) {
            case SHOW:
                rewardListener.onAdShow();
                break;
            case COMPLETE:
                rewardListener.onVideoComplete();
                rewardListener.onRewardVerify(true, 1, "reward", 0, null);
                rewardListener.onRewardArrived(true, 0, new Bundle());
                break;
            case SKIPPED:
                rewardListener.onSkippedVideo();
                break;
            case CLOSE:
                rewardListener.onAdClose();
                break;
        }
    }
}
