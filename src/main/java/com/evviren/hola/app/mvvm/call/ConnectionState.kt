package com.evviren.hola.app.mvvm.call

/**
 * States a call goes through: searching for a partner (random call) or ringing (direct call),
 * matched, peer connected, in call or in game, and its outcomes.
 */
enum class ConnectionState {
    SEARCH,
    PRE_MATCH,
    MATCH,
    MISSED_MATCH,
    ACCEPTED,
    PEER_CONNECTED,
    IN_CALL,
    IN_GAME,
    ENDED,
    FAILED
}
