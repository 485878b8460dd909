/*
 * Holds the one Moshi instance that decodes socket events and error payloads into the app's
 * Kotlin data classes. Kotlin classes are read through kotlin-reflect (KotlinJsonAdapterFactory),
 * and java.util.Date fields are read from the server's ISO 8601 timestamps
 * ("2024-05-01T10:15:30.123Z", with or without milliseconds, "Z" or an offset) or from epoch
 * milliseconds, and written as ISO 8601 in UTC. ArrayList fields and story element positions
 * are read as the API's Moshi (AppModule) reads them.
 */
package com.evviren.hola.app.managers

import com.evviren.hola.app.di.module.PointFJsonAdapter
import com.evviren.hola.app.di.module.arrayListAdapterFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class MoshiManager {

    val moshi: Moshi = Moshi.Builder()
        .add(arrayListAdapterFactory)
        .add(Date::class.java, IsoDateAdapter().nullSafe())
        .add(PointFJsonAdapter)
        .add(KotlinJsonAdapterFactory())
        .build()

    private class IsoDateAdapter : JsonAdapter<Date>() {

        override fun fromJson(reader: JsonReader): Date {
            if (reader.peek() == JsonReader.Token.NUMBER) {
                return Date(reader.nextLong())
            }
            val text = reader.nextString()
            for (pattern in READ_PATTERNS) {
                try {
                    return SimpleDateFormat(pattern, Locale.US).parse(text)!!
                } catch (e: ParseException) {
                    // Try the next pattern.
                }
            }
            throw JsonDataException("Not an ISO 8601 date: $text at ${reader.path}")
        }

        override fun toJson(writer: JsonWriter, value: Date?) {
            val format = SimpleDateFormat(WRITE_PATTERN, Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            writer.value(format.format(value!!))
        }
    }

    private companion object {
        val READ_PATTERNS = listOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX")
        const val WRITE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }
}
