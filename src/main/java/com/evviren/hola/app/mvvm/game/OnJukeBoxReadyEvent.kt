package com.evviren.hola.app.mvvm.game

/** RxBus event: the Remix start check has passed, so the game may report itself ready. */
class OnJukeBoxReadyEvent
