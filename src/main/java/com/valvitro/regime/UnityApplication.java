/*
 * Installs MultiDex as soon as the base context is attached, so classes in secondary dex files can
 * load, and keeps that base context in a field.
 */
package com.valvitro.regime;

import android.content.Context;
import android.provider.Settings;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

public class UnityApplication extends MultiDexApplication {

    private Context baseContext = null;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        baseContext = base;

        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Reads the device's ANDROID_ID setting through the given context's content resolver.
     */
    private String getAndroidId(Context context) {
        return Settings.Secure.getString(
                context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
