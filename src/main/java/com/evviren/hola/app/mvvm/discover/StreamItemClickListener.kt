package com.evviren.hola.app.mvvm.discover

/** A tap on a live stream row of the discover feed, by its adapter position. */
interface StreamItemClickListener {
    fun startStream(position: Int)
}
