// Stand-in for the AppLovin MAX SDK (not served by the registry): only what the app calls. No ad
// network stands behind it, so every ad load ends in onAdLoadFailed (no fill) and nothing is shown.
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
