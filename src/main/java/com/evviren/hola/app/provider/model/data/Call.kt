/*
 * Holds one call record and lets Android pass it between components through a Parcel.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in that same order, so the two must always change together. Booleans travel as 0/1 ints. The
 * optional turns list is written as a presence flag, then a count, then each Turn.
 */
package com.evviren.hola.app.provider.model.data

import android.os.Parcel
import android.os.Parcelable
import com.evviren.hola.app.data.network.socket.response.Turn
import java.util.Date

data class Call (
    var participants: List<String>,
    var createdAt: String,
    var updatedAt: String,
    var calleeId: String,
    var callerId: String,
    var startDate: Date? = null,
    var endDate: Date? = null,
    var duration: Int,
    var type: String,
    var status: String,
    var id: String,
    val viaSocket: Boolean,
    val unifiedPlan: Boolean,
    val turns: List<Turn>? = null
    ) : Parcelable {

    class Creator : Parcelable.Creator<Call> {
        override fun createFromParcel(parcel: Parcel): Call {
            // The non-null assertions throw if a string field was written as null; writeToParcel
            // only has non-null values here, because these properties are non-nullable.
            val localParticipants = parcel.createStringArrayList()!!
            val localCreatedAt = parcel.readString()!!
            val localUpdatedAt = parcel.readString()!!
            val localCalleeId = parcel.readString()!!
            val localCallerId = parcel.readString()!!
            // Dates use Java serialization. A null date written by writeSerializable reads back as
            // null, which is why the cast is to Date?.
            val localStartDate: Date? = parcel.readSerializable() as Date?
            val localEndDate: Date? = parcel.readSerializable() as Date?
            val localDuration = parcel.readInt()
            val localType= parcel.readString()!!
            val localStatus = parcel.readString()!!
            val localId = parcel.readString()!!
            val localViaSocket = parcel.readInt() != 0
            val localUnifiedPlan = parcel.readInt() != 0
            var localTurns: List<Turn>? = null
            // A zero flag means turns was null. Any other value is followed by the list size and
            // the Turn records in order; for example, two turns are stored as 1, 2, then both
            // records.
            if(parcel.readInt() != 0){
                val size = parcel.readInt()
                localTurns = List(size) {
                    Turn.CREATOR.createFromParcel(parcel)
                }
            }

            return Call(
                localParticipants,
                localCreatedAt,
                localUpdatedAt,
                localCalleeId,
                localCallerId,
                localStartDate,
                localEndDate,
                localDuration,
                localType,
                localStatus,
                localId,
                localViaSocket,
                localUnifiedPlan,
                localTurns
            )
        }

        override fun newArray(size: Int): Array<Call?> {
            return arrayOfNulls(size)
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(participants)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(calleeId)
        parcel.writeString(callerId)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeInt(duration)
        parcel.writeString(type)
        parcel.writeString(status)
        parcel.writeString(id)
        parcel.writeInt(if (viaSocket) 1 else 0)
        parcel.writeInt(if (unifiedPlan) 1 else 0)
        // A null list and an empty list stay distinct: null writes only 0, while an empty list
        // writes 1 and then 0, so it reads back as an empty list.
        if(turns == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(turns!!.size)
            for (turn in turns!!) {
                turn.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Call> = Call.Creator()
    }
}
