/*
 * Cleans up text typed into the chat before it is sent: leading and trailing whitespace goes,
 * runs of spaces or tabs become one space, and more than one empty line in a row becomes a single
 * empty line. For example "  hi    there \n\n\n\n bye " becomes "hi there\n\nbye".
 */
package com.evviren.hola.app.provider.helper

object StringsHelper {

    private val HORIZONTAL_SPACES = Regex("[ \\t]+")
    private val SPACES_AROUND_NEWLINE = Regex(" ?\\n ?")
    private val EXTRA_EMPTY_LINES = Regex("\\n{3,}")

    fun trimSpaces(text: String): String =
        text.trim()
            .replace(HORIZONTAL_SPACES, " ")
            .replace(SPACES_AROUND_NEWLINE, "\n")
            .replace(EXTRA_EMPTY_LINES, "\n\n")
}
