/*
 * Collection helpers: a list as an ArrayList, the type Bundle and Intent extras need.
 */
package com.evviren.hola.app.extensions

/**
 * The list itself when it already is an ArrayList, otherwise a copy.
 */
fun <T> List<T>.asArraylist(): ArrayList<T> = this as? ArrayList<T> ?: ArrayList(this)
