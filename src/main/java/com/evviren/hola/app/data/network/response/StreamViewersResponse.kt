package com.evviren.hola.app.data.network.response

/** One page of a stream's viewers. */
data class StreamViewersData(val viewers: List<StreamViewer>, val hasMore: Boolean)

data class StreamViewersResponse(val data: StreamViewersData) : BaseResponse()

/** One page of a stream's motivators (the viewers who sent gifts), top givers first. */
data class StreamMotivatorsData(val motivators: List<StreamMotivator>, val hasMore: Boolean)

data class StreamMotivatorsResponse(val data: StreamMotivatorsData) : BaseResponse()
