/*
 * Page of reacting users plus a flag telling whether more exist.
 */
package com.evviren.hola.app.data.network.response

data class ReactionList(
    val users: ArrayList<Reaction>,
    val hasMore: Boolean
)
