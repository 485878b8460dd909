/*
 * Holds a single integer count with no bounds checked on it.
 */
package com.evviren.hola.app.data.network.response

data class ListingCount(val count: Int)
