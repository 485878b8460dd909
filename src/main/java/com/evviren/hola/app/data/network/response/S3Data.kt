/*
 * Holds two required strings, IdentityId and Token, whose property names are capitalized.
 */
package com.evviren.hola.app.data.network.response

data class S3Data(
    val IdentityId: String,
    val Token: String
)
