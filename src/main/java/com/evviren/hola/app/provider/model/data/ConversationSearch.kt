/*
 * Holds a single name string for a conversation search.
 */
package com.evviren.hola.app.provider.model.data

data class ConversationSearch(
    var name: String
)
