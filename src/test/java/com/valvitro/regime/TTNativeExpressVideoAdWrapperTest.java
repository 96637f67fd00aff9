/*
 * Loads a feed ad through TTNativeExpressVideoAdWrapper at density 3 and checks the margins, size
 * and visibility of fl_content_feed and the listener log, both online and offline.
 */
package com.valvitro.regime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.unity3d.player.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class TTNativeExpressVideoAdWrapperTest {
    private final AdHost host = new AdHost();
    private final TTNativeExpressVideoAdWrapper feed = new TTNativeExpressVideoAdWrapper();

    /**
     * Both tests share this, so its asserts hold whether or not the load succeeds: the margins,
     * onLoadSuc then onShowReward, and a visible container. 6.9 is expected to become a top margin
     * of 6.
     */
    private FrameLayout load() {
        feed.Init(host.activity, host.listener, host.player, 1, 0.5f);
        feed.loadFeedAd(5, 6.9f);
        host.runFor(0);
        FrameLayout container = host.activity.findViewById(R.id.fl_content_feed);
        FrameLayout.LayoutParams margins = (FrameLayout.LayoutParams) container.getLayoutParams();
        assertEquals(5, margins.leftMargin);
        assertEquals(6, margins.topMargin);
        assertEquals(List.of("onLoadSuc", "onShowReward"), host.calls);
        assertEquals(View.VISIBLE, container.getVisibility());
        return container;
    }

    @Test
    public void rendersASquareFeedUntilItIsClosed() {
        FrameLayout container = load();
        View ad = container.getChildAt(0);
        // 474 px is 158 dp at density 3, the same for width and height.
        assertEquals(474, ad.getLayoutParams().width);
        assertEquals(474, ad.getLayoutParams().height);

        // The tap goes to the dislike callback, after which the container should be hidden and the
        // ad destroyed.
        ad.performClick();
        assertEquals(View.GONE, container.getVisibility());
        TTFeedAd loaded = ReflectionHelpers.getField(feed, "mTTFeedAd");
        assertFalse(loaded.getMediationManager().isReady());
    }

    @Test
    public void aFailedLoadStillReportsAndShowsTheEmptyContainer() {
        host.setOnline(false);
        // Only the missing child tells this failed load apart from a good one.
        assertEquals(0, load().getChildCount());
    }
}
