package model

import androidx.annotation.Keep
import com.eltavo.discount.data.source.remote.response.subsidy.GoodsItemDto
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 爆款榜
 *
 * @param hasMore 是否有下一页
 * @param items 商品列表
 */
@Keep
data class HotRankData(
    @Expose
    @SerializedName("hasNext")
    val hasMore: Boolean? = false,
    @Expose
    @SerializedName("list")
    val items: List<GoodsItemDto>? = null
)
