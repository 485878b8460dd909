/*
 * Hands out the native ad screen's repository.
 */
package com.evviren.hola.app.mvvm.nativead

interface NativeAdDependencyProvider {
    fun getNativeAdDependencyRepository(): NativeAdRepository
}
