// Stand-in for the esafirm image picker (not served by the registry): only what the app calls. The
// launcher asks the system for images (ACTION_GET_CONTENT) and returns the images the result intent
// holds; the config only chooses single or multiple selection here.
package com.esafirm.imagepicker.features

class ImagePickerConfig {
    var mode: ImagePickerMode = ImagePickerMode.MULTIPLE
    var returnMode: ReturnMode = ReturnMode.NONE
    var isFolderMode: Boolean = false
    var isIncludeVideo: Boolean = false
    var isShowCamera: Boolean = true
    var theme: Int = 0
    var arrowColor: Int = 0
    var folderTitle: String? = null
    var imageTitle: String? = null
    var doneButtonText: String? = null
}

fun ImagePickerConfig(builder: ImagePickerConfig.() -> Unit): ImagePickerConfig =
    ImagePickerConfig().apply(builder)
