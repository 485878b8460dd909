/*
 * A gift shown in the discover feed: its type, who sent it to whom, and when.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class Gift(
    val type: String,
    val from: User,
    val to: User,
    val date: Date
)
