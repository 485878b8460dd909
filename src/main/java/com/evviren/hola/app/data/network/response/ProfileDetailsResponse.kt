/*
 * Wraps the profile details together with a status, and neither field is nullable.
 */
package com.evviren.hola.app.data.network.response

data class ProfileDetailsResponse(val status: Status, val data: ProfileDetailsData)
