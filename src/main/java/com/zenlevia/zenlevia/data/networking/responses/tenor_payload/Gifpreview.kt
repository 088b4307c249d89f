/*
 * Has the same fields as Gif, except that duration is an Int and the class is not marked
 * @Serializable.
 */
package com.zenlevia.zenlevia.data.networking.responses.tenor_payload

data class Gifpreview(
    val dims: List<Int>,
    val duration: Int,
    val preview: String,
    val size: Int,
    val url: String
)
