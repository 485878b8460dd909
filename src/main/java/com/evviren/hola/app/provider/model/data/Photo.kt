/*
 * Holds an image's display URL, full URL and size.
 */
package com.evviren.hola.app.provider.model.data

open class Photo {
    /**
     * Reading any lateinit field before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var displayUrl: String
    lateinit var size: Size
    lateinit var url: String
}
