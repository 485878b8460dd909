// Stand-in for the AWS SDK for Android (not served by the registry): only what the app calls.
package com.amazonaws.regions;

/** A region as the S3 client takes it. */
public final class Region {
    private final Regions regions;

    private Region(Regions regions) {
        this.regions = regions;
    }

    public static Region getRegion(Regions regions) {
        return new Region(regions);
    }

    public String getName() {
        return regions.getName();
    }
}
