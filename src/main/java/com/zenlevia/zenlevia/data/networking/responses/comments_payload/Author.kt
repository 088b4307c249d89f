/*
 * Holds an id, an optional avatar, a username and a verified flag, serializable with
 * kotlinx.serialization and Parcelable; createFromParcel reads the four fields in exactly the
 * order writeToParcel writes them.
 */
package com.zenlevia.zenlevia.data.networking.responses.comments_payload

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Author(
    val id: Int,
    val avatar: String?,
    val username: String,
    val verified: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(avatar)
        parcel.writeString(username)
        // The Boolean is stored as an Int, and createFromParcel treats any non-zero value as true.
        parcel.writeInt(if (verified) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Author> {
        override fun createFromParcel(parcel: Parcel): Author {
            // writeToParcel always writes username as non-null, so the !! assertion holds for
            // parcels this class wrote.
            return Author(parcel.readInt(), parcel.readString(), parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Author?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Author> = Creator()
    }
}
