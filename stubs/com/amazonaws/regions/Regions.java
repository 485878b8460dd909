// Stand-in for the AWS SDK for Android (not served by the registry): only what the app calls.
package com.amazonaws.regions;

/** AWS regions by name; the app names only the one its buckets live in. */
public enum Regions {
    EU_CENTRAL_1("eu-central-1");

    private final String name;

    Regions(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
