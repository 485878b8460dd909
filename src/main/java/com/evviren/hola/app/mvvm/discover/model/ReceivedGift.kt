package com.evviren.hola.app.mvvm.discover.model

/**
 * Model for a received gift
 */
data class ReceivedGift(var userId: String,
                        var username: String,
                        var userPhotoUrl: String,
                        var giftType: String)
