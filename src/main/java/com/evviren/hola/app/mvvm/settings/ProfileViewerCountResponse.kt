/*
 * Carries a single integer count as a response payload.
 */
package com.evviren.hola.app.mvvm.settings

data class ProfileViewerCountResponse(val count: Int)
