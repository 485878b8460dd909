/*
 * Wraps tariff data that may be null, so callers must check it before reading tariffs.
 */
package com.evviren.hola.app.data.network.response

data class TariffResponse(val data: TariffData?): BaseResponse() {
}
