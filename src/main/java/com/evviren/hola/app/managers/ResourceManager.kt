/*
 * Turns app-level keys and timestamps into display values: resource ids, localized strings,
 * colors, fonts and formatted date or duration text. Every lookup goes through the injected
 * Context's resources, so callers pass plain keys such as game types, gift types, connection
 * states or Date values and get back ready-to-show results. Key matching is by exact,
 * case-sensitive string, and unknown keys fall through to a default branch instead of failing.
 * Time helpers measure against the device clock at call time, so the same input can give different
 * text on later calls.
 */
package com.evviren.hola.app.managers

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.call.ConnectionState
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONObject

/**
 * One shared instance per injection scope; every method reads resources through the held Context,
 * so results follow that Context's current configuration.
 */
@Singleton
class ResourceManager @Inject constructor(var context: Context) {
    companion object {
        /**
         * Parsed with Locale.US in getCurrentDate; Z writes the numeric zone offset, for example
         * +0300.
         */
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
        const val DATE_FORMAT_VIOLATIONS = "dd MMM yyyy HH:mm"
        const val DATE_FORMAT_VIOLATIONS_FULL = "dd MMMM yyyy, HH:mm"
    }

    fun getString(stringId: Int): String {
        return context.resources.getString(stringId)
    }

    fun getString(stringId: Int, vararg args: Any?): String {
        return context.resources.getString(stringId,*args)
    }

    fun getCurrentLocale(): Locale {
        // Takes the first, highest-priority locale of the configuration's locale list.
        return context.resources.configuration.locales[0]
    }

    fun getCurrentDate(): String {
        val calendar = Calendar.getInstance()
        val currentDate = calendar.time
        // Locale.US keeps the digits and format stable whatever the device language is.
        return SimpleDateFormat(DATE_FORMAT, Locale.US).format(currentDate)
    }

    fun getCallFollowIcon(followed: Boolean): Int {
        if (followed) {
            return R.drawable.ic_followed_call
        }
        return R.drawable.ic_follow_call
    }

    /**
     * Unknown types, including different casing, map to the cancel icon.
     */
    fun getGameIconResource(gameType: String): Int {
        return when(gameType) {
            "MatchPairs" -> R.drawable.match_pairs_icon
            "Diamonds" -> R.drawable.diamonds_icon
            "Jellies" -> R.drawable.jellies_icon
            "Boxes" -> R.drawable.boxes_icon
            "Remix" -> R.drawable.remix_icon
            "Backgammon" -> R.drawable.backgammon_icon
            else -> R.drawable.cancel_icon
        }
    }

    fun getGameToolBarColor(gameType: String): Int {
        return when (gameType) {
            "MatchPairs" -> R.color.game_toolbar_match_pairs
            "Diamonds" -> R.color.game_toolbar_diamonds
            "Jellies" -> R.color.colorPrimary
            "Boxes" -> R.color.game_toolbar_boxes
            else ->  R.color.colorPrimaryDark
        }
    }

    fun getGameToolBarSubtitleColor(gameType: String): Int {
        return when (gameType) {
            "Jellies" -> R.color.game_toolbar_jellies_bottom_text
            "Diamonds" -> R.color.game_toolbar_diamonds_bottom_text
            else -> R.color.white
        }
    }

    fun getGameStatusBarColor(gameType: String): Int {
        return when (gameType) {
            "MatchPairs" -> R.color.game_status_bar_match_pairs
            "Diamonds" -> R.color.game_status_bar_diamonds
            "Boxes" -> R.color.game_status_bar_boxes
            else ->  R.color.colorPrimaryDark
        }
    }

    fun getGameNameString(gameType: String): String {
        return when(gameType) {
            "MatchPairs" -> getString(R.string.match_pairs_game_name)
            "Diamonds" -> getString(R.string.diamonds_game_name)
            "Jellies" -> getString(R.string.jellies_game_name)
            "Boxes" -> getString(R.string.boxes_game_name)
            "Remix" -> getString(R.string.remix_game_name)
            "Backgammon" -> getString(R.string.backgammon_game_name)
            else -> ""
        }
    }

    fun getGameModeImageResource(gameMode: String): Int {
        return when (gameMode) {
            "regular" -> R.drawable.ic_regular_game_indicator
            "challenge" -> R.drawable.ic_challenge_game_indicator
            "matchAndPlay" -> R.drawable.ic_instant_game_indicator
            else -> R.drawable.ic_live_game_indicator
        }
    }

    /**
     * Returns true only for these five keys; Backgammon, though it has an icon and a name above,
     * gives false.
     */
    fun isGame(gameType: String): Boolean {
        return gameType == "MatchPairs" ||
                gameType == "Diamonds" ||
                gameType == "Jellies" ||
                gameType == "Boxes" ||
                gameType == "Remix"
    }

    fun getTimeChatText(date: Date) : String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Always 24-hour time with Latin digits because the pattern and locale are fixed.
        return SimpleDateFormat("HH:mm",Locale.US).format(calendar.time)
    }

    fun getDateChatText(date: Date) : String {
        // Month and weekday names come out in the current device locale.
        return SimpleDateFormat("dd MMMM EEEE",getCurrentLocale()).format(date)
    }

    fun getDateText(date: Date) : String {
        return SimpleDateFormat("dd MMMM yyyy",getCurrentLocale()).format(date)
    }

    fun getMonthText(date: Date) : String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // The array is indexed by Calendar.MONTH, which is zero-based, so January reads index 0.
        val months : Array<String> = context.resources.getStringArray(R.array.months)
        // Uppercases with the default locale and keeps the first three characters; an entry
        // shorter than three characters throws StringIndexOutOfBoundsException.
        return months[calendar.get(Calendar.MONTH)].toUpperCase().substring(0,3)
    }

    fun getTimeDifferenceText(date: Date): String {
        // Positive when the date is in the past; each unit below is a truncated whole count of the
        // same difference.
        val diff = (Date().time - date.time)
        val seconds : Long = (diff / 1000)
        val minutes : Long = (diff / (1000 * 60))
        val hours : Long = (diff / (1000 * 60 * 60))
        val days : Long = (diff / (1000 * 60 * 60 * 24))
        // Months are approximated as 30 days and years as 365, and the checks run from largest
        // unit down; for example 400 days gives 1 year, 45 days gives 1 month and 20 days gives 20
        // days.
        val monthsLeft : Long = days / 30
        val years : Long = days / 365

        if(years > 0) {
            return getString(R.string.story_creation_years,years)
        }

        if(monthsLeft > 0) {
            return getString(R.string.story_creation_months,monthsLeft)
        }

        if(days > 0) {
            return getString(R.string.story_creation_days,days)
        }

        if(hours > 0) {
            return getString(R.string.story_creation_hours,hours)
        }

        if(minutes > 0) {
            return getString(R.string.story_creation_mins,minutes)
        }

        return getString(R.string.story_creation_seconds,seconds)
    }

    fun getDayDifference(date: Date) : Int {
        val currentTime = Date().time
        val time = date.time
        val bigger = max(currentTime,time )
        val smaller = min(currentTime,time )
        // Whole days, truncated and direction-free; a date 36 hours away in either direction gives
        // 1.
        return ((bigger - smaller)/ (1000 * 60 * 60 * 24)).toInt()
    }

    fun isInSameMinute(d1: Date, d2: Date): Boolean {
        val c1 = Calendar.getInstance()
        c1.time = d1
        val minute1 = c1.get(Calendar.MINUTE)
        c1.time = d2
        val minute2 = c1.get(Calendar.MINUTE)

        // Both the minute-of-hour field and a gap under one minute must match; 10:00:59 and
        // 10:01:10 are 11 seconds apart but give false.
        return (minute1 == minute2) && ((abs(d1.time - d2.time)) < 60000)
    }

    fun isInSameDay(d1: Date, d2: Date): Boolean {
        val c1 = Calendar.getInstance()
        c1.time = d1
        // Day-of-year with year is compared in the default time zone, so the year check keeps the
        // same date in different years apart.
        val day1 = c1.get(Calendar.DAY_OF_YEAR)
        val year1 = c1.get(Calendar.YEAR)

        c1.time = d2
        val day2 = c1.get(Calendar.DAY_OF_YEAR)
        val year2 = c1.get(Calendar.YEAR)

        return (day1 == day2) && (year1 == year2)
    }

    fun getCallDurationText(d1: Date, d2: Date): String {
        val diff = (d2.time - d1.time)
        // Seconds and minutes are each taken modulo 60; 125000 ms gives 2 minutes 5 seconds and
        // uses the minutes-and-seconds string.
        val seconds = (diff / 1000) % 60
        val minutes = (diff / (1000 * 60)) % 60

        return if (minutes > 0) {
            context.resources.getString(R.string.call_duration_ms, minutes.toInt(), seconds.toInt())
        }
        else {
            context.resources.getString(R.string.call_duration_s,seconds.toInt())
        }
    }

    fun getFont(font: Int): Typeface? {
        return try {
            // Any failure while loading, such as a missing font resource, is swallowed and
            // reported as null.
            ResourcesCompat.getFont(context, font)
        } catch (e: Exception) {
            null
        }
    }

    fun getDimen(id : Int) : Float {
        return context.resources.getDimension(id)
    }

    fun getDrawable(id : Int) : Drawable {
        return context.resources.getDrawable(id)
    }

    fun getColor(id : Int) : Int {
        return ContextCompat.getColor(context, id)
    }

    @DrawableRes
    fun getBackButton(displayExit : Boolean) : Int  {
        return if(displayExit) {
            R.drawable.ic_close_button
        }
        else {
            R.drawable.ic_back_button
        }
    }

    /**
     * Reads the whole raw resource into memory on every call.
     */
    fun getCountyPrefixes() : String {
        return context.resources.openRawResource(R.raw.country_codes).bufferedReader().use { it.readText() }
    }
    
    /**
     * Re-reads and re-parses the JSON each time, matches the "code" field ignoring case and
     * returns the first entry's "dial_code", or null when none matches; malformed JSON throws
     * JSONException.
     */
    fun getCountryDialCode(countryISOCode:String) : String? {
        val countyPrefixes = getCountyPrefixes()
        val jsonObject = JSONObject(countyPrefixes)
        val countryCodesJsonArrays : JSONArray = jsonObject.getJSONArray("countryCodes")
        for (position in 0 until countryCodesJsonArrays.length()) {
            if(countryCodesJsonArrays.getJSONObject(position).getString("code").equals(countryISOCode,true)) {
                return countryCodesJsonArrays.getJSONObject(position).getString("dial_code")
            }
        }
        return null
    }

    fun getStatusStringWithKey(state: ConnectionState, isIncoming: Boolean): String {
        return when (state) {
            // Only the search state depends on direction; an incoming call shows the incoming-call
            // title instead.
            ConnectionState.SEARCH -> if (isIncoming) {
                getString(R.string.call_title_incoming)
            } else {
                getString(R.string.connection_state_search)
            }
            // MATCH and PEER_CONNECTED share one text, as do IN_CALL and IN_GAME; any other state
            // gives an empty string.
            ConnectionState.MATCH -> getString(R.string.connection_state_connecting)
            ConnectionState.PEER_CONNECTED -> getString(R.string.connection_state_connecting)
            ConnectionState.IN_CALL -> getString(R.string.connection_state_connected)
            ConnectionState.IN_GAME -> getString(R.string.connection_state_connected)
            ConnectionState.ENDED -> getString(R.string.connection_state_ended)
            ConnectionState.FAILED -> getString(R.string.connection_state_failed)
            else -> ""
        }
    }

    /**
     * "watch" and "maleWatch" share one icon; any other key gets the generic gift box.
     */
    fun getGiftIconResource(giftType: String): Int {
        return when (giftType) {
            "ring" -> R.drawable.ic_gift_ring
            "car" -> R.drawable.ic_gift_car
            "heart" -> R.drawable.ic_gift_heart
            "motocycle" -> R.drawable.ic_gift_motocycle
            "mansion" -> R.drawable.ic_gift_mansion
            "plane" -> R.drawable.ic_gift_plane
            "rose" -> R.drawable.ic_gift_rose
            "shoes" -> R.drawable.ic_gift_shoes
            "watch" -> R.drawable.ic_gift_male_watch
            "yacht" -> R.drawable.ic_gift_yacht
            "femaleWatch" -> R.drawable.ic_gift_female_watch
            "maleWatch" -> R.drawable.ic_gift_male_watch
            "purse" -> R.drawable.ic_gift_purse
            "necklace" -> R.drawable.ic_gift_necklace
            else -> R.drawable.ic_gift_box
        }
    }

    /**
     * All three watch keys share one name string; unknown keys get the default gift name.
     */
    fun getGiftNameString(giftType: String): String {
        return when (giftType) {
            "ring" -> getString(R.string.gift_name_ring)
            "car" -> getString(R.string.gift_name_car)
            "heart" -> getString(R.string.gift_name_heart)
            "motocycle" -> getString(R.string.gift_name_motorcycle)
            "mansion" -> getString(R.string.gift_name_mansion)
            "plane" -> getString(R.string.gift_name_plane)
            "rose" -> getString(R.string.gift_name_rose)
            "shoes" -> getString(R.string.gift_name_shoes)
            "watch" -> getString(R.string.gift_name_watch)
            "yacht" -> getString(R.string.gift_name_yacht)
            "femaleWatch" -> getString(R.string.gift_name_watch)
            "maleWatch" -> getString(R.string.gift_name_watch)
            "purse" -> getString(R.string.gift_name_purse)
            "necklace" -> getString(R.string.gift_name_necklace)
            else -> getString(R.string.gift_name_default)
        }
    }

    fun getFutureTimeTextWithFutureDate(futureMillis: Long): String {
        // Positive while futureMillis is still ahead of the device clock.
        val diff = futureMillis - Date().time
        val seconds : Long = (diff / 1000) % 60
        val minutes : Long = (diff / (1000 * 60)) % 60
        val hours : Long = (diff / (1000 * 3600)) % 1000
        val days : Long = diff / (1000 * 3600 * 24)

        // Checks days first, then hours; 90 minutes ahead gives days 0 and hours 1, so the hours
        // string with 1 is returned.
        if(days > 0) {
            return getString(R.string.violation_expire_days,days)
        }

        if(hours > 0) {
            return getString(R.string.violation_expire_hours,hours)
        }
        // Reached when less than one hour remains, using the minute remainder only.
        return getString(R.string.violation_expire_minutes,minutes)
    }

    fun getClockStringFromUntilMillis(suspendedUntilInMillis: Long): String {
        val diff = suspendedUntilInMillis - Date().time
        val seconds : Long = (diff / 1000) % 60
        val minutes : Long = (diff / (1000 * 60)) % 60
        // Hours are not reduced to a day, so 26 hours remaining shows as 26.
        val hours : Long = (diff / (1000 * 3600)) % 1000

        // The pattern pads each part to at least two digits; 3 h 5 min 9 s remaining becomes
        // "03:05:09".
        val decimalFormat = DecimalFormat("##00")
        val hoursPart = decimalFormat.format(hours)
        val minutesPart = decimalFormat.format(minutes)
        val secondsPart = decimalFormat.format(seconds)

        return "$hoursPart:$minutesPart:$secondsPart"
    }

    fun getFutureDayTimeText(time: Long): String {
        // The Long is treated as epoch milliseconds; Locale.ROOT fixes month names regardless of
        // device language.
        return SimpleDateFormat(DATE_FORMAT_VIOLATIONS_FULL,Locale.ROOT).format(time)
    }

    fun isInLast24Hours(date: Date): Boolean {
        val twentyFourHoursInMillis = 1000 * 60 * 60 * 24
        return date.after(Date(System.currentTimeMillis() - twentyFourHoursInMillis))
    }

    fun getMillisFromMinutes(minutes: Long): Long {
        // Converts minutes to milliseconds, for example 5 gives 300000.
        return  minutes * 1000 * 60
    }
}
