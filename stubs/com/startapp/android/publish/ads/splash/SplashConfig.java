// Stand-in for the StartApp SDK: only what MyAds uses.
package com.startapp.android.publish.ads.splash;

public class SplashConfig {
    /**
     * Only DEEP_BLUE here; the StartApp SDK offers more themes.
     */
    public enum Theme { DEEP_BLUE }

    private Theme theme;
    private int customScreen;

    public SplashConfig setTheme(Theme theme) {
        this.theme = theme;
        return this;
    }

    public SplashConfig setCustomScreen(int customScreen) {
        this.customScreen = customScreen;
        return this;
    }

    @Override
    public String toString() { return "theme " + theme + ", custom screen " + customScreen; }
}
