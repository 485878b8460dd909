// Stand-in for the AppLovin MAX SDK (not served by the registry): only what the app calls. No ad
// network stands behind it, so every ad load ends in onAdLoadFailed (no fill) and nothing is shown
// (a test alone may make a rewarded ad fill).
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.NoFill;

import java.util.HashMap;
import java.util.Map;

/** One rewarded ad per ad unit; it never becomes ready (unless a test has set filled), so it is never shown and never rewards. */
public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private final String adUnitId;
    private MaxRewardedAdListener listener;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    /**
     * False: every load reports no fill. Only a test sets it, to play an ad network that filled:
     * the ad loads, and showing it plays it to the end and rewards the user.
     */
    static boolean filled = false;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private boolean ready;

    public void loadAd() {
        if (!filled) {
            NoFill.report(listener, adUnitId);
            return;
        }
        MaxRewardedAdListener target = listener;
        MAIN.post(() -> {
            ready = true;
            if (target != null) target.onAdLoaded(ad());
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Plays a loaded ad to the end, which rewards the user; nothing when none is loaded. */
    public void showAd() {
        if (!ready || listener == null) return;
        ready = false;
        MaxAd ad = ad();
        listener.onAdDisplayed(ad);
        listener.onRewardedVideoStarted(ad);
        listener.onRewardedVideoCompleted(ad);
        listener.onUserRewarded(ad, new MaxReward() {
            public String getLabel() {
                return "";
            }

            public int getAmount() {
                return 0;
            }
        });
        listener.onAdHidden(ad);
    }

    private MaxAd ad() {
        return () -> adUnitId;
    }
}
