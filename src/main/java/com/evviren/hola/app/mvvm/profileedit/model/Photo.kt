/*
 * Describes a photo by optional id and URL; availability defaults to true.
 */
package com.evviren.hola.app.mvvm.profileedit.model

data class Photo(
    val id: String? = null,
    val photoUrl: String?,
    val available: Boolean = true
)
