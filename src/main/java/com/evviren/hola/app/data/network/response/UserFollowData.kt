/*
 * Carries one flag: true when the current user follows the other user.
 */
package com.evviren.hola.app.data.network.response

data class UserFollowData(
    val following: Boolean
)
