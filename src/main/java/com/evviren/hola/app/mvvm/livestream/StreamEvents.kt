package com.evviren.hola.app.mvvm.livestream

/** Posted on RxBus when a stream language is picked; languageCode is e.g. "en". */
data class LanguageSelectedEvent(val languageCode: String)

/** Posted on RxBus to close every sheet and card open over a stream. */
class StreamCloseSheetsEvent
