/*
 * Carries one match record in a reassignable field that is never null.
 */
package com.evviren.hola.app.data.network.response

data class MatchSocketEvent(
    var match: MatchData
)
