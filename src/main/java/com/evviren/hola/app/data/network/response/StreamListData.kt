/*
 * Carries the list of streams returned by one list response.
 */
package com.evviren.hola.app.data.network.response

data class StreamListData(val streams: List<StreamModel>)
