/*
 * Holds two required role flags, one for content manager and one for team lead.
 */
package com.evviren.hola.app.data.network.response

data class ContentManagerData(
    val isContentManager: Boolean,
    val isTeamLead: Boolean
)
