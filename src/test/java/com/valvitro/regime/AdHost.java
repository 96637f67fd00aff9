package com.valvitro.regime;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.robolectric.Robolectric;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The host's part, as Unity and the game's scripts play it: an Activity whose content is a
 * UnityPlayer, and a TTAdListener that records each call with its arguments.
 */
class AdHost {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final UnityPlayer player = new UnityPlayer(activity);
    final List<String> calls = new ArrayList<>();
    final TTAdListener listener = (TTAdListener) Proxy.newProxyInstance(TTAdListener.class.getClassLoader(),
            new Class<?>[] {TTAdListener.class}, (proxy, method, args) -> {
                calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                return null;
            });
    private final ConnectivityManager connectivity =
            (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    @SuppressWarnings("deprecation")
    private final NetworkInfo network = connectivity.getActiveNetworkInfo();

    AdHost() {
        activity.setContentView(player);
    }

    void setOnline(boolean online) {
        shadowOf(connectivity).setActiveNetworkInfo(online ? network : null);
    }

    /** Lets the given time pass on the main thread, running what falls due. */
    void runFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
