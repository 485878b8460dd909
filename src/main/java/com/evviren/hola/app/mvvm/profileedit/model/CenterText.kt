/*
 * Holds one mutable string; instances with equal text compare equal as data classes.
 */
package com.evviren.hola.app.mvvm.profileedit.model

data class CenterText (
        var text: String
)
