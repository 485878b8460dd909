/*
 * The languages a user can speak or filter calls by, each with its code, its name in the language
 * itself and a flag. English carries the British flag; EN_US exists for the American one, which the
 * lists show for English. Codes that match no language map to OTHER.
 */
package com.evviren.hola.app.extensions

enum class EnumLanguages(val languageCode: String, val value: String, val flag: String) {
    TR("tr", "Türkçe", "🇹🇷"),
    EN("en", "English", "🇬🇧"),
    EN_US("en_US", "English", "🇺🇸"),
    PT("pt", "Português", "🇵🇹"),
    ES("es", "Español", "🇪🇸"),
    DE("de", "Deutsch", "🇩🇪"),
    FR("fr", "Français", "🇫🇷"),
    JA("ja", "日本語", "🇯🇵"),
    IT("it", "Italiano", "🇮🇹"),
    RU("ru", "Русский", "🇷🇺"),
    AR("ar", "العربية", "🇸🇦"),
    HI("hi", "हिन्दी", "🇮🇳"),
    ID("id", "Bahasa Indonesia", "🇮🇩"),
    KO("ko", "한국어", "🇰🇷"),
    ZH("zh", "中文", "🇨🇳"),
    NL("nl", "Nederlands", "🇳🇱"),
    PL("pl", "Polski", "🇵🇱"),
    UK("uk", "Українська", "🇺🇦"),
    AZ("az", "Azərbaycanca", "🇦🇿"),
    FA("fa", "فارسی", "🇮🇷"),
    VI("vi", "Tiếng Việt", "🇻🇳"),
    TH("th", "ไทย", "🇹🇭"),
    OTHER("", "Other", "🌐");

    companion object {
        /**
         * Case-insensitive; "en" gives EN, not EN_US. A null or unknown code gives OTHER.
         */
        fun getEnumLanguageByCode(code: String?): EnumLanguages =
            values().firstOrNull { it != OTHER && it.languageCode.equals(code, ignoreCase = true) } ?: OTHER

        /**
         * The flag shown for a language: English shows the EN_US flag, the others their own.
         */
        fun getFlag(language: EnumLanguages): String = if (language == EN) EN_US.flag else language.flag
    }
}
