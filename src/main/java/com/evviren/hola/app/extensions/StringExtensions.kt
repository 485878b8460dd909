/*
 * String helpers: upper-casing the first letter, and reading a file extension from a path.
 */
package com.evviren.hola.app.extensions

import java.util.Locale

/**
 * "español" gives "Español"; the rest of the string is left as it is.
 */
fun String.capitalizeFirst(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

/**
 * The part after the last dot of the last path segment, so "a/b/pic.png" gives "png"; empty when
 * that segment has no dot.
 */
fun String.getExtensionFromPath(): String = substringAfterLast('/').substringAfterLast('.', "")
