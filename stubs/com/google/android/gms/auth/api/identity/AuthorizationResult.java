// Stand-in for Google Identity Services authorization (not on the class path): only what the app
// calls. No Google account service runs here: authorization is granted at once, without a consent
// screen, for the scopes asked for, with a fresh server auth code (when offline access is asked)
// and access token that the app hands to its server.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

import java.util.List;

public final class AuthorizationResult {
    private final String serverAuthCode;
    private final String accessToken;
    private final List<String> grantedScopes;
    private final PendingIntent pendingIntent;

    AuthorizationResult(String serverAuthCode, String accessToken, List<String> grantedScopes, PendingIntent pendingIntent) {
        this.serverAuthCode = serverAuthCode;
        this.accessToken = accessToken;
        this.grantedScopes = grantedScopes;
        this.pendingIntent = pendingIntent;
    }

    /** Present only when offline access was asked for. */
    public String getServerAuthCode() {
        return serverAuthCode;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /** Granted scopes as full URIs (profile and email are widened to their userinfo URIs). */
    public List<String> getGrantedScopes() {
        return grantedScopes;
    }

    /** True when the user must still consent through pendingIntent; never here. */
    public boolean hasResolution() {
        return pendingIntent != null;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }
}
