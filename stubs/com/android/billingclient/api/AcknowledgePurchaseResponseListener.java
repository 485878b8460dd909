// Stand-in for Google Play Billing (not served by the registry): only what the app calls. It answers
// unpaid: it connects, describes the products the app asks for with a placeholder price, and every
// purchase flow ends without a purchase.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
