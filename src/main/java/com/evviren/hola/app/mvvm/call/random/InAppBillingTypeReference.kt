/*
 * Captures the full InAppBilling type for Kodein lookups at runtime.
 */
package com.evviren.hola.app.mvvm.call.random

import com.evviren.hola.app.mvvm.util.InAppBilling
import org.kodein.type.TypeReference

class InAppBillingTypeReference : TypeReference<InAppBilling>()
