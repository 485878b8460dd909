/*
 * Translation preference choices, each with a lowercase key string and a string resource for its
 * display label.
 */
package com.evviren.hola.app.data.enums

import com.evviren.hola.app.R

enum class TranslationOptionType(val key: String, val displayValue: Int) {
    ALWAYS("always", R.string.translation_settings_preference_always),
    DEFAULT("default", R.string.translation_settings_preference_default),
    NEVER("never", R.string.translation_settings_preference_never)
}
