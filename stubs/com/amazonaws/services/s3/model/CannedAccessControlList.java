// Stand-in for the AWS SDK for Android (not served by the registry): only what the app calls.
package com.amazonaws.services.s3.model;

/** Who may read an uploaded object. */
public enum CannedAccessControlList {
    Private,
    PublicRead
}
