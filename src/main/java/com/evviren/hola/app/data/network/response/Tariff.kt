/*
 * Groups a tariff's priced sections under an id, a title and a text order value.
 */
package com.evviren.hola.app.data.network.response

import java.util.ArrayList

data class Tariff(val _id: String, val title: String, val sections: ArrayList<TariffSection>, val order: String) {
}
