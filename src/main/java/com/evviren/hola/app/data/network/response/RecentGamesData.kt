/*
 * Page of recent games with a flag saying whether more remain.
 */
package com.evviren.hola.app.data.network.response

data class RecentGamesData(
    val games: List<GameItem>,
    val hasMore: Boolean
)
