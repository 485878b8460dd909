/*
 * Promo kinds in settings; promoTypes holds the exact constant names, so valueOf accepts each
 * entry.
 */
package com.evviren.hola.app.data.enums

enum class SettingsPromoType {
    Sociable,
    SocialBackgammon,
    Hola,
    Mambo;

    companion object {
        val promoTypes = listOf("Sociable", "SocialBackgammon", "Hola", "Mambo")
    }
}
