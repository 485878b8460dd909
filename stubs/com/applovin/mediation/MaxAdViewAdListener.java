// Stand-in for the AppLovin MAX SDK (not served by the registry): only what the app calls. No ad
// network stands behind it, so every ad load ends in onAdLoadFailed (no fill) and nothing is shown.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
