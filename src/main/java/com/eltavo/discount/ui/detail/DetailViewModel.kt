/*
 * Fetches one goods item, records it as a footprint and turns it into an ordered list of typed
 * rows for a detail screen. getDetail returns a cold flow: on collection it calls getGoods, clears
 * the loading state, and on code 0 stores the result in data, chanType, url, surl and link before
 * emitting the rows from buildDetailList. On any other code nothing is emitted and the lateinit
 * fields stay unset. showLoading sets loadingFlow to true and getDetail sets it back to false.
 */
package com.eltavo.discount.ui.detail

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.net.DataManager
import com.ixvirex.discount.R
import com.eltavo.discount.base.BaseViewModel
import com.eltavo.discount.data.source.remote.response.goods.Data
import com.eltavo.discount.ui.main.mine.FootPrintViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow

class DetailViewModel(
    dataManager: DataManager, private val savedStateHandle: SavedStateHandle
) : BaseViewModel(dataManager) {

    /**
     * Set only by a successful getDetail; reading it earlier throws, as it is lateinit.
     */
    lateinit var data: Data

    var chanType = 0
    lateinit var url: String
    lateinit var surl: String
    var link = ""
    /**
     * True when the latest buildDetailList added at least one video to the slide show.
     */
    var videoFound = false
        private set

    private val loadingState = MutableStateFlow(false)
    val loadingFlow = loadingState.asStateFlow()

    fun showLoading() {
        if (!loadingState.value) {
            loadingState.value = true
        }
    }

    fun getDetail(context: Context, type: String, id: String, searchId: String): Flow<List<DetailData>> {
        return flow {
            // Loading is cleared once the network call returns or fails.
            val goods = try {
                dataManager.getGoods(type, id, searchId)
            } finally {
                // The finally block clears loading even when getGoods throws; the exception still
                // reaches the collector.
                loadingState.value = false
            }
            val footData = goods.data
            if (goods.code == 0) {
                data = footData
                // The footprint call is handed to launchWithLoading rather than run inline in this
                // flow.
                launchWithLoading {
                    FootPrintViewModel.addFootPrint(context, data)
                }
                chanType = data.chanType
                url = data.url
                surl = data.schemaUrl
                // Picks the first coupon whose amount equals couponAmount, e.g. amounts 5 and 10
                // with couponAmount 10 picks the second. With no match, link keeps its earlier
                // value, initially empty.
                val couponInfo = data.coupons?.firstOrNull { it.amount == data.couponAmount }
                if (couponInfo != null) {
                    link = couponInfo.link
                }
                emit(buildDetailList(context, data))
            }
        }
    }

    /**
     * Row codes: 1 slide show, 2 the goods data, 3 section title, 4 the whole similar list, 5 one
     * similar item, 6 a detail image or a thumbnail with video. Without any material images,
     * thumbnail or video, similar goods become separate rows. Otherwise they share one row,
     * followed by the image detail section.
     */
    fun buildDetailList(context: Context, data: Data): MutableList<DetailData> {
        // Reset so a rebuild without videos does not keep an earlier true.
        videoFound = false
        val mutableList: MutableList<DetailData> = mutableListOf()
        val images = data.material?.imageUrls
        val imageVideo = data.material?.thumbnailUrl
        val video = data.material?.videoUrl
        if (images.isNullOrEmpty() && imageVideo.isNullOrEmpty() && video.isNullOrEmpty()) {
            //无图片和视频
            val slideShow = mutableListOf<SlideShow>()
            data.videoUrls?.takeIf { it.isNotEmpty() }?.forEach {
                slideShow.add(SlideShow(videoType, it.toString()))
                videoFound = true
            }
            data.picUrls?.forEach {
                slideShow.add(SlideShow(picType, it))
            }
            //轮播图
            mutableList.add(DetailData(1, slideShow))
            //详情
            mutableList.add(DetailData(2, data))
            //相似商品
            if (!data.similar.isNullOrEmpty()) {
                val similarTitle = context.getString(R.string.detail_similar_goods)
                mutableList.add(DetailData(3, similarTitle))
                // at most 20 similar goods are listed one by one
                data.similar.forEachIndexed { index, similar ->
                    if (index < 20) {
                        mutableList.add(DetailData(5, similar))
                    }
                }
            }
        } else {
            //有图片和视频
            val slideShow = mutableListOf<SlideShow>()
            data.videoUrls?.takeIf { it.isNotEmpty() }?.forEach {
                slideShow.add(SlideShow(videoType, it.toString()))
                videoFound = true
            }
            data.picUrls?.forEach {
                slideShow.add(SlideShow(picType, it))
            }
            //轮播图
            mutableList.add(DetailData(1, slideShow))
            //详情
            mutableList.add(DetailData(2, data))
            //相似商品
            if (data.similar.isNotEmpty()) {
                val similarTitle = context.getString(R.string.detail_similar_goods)
                mutableList.add(DetailData(3, similarTitle))
                val similar = data.similar
                mutableList.add(DetailData(4, similar))
            }
            //图文详情
            val material = data.material
            material?.let {
                val imgDetailUrls = it.imageUrls
                // The title, image rows and thumbnail-with-video row are all added only when
                // imageUrls has entries, so material holding only a video adds no detail section.
                if (imgDetailUrls.isNullOrEmpty().not()) {
                    val title = context.getString(R.string.commodity_details)
                    mutableList.add(DetailData(3, title))
                    imgDetailUrls.forEach { url ->
                        mutableList.add(DetailData(6, url))
                    }
                    if (it.thumbnailUrl.isNotEmpty() && it.videoUrl.isNotEmpty()) {
                        mutableList.add(
                            DetailData(
                                6, it.thumbnailUrl, it.videoUrl
                            )
                        )
                    }
                }
            }
        }
        return mutableList
    }

    companion object {
        /**
         * Kind tags for each SlideShow entry, telling pictures from videos.
         */
        const val picType = 1
        const val videoType = 2
    }

}
