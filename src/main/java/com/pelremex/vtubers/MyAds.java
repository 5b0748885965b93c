/*
 * Sets up and rotates interstitial ads from three networks, all through static state. initAds must
 * run first with an Activity context: it starts the StartApp SDK and its splash, then starts
 * loading an AdMob interstitial and initialises Unity Ads. Each showInterstitial call picks a
 * network from a shared counter. The AdMob path only starts a reload when no ad is ready, while
 * the Unity path shows a StartApp ad and re-initialises.
 */
package com.pelremex.vtubers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

public class MyAds {

    /**
     * Counts showInterstitial calls; its remainder modulo 3 picks the network.
     */
    public static int counter = 0;
    private static InterstitialAd admobAd;
    public static void initAds(Context context, Bundle savedInstanceState) {
        // Throws ClassCastException if the context passed in is not an Activity.
        Activity activity = (Activity) context;

        StartAppSDK.init(activity, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.showSplash(activity, savedInstanceState,
                new SplashConfig()
                        .setTheme(SplashConfig.Theme.DEEP_BLUE)
                        .setCustomScreen(R.layout.activity_splash)
        );

        loadAdmob(context);
        loadUnityAd(activity);
    }

    public static void showInterstitial(Context context) {
        // For example, counter values 0, 1, 2 and 3 go to AdMob, Unity, StartApp and then AdMob
        // again.
        if (counter % 3 == 0) {
            showAdmob(context);
        }
        else if (counter % 3 == 1) {
            showUnityAd(context);
        }
        else {
            StartAppAd.showAd(context);
        }

        // Advances even when the chosen network showed nothing, so the next call moves on to the
        // next network.
        counter ++;
    }

    private static void loadAdmob(Context context) {

        // Builds a new ad only when none exists or the last one is neither loading nor loaded, so
        // a pending or ready ad is not thrown away.
        if (admobAd == null || (!admobAd.isLoading() && !admobAd.isLoaded())) {
            admobAd = new InterstitialAd(context);
            admobAd.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");

            AdRequest adRequest = new AdRequest.Builder().build();
            admobAd.loadAd(adRequest);
        }
    }

    public static void showAdmob(Context context) {
        if (admobAd != null && admobAd.isLoaded()) {
            // The listener is attached at show time: closing the ad starts loading the next one,
            // and a load failure shows a Unity ad instead.
            admobAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();

                    loadAdmob(context);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);

                    showUnityAd(context);
                }
            });

            admobAd.show();
        } else {
            // Nothing is shown on this call; only a load is started for a later turn.
            loadAdmob(context);
        }
    }

    private static void loadUnityAd(Activity activity) {
        UnityAds.initialize(activity, "YOUR_UNITY_GAME_ID", new IUnityAdsExtendedListener() {
            @Override
            public void onUnityAdsReady(String placementID) {}
            @Override
            public void onUnityAdsStart(String placementID) {}
            @Override
            public void onUnityAdsPlacementStateChanged(String placementID, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {}
            @Override
            public void onUnityAdsClick(String placementID) {}



            // Initialises Unity Ads again after each finished ad so the next one can get ready.
            @Override
            public void onUnityAdsFinish(String placementID, UnityAds.FinishState finishState) {
                loadUnityAd(activity);
            }
            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) { }
        });
    }

    public static void showUnityAd(Context context) {
        if (UnityAds.isReady()) {
            UnityAds.show((Activity) context);
        } else {
            // When Unity has no ad ready, a StartApp ad is shown in its place and Unity is
            // initialised again.
            StartAppAd.showAd(context);
            loadUnityAd((Activity) context);
        }
    }
}
