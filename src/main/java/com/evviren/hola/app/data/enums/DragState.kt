/*
 * Three vertical positions a drag can be in: top, middle and bottom.
 */
package com.evviren.hola.app.data.enums

enum class DragState {
    TOP,
    MIDDLE,
    BOTTOM
}
