/*
 * Wraps each entry of a mixed feed as either a goods card or a native ad response, each reporting
 * a fixed item type for a multi-type list adapter.
 */
package com.eltavo.discount.ui.main.mine

import com.chad.library.adapter.base.entity.MultiItemEntity as ItemTypeProvider
import com.adroi.polyunion.view.NativeAdsResponse
import com.eltavo.discount.data.source.remote.response.search.like.GoodsCardInfo

sealed class FeedItem : ItemTypeProvider {

    class GoodsItem(val goodsCardInfo: GoodsCardInfo) : FeedItem() {
        override val itemType: Int
            get() = TYPE_GOODS_3
    }

    class AdItem(val adsResponse: NativeAdsResponse) : FeedItem() {
        override val itemType: Int
            get() = TYPE_AD
    }

    companion object {
        const val TYPE_GOODS_3 = 0
        const val TYPE_AD = 1
    }
}
