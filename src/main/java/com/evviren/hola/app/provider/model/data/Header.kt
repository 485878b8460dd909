/*
 * A section title row in the conversations list. Not a data class: the adapter finds its header
 * rows by identity, so two headers with the same text stay distinct.
 */
package com.evviren.hola.app.provider.model.data

class Header(val text: String)
