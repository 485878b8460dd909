/*
 * Keeps the full InAppBilling type as a Kodein TypeReference for typed lookup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.evviren.hola.app.mvvm.call.direct.video

import com.evviren.hola.app.mvvm.util.InAppBilling
import org.kodein.type.TypeReference

class InAppBillingType : TypeReference<InAppBilling>()
