package com.evviren.hola.app.data.network.response

data class TrendingStream(
    val streamUser: StreamModel
)
