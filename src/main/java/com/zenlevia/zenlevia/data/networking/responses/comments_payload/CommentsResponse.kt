/*
 * Holds one comment as returned by the server, plus client-side display state, and parcels it by
 * hand so it can travel in Android bundles. writeToParcel writes every field in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order, so a field added or moved in one
 * must be matched in the other. Nullable numbers and booleans are written as a 0/1 presence flag
 * before the value. Author and each tagged user are parcelled by their own code, and CREATOR
 * exposes the reader to the framework.
 */
package com.zenlevia.zenlevia.data.networking.responses.comments_payload

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class CommentsResponse(
    var like_selected: Boolean?,
    var author: Author,
    val comment: String?,
    val gif_url: String?,
    val created_at: String,
    var formatted_time: String,
    val grandparent: Int?,
    val grandparent_username: String?,
    var id: Int,
    val parent: Int?,
    val post: Int,
    var reply_count: Int,
    var score: Int,
    var upvotes: Int,
    val user: Int,
    val current_user: Boolean,
    var is_creator: Boolean,
    val is_reply: Boolean = false, 
    val parent_comment: Int?,
    var status: CommentStatus = CommentStatus.SUCCESS,
    val temp_id: String?,
    var is_expanded: Boolean = false,
    var replies_hidden: Boolean = false,
    val highlight: Boolean = false,
    var is_deleted: Boolean = false,
    var reverse_direction: Boolean = false,
    val is_preloaded: Boolean = false,
    var tagged_users: List<tagged_users>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        if (like_selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, false is written as 1 then 0 and read back as false, while null writes
            // only a single 0.
            parcel.writeInt(if (like_selected!!) 1 else 0)
        }
        // Write author - since it's not null, we can directly call its writeToParcel
        author.writeToParcel(parcel, flags)
        parcel.writeString(comment)
        parcel.writeString(gif_url)
        // created_at and formatted_time carry no presence flag because the reader asserts both are
        // non-null.
        parcel.writeString(created_at)
        parcel.writeString(formatted_time)
        if (grandparent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Only the flag is written when grandparent is null, so the reader must test the flag
            // before reading the number.
            parcel.writeInt(grandparent)
        }
        parcel.writeString(grandparent_username)
        parcel.writeInt(id)
        if (parent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parent)
        }
        parcel.writeInt(post)
        parcel.writeInt(reply_count)
        parcel.writeInt(score)
        parcel.writeInt(upvotes)
        parcel.writeInt(user)
        parcel.writeInt(if (current_user) 1 else 0)
        parcel.writeInt(if (is_creator) 1 else 0)
        parcel.writeInt(if (is_reply) 1 else 0)
        if (parent_comment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parent_comment)
        }
        // The enum is stored by name and restored with valueOf, so renaming a CommentStatus
        // constant makes parcels written before the rename fail to read.
        parcel.writeString(status.name)
        parcel.writeString(temp_id)
        parcel.writeInt(if (is_expanded) 1 else 0)
        parcel.writeInt(if (replies_hidden) 1 else 0)
        parcel.writeInt(if (highlight) 1 else 0)
        parcel.writeInt(if (is_deleted) 1 else 0)
        parcel.writeInt(if (reverse_direction) 1 else 0)
        // These six booleans come after status and temp_id in both methods; swapping any two would
        // silently exchange their values.
        parcel.writeInt(if (is_preloaded) 1 else 0)

        // Write List<tagged_users>?
        if (tagged_users == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many items to read; an
            // empty list writes 1 then 0.
            parcel.writeInt(tagged_users!!.size)
            for (user in tagged_users!!) {
                user.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    class Creator : Parcelable.Creator<CommentsResponse> {
        /**
         * Named arguments are evaluated in the order written, so this argument list is the read
         * order and must mirror writeToParcel line for line.
         */
        override fun createFromParcel(parcel: Parcel): CommentsResponse {
            return CommentsResponse(
                like_selected = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                author = Author.CREATOR.createFromParcel(parcel),
                comment = parcel.readString(),
                gif_url = parcel.readString(),
                created_at = parcel.readString()!!,
                formatted_time = parcel.readString()!!,
                grandparent = if (parcel.readInt() == 0) null else parcel.readInt(),
                grandparent_username = parcel.readString(),
                id = parcel.readInt(),
                parent = if (parcel.readInt() == 0) null else parcel.readInt(),
                post = parcel.readInt(),
                reply_count = parcel.readInt(),
                score = parcel.readInt(),
                upvotes = parcel.readInt(),
                user = parcel.readInt(),
                current_user = parcel.readInt() != 0,
                is_creator = parcel.readInt() != 0,
                is_reply = parcel.readInt() != 0,
                parent_comment = if (parcel.readInt() == 0) null else parcel.readInt(),
                status = CommentStatus.valueOf(parcel.readString()!!),
                temp_id = parcel.readString(),
                is_expanded = parcel.readInt() != 0,
                replies_hidden = parcel.readInt() != 0,
                highlight = parcel.readInt() != 0,
                is_deleted = parcel.readInt() != 0,
                reverse_direction = parcel.readInt() != 0,
                is_preloaded = parcel.readInt() != 0,

                // Match writeToParcel
                tagged_users = if (parcel.readInt() == 0) null else mutableListOf<tagged_users>().apply {
                    // The size read here is the count written before the elements, and each tagged
                    // user is rebuilt with the creator that parcelize provides.
                    repeat(parcel.readInt()) { add(parcelableCreator<tagged_users>().createFromParcel(parcel)) }
                }
            )
        }

        override fun newArray(size: Int): Array<CommentsResponse?> {
            // Returns an array of the requested size with every slot null.
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is where the Android framework looks
         * for a Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CommentsResponse> = Creator()
    }

}
