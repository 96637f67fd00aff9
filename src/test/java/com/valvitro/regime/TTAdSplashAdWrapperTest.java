/*
 * Runs TTAdSplashAdWrapper in the AdHost activity and checks the fl_content container and the
 * listener log. The splash should be shown while StandInSplashAd's countdown runs, hidden after
 * it, and hidden and empty when the load fails.
 */
package com.valvitro.regime;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.StandInSplashAd;
import com.unity3d.player.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TTAdSplashAdWrapperTest {
    private final AdHost host = new AdHost();

    private FrameLayout loadAndShow() {
        new TTAdSplashAdWrapper(host.activity, host.player).loadAndShowSplashAd(host.listener);
        // Runs the main-thread tasks already due, so the load and the show finish before the
        // asserts.
        host.runFor(0);
        return host.activity.findViewById(R.id.fl_content);
    }

    @Test
    public void showsTheSplashUntilItsCountdownEnds() {
        FrameLayout content = loadAndShow();
        assertEquals(List.of("onSplashShow"), host.calls);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(1, content.getChildCount());

        host.runFor(StandInSplashAd.COUNTDOWN_MILLIS);
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(List.of("onSplashShow"), host.calls);
    }

    @Test
    public void aFailedLoadSignalsTheShowAndHides() {
        host.setOnline(false);
        FrameLayout content = loadAndShow();
        // Offline, the wrapper is still expected to report onSplashShow, but it adds no view.
        assertEquals(List.of("onSplashShow"), host.calls);
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(0, content.getChildCount());
    }
}
