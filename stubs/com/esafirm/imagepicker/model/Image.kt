// Stand-in for the esafirm image picker (not served by the registry): only what the app calls. The
// launcher asks the system for images (ACTION_GET_CONTENT) and returns the images the result intent
// holds; the config only chooses single or multiple selection here.
package com.esafirm.imagepicker.model

/** A picked image: path is the file path for file URIs, else the URI as a string. */
data class Image(val id: Long, val name: String, val path: String)
