package com.evviren.hola.app.mvvm.discover.model

/**
 * Data model for displaying loading indicator
 */
data class LoadingIndicator(var inProgress: Boolean)
