/*
 * Receives taps on the profile's media grid by adapter position.
 */
package com.evviren.hola.app.mvvm.profile

interface ProfileMediaClickListener {
    fun clickItem(position: Int)
}
