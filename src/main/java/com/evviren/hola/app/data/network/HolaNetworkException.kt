/*
 * Failure raised for unsuccessful responses, carrying the reason as message plus optional JSON
 * data.
 */
package com.evviren.hola.app.data.network

import org.json.JSONObject

class HolaNetworkException(reason: String, val data: JSONObject?) : Exception(reason)
