package com.evviren.hola.app.mvvm.mediaupload

import java.io.Serializable

/**
 * Data object for handling the Media upload data
 */
data class MediaUploadDO(
    val canUpload: Boolean,
    val withId: String,
    var filePath: String,
    val deleteAfter: Boolean,
    val mediaType: String,
    val messageReplyId: String?
) : Serializable{

}
