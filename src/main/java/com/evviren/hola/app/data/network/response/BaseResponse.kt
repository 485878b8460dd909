/*
 * The envelope every REST reply shares: a status telling whether the call succeeded and, when
 * it failed, why. Replies extend it and add their own data; status is filled by the JSON parser, so
 * reading it on an instance the parser did not make throws.
 */
package com.evviren.hola.app.data.network.response

open class BaseResponse {
    lateinit var status: Status
}
