/*
 * Carries one mutable string, with generated value-based equals, hashCode and copy.
 */
package com.evviren.hola.app.mvvm.profileedit.model

data class LeftText (
        var text: String
)
