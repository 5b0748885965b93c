// Stand-in for Google's AdMob SDK: an ad loads on the main thread's next turn; show() logs it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;
    private final Runnable load = () -> loaded = true;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public void setAdListener(AdListener listener) { this.listener = listener; }

    public void loadAd(AdRequest request) {
        Log.i("AdMob", "request " + adUnitId);
        mainThread.post(load);
    }

    public boolean isLoading() { return mainThread.hasCallbacks(load); }

    public boolean isLoaded() { return loaded; }

    /**
     * Calls onAdClosed at once, unlike AdMob, which calls it only when the user dismisses the ad.
     */
    public void show() {
        Log.i("AdMob", "show " + adUnitId);
        loaded = false;
        listener.onAdClosed();
    }
}
