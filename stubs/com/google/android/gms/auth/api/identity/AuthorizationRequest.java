// Stand-in for Google Identity Services authorization (not on the class path): only what the app
// calls. No Google account service runs here: authorization is granted at once, without a consent
// screen, for the scopes asked for, with a fresh server auth code (when offline access is asked)
// and access token that the app hands to its server.
package com.google.android.gms.auth.api.identity;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AuthorizationRequest {
    private final List<Scope> requestedScopes;
    private final String serverClientId;

    private AuthorizationRequest(List<Scope> requestedScopes, String serverClientId) {
        this.requestedScopes = requestedScopes;
        this.serverClientId = serverClientId;
    }

    public List<Scope> getRequestedScopes() {
        return requestedScopes;
    }

    /** The web client id offline access was asked for, or null. */
    public String getServerClientId() {
        return serverClientId;
    }

    public boolean isOfflineAccessRequested() {
        return serverClientId != null;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private List<Scope> requestedScopes = Collections.emptyList();
        private String serverClientId;

        public Builder setRequestedScopes(List<Scope> requestedScopes) {
            this.requestedScopes = Collections.unmodifiableList(new ArrayList<>(requestedScopes));
            return this;
        }

        public Builder requestOfflineAccess(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public AuthorizationRequest build() {
            if (requestedScopes.isEmpty()) throw new IllegalArgumentException("requestedScopes cannot be null or empty");
            return new AuthorizationRequest(requestedScopes, serverClientId);
        }
    }
}
