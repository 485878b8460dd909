/*
 * Builds a separate FirebaseApp named Hola from release URL, app ID and API key string resources
 * and exposes that app's database through secondaryApp.
 */
package com.evviren.hola.app.mvvm.call

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.database.FirebaseDatabase
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R

class FirebaseSecondaryApp {
    private val firebaseDatabase: FirebaseDatabase

    val secondaryApp: FirebaseDatabase
        get() = firebaseDatabase

    init {
        val FirebaseURL = HolaApp.appInstance.getString(R.string.firebase_url_release)

        val FirebaseAppID = HolaApp.appInstance.getString(R.string.firebase_app_id_release)

        val FirebaseAPIKey = HolaApp.appInstance.getString(R.string.firebase_api_key_release)

        val firebaseOptions: FirebaseOptions = FirebaseOptions.Builder()
                .setApiKey(FirebaseAPIKey)
                .setApplicationId(FirebaseAppID)
                .setDatabaseUrl(FirebaseURL)
                .build()

        // initializeApp throws IllegalStateException if an app with this name already exists, so
        // this class may be constructed only once per process.
        val firebaseApp = FirebaseApp.initializeApp(HolaApp.appInstance, firebaseOptions, "Hola")
        firebaseDatabase = FirebaseDatabase.getInstance(firebaseApp)

    }

}
