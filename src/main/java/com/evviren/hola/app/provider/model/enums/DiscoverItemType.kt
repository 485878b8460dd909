/*
 * Lists discover item kinds as plain constants with no attached values.
 */
package com.evviren.hola.app.provider.model.enums

enum class DiscoverItemType {
    STORY_ITEM,
    BOOSTED_PHOTO,
    FEATURED_PHOTOS,
    NEW_PHOTO,
    CONNECTED_INSTAGRAM,
    RECEIVED_GIFT,
    LATEST_WINNERS,
    POPULAR_USERS,
    STREAM_ITEM
}
