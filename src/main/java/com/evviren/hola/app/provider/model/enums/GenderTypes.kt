/*
 * Plain constants with no stored values; NONE has ordinal zero.
 */
package com.evviren.hola.app.provider.model.enums

/**
 * Gender types of any user
 */
enum class GenderTypes {
    NONE,
    MALE,
    FEMALE
}
