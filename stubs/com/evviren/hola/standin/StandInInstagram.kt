// Part of the backend stand-in (see StandInServer): Instagram connections. It also stands in for
// Instagram itself, which can't be had here: an Instagram account is a name and its photos, and
// authorizing the app for it gives a one-time code (the code Instagram's login page hands the app's
// web view). The app sends that code; the server connects the account to the user, lists its
// photos on request, and shows the other users' connected accounts in the discover feed.
package com.evviren.hola.standin

import com.evviren.hola.standin.StandInServer.Failure
import com.evviren.hola.standin.StandInServer.Unhandled
import com.evviren.hola.standin.StandInServer.User
import com.evviren.hola.standin.StandInServer.json
import com.evviren.hola.standin.StandInServer.signedIn
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object StandInInstagram {

    class Account(val username: String, val photoUrls: List<String>)

    /** Codes Instagram gave for accounts that authorized the app and that no one used yet. */
    private val codes = ConcurrentHashMap<String, Account>()

    /** The account connected to each user, by user id. */
    private val connections = ConcurrentHashMap<String, Account>()

    /** Instagram's side: the account's owner lets the app in; returns the code it hands the app. */
    fun authorize(account: Account): String = UUID.randomUUID().toString().also { codes[it] = account }

    fun connected(user: User) = connections.containsKey(user.id)

    private fun photos(user: User) = JSONArray(connections[user.id]?.photoUrls.orEmpty().mapIndexed { index, url ->
        JSONObject().put("id", "instagram-${user.id}-$index").put("url", url).put("displayUrl", url).put("uploaded", true)
    })

    /** The discover feed's cards of the other users' connected accounts. */
    fun feedItems(me: User) = StandInServer.users.values.filter { it !== me && connected(it) }.map {
        JSONObject().put("type", "CONNECTED_INSTAGRAM").put("user", StandInServer.listed(it))
            .put("instagramPhotos", photos(it)).put("popularUsers", JSONArray())
    }

    fun route(method: String, path: String, body: String, token: String?, query: Map<String, String>): Any? {
        val parts = path.split("/")
        return when {
            method == "POST" && path == "user/instagram" -> {
                val account = codes.remove(json(body).optString("code")) ?: throw Failure("INVALID_CODE")
                connections[signedIn(token).id] = account
                JSONObject().put("instagramUsername", account.username)
            }
            method == "DELETE" && path == "user/instagram" -> { connections.remove(signedIn(token).id); null }
            method == "GET" && parts.size == 4 && parts[0] == "user" && parts[2] == "instagram" && parts[3] == "photos" -> {
                signedIn(token)
                val user = StandInServer.users[parts[1]] ?: throw Failure("USER_NOT_FOUND")
                if (!connected(user)) throw Failure("INSTAGRAM_NOT_CONNECTED")
                JSONObject().put("photos", photos(user))
            }
            else -> Unhandled
        }
    }
}
