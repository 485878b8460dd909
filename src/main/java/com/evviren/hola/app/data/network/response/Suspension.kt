/*
 * Describes an account suspension: its reason, the date it lasts until, an optional linked
 * violation, and whether that violation can be removed.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class Suspension(val reason: String,
                      val until: Date,
                      val violation: Violations?,
                      val canRemoveViolation: Boolean)
