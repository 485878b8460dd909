/*
 * Wraps the per-kind reaction tallies carried inside a reaction count response.
 */
package com.evviren.hola.app.data.network.response

data class ReactionCountData(
    val reactions: ReactionCounts
)
