/*
 * Carries one nullable Int, like_selected, that kotlinx.serialization can serialize and Android
 * can pass between components as a Parcelable; Creator.createFromParcel must read the parcel in
 * the same order that writeToParcel writes it.
 */
package com.zenlevia.zenlevia.data.networking.responses.comments_payload

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Activity(
    var like_selected: Int?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a null value, 1 is followed by the value itself
        val like_selected = this.like_selected
        if (like_selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(like_selected)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Activity> {
        override fun createFromParcel(parcel: Parcel): Activity {
            // The marker is read first, so a stored null consumes only one Int; for example,
            // parcel contents 1, 5 give Activity(5), and 0 gives Activity(null).
            return Activity(if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<Activity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Activity> = Creator()
    }
}
