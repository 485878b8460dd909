// Part of the backend stand-in (see StandInServer): users' photos. The app uploads a file to the
// storage stand-in (com.amazonaws, a folder per bucket under the hola.s3.dir folder) and then names
// it here; the server keeps the photo once the file is there, and lists it as the user's.
package com.evviren.hola.standin

import com.evviren.hola.standin.StandInServer.Failure
import com.evviren.hola.standin.StandInServer.Unhandled
import com.evviren.hola.standin.StandInServer.json
import com.evviren.hola.standin.StandInServer.signedIn
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.nio.file.Files
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object StandInPhotos {

    /** The folder the storage stand-in uploads to, which this server reads. */
    val storage: File by lazy {
        File(System.getProperty("hola.s3.dir") ?: Files.createTempDirectory("hola-s3").toString()
            .also { System.setProperty("hola.s3.dir", it) })
    }

    /** Each user's photos in profile order, by user id. */
    private val photos = ConcurrentHashMap<String, CopyOnWriteArrayList<JSONObject>>()

    fun of(userId: String): MutableList<JSONObject> = photos.getOrPut(userId) { CopyOnWriteArrayList() }

    fun route(method: String, path: String, body: String, token: String?, query: Map<String, String>): Any? {
        val parts = path.split('/')
        return when {
            method == "GET" && path == "aws/token" -> JSONObject()
                .put("IdentityId", "stand-in:${signedIn(token).id}").put("Token", UUID.randomUUID().toString())
            method == "POST" && path == "user/photos" -> {
                val me = signedIn(token)
                val name = json(body).optString("fileName")
                val file = storage.listFiles().orEmpty().map { File(it, name) }.firstOrNull { name.isNotEmpty() && it.isFile }
                    ?: throw Failure("PHOTO_NOT_UPLOADED")
                val url = file.toURI().toString()
                val photo = JSONObject().put("id", UUID.randomUUID().toString()).put("filename", name)
                    .put("url", url).put("displayUrl", url).put("uploaded", true).put("deleted", false).put("createdAt", StandInServer.iso(java.util.Date()))
                of(me.id).add(photo)
                JSONObject().put("photo", photo)
            }
            // A page ("page" from 1) of "limit" photos.
            method == "GET" && parts.size == 3 && parts[0] == "user" && parts[2] == "photos" -> {
                signedIn(token)
                val all = of(StandInServer.users[parts[1]]?.id ?: throw Failure("USER_NOT_FOUND"))
                val limit = query["limit"]?.toIntOrNull() ?: all.size
                val from = ((query["page"]?.toIntOrNull() ?: 1) - 1).coerceAtLeast(0) * limit
                JSONObject().put("photos", JSONArray(all.drop(from).take(limit))).put("hasMore", from + limit < all.size)
            }
            method == "GET" && parts.size == 4 && parts[0] == "user" && parts[2] == "photos" && parts[3] == "count" ->
                JSONObject().put("count", of(StandInServer.users[parts[1]]?.id ?: throw Failure("USER_NOT_FOUND")).size)
            // The profile photo is the first of the user's photos.
            method == "PUT" && path == "user/profile-photo" -> {
                val mine = of(signedIn(token).id)
                val photo = mine.firstOrNull { it.getString("id") == json(body).optString("photoId") } ?: throw Failure("PHOTO_NOT_FOUND")
                mine.remove(photo)
                mine.add(0, photo)
                null
            }
            method == "DELETE" && parts.size == 3 && parts[0] == "user" && parts[1] == "photos" -> {
                if (!of(signedIn(token).id).removeIf { it.getString("id") == parts[2] }) throw Failure("PHOTO_NOT_FOUND")
                null
            }
            else -> Unhandled
        }
    }
}
