/*
 * Drives TTBannerVideoAdWrapper through Init, load, Hide, Show and a tap on the ad, checking
 * banner_container's margins, child and visibility. The xxhdpi qualifier makes the density 3, so
 * each dp of a slot size becomes three pixels.
 */
package com.valvitro.regime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.unity3d.player.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class TTBannerVideoAdWrapperTest {
    private final AdHost host = new AdHost();
    private final TTBannerVideoAdWrapper banner = new TTBannerVideoAdWrapper();

    @Test
    public void showsA300By75DpBannerAtTheFirstPositionUntilItIsClosed() {
        // 1080 and 0.5 are passed as they stand, and the sizes expected below hold only for these
        // values at this density.
        banner.Init(host.activity, host.player, 1080, 0.5f);
        // Margins come out as whole pixels: 10.7 is expected to give a left margin of 10.
        banner.loadBannerAd(10.7f, 20);
        host.runFor(0);
        // A second load while a banner is held is expected to keep the first position and a single
        // child.
        banner.loadBannerAd(30, 40);
        host.runFor(0);
        FrameLayout container = host.activity.findViewById(R.id.banner_container);
        FrameLayout.LayoutParams margins = (FrameLayout.LayoutParams) container.getLayoutParams();
        assertEquals(10, margins.leftMargin);
        assertEquals(20, margins.topMargin);
        assertEquals(1, container.getChildCount());
        View ad = container.getChildAt(0);
        // 900 by 225 px is 300 by 75 dp at density 3.
        assertEquals(900, ad.getLayoutParams().width);
        assertEquals(225, ad.getLayoutParams().height);

        banner.Hide();
        assertEquals(View.GONE, container.getVisibility());
        banner.Show();
        assertEquals(View.VISIBLE, container.getVisibility());

        TTNativeExpressAd loaded = ReflectionHelpers.getField(banner, "mBannerAd");
        assertTrue(loaded.getMediationManager().isReady());
        // The tap reaches the ad's dislike callback. The ad is then expected to be destroyed, so
        // its manager is no longer ready, and its view removed.
        ad.performClick();
        assertFalse(loaded.getMediationManager().isReady());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void showsABannerWithNoMediationManager() {
        banner.Init(host.activity, host.player, 1080, 0.5f);
        View view = new View(host.activity);
        // Every method except getExpressAdView answers null, so getMediationManager gives null; a
        // method with a primitive return would throw NullPointerException, because a proxy can't
        // unbox null.
        TTNativeExpressAd plain = (TTNativeExpressAd) Proxy.newProxyInstance(TTNativeExpressAd.class.getClassLoader(),
                new Class<?>[] {TTNativeExpressAd.class}, (proxy, method, args) -> method.getName().equals("getExpressAdView") ? view : null);
        TTAdNative.NativeExpressAdListener loads = ReflectionHelpers.getField(banner, "mBannerListener");
        // Calls the load callback directly, with no looper run, so the view must be added at once.
        loads.onNativeExpressAdLoad(List.of(plain));
        FrameLayout container = host.activity.findViewById(R.id.banner_container);
        assertEquals(view, container.getChildAt(0));
    }

    @Test
    public void aFailedLoadLeavesNoBanner() {
        host.setOnline(false);
        banner.Init(host.activity, host.player, 1080, 0.5f);
        banner.loadBannerAd(10, 20);
        host.runFor(0);
        banner.showBannerAd();
        FrameLayout container = host.activity.findViewById(R.id.banner_container);
        assertEquals(0, container.getChildCount());
    }
}
