/*
 * The server's record of this viewer watching a stream; its id is sent back when the viewer
 * leaves.
 */
package com.evviren.hola.app.data.network.response

data class ViewStreamData(
    val streamViewId: String
)
