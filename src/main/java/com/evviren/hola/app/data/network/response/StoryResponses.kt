/*
 * Responses of the story calls: one person's stories, a single story, a story's viewers, the
 * story history preview pages and the next page of story ids.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class UserStoriesResponse(val data: UserStoriesViewModel?) : BaseResponse()

data class UserStoryResponse(val data: UserStoryData?) : BaseResponse()

data class StoryResponse(val data: Story?) : BaseResponse()

data class StoryViewList(val storyViews: ArrayList<StoryView>, val hasMore: Boolean)

data class StoryViewsResponse(val data: StoryViewList?) : BaseResponse()

data class StoryHistoryPreviewList(val stories: ArrayList<StoryHistoryPreviewData>, val hasMore: Boolean)

data class StoryHistoryPreviewResponse(val data: StoryHistoryPreviewList?) : BaseResponse()

data class MoreStoriesData(val storyIds: ArrayList<String>, val lastStoryDate: Date?)

data class MoreStoriesResponse(val data: MoreStoriesData?) : BaseResponse()
