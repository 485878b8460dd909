/*
 * Carries the language code that is sent when requesting a native ad.
 */
package com.evviren.hola.app.mvvm.nativead

data class NativeAdsRequestModel(

    val language: String
)
