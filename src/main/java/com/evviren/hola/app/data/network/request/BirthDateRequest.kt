/*
 * Wraps the user's birth date, already formatted by the caller, for the age verification post.
 */
package com.evviren.hola.app.data.network.request

data class BirthDateRequest(val birthDate: String)
