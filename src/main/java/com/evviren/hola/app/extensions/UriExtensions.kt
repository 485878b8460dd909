/*
 * The file extension of a URI's last path segment: "file:///x/pic.png" gives "png", and a URI
 * whose last segment has no dot gives null. Offered as a property, as an extension function and
 * as a plain function; their JVM names differ so they do not clash.
 */
package com.evviren.hola.app.extensions

import android.net.Uri

@JvmName("getExtensionOfUri")
fun Uri.getExtension(): String? =
    lastPathSegment?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() }

fun getExtension(uri: Uri): String? = uri.getExtension()

val Uri.extension: String?
    @JvmName("extensionOf") get() = getExtension()
