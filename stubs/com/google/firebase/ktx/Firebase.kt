// Stand-in for the Firebase Kotlin extensions (not on the class path): only what the app calls.
package com.google.firebase.ktx

/** The receiver of the Firebase extension properties (e.g. Firebase.analytics). */
object Firebase
