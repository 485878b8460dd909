/*
 * Holds one photo entry: its ids, URL, upload flag and two mutable UI flags. Equality and hashing
 * use id alone, so sets and maps treat entries with the same id as one. Flipping hasInitialFocus
 * or clicked never moves a stored entry.
 */
package com.evviren.hola.app.provider.model.data

/**
 * This class is used to store media data.
 *
 * @param id The id of the avatar.
 * @param photoId The id of the photo.
 * @param url The URL of the photo.
 * @param uploaded Whether the photo is uploaded.
 * @param hasInitialFocus Whether the photo has initial focus.
 * @param clicked Whether the photo is clicked.
 */
data class Avatar(
  val id: String,
  val photoId: String,
  val url: String,
  val uploaded: Boolean,
  var hasInitialFocus: Boolean = false,
  var clicked: Boolean = false

  ){
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    // Null and subclasses fail here, because only the exact same class passes.
    if (other?.javaClass != javaClass) return false
    other as Avatar
    if (other.id != this.id) return false    else          // Very important
        return true
  }

  // Equality is by id only, so the hash follows the id
  override fun hashCode(): Int {
    return id.hashCode()
  }
}
