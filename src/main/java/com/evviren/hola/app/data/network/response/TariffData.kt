/*
 * Carries the list of tariffs returned inside a tariff response.
 */
package com.evviren.hola.app.data.network.response

import java.util.ArrayList

data class TariffData(val tariffs: ArrayList<Tariff>) {
}
