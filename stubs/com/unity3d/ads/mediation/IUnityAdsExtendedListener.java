// Stand-in for the Unity Ads SDK: only what MyAds uses.
package com.unity3d.ads.mediation;

import com.unity3d.ads.UnityAds;

/**
 * Declares every callback itself, unlike Unity Ads, where this interface extends
 * IUnityAdsListener.
 */
public interface IUnityAdsExtendedListener {
    void onUnityAdsReady(String placementId);
    void onUnityAdsStart(String placementId);
    void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState);
    void onUnityAdsClick(String placementId);
    void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState);
    void onUnityAdsError(UnityAds.UnityAdsError error, String message);
}
