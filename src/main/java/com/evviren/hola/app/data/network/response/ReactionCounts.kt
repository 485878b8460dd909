/*
 * Holds mutable tallies for seven reaction kinds, carries them between Android components as a
 * Parcelable, and ranks them for display. init() must run before any getTop*Reaction call, because
 * those read pairedList, which is lateinit and built only there. insertReaction and removeReaction
 * change the counters but not pairedList, so a ranking stays stale until init() runs again. The
 * parcel constructor and writeToParcel share one fixed field order.
 */
package com.evviren.hola.app.data.network.response

import android.os.Parcel
import android.os.Parcelable

import com.evviren.hola.app.mvvm.profile.ReactionType

class ReactionCounts(
    var like: Int,
    var hot: Int,
    var shock: Int,
    var love: Int,
    var laugh: Int,
    var clap: Int,
    var cool: Int
) : Parcelable {

    /**
     * Reaction kinds paired with their counts, highest first; reading it before init() throws
     * UninitializedPropertyAccessException.
     */
    @Transient
    lateinit var pairedList: ArrayList<Pair<ReactionType, Int>>

    /**
     * Reads seven ints in the order writeToParcel writes them: like, hot, shock, love, laugh,
     * clap, cool.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    fun init() {
        pairedList = ArrayList()
        pairedList.add(Pair(ReactionType.LIKE, like))
        pairedList.add(Pair(ReactionType.HOT, hot))
        pairedList.add(Pair(ReactionType.SHOCK, shock))
        pairedList.add(Pair(ReactionType.LOVE, love))
        pairedList.add(Pair(ReactionType.LAUGH, laugh))
        pairedList.add(Pair(ReactionType.CLAP, clap))
        pairedList.add(Pair(ReactionType.COOL, cool))
        // The sort is stable, so ties keep insertion order: with like=2, love=2 and the rest 0,
        // LIKE ranks before LOVE.
        pairedList = ArrayList(pairedList.sortedByDescending { it.second })
    }

    /**
     * Returns null when the count is zero, so all-zero tallies give no top reaction; index 0
     * exists because init always adds seven entries.
     */
    val topFirstReaction: ReactionType? get() {
        return if (pairedList[0].second == 0) null
        else pairedList[0].first
    }

    val topSecondReaction: ReactionType? get() {
        return if (pairedList[1].second == 0) null
        else pairedList[1].first
    }

    val topThirdReaction: ReactionType? get() {
        return if (pairedList[2].second == 0) null
        else pairedList[2].first
    }


    /**
     * Sums the live counters, so it reflects inserts and removals even before init() runs again.
     */
    val total: Int get() {
        return like + hot + shock + love + laugh + clap + cool
    }

    /**
     * Compares the string with each ReactionType value; a null or unmatched string changes
     * nothing.
     */
    fun insertReaction(reaction: String?) {
        if (reaction == ReactionType.LIKE.value) {
            like++
        } else if (reaction == ReactionType.LAUGH.value) {
            laugh++
        } else if (reaction == ReactionType.LOVE.value) {
            love++
        } else if (reaction == ReactionType.SHOCK.value) {
            shock++
        } else if (reaction == ReactionType.HOT.value) {
            hot++
        } else if (reaction == ReactionType.CLAP.value) {
            clap++
        } else if (reaction == ReactionType.COOL.value) {
            cool++
        }
    }

    /**
     * Mirrors insertReaction, decrementing the matching counter; a null or unmatched string is
     * ignored.
     */
    fun removeReaction(reaction: String?) {
        if (reaction == ReactionType.LIKE.value) {
            like--
        } else if (reaction == ReactionType.LAUGH.value) {
            laugh--
        } else if (reaction == ReactionType.LOVE.value) {
            love--
        } else if (reaction == ReactionType.SHOCK.value) {
            shock--
        } else if (reaction == ReactionType.HOT.value) {
            hot--
        } else if (reaction == ReactionType.CLAP.value) {
            clap--
        } else if (reaction == ReactionType.COOL.value) {
            cool--
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(like)
        parcel.writeInt(hot)
        parcel.writeInt(shock)
        parcel.writeInt(love)
        parcel.writeInt(laugh)
        parcel.writeInt(clap)
        parcel.writeInt(cool)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild instances from a parcel; newArray returns a null-filled array of the
     * requested size.
     */
    companion object CREATOR : Parcelable.Creator<ReactionCounts> {
        override fun createFromParcel(parcel: Parcel): ReactionCounts {
            return ReactionCounts(parcel)
        }

        override fun newArray(size: Int): Array<ReactionCounts?> {
            return arrayOfNulls(size)
        }
    }
}
