/*
 * Carries one stream's details and is Java-Serializable; the replay fields below are set after
 * construction and are left out of equals, hashCode and copy.
 */
package com.evviren.hola.app.data.network.response

import java.io.Serializable
import java.util.Date

data class ViewerStreamBundleData(
    val streamId: String,
    val userId: String,
    val userName: String,
    val language: String,
    val profileUrl: String?,
    val appSource: String?,
    val viewCount: Int
) : Serializable {
    var startedAt: Date? = null
    var endedAt: Date? = null
    var vodUrl: String? = null
    var isReplay: Boolean = false
}
