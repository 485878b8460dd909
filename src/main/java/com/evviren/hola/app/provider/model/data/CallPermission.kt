/*
 * Pairs an identifier with a state value, both kept as strings.
 */
package com.evviren.hola.app.provider.model.data

data class CallPermission(
    var id: String,
    var state: String
)
