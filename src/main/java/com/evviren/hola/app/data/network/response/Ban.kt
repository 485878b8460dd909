/*
 * One entry of the block list: the blocked user, who may be missing when the account is gone.
 */
package com.evviren.hola.app.data.network.response

data class Ban(
    val with: With?
)
