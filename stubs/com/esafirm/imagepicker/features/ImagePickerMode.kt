// Stand-in for the esafirm image picker (not served by the registry): only what the app calls. The
// launcher asks the system for images (ACTION_GET_CONTENT) and returns the images the result intent
// holds; the config only chooses single or multiple selection here.
package com.esafirm.imagepicker.features

enum class ImagePickerMode { SINGLE, MULTIPLE }
