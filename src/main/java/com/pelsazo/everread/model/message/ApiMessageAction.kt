/*
 * Carries an action's nullable string value and integer type through Android Parcels, writing and
 * reading both fields in the same order so that an unparcelled copy equals the original.
 */
package com.pelsazo.everread.model.message

import android.os.Parcel
import android.os.Parcelable

data class ApiMessageAction(
    val roundValue: String?,
    val roundType: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roundValue)
        parcel.writeInt(roundType)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApiMessageAction> {
            // Reads must follow writeToParcel's order, string first and then int, or the fields
            // come back misaligned.
            override fun createFromParcel(parcel: Parcel): ApiMessageAction =
                ApiMessageAction(
                    roundValue = parcel.readString(),
                    roundType = parcel.readInt()
                )

            override fun newArray(size: Int): Array<ApiMessageAction?> = arrayOfNulls(size)
        }
    }
}
