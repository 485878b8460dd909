// Stand-in for the AppLovin MAX SDK (not served by the registry): only what the app calls. No ad
// network stands behind it, so every ad load ends in onAdLoadFailed (no fill) and nothing is shown.
package com.applovin.mediation;

public interface MaxError {
    /** No ad network had an ad to show. */
    int NO_FILL = 204;

    int getCode();

    String getMessage();
}
