/*
 * Published on RxBus when a game screen or its holder goes away, so a call screen underneath can
 * take over again.
 */
package com.evviren.hola.app.mvvm.main

class GameHolderDestroyedEvent
