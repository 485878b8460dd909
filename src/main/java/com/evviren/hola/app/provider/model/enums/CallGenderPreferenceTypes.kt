/*
 * Enumerates call gender preferences, each with its string value, and parses strings back into
 * them.
 */
package com.evviren.hola.app.provider.model.enums

enum class CallGenderPreferenceTypes(val value: String) {
    MALE("male"),
    FEMALE("female"),
    BOTH("both");

    companion object {
        /**
         * Matching is exact and case-sensitive, so any other string, such as "Male", yields BOTH.
         */
        fun of(given: String): CallGenderPreferenceTypes {
            return when (given) {
                MALE.value -> MALE
                FEMALE.value -> FEMALE
                else -> BOTH
            }
        }
    }
}
