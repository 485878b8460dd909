/*
 * Lifecycle events a timer reports: start, each tick, normal end and cancellation.
 */
package com.evviren.hola.app.data.enums

enum class TimerState {
    STARTED,
    TICK,
    ENDED,
    CANCELLED
}
