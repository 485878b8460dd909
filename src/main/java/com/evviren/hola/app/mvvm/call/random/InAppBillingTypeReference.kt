/*
 * Captures the full InAppBilling type for Kodein lookups at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.evviren.hola.app.mvvm.call.random

import com.evviren.hola.app.mvvm.util.InAppBilling
import org.kodein.type.TypeReference

class InAppBillingTypeReference : TypeReference<InAppBilling>()
