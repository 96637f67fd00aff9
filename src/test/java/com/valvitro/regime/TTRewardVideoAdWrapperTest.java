/*
 * Checks that TTRewardVideoAdWrapper reports onRewardArrived only for a video played through with
 * a valid reward, and that it replaces a held ad that has no mediation manager. It also checks
 * that a failed load reports just the error and that the next call loads again.
 */
package com.valvitro.regime;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.StandInAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TTRewardVideoAdWrapperTest {
    private final AdHost host = new AdHost();
    private final TTRewardVideoAdWrapper video = new TTRewardVideoAdWrapper();

    @Test
    public void rewardsAVideoPlayedThroughButNotASkippedOne() {
        video.InitReward(host.activity, host.listener);
        video.onShowReward();
        host.runFor(0);
        // The first run shows the ad; the second lets PLAY_MILLIS pass so the timed completion
        // fires. StandInAd then sends onVideoComplete, onRewardVerify and onRewardArrived before
        // onAdClose.
        host.runFor(StandInAd.PLAY_MILLIS);
        assertEquals(List.of("onLoadSuc", "onLoadCached", "onShowReward", "onAdComplete", "onRewardArrived",
                "onAdClose"), host.calls);

        host.calls.clear();
        video.onShowReward();
        host.runFor(0);
        ViewGroup content = host.activity.findViewById(android.R.id.content);
        // Child 1 is the ad view over the UnityPlayer; a skip sends no reward events, so no
        // onRewardArrived is expected.
        content.getChildAt(1).performClick();
        assertEquals(List.of("onLoadSuc", "onLoadCached", "onShowReward", "onSkippedVideo", "onAdClose"), host.calls);
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void anInvalidRewardIsNotPaidAndAHeldAdWithNoMediationManagerIsReplaced() {
        video.InitReward(host.activity, host.listener);
        video.onShowReward();
        host.runFor(0);
        TTRewardVideoAd loaded = ReflectionHelpers.getField(video, "rewardAd");
        // Reads the listener the wrapper gave the loaded ad, so that a reward marked invalid can
        // be sent to it.
        TTRewardVideoAd.RewardAdInteractionListener shown = ReflectionHelpers.getField(loaded, "rewardListener");
        shown.onRewardArrived(false, 0, new Bundle());
        assertEquals(List.of("onLoadSuc", "onLoadCached", "onShowReward"), host.calls);

        host.calls.clear();
        // A recorder proxy answers null to getMediationManager, so a fresh load is expected.
        ReflectionHelpers.setField(video, "rewardAd", AdHost.recorder(TTRewardVideoAd.class, new ArrayList<>()));
        video.onShowReward();
        host.runFor(0);
        assertEquals(List.of("onLoadSuc", "onLoadCached", "onShowReward"), host.calls);
    }

    @Test
    public void aFailedLoadReportsOnlyTheErrorAndTheNextCallLoadsAgain() {
        host.setOnline(false);
        video.InitReward(host.activity, host.listener);
        video.onShowReward();
        host.runFor(0);
        // Unlike the full-screen wrapper, the reward wrapper is expected to report nothing after
        // the error.
        assertEquals(List.of("onLoadError -2 no connected network"), host.calls);

        host.calls.clear();
        host.setOnline(true);
        video.onShowReward();
        host.runFor(0);
        assertEquals(List.of("onLoadSuc", "onLoadCached", "onShowReward"), host.calls);
    }
}
