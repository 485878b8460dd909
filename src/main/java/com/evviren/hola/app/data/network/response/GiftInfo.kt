/*
 * A gift that can be sent: its type (which names its icon and title), its price in credits and
 * its worth in diamonds, both as the server's decimal strings, and its place in the gift list;
 * price gives the credits as a number. Parcelable so gift lists can travel in a Bundle.
 */
package com.evviren.hola.app.data.network.response

import android.os.Parcel
import android.os.Parcelable

data class GiftInfo(
    val type: String,
    val credits: String,
    val diamonds: String,
    val index: Int
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    /**
     * The price in credits as a number, for sorting and comparing gifts.
     */
    val price: Int get() = credits.toDouble().toInt()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(credits)
        parcel.writeString(diamonds)
        parcel.writeInt(index)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GiftInfo> {
        override fun createFromParcel(parcel: Parcel): GiftInfo = GiftInfo(parcel)

        override fun newArray(size: Int): Array<GiftInfo?> = arrayOfNulls(size)
    }
}
