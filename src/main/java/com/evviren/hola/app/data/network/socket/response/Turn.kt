/*
 * One TURN server for a call: its URLs and the credentials to use them. Parcelable, so a call's
 * servers can travel in a Bundle and inside Call; the fields are written and read in the order
 * urls, username, password.
 */
package com.evviren.hola.app.data.network.socket.response

import android.os.Parcel
import android.os.Parcelable

data class Turn(
    val urls: List<String>,
    val username: String,
    val password: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(urls)
        parcel.writeString(username)
        parcel.writeString(password)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Turn> = object : Parcelable.Creator<Turn> {
            override fun createFromParcel(parcel: Parcel): Turn = Turn(
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Turn?> = arrayOfNulls(size)
        }
    }
}
