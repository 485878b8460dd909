/*
 * Holds a move's from and to integers, withId, and a nullable game.
 */
package com.evviren.hola.app.data.network.response

data class JelliesMoveResponse(val from: Int,
                               val to: Int,
                               val withId: String,
                               val game: JelliesMoveGame?): BaseResponse()
