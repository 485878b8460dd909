/*
 * Holds one photo along with its owner's id, username and profile photo URLs.
 */
package com.evviren.hola.app.mvvm.discover.model

/**
 * Only id, url, profilePhotoUrl, username and userId must be given; display URLs and reaction
 * default to null, the flags to false, and hasStory to 0.
 */
data class Photo(var id: String,
                 var url: String,
                 var displayUrl: String? = null,
                 var profilePhotoUrl: String,
                 var profilePhotoDisplayUrl: String? = null,
                 var username: String,
                 var userId: String,
                 var reaction: String? = null,
                 var boosted: Boolean = false,
                 var newPhoto: Boolean = false,
                 var hasStory: Int = 0)
