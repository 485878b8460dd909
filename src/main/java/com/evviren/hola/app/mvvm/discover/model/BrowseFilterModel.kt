/*
 * The browse grid's filter: the gender tab picked in the filter sheet (its position) and the
 * popular-only, VIP-only and keep-for-later switches. Stored as JSON under "browse_filter_data".
 */
package com.evviren.hola.app.mvvm.discover.model

data class BrowseFilterModel(
    val genderIndex: Int,
    val onlyPopular: Boolean = false,
    val onlyVip: Boolean = false,
    val saveForLater: Boolean = false
)
