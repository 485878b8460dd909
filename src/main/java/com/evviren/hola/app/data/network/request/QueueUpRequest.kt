package com.evviren.hola.app.data.network.request

/** Joins the match-and-play queue; a null gameType means any game, a null gender any gender. */
data class QueueUpRequest(val gameType: String?, val genderPreference: String?)
