// Stand-in for Google Play Billing (not served by the registry): only what the app calls. It answers
// unpaid: it connects, describes the products the app asks for with a placeholder price, and every
// purchase flow ends without a purchase.
package com.android.billingclient.api;

/** A response code from BillingClient.BillingResponseCode with a message. */
public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    @Override
    public String toString() {
        return "BillingResult{responseCode=" + responseCode + ", debugMessage=" + debugMessage + "}";
    }
}
