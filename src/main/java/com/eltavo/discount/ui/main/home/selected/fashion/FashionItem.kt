/*
 * Wraps the two kinds of fashion rows, goods cards and native ads, and tags each with view type 0
 * or 1.
 */
package com.eltavo.discount.ui.main.home.selected.fashion

import com.adroi.polyunion.view.NativeAdsResponse
import com.eltavo.discount.data.source.remote.response.home.recommend.GoodsCardInfo

sealed class FashionItem(val type: Int){
    class GoodsCardItem(val goods: GoodsCardInfo) : FashionItem(0)
    class AdItem(val adsResponse: NativeAdsResponse) : FashionItem(1)

    companion object

}
