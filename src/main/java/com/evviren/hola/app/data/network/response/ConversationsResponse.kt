package com.evviren.hola.app.data.network.response

/** One page of the user's conversations, newest first. */
data class ConversationsData(
    val conversations: List<Conversation>,
    val hasMore: Boolean
)

data class ConversationsResponse(
    val data: ConversationsData?
) : BaseResponse()

/** The popular users offered on top of the conversations list. */
data class PopularUsersResponse(
    val data: PopularUsersData?
) : BaseResponse()
