// Stand-in for the StartApp SDK: it logs what it would show.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.startapp.android.publish.ads.splash.SplashConfig;

public class StartAppAd {
    /**
     * Only logs, where the SDK shows a splash.
     */
    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
        Log.i("StartApp", "splash " + config);
    }

    public static void showAd(Context context) { Log.i("StartApp", "show"); }
}
