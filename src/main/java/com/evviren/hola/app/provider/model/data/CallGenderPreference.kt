/*
 * Holds a single call gender preference value as a string.
 */
package com.evviren.hola.app.provider.model.data

data class CallGenderPreference(
        var callGenderPreference: String
    )
