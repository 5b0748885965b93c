// Stand-in for the StartApp SDK: it logs what it would do.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.util.Log;

public class StartAppSDK {
    public static void init(Activity activity, String appId, boolean returnAds) {
        // Only logs; nothing is initialised.
        Log.i("StartApp", "init " + appId);
    }
}
