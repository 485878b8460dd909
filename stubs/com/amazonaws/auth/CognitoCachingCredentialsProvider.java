// Stand-in for the AWS SDK for Android (not served by the registry): only what the app calls.
package com.amazonaws.auth;

import android.content.Context;
import com.amazonaws.regions.Regions;

/** Credentials for the S3 client, taken from the developer identity provider. */
public class CognitoCachingCredentialsProvider {
    private final AWSAbstractCognitoDeveloperIdentityProvider identityProvider;

    public CognitoCachingCredentialsProvider(Context context, AWSAbstractCognitoDeveloperIdentityProvider identityProvider, Regions region) {
        this.identityProvider = identityProvider;
    }

    public String getIdentityId() {
        return identityProvider.getIdentityId();
    }
}
