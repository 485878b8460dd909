/*
 * Turns the gift events of a live stream into LastGift entries for the row of recent gift senders:
 * the sender's id and profile photo.
 */
package com.evviren.hola.app.data.network.response

fun StreamMessage.mapToLastGift(): LastGift = LastGift(with.id, with.photo.displayUrl)

fun ReceivedGift.mapToLastGift(): LastGift = LastGift(with.id, with.photo.displayUrl)
