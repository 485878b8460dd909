/*
 * A contact form submission: reply address, topic, text and the S3 key of an attached file, which is
 * null when nothing is attached.
 */
package com.evviren.hola.app.data.network.request

data class ContactUsRequest(
    val email: String,
    val type: String,
    val description: String,
    val fileKey: String?
)
