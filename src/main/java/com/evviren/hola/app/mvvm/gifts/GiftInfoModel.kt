/*
 * The gift part of a received gift: its id and gift type.
 */
package com.evviren.hola.app.mvvm.gifts

data class GiftInfoModel(val id: String, val type: String)
