/*
 * A game already running with a user, which a game entry reopens instead of starting a new one.
 * Parcelable because it travels inside GameInfo.
 */
package com.evviren.hola.app.data.network.response

import android.os.Parcel
import android.os.Parcelable

data class OngoingGameData(
    val gameId: String,
    val withId: String
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gameId)
        parcel.writeString(withId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OngoingGameData> {
        override fun createFromParcel(parcel: Parcel): OngoingGameData = OngoingGameData(parcel)

        override fun newArray(size: Int): Array<OngoingGameData?> = arrayOfNulls(size)
    }
}
