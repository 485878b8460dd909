package com.evviren.hola.app.data.network.response

/** The whole backgammon game after a request, with the move timeout of its mode (ms). */
data class BackgammonGameData(val game: BackgammonGame, val moveTimeout: Int)

data class BackgammonGameResponse(val data: BackgammonGameData) : BaseResponse()
