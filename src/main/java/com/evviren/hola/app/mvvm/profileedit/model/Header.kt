/*
 * Wraps one mutable string; two headers with the same text are equal.
 */
package com.evviren.hola.app.mvvm.profileedit.model

data class Header (
        var text: String
)
