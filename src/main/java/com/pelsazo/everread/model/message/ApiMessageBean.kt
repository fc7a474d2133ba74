/*
 * Parcels a message's fields for Android, including two optional ApiMessageAction values.
 * writeToParcel writes the scalar fields in declared order. For each action it then writes a 0/1
 * presence flag, followed by the action's own fields when the action is present. CREATOR reads
 * everything back in exactly that order and hands each present action to ApiMessageAction.CREATOR.
 */
package com.pelsazo.everread.model.message

import android.os.Parcel
import android.os.Parcelable

data class ApiMessageBean(
    val type: Int,
    val title: String?,
    val content: String?,
    val imageUrl: String?,
    val isCanClose: Boolean,
    val leftBtnText: String?,
    val rightBtnText: String?,
    val leftAction: ApiMessageAction?,
    val rightAction: ApiMessageAction?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(imageUrl)
        // The boolean travels as an int, 1 for true and 0 for false. The reader turns any nonzero
        // value back into true.
        parcel.writeInt(if (isCanClose) 1 else 0)
        parcel.writeString(leftBtnText)
        parcel.writeString(rightBtnText)

        // The marker tells the reader whether action fields follow. Without it, a null action
        // would leave nothing behind, and the reader would take the next field for action data.
        if (leftAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            leftAction.writeToParcel(parcel, flags)
        }

        if (rightAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rightAction.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApiMessageBean> {
            override fun createFromParcel(parcel: Parcel): ApiMessageBean {
                val type = parcel.readInt()
                val title = parcel.readString()
                val content = parcel.readString()
                val imageUrl = parcel.readString()
                val isClose = parcel.readInt() != 0
                val leftText = parcel.readString()
                val rightText = parcel.readString()

                // For example, a bean with only rightAction set is read as flag 0 with no action,
                // then flag 1 followed by the right action's string and int.
                val hasLeftAction = parcel.readInt() != 0
                val leftAction = if (hasLeftAction) {
                    ApiMessageAction.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }

                val hasRightAction = parcel.readInt() != 0
                val rightAction = if (hasRightAction) {
                    ApiMessageAction.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }

                return ApiMessageBean(
                    type = type,
                    title = title,
                    content = content,
                    imageUrl = imageUrl,
                    isCanClose = isClose,
                    leftBtnText = leftText,
                    rightBtnText = rightText,
                    leftAction = leftAction,
                    rightAction = rightAction
                )
            }

            override fun newArray(size: Int): Array<ApiMessageBean?> = arrayOfNulls(size)
        }
    }
}
