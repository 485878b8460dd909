package com.evviren.hola.app.mvvm.livestream

/** Told when a stream's message box becomes empty or gets text (spaces alone count as empty). */
interface MessageBoxEventListener {
    fun onMessageBoxEmpty()
    fun onMessageBoxNotEmpty()
}
