// Stand-in for the ad SDK (not served): a splash ad, reached as a Bridge through
// com.bytedance.sdk.openadsdk.i.g.g.zc. Its view fills its parent; the ad is shown when the view
// is attached to a window, and closes when its countdown ends (reason 2) or on a tap, a skip
// (reason 1). Its events go to the listener's Bridge with the ad as argument 0.
package com.bytedance.sdk.openadsdk;

import static com.bytedance.sdk.openadsdk.i.g.g.zc.INTERACTION_TYPE;
import static com.bytedance.sdk.openadsdk.i.g.g.zc.MEDIATION_MANAGER;
import static com.bytedance.sdk.openadsdk.i.g.g.zc.SET_DOWNLOAD_LISTENER;
import static com.bytedance.sdk.openadsdk.i.g.g.zc.SET_SPLASH_LISTENER;
import static com.bytedance.sdk.openadsdk.i.g.g.zc.SPLASH_VIEW;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.g.g.g.g.zc;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class StandInSplashAd implements Bridge, MediationBaseManager {
    public static final long COUNTDOWN_MILLIS = 5000;
    // The codes that the splash bridge reads.
    private static final int SHOW = 111101;
    private static final int CLOSE = 111103;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final View view;
    private final Runnable countdownEnd = () -> close(2);
    private Bridge listener;
    private boolean ready = true;

    StandInSplashAd(Context context) {
        view = new View(context);
        view.setBackgroundColor(Color.DKGRAY);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view.setOnClickListener(v -> close(1));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                ready = false;
                send(SHOW, new zc(StandInSplashAd.this));
                main.postDelayed(countdownEnd, COUNTDOWN_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    private void close(int reason) {
        main.removeCallbacks(countdownEnd);
        send(CLOSE, new zc(this, reason));
    }

    private void send(int code, ValueSet args) {
        if (listener != null) {
            listener.call(code, args, Void.class);
        }
    }

    @Override
    public ValueSet values() {
        return zc.g;
    }

    @Override
    public <T> T call(int code, ValueSet args, Class<T> type) {
        switch (code) {
            case SET_SPLASH_LISTENER:
                listener = args.objectValue(0, Bridge.class);
                break;
            case SET_DOWNLOAD_LISTENER:
                // Nothing is downloaded until the person asks for it.
                args.objectValue(0, TTAppDownloadListener.class).onIdle();
                break;
            case SPLASH_VIEW:
                return type.cast(view);
            case INTERACTION_TYPE:
                return type.cast(StandInAd.INTERACTION_DOWNLOAD);
            case MEDIATION_MANAGER:
                return type.cast(this);
        }
        return null;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void destroy() {
        ready = false;
        main.removeCallbacks(countdownEnd);
    }
}
