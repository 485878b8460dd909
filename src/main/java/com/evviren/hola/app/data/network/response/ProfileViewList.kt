/*
 * Holds one batch of profile views, with hasMore telling whether further views remain to fetch.
 */
package com.evviren.hola.app.data.network.response

import java.util.ArrayList

data class ProfileViewList(val views: ArrayList<ProfileViews>, val hasMore: Boolean)
