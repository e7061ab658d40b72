/*
 * Wraps the search-like reply as a status code, a message and one DataF page.
 */
package com.eltavo.discount.data.source.remote.response.search.like

import androidx.annotation.Keep

@Keep
data class SearchLikeResponse(val code: Int, val data: DataF, val msg: String)
