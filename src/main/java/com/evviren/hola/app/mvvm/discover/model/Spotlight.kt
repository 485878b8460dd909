package com.evviren.hola.app.mvvm.discover.model

/**
 * Model for Spotlight
 */
data class Spotlight(var userId: String,
                     var photoUrl: String,
                     var username: String,
                     var hasStory: Int)
