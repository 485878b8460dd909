/*
 * Account states paired with lower-case string values, "default" or "banned".
 */
package com.evviren.hola.app.provider.model.enums

enum class UserStates(val value: String) {
    DEFAULT("default"),
    BANNED("banned")
}
