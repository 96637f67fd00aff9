package com.valvitro.regime;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.unity3d.player.UnityPlayer;

import org.robolectric.Robolectric;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part, as Unity and the game's scripts play it: an Activity whose content is a
 * UnityPlayer, and a TTAdListener that records each call with its arguments.
 */
public class AdHost {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final UnityPlayer player = new UnityPlayer(activity);
    final List<String> calls = new ArrayList<>();
    final TTAdListener listener = recorder(TTAdListener.class, calls);
    private final ConnectivityManager connectivity =
            (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    @SuppressWarnings("deprecation")
    private final NetworkInfo network = connectivity.getActiveNetworkInfo();

    AdHost() {
        activity.setContentView(player);
    }

    /**
     * A listener that adds each call to calls, with its arguments; an ad's is "ad" and the number
     * that its getInteractionType answers.
     */
    public static <T> T recorder(Class<T> type, List<String> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            StringBuilder call = new StringBuilder(method.getName());
            for (Object arg : args == null ? new Object[0] : args) {
                call.append(' ').append(arg instanceof CSJSplashAd ? "ad" + ((CSJSplashAd) arg).getInteractionType() : arg);
            }
            calls.add(call.toString());
            return null;
        }));
    }

    void setOnline(boolean online) {
        shadowOf(connectivity).setActiveNetworkInfo(online ? network : null);
    }

    /** Lets the given time pass on the main thread, running what falls due. */
    void runFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
