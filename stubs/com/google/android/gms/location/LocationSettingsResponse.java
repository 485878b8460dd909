// Stand-in for Google Play services (play-services-location, not on the class path here): only what the app calls.
package com.google.android.gms.location;

/** Answer of a successful settings check: location is on. */
public class LocationSettingsResponse {
}
