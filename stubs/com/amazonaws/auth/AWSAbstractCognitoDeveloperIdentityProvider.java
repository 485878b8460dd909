// Stand-in for the AWS SDK for Android (not served by the registry): only what the app calls.
package com.amazonaws.auth;

import com.amazonaws.regions.Regions;

/**
 * A Cognito identity provider whose identity id and token come from the app's own backend.
 * Holds them for the credentials provider; no AWS service is reached.
 */
public abstract class AWSAbstractCognitoDeveloperIdentityProvider {
    protected String identityId;
    protected String token;
    private final String accountId;
    private final String identityPoolId;
    private final Regions region;

    public AWSAbstractCognitoDeveloperIdentityProvider(String accountId, String identityPoolId, Regions region) {
        this.accountId = accountId;
        this.identityPoolId = identityPoolId;
        this.region = region;
    }

    public abstract String getProviderName();

    public abstract String refresh();

    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIdentityPoolId() {
        return identityPoolId;
    }

    /** Records a new identity id and token, as a refresh hands them over. */
    protected void update(String identityId, String token) {
        this.identityId = identityId;
        this.token = token;
    }
}
