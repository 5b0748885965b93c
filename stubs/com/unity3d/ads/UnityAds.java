// Stand-in for the Unity Ads SDK: an ad is ready on the main thread's next turn; show() logs it.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

public final class UnityAds {
    public enum PlacementState {}
    public enum FinishState { COMPLETED }
    public enum UnityAdsError {}

    private static IUnityAdsExtendedListener listener;
    private static boolean ready;

    public static void initialize(Activity activity, String gameId, IUnityAdsExtendedListener listener) {
        Log.i("UnityAds", "initialize " + gameId);
        UnityAds.listener = listener;
        new Handler(Looper.getMainLooper()).post(() -> ready = true);
    }

    public static boolean isReady() { return ready; }

    /**
     * Fires onUnityAdsFinish at once, unlike Unity Ads, which fires it after the video ends.
     */
    public static void show(Activity activity) {
        Log.i("UnityAds", "show video");
        ready = false;
        listener.onUnityAdsFinish("video", FinishState.COMPLETED);
    }
}
