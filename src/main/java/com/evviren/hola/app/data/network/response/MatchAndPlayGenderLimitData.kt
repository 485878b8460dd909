/*
 * Match-and-play gender limit; the type does not tie limit to limitExists, so limit may be null
 * either way.
 */
package com.evviren.hola.app.data.network.response

data class MatchAndPlayGenderLimitData(
    var limitExists: Boolean,
    var limit: Int?,
)
