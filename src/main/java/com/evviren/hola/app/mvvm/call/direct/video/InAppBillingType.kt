/*
 * Keeps the full InAppBilling type as a Kodein TypeReference for typed lookup.
 */
package com.evviren.hola.app.mvvm.call.direct.video

import com.evviren.hola.app.mvvm.util.InAppBilling
import org.kodein.type.TypeReference

class InAppBillingType : TypeReference<InAppBilling>()
