/*
 * Socket message with the signed-in user's number of new gifts.
 */
package com.evviren.hola.app.mvvm.gifts

data class GiftCountResponse(val count: Int?)
