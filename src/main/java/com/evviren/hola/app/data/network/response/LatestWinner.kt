/*
 * Records the winning user, the game type as a string, and the win date.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class LatestWinner(val user: User, val gameType: String, val date: Date)
