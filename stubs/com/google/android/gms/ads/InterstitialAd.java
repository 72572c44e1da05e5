// Stand-in for the Mobile Ads SDK's interstitial: an ad arrives at once and nothing is displayed, as there is no ad server here.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** The ad is loaded on the main thread, which then hears onAdLoaded. */
    public void loadAd(AdRequest request) {
        main.post(() -> {
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Uses up a loaded ad; the listener hears onAdClosed. */
    public void show() {
        if (loaded) {
            loaded = false;
            main.post(listener::onAdClosed);
        }
    }
}
