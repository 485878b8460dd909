/*
 * One page of the users who viewed the signed-in user's profile, with the total view count.
 */
package com.evviren.hola.app.data.network.response

data class ProfileViewsResponse(val data: ProfileViewList, val count: Int) : BaseResponse()

/** The answer to revealing a viewer: his row, now with who it was. */
data class RevealProfileViewResponse(val data: ProfileViews) : BaseResponse()
