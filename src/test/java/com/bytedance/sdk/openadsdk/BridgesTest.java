/*
 * Checks that each numbered bridge class turns an event code and its indexed arguments into one
 * call on the listener it was built with. It also checks that a null listener, or a code outside a
 * bridge's set, gives no call. The listeners are AdHost.recorder proxies that log method names and
 * arguments into the shared calls list, and each test compares that list with the order it
 * expects.
 */
package com.bytedance.sdk.openadsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bykv.g.g.g.g.zc;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.valvitro.regime.AdHost;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class BridgesTest {
    /**
     * JUnit makes a new instance for each test, so this list starts empty in each one.
     */
    private final List<String> calls = new ArrayList<>();

    private <T> T listener(Class<T> type) {
        return AdHost.recorder(type, calls);
    }

    /**
     * This Bridge answers any call with number boxed as an Integer, so the cast holds only when
     * the asked type accepts an Integer. An expected "ad1" in the log needs a CSJSplashAd argument
     * whose getInteractionType gave 1, since that is the recorder's format for ads.
     */
    private static Bridge ad(int number) {
        return new Bridge() {
            @Override
            public ValueSet values() {
                return zc.g;
            }

            @Override
            public <T> T call(int code, ValueSet args, Class<T> type) {
                return type.cast(number);
            }
        };
    }

    /**
     * The arguments become a zc and are read back by index, so args[0] is index 0.
     */
    private static void send(Bridge bridge, int code, Object... args) {
        assertNull(bridge.call(code, new zc(args), Void.class));
    }

    @Test
    public void eachCodeReachesItsListener() {
        Bridge splash = new com.bytedance.sdk.openadsdk.zc.g.g.g.g(listener(CSJSplashAd.SplashAdListener.class));
        send(splash, 111101, ad(1));
        send(splash, 111102, ad(2));
        // The int 2 sits at index 1 and shows in the log as the close type: "onSplashAdClose ad3
        // 2".
        send(splash, 111103, ad(3), 2);
        Bridge clickEye = new com.bytedance.sdk.openadsdk.zc.g.g.g.i(listener(CSJSplashAd.SplashClickEyeListener.class));
        send(clickEye, 113101, ad(4));
        send(clickEye, 113102);
        send(clickEye, 113103);
        Bridge card = new com.bytedance.sdk.openadsdk.zc.g.g.g.zc(listener(CSJSplashAd.SplashCardListener.class));
        send(card, 112101, ad(5));
        send(card, 112102);
        send(card, 112103);
        Bridge fullScreen = new com.bytedance.sdk.openadsdk.zy.g.g.g.g(
                listener(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener.class));
        // The five codes are expected to give onAdShow, onAdVideoBarClick, onAdClose,
        // onVideoComplete and onSkippedVideo, in that order; StandInAd sends the same codes for
        // show, close, complete and skip.
        for (int code = 131101; code <= 131105; code++) {
            send(fullScreen, code);
        }
        Bridge draw = new com.bytedance.sdk.openadsdk.t.g.g.g.g(listener(TTDrawFeedAd.DrawVideoListener.class));
        send(draw, 171101);
        send(draw, 171102);

        // There are sixteen entries, one for each send above and in the same order.
        assertEquals(List.of("onSplashAdShow ad1", "onSplashAdClick ad2", "onSplashAdClose ad3 2",
                "onSplashClickEyeReadyToShow ad4", "onSplashClickEyeClick", "onSplashClickEyeClose",
                "onSplashCardReadyToShow ad5", "onSplashCardClick", "onSplashCardClose",
                "onAdShow", "onAdVideoBarClick", "onAdClose", "onVideoComplete", "onSkippedVideo",
                "onClick", "onClickRetry"), calls);
    }

    @Test
    public void withNoListenerOrAnUnknownCodeNothingIsCalled() {
        send(new com.bytedance.sdk.openadsdk.zc.g.g.g.g(null), 111101, ad(1));
        send(new com.bytedance.sdk.openadsdk.zc.g.g.g.i(null), 113101, ad(1));
        send(new com.bytedance.sdk.openadsdk.zc.g.g.g.zc(null), 112101, ad(1));
        send(new com.bytedance.sdk.openadsdk.zy.g.g.g.g(null), 131101);
        send(new com.bytedance.sdk.openadsdk.t.g.g.g.g(null), 171101);
        // The splash bridge gets 1 and the card bridge gets 121201, neither in its set, and the
        // full-screen bridge gets a splash code.
        send(new com.bytedance.sdk.openadsdk.zc.g.g.g.g(listener(CSJSplashAd.SplashAdListener.class)), 1, ad(1));
        send(new com.bytedance.sdk.openadsdk.zc.g.g.g.zc(listener(CSJSplashAd.SplashCardListener.class)), 121201, ad(1));
        send(new com.bytedance.sdk.openadsdk.zy.g.g.g.g(
                listener(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener.class)), 111101);
        assertEquals(List.of(), calls);
    }
}
