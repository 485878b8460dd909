// Stand-in for the AWS SDK for Android (not served by the registry): only what the app calls.
package com.amazonaws.services.s3;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Region;

/** The S3 client the transfer utility uploads through; it only carries its settings. */
public class AmazonS3Client {
    private final CognitoCachingCredentialsProvider credentialsProvider;
    private final Region region;

    public AmazonS3Client(CognitoCachingCredentialsProvider credentialsProvider, Region region) {
        this.credentialsProvider = credentialsProvider;
        this.region = region;
    }

    public Region getRegion() {
        return region;
    }
}
