// Stand-in for Google Identity Services authorization (not on the class path): only what the app
// calls. No Google account service runs here: authorization is granted at once, without a consent
// screen, for the scopes asked for, with a fresh server auth code (when offline access is asked)
// and access token that the app hands to its server.
package com.google.android.gms.auth.api.identity;

import android.app.Activity;

public final class Identity {
    private Identity() {
    }

    public static AuthorizationClient getAuthorizationClient(Activity activity) {
        return new AuthorizationClient();
    }
}
