/*
 * Stores one language's ISO code, display name and saved translation option.
 */
package com.evviren.hola.app.mvvm.translations

data class TranslationOptionHolder(var languageIsoCode:String,var languageDisplayName:String,var selectionValue:String)
