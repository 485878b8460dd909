package com.evviren.hola.app.provider.model.data

/**
 * This class is used to store an audio.
 *
 * @param filename The name of the audio.
 * @param duration The duration of the audio.
 * @param audioURL The URL of the audio.
 * @constructor Creates an audio.
 */
data class Audio(
  val filename: String,
  val duration: Double,
  val audioURL: String? = null
)
