/*
 * Takes each wrapper in turn through one shared AdHost, advancing the main looper after each call
 * as the wrapper tests do, and prints the listener calls and container state after every step. The
 * network is switched off only for the last rewarded call. Three bridges then get one code each,
 * logging into the same calls list.
 */
package com.valvitro.regime;

import android.view.View;
import android.view.ViewGroup;

import com.bykv.g.g.g.g.zc;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.StandInAd;
import com.bytedance.sdk.openadsdk.StandInSplashAd;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.unity3d.player.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: does the host's part, Unity's and the game scripts', and prints what each wrapper
 * does. It asserts nothing. Run it with: mvn -q test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    private final AdHost host = new AdHost();

    /** Prints the listener calls since the last step, and the container's state. */
    private void print(String step, int containerId) {
        System.out.println(step + ": " + host.calls);
        // Clearing after each print makes every line show only the calls of its own step.
        host.calls.clear();
        ViewGroup container = host.activity.findViewById(containerId);
        // The cast throws ClassCastException if the container's layout params are not margin
        // params.
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        // With no children the index is -1 and getChildAt gives null, printed as "none"; otherwise
        // the top child is printed, such as an ad view laid over the content.
        View child = container.getChildAt(container.getChildCount() - 1);
        System.out.println("    " + host.activity.getResources().getResourceEntryName(containerId) + ": "
                + (container.getVisibility() == View.VISIBLE ? "VISIBLE" : "GONE")
                + ", margins " + margins.leftMargin + "," + margins.topMargin + ", last child "
                + (child == null ? "none" : child.getClass().getSimpleName() + " " + child.getWidth() + "x" + child.getHeight()));
    }

    @Test
    public void run() {
        new TTAdSplashAdWrapper(host.activity, host.player).loadAndShowSplashAd(host.listener);
        host.runFor(0);
        print("splash loaded", R.id.fl_content);
        host.runFor(StandInSplashAd.COUNTDOWN_MILLIS);
        print("splash after its countdown", R.id.fl_content);

        TTBannerVideoAdWrapper banner = new TTBannerVideoAdWrapper();
        // Unlike the banner test, the last Init argument here is 1.
        banner.Init(host.activity, host.player, 1080, 1);
        banner.loadBannerAd(40, 60);
        host.runFor(0);
        print("banner loaded at 40,60", R.id.banner_container);
        banner.Hide();
        print("banner hidden", R.id.banner_container);
        banner.Show();
        print("banner shown again", R.id.banner_container);

        TTNativeExpressVideoAdWrapper feed = new TTNativeExpressVideoAdWrapper();
        feed.Init(host.activity, host.listener, host.player, 1, 0.5f);
        feed.loadFeedAd(100, 300);
        host.runFor(0);
        print("feed loaded at 100,300", R.id.fl_content_feed);

        TTFullScreenVideoAdWrapper fullScreen = new TTFullScreenVideoAdWrapper();
        fullScreen.InitFullScreenAd(host.activity, host.listener);
        fullScreen.onShowFullScreen();
        host.runFor(0);
        // The content view holds the UnityPlayer and, while a video plays, the ad view on top of
        // it.
        print("full-screen video playing", android.R.id.content);
        host.runFor(StandInAd.PLAY_MILLIS);
        print("full-screen video watched through", android.R.id.content);

        TTRewardVideoAdWrapper reward = new TTRewardVideoAdWrapper();
        reward.InitReward(host.activity, host.listener);
        reward.onShowReward();
        host.runFor(0);
        ViewGroup content = host.activity.findViewById(android.R.id.content);
        // Index 1 is the reward ad's view over the UnityPlayer, and the tap skips it.
        content.getChildAt(1).performClick();
        print("rewarded video skipped by a tap", android.R.id.content);

        // Each onShowReward loads anew, so this call meets no network, and the reward test expects
        // only onLoadError.
        host.setOnline(false);
        reward.onShowReward();
        host.runFor(0);
        print("rewarded video with the network off", android.R.id.content);

        // As the SDK would: one event to each bridge that no wrapper uses.
        new com.bytedance.sdk.openadsdk.zc.g.g.g.zc(AdHost.recorder(CSJSplashAd.SplashCardListener.class, host.calls))
                .call(112102, zc.g, Void.class);
        new com.bytedance.sdk.openadsdk.zc.g.g.g.i(AdHost.recorder(CSJSplashAd.SplashClickEyeListener.class, host.calls))
                .call(113102, zc.g, Void.class);
        new com.bytedance.sdk.openadsdk.t.g.g.g.g(AdHost.recorder(TTDrawFeedAd.DrawVideoListener.class, host.calls))
                .call(171101, zc.g, Void.class);
        // Going by BridgesTest's codes, these three calls should log onSplashCardClick,
        // onSplashClickEyeClick and onClick; zc.g passes no arguments.
        System.out.println("splash card, splash click-eye and draw video bridges: " + host.calls);
    }
}
