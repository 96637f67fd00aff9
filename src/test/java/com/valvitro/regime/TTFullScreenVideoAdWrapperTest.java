/*
 * Plays a TTFullScreenVideoAdWrapper video through, then skips a second one, checking the listener
 * log and the children of the content view. It also swaps in a held ad that has no mediation
 * manager, and loads with the network off.
 */
package com.valvitro.regime;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.StandInAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TTFullScreenVideoAdWrapperTest {
    private final AdHost host = new AdHost();
    private final TTFullScreenVideoAdWrapper video = new TTFullScreenVideoAdWrapper();

    @Test
    public void playsThroughThenLoadsAgainAndCanBeSkipped() {
        video.InitFullScreenAd(host.activity, host.listener);
        ViewGroup content = host.activity.findViewById(android.R.id.content);
        video.onShowFullScreen();
        host.runFor(0);
        // The two children are the UnityPlayer and the ad view that StandInAd lays over it.
        assertEquals(2, content.getChildCount());
        host.runFor(StandInAd.PLAY_MILLIS);
        assertEquals(List.of("onLoadSuc", "onLoadCached", "onShowReward", "onAdComplete", "onAdClose"), host.calls);
        assertEquals(1, content.getChildCount());

        // Each onShowFullScreen is expected to load anew, so the second round starts with
        // onLoadSuc again.
        host.calls.clear();
        video.onShowFullScreen();
        host.runFor(0);
        // Child 1 is the ad view; a tap cancels the timed completion and reports a skip instead.
        content.getChildAt(1).performClick();
        assertEquals(List.of("onLoadSuc", "onLoadCached", "onShowReward", "onSkippedVideo", "onAdClose"), host.calls);
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void aHeldAdWithNoMediationManagerIsReplacedByANewOne() {
        video.InitFullScreenAd(host.activity, host.listener);
        // A recorder proxy's getMediationManager answers null, and the wrapper is expected to load
        // a fresh ad rather than show this one.
        ReflectionHelpers.setField(video, "ttFullScreenVideoAd", AdHost.recorder(TTFullScreenVideoAd.class, new ArrayList<>()));
        video.onShowFullScreen();
        host.runFor(0);
        assertEquals(List.of("onLoadSuc", "onLoadCached", "onShowReward"), host.calls);
    }

    @Test
    public void aFailedLoadReportsTheErrorThenShowReward() {
        host.setOnline(false);
        video.InitFullScreenAd(host.activity, host.listener);
        video.onShowFullScreen();
        host.runFor(0);
        // The code -2 and its message come from loading with no network; onShowReward still
        // follows.
        assertEquals(List.of("onLoadError -2 no connected network", "onShowReward"), host.calls);
    }
}
