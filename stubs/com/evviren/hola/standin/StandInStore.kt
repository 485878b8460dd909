// Stand-in for the backend's store part (the real one can't be had): the catalogue of credit packs
// and subscriptions, each user's store offers (the weekly free credits), the purchases Play reports
// paid, verified once per purchase token and credited, each user's credit history, and the gifts
// each user received, which the user turns into diamonds and cashes out.
// Users who never bought are offered free credits for each rewarded ad they watch. StandInServer
// tries route() for the paths it doesn't serve itself.
package com.evviren.hola.standin

import com.evviren.hola.standin.StandInServer.Failure
import com.evviren.hola.standin.StandInServer.Unhandled
import com.evviren.hola.standin.StandInServer.User
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object StandInStore {

    /** The credit packs: Play product id and the credits it grants. */
    val packs = listOf("hola.credits.100" to 100, "hola.credits.550" to 550, "hola.credits.1200" to 1200)
    /** The subscriptions: Play product id, unit and how many units one lasts. */
    val plans = listOf(Triple("hola.vip.week", "week", 1), Triple("hola.vip.month", "month", 1))

    /** What a user can claim once a week, and what a subscriber gets each day. */
    const val WEEKLY_FREE_CREDITS = 10
    const val DAILY_SUBSCRIPTION_CREDITS = 50

    /** Purchase tokens already credited, so a purchase is credited once. */
    private val verified: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /** Users who bought at least once, and users subscribed, by plan. */
    private val purchasedOnce: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val subscribed = ConcurrentHashMap<String, String>()
    /** When each user last claimed the weekly free credits. */
    private val claimed = ConcurrentHashMap<String, Long>()
    /** Each user's credit changes, the newest first. */
    val history = ConcurrentHashMap<String, CopyOnWriteArrayList<JSONObject>>()

    /** Gifts each user received, the newest first, as the received gifts list shows them. */
    val received = ConcurrentHashMap<String, CopyOnWriteArrayList<JSONObject>>()
    /** Each user's diamonds, from the gifts the user converted. */
    val diamonds = ConcurrentHashMap<String, Int>()
    /** Cash-outs on their way to each user: the dollars and the diamonds they took. */
    val transfers = ConcurrentHashMap<String, Pair<Double, Int>>()
    const val DIAMONDS_THRESHOLD = 1000
    const val DIAMOND_UNIT_PRICE = 0.01
    const val CASH_OUT_URL = "https://hola.invalid/cash-out"

    /** A gift another user sent arrives in the user's received gifts. */
    fun giftReceived(to: User, from: User, gift: JSONObject) {
        val gifts = received.getOrPut(to.id) { CopyOnWriteArrayList() }
        gifts.add(0, JSONObject().put("id", gift.getString("id")).put("userId", from.id).put("withId", to.id)
            .put("type", gift.getString("type")).put("state", "sent").put("expired", false)
            .put("diamonds", gift.getInt("diamonds")).put("deleted", false).put("date", after(gifts.firstOrNull())))
        giftCountChanged(to)
    }

    /** The received gifts that wait to be converted, which the settings tab counts. */
    private fun waiting(user: User) = giftsOf(user).count { it.getString("state") != "converted" }

    private fun giftCountChanged(user: User) = StandInSocketIo.emitToUser(user.id, "gift_count", JSONObject().put("count", waiting(user)))

    /** The cash-out page takes all the user's diamonds into a transfer, which stays pending. */
    fun cashOut(user: User) {
        val taken = diamonds.remove(user.id) ?: 0
        if (taken < DIAMONDS_THRESHOLD) { if (taken > 0) diamonds[user.id] = taken; throw Failure("BELOW_THRESHOLD") }
        transfers[user.id] = taken * DIAMOND_UNIT_PRICE to taken
    }

    /** Now, or just after the latest entry of a list, so that each entry of a list pages by its date. */
    private fun after(latest: JSONObject?): String {
        val last = latest?.let { StandInServer.parseIso(it.getString("date")).time } ?: 0L
        return StandInServer.iso(Date(maxOf(System.currentTimeMillis(), last + 1)))
    }

    /** The server offers the user a subscription promotion until the given date, over the socket. */
    fun promote(user: User, until: Date): String {
        val id = java.util.UUID.randomUUID().toString()
        StandInSocketIo.emitToUser(user.id, "popover_request_2", JSONObject().put("id", id).put("expiresAt", StandInServer.iso(until)))
        return id
    }

    /** Credits support adds for the user, which the user's app hears of over the socket. */
    fun bonus(user: User, credits: Int) {
        val initial = user.credits
        change(user, "bonusCreditsAdded", credits)
        StandInSocketIo.emitToUser(user.id, "credit_change", JSONObject().put("initial", initial).put("change", credits).put("final", initial + credits))
    }

    /** Changes a user's credits and records why in the user's credit history. */
    fun change(user: User, reason: String, change: Int, username: String? = null, type: String? = null) {
        synchronized(user) {
            user.credits += change
            val changes = history.getOrPut(user.id) { CopyOnWriteArrayList() }
            changes.add(0, JSONObject().put("reason", reason)
                .put("change", change).put("remainingCredits", user.credits).put("date", after(changes.firstOrNull()))
                .put("username", username ?: JSONObject.NULL).put("type", type ?: JSONObject.NULL))
        }
    }

    private fun catalogue() = JSONObject()
        .put("products", JSONArray(packs.mapIndexed { index, (id, amount) ->
            JSONObject().put("id", id).put("productId", id).put("androidProductId", id).put("iOSProductId", id)
                .put("unit", "credits").put("amount", amount).put("index", index)
                .put("popular", index == 1).put("bestValue", index == packs.lastIndex)
        }))
        .put("subscriptions", JSONArray(plans.mapIndexed { index, (id, unit, duration) -> plan(id, unit, duration, index) }))
        .put("availableSubscription", JSONObject.NULL)

    private fun plan(id: String, unit: String, duration: Int, index: Int) = JSONObject().put("id", id).put("productId", id)
        .put("androidProductId", id).put("iOSProductId", id).put("unit", unit).put("duration", duration)
        .put("index", index).put("popular", unit == "week").put("bestValue", unit == "month")

    private fun canClaim(user: User) = System.currentTimeMillis() - (claimed[user.id] ?: 0L) > 7 * 24 * 3_600_000L

    private fun credits(user: User) = JSONObject().put("credits", user.credits.toString())

    /** The cursor the app pages with: an ISO date, or a date as java.util.Date prints it. */
    private fun before(query: Map<String, String>): String {
        val text = query["date"] ?: return StandInServer.iso(Date())
        return runCatching { StandInServer.before(query) }.getOrElse {
            StandInServer.iso(SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(text))
        }
    }

    internal fun route(method: String, path: String, body: String, token: String?, query: Map<String, String>): Any? = when ("$method $path") {
        "GET store" -> { StandInServer.signedIn(token); catalogue() }
        "GET store/info" -> StandInServer.signedIn(token).let { me ->
            JSONObject().put("weeklyFreeCredits", WEEKLY_FREE_CREDITS).put("canGetFreeCredits", canClaim(me))
                .put("claimableFreeCredits", WEEKLY_FREE_CREDITS).put("dailyFreeCredits", DAILY_SUBSCRIPTION_CREDITS)
                .put("storeScreenType", "oneTimeAndWeeklySubscription").put("purchasedOnce", me.id in purchasedOnce)
                .put("watchAdsToGetFreeCredits", me.id !in purchasedOnce)
        }
        "POST credits/free" -> StandInServer.signedIn(token).let { me ->
            if (!canClaim(me)) throw Failure("FREE_CREDITS_ALREADY_CLAIMED")
            claimed[me.id] = System.currentTimeMillis()
            change(me, "freeCredits", WEEKLY_FREE_CREDITS)
            credits(me)
        }
        "POST credits/free/watch" -> StandInServer.signedIn(token).let { me ->
            // Users who never bought earn the free credits for each rewarded ad they watch.
            if (me.id in purchasedOnce) throw Failure("FREE_CREDITS_NOT_OFFERED")
            change(me, "freeCredits", WEEKLY_FREE_CREDITS)
            credits(me)
        }
        "POST store/purchases/verify" -> StandInServer.signedIn(token).let { me ->
            // A purchase is credited once, for a product of the catalogue.
            val request = StandInServer.json(body)
            val productId = request.optString("productId")
            val purchaseToken = request.optString("purchaseToken")
            if (purchaseToken.isEmpty() || !verified.add(purchaseToken)) throw Failure("PURCHASE_NOT_VERIFIED")
            val pack = packs.firstOrNull { it.first == productId }
            val plan = plans.firstOrNull { it.first == productId }
            when {
                pack != null -> change(me, "purchase", pack.second)
                plan != null -> { subscribed[me.id] = productId; change(me, "subscribed", 0) }
                else -> { verified.remove(purchaseToken); throw Failure("PRODUCT_NOT_FOUND") }
            }
            purchasedOnce.add(me.id)
            JSONObject().put("productId", productId).put("credits", if (pack != null) me.credits else JSONObject.NULL)
        }
        "GET store/tariffs" -> {
            // What credits buy: read receipts and each gift, at the prices the chat charges.
            StandInServer.signedIn(token)
            fun section(title: String, credits: Int) = JSONObject().put("title", title).put("unit", "credits").put("amount", credits)
            JSONObject().put("tariffs", JSONArray()
                .put(JSONObject().put("_id", "chat").put("title", "Chat").put("order", "1")
                    .put("sections", JSONArray().put(section("Read receipts", StandInChat.READ_RECEIPT_PRICE))))
                .put(JSONObject().put("_id", "gifts").put("title", "Gifts").put("order", "2")
                    .put("sections", JSONArray(StandInChat.gifts.map { (type, credits, _) -> section(type, credits) }))))
        }
        "GET credits/history" -> StandInServer.signedIn(token).let { me ->
            val cursor = before(query)
            val older = history[me.id].orEmpty().filter { it.getString("date") < cursor }
            val limit = query["limit"]?.toIntOrNull() ?: 20
            JSONObject().put("histories", JSONArray(older.take(limit))).put("hasMore", older.size > limit)
        }
        "GET gifts" -> { StandInServer.signedIn(token); JSONObject().put("items", StandInChat.giftList()) }
        "GET gifts/count" -> StandInServer.signedIn(token).let { me ->
            val gifts = giftsOf(me)
            JSONObject().put("diamonds", diamonds[me.id] ?: 0).put("totalGiftCount", gifts.size)
                .put("convertedGiftCount", gifts.count { it.getString("state") == "converted" })
                .put("diamondsThreshold", DIAMONDS_THRESHOLD).put("diamondsUnitPrice", DIAMOND_UNIT_PRICE).put("cashOutURL", CASH_OUT_URL)
        }
        "GET gifts/settings" -> StandInServer.signedIn(token).let { me -> JSONObject().put("giftingEnabled", true).put("giftCount", waiting(me)) }
        "GET gifts/received" -> StandInServer.signedIn(token).let { me ->
            val cursor = StandInServer.before(query)
            JSONObject().put("gifts", JSONArray(giftsOf(me).filter { it.getString("date") < cursor }.take(30)))
        }
        "GET gifts/transaction-status" -> StandInServer.signedIn(token).let { me ->
            val transfer = transfers[me.id]
            JSONObject().put("transactionStatus", if (transfer == null) "none" else "pending")
                .put("dollars", transfer?.first ?: 0.0).put("diamonds", transfer?.second ?: 0)
        }
        "POST gifts/convert" -> StandInServer.signedIn(token).let { me ->
            // A received gift is turned into its diamonds once.
            val gift = gift(me, StandInServer.json(body).optString("giftId"))
            synchronized(gift) {
                if (gift.getString("state") == "converted") throw Failure("GIFT_ALREADY_CONVERTED")
                gift.put("state", "converted")
            }
            giftCountChanged(me)
            JSONObject().put("diamonds", diamonds.merge(me.id, gift.getInt("diamonds"), Int::plus))
        }
        else -> if (path.startsWith("gifts/") && path.count { it == '/' } == 1) StandInServer.signedIn(token).let { me ->
            val gift = gift(me, path.removePrefix("gifts/"))
            when (method) {
                "GET" -> JSONObject().put("gift", gift).put("date", gift.getString("date"))
                "DELETE" -> { gift.put("deleted", true); giftCountChanged(me); null }
                else -> Unhandled
            }
        } else Unhandled
    }

    private fun giftsOf(user: User) = received[user.id].orEmpty().filter { !it.getBoolean("deleted") }

    private fun gift(user: User, id: String) = giftsOf(user).firstOrNull { it.getString("id") == id } ?: throw Failure("GIFT_NOT_FOUND")
}
