// Stand-in for Google Identity Services authorization (not on the class path): only what the app
// calls. No Google account service runs here: authorization is granted at once, without a consent
// screen, for the scopes asked for, with a fresh server auth code (when offline access is asked)
// and access token that the app hands to its server.
package com.google.android.gms.auth.api.identity;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class AuthorizationClient {
    /** CommonStatusCodes.CANCELED */
    private static final int CANCELED = 16;

    AuthorizationClient() {
    }

    /** Grants the request at once; the result never needs a consent screen. */
    public Task<AuthorizationResult> authorize(AuthorizationRequest request) {
        List<String> granted = new ArrayList<>();
        for (Scope scope : request.getRequestedScopes()) {
            String uri = fullScopeUri(scope.getScopeUri());
            if (!granted.contains(uri)) granted.add(uri);
        }
        String serverAuthCode = request.isOfflineAccessRequested() ? "auth-code-" + UUID.randomUUID() : null;
        String accessToken = "access-token-" + UUID.randomUUID();
        TaskCompletionSource<AuthorizationResult> source = new TaskCompletionSource<>();
        source.setResult(new AuthorizationResult(serverAuthCode, accessToken, Collections.unmodifiableList(granted), null));
        return source.getTask();
    }

    /**
     * The result of a consent screen. authorize never asks for one, so an intent here carries no
     * result: it counts as a consent the user left.
     */
    public AuthorizationResult getAuthorizationResultFromIntent(Intent data) throws ApiException {
        throw new ApiException(new Status(CANCELED, "No authorization result in the intent"));
    }

    private static String fullScopeUri(String scope) {
        switch (scope) {
            case "profile":
                return "https://www.googleapis.com/auth/userinfo.profile";
            case "email":
                return "https://www.googleapis.com/auth/userinfo.email";
            default:
                return scope;
        }
    }
}
