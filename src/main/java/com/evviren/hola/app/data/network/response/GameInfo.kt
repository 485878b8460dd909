/*
 * A game that can be played with someone: its key (which names its title and icon) and the game
 * already running with them, if any. Parcelable so game lists can travel in a Bundle.
 */
package com.evviren.hola.app.data.network.response

import android.os.Parcel
import android.os.Parcelable

data class GameInfo(
    val key: String,
    val ongoingGame: OngoingGameData?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(OngoingGameData::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeParcelable(ongoingGame, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GameInfo> {
        override fun createFromParcel(parcel: Parcel): GameInfo = GameInfo(parcel)

        override fun newArray(size: Int): Array<GameInfo?> = arrayOfNulls(size)
    }
}
