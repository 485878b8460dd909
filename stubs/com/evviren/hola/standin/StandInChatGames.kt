// Stand-in backend, the chat's games (see StandInServer and StandInGames): the games one may invite
// the other user of a chat to, each with the game of its kind still going on between the two, if
// any, which the invitation continues.
package com.evviren.hola.standin

import com.evviren.hola.standin.StandInServer.Unhandled
import com.evviren.hola.standin.StandInServer.signedIn
import org.json.JSONArray
import org.json.JSONObject

object StandInChatGames {

    fun route(method: String, path: String, body: String, token: String?, query: Map<String, String>): Any? {
        val parts = path.split('/')
        return when {
            method == "GET" && parts.size == 3 && path.startsWith("games/available/") -> {
                val me = signedIn(token)
                val ongoing = StandInServer.games.values.filter { me.id in it.players && parts[2] in it.players && it.state in setOf("requested", "started") }
                JSONObject().put("availableGames", JSONArray(StandInServer.gameTypes.map { type ->
                    JSONObject().put("key", type).put("ongoingGame", ongoing.firstOrNull { it.type == type }?.let { JSONObject().put("gameId", it.id).put("withId", parts[2]) } ?: JSONObject.NULL)
                }))
            }
            else -> Unhandled
        }
    }
}
