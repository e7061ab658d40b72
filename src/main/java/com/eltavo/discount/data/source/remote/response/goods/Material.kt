/*
 * Immutable data class holding image URLs, a thumbnail URL and a video URL.
 */
package com.eltavo.discount.data.source.remote.response.goods

import androidx.annotation.Keep

@Keep
data class Material (
    val imageUrls: List<String>,
    val thumbnailUrl: String,
    val videoUrl: String
)
