/*
 * Describes one tariff line: a title with an integer amount in its unit.
 */
package com.evviren.hola.app.data.network.response

data class TariffSection(val title: String, val unit: String, val amount: Int) {
}
