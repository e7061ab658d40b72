/*
 * Shows a product detail screen as one RecyclerView list, with each row drawn according to its
 * DetailData.type. The row kinds are a banner slideshow, the goods info block, text lines, a
 * three-item horizontal recommendation strip, single recommendation items and a video cover.
 * onCreateViewHolder maps the type code to a holder class and its binding. onBindViewHolder then
 * casts each row's untyped data payload to whatever that holder expects, so a payload of the wrong
 * class fails only at bind time. Clicks are forwarded to the host through DetailActionListener,
 * and the adapter keeps the slideshow holder it created so callers can pause, resume or release
 * the banner's players.
 */
package com.eltavo.discount.ui.detail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.DetailCommodityDescribeItemBinding
import app.binding.DetailRecommendHorizontalItemBinding
import app.binding.DetailRecommendItemBinding
import app.binding.DetailSlideshowItemBinding
import app.binding.ItemDetailBinding
import app.binding.ItemDetailLineBinding
import com.bumptech.glide.Glide
import com.ixvirex.discount.R
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.listener.OnPageChangeListener
import com.eltavo.discount.data.source.remote.response.goods.Data
import com.eltavo.discount.data.source.remote.response.goods.Similar
import app.slideshow.BannerSlideAdapter as SlideShowAdapter
import indicator.SlideIndicator
import text.span.RoundedBackgroundSpan

// 详情视频等组合适配器
class DetailAdapter(
    private val mContext: Context,
    private val mDataList: List<DetailData>,
    private val imp: DetailActionListener,
    private val lifecycleower: LifecycleOwner,
    private val viewModel: DetailViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 定义事件监听接口
    interface DetailActionListener {
        /**
         * Called by the video row with its tag, only when the cover is tapped, the URL is
         * non-empty and the tag is non-null.
         */
        fun onTagClicked(tag: String)

        /**
         * Not called anywhere in this class; the listener is handed on to the slideshow adapter
         * instead.
         */
        fun onBannerClicked(slideList: List<SlideShow>, index: Int)

        /**
         * Called by both the horizontal strip and the single recommendation row with the Similar
         * item that was tapped.
         */
        fun onSimilarClicked(similar: Similar)

        /**
         * Called when the goods info row's get button is tapped; it carries no data, so the host
         * must already know the goods.
         */
        fun onInfoClicked()
    }

    // ViewType 常量
    companion object {
        /**
         * These codes must match the type values carried by DetailData; any other code falls back
         * to a slideshow holder in onCreateViewHolder.
         */
        const val TYPE_VIDEO = 6
        const val TYPE_SIMILAR_GOODS = 4
        const val TYPE_SIMILAR_ITEM = 5
        const val TYPE_TEXT = 3
        const val TYPE_GOODS_INFO = 2
        const val TYPE_SLIDESHOW = 1
    }

    /**
     * Holds the slideshow holder created most recently; while it is null, the three control
     * methods below do nothing.
     */
    private var slideshowViewHolder: SlideshowViewHolder? = null

    // 停止所有轮播图滑动
    fun stopAllSlides() {
        // Releases every player the banner adapter tracks, not only the one on the visible page.
        slideshowViewHolder?.slideShowAdapter?.getPlayers()?.forEach { (_, controller) ->
            controller.releasePlayer()
        }
    }

    // 暂停当前页面轮播
    fun pauseCurrentSlide() {
        slideshowViewHolder?.let {
            // currentPosition is the last page reported by onPageSelected and starts at 0; if that
            // page has no player entry the lookup gives null and nothing is paused.
            it.slideShowAdapter.getPlayers()[it.currentPosition]?.pausePlayer()
        }
    }

    // 恢复当前页面轮播
    fun startCurrentSlide() {
        slideshowViewHolder?.let {
            // Uses the same page lookup as pauseCurrentSlide, so a page without a player is
            // skipped silently.
            it.slideShowAdapter.getPlayers()[it.currentPosition]?.resumePlayer()
        }
    }


    // 按类型绑定数据
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The row is taken by adapter position from the fixed list, and the holder's own class
        // decides how it is read.
        val item = mDataList[position]
        // Dispatch is by holder class, not by view type, so a fallback slideshow holder still
        // casts its row's data to a slide list.
        when (holder) {
            is SlideshowViewHolder -> holder.bind(item)
            is GoodsInfoViewHolder -> holder.bind(item)
            is TextViewHolder -> holder.bind(item)
            is SimilarGoodsViewHolder -> holder.bind(item)
            is SimilarItemViewHolder -> holder.bind(item)
            is VideoViewHolder -> holder.bind(item)
        }
    }


    // 创建 ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch inflates its binding against the parent with attachToRoot false, as
        // RecyclerView requires.
        return when (viewType) {
            TYPE_SLIDESHOW -> {
                SlideshowViewHolder(
                    mContext,
                    DetailSlideshowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    imp,
                    lifecycleower,
                    viewModel
                ).also {
                    // Stored so stopAllSlides, pauseCurrentSlide and startCurrentSlide can reach
                    // the banner; a later slideshow holder replaces this reference.
                    slideshowViewHolder = it
                }
            }
            TYPE_GOODS_INFO -> {
                GoodsInfoViewHolder(
                    mContext,
                    DetailCommodityDescribeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    imp
                )
            }
            TYPE_TEXT -> {
                TextViewHolder(
                    mContext,
                    ItemDetailLineBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    imp
                )
            }
            TYPE_SIMILAR_GOODS -> {
                SimilarGoodsViewHolder(
                    mContext,
                    DetailRecommendHorizontalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    imp
                )
            }
            TYPE_SIMILAR_ITEM -> {
                SimilarItemViewHolder(
                    mContext,
                    DetailRecommendItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    imp
                )
            }
            TYPE_VIDEO -> {
                VideoViewHolder(
                    mContext,
                    ItemDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    imp
                )
            }
            else -> {
                // Unknown type codes get a slideshow holder that is not stored in
                // slideshowViewHolder, so the control methods never reach it.
                SlideshowViewHolder(
                    mContext,
                    DetailSlideshowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    imp,
                    lifecycleower,
                    viewModel
                )
            }
        }
    }

    /**
     * The list is fixed at construction, so the count changes only if the list object it refers to
     * changes.
     */
    override fun getItemCount(): Int = mDataList.size

    /**
     * The type comes straight from the data, so whoever builds the list decides which holder each
     * row gets.
     */
    override fun getItemViewType(position: Int): Int {
        return mDataList[position].type
    }

    /**
     * 轮播图 ViewHolder
     */
    class SlideshowViewHolder(
        private val mContext: Context,
        private val itemdatabind: DetailSlideshowItemBinding,
        private val imp: DetailActionListener,
        private val lifecycleower: LifecycleOwner,
        private val viewModel: DetailViewModel
    ) : RecyclerView.ViewHolder(itemdatabind.root) {

        /**
         * Ensures the banner is built once per holder; later binds, even with different data, keep
         * the first slide list.
         */
        private var bannerInitialized = false
        /**
         * Only selectPage changes this; before any page is selected it stays 0, the first page.
         */
        var currentPosition: Int? = 0
            private set


        /**
         * Assigned on the first bind; selectPage checks isInitialized before using it.
         */
        lateinit var slideShowAdapter: SlideShowAdapter
        fun bind(data: DetailData) {
            // 仅在第一次初始化 Banner
            if (!bannerInitialized) {
                bannerInitialized = true
                // Unchecked cast: only the List type is verified, so a wrong element type fails
                // later, when the slides are read.
                val slideList = data.data as List<SlideShow>

                itemdatabind.banner.run {
                    // With auto loop off, the banner does not advance on its own timer.
                    isAutoLoop(false)
                    // 构建 Adapter
                    slideShowAdapter = SlideShowAdapter(mContext, slideList, imp, viewModel)
                    // The lifecycle observer ties the banner to the owner's lifecycle, and the
                    // chain then sets the adapter, a right-aligned indicator and the page
                    // listener.
                    addBannerLifecycleObserver(lifecycleower)
                        .setAdapter(slideShowAdapter)
                        .setIndicator(SlideIndicator(mContext))
                        .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                        .addOnPageChangeListener(object : OnPageChangeListener {
                            override fun onPageScrollStateChanged(state: Int) {}
                            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                            // Logs each page change at error level, then hands the position to
                            // selectPage to sync the players.
                            override fun onPageSelected(position: Int) {
                                Log.e("--","position:$position")
                                selectPage(position)
                            }
                        })
                }
            }
        }

        /**
         * 切换当前页时，恢复当前页播放
         */
        private fun selectPage(position: Int) {
            // The position is recorded before the adapter check, so pause and resume calls follow
            // the new page even if no player is ready.
            currentPosition = position
            if (::slideShowAdapter.isInitialized) {
                // Example: selecting page 2 when page 2 has a player pauses every other player and
                // resumes that one, because players are compared by identity; if page 2 has no
                // entry, every player is paused.
                val currentVp = slideShowAdapter.getPlayers()[position]
                // Players on other pages are paused, then the selected player is started.
                if (currentVp != null) {
                    slideShowAdapter.getPlayers().forEach { (_, vp) -> if (vp !== currentVp) vp.pausePlayer() }
                    // 恢复当前页
                    currentVp.resumePlayer()
                } else {
                    // 当前页无对应项时，暂停所有页面
                    slideShowAdapter.getPlayers().forEach { (_, vp) -> vp.pausePlayer() }
                }
            }
        }
    }

    /**
     * 商品信息 ViewHolder
     */
    class GoodsInfoViewHolder(
        private val mContext: Context,
        val itemDataBind: DetailCommodityDescribeItemBinding,
        private val imp: DetailActionListener
    ) : RecyclerView.ViewHolder(itemDataBind.root) {

        // 用于切换状态的本地标记
        var favorite = false

        /**
         * This runs once per holder, not on every bind, so the strike-through, name setup and
         * button listener persist across recycled rows.
         */
        init {
            // 设置 原价 删除线
            itemDataBind.detailOrgprice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

            // 设置 名称展开收起（最大行数、展开按钮等）
            itemDataBind.name.apply {
                setMaxLineCount(2)
                setExpandText("vvv")
                setCollapseText("")
                setCollapseEnable(false)
                setUnderlineEnable(false)
                setMarginEndPX(100)
                setExpandImg(R.drawable.ic_detail_expand)
                setExpandTextColor(Color.parseColor("#999999"))
            }

            // 按钮点击
            itemDataBind.btnGet.setOnClickListener {
                // The button passes no goods data, so the host decides what to show.
                imp.onInfoClicked()
            }
        }

        fun bind(data: DetailData) {
            // Fails with a cast exception if this row's payload is not the goods Data object.
            val goodsInfo = data.data as Data

            // 1) 名称 & 状态
            itemDataBind.name.setContent(goodsInfo.name,
                favorite,
                object :DetailCallbacks{
                    // This callback is used as a toggle: each call flips favorite and pushes the
                    // new state to the name view. Because favorite belongs to the holder, a
                    // recycled holder carries its last state into the next item it binds.
                    override fun showLoading() {
                        favorite = !favorite
                        itemDataBind.name.setChanged(favorite)
                    }

                    // The remaining callbacks are required by DetailCallbacks but do nothing here.
                    override fun hideLoading() {
                    }

                    override fun showContent() {
                    }

                    override fun showError() {
                    }

                    override fun retry() {
                    }

                })

            // 2) 当前价格
            itemDataBind.price.text = goodsInfo.price.toString()

            // 3) 原价 & 是否打折
            if (goodsInfo.price == goodsInfo.originPrice) {
                // The prices are compared with ==, so they must match exactly for the discount
                // flag and original price to be hidden.
                itemDataBind.detailPriceFlg.visibility = View.GONE
                itemDataBind.detailOrgprice.visibility = View.GONE
            } else {
                // The original price is prefixed with the details_yuan string.
                itemDataBind.detailOrgprice.text =
                    mContext.getString(R.string.details_yuan) + goodsInfo.originPrice.toString()
            }

            // 4) 平台渠道
            when (goodsInfo.chanType) {
                // chanType values 1 to 4 each pick a platform label; any other value leaves
                // whatever text the view already had.
                1 -> itemDataBind.platform.text = mContext.getText(R.string.details_jd)
                2 -> itemDataBind.platform.text = mContext.getText(R.string.details_tb)
                3 -> itemDataBind.platform.text = mContext.getText(R.string.details_pdd)
                4 -> itemDataBind.platform.text = mContext.getText(R.string.details_byte)
            }

            // 5) 商店信息
            itemDataBind.store.text = goodsInfo.shop.name

            // 6) 已售数量
            if (goodsInfo.salesTip.isNullOrEmpty()) {
                // A null or empty sales tip hides the count; otherwise it is shown after the
                // details_saled prefix.
                itemDataBind.detailSaleCount.visibility = View.GONE
            } else {
                itemDataBind.detailSaleCount.text =
                    mContext.getString(R.string.details_saled) + goodsInfo.salesTip
            }

            // 7) 优惠券
            itemDataBind.discountPrice.text = goodsInfo.couponAmount.toString()
            // Only an amount of exactly 0f hides the coupon block; the amount text is set above
            // either way.
            if (goodsInfo.couponAmount == 0f) {
                itemDataBind.detailDiscount.visibility = View.GONE
            }
        }
    }

    /**
     * 简单文本 ViewHolder
     */
    class TextViewHolder(
        val context: Context,
        private val itemdatabind: ItemDetailLineBinding,
        private val imp: DetailActionListener
    ) : RecyclerView.ViewHolder(itemdatabind.root) {

        fun bind(data: DetailData) {
            // The payload must be a String, or the cast throws.
            itemdatabind.detailLineName.text = data.data as String
        }
    }

    /**
     * 水平推荐商品 ViewHolder
     */
    class SimilarGoodsViewHolder(
        private val mContext: Context,
        private val itemDataBind: DetailRecommendHorizontalItemBinding,
        private val imp: DetailActionListener
    ) : RecyclerView.ViewHolder(itemDataBind.root) {

        fun bind(data: DetailData) {
            // With fewer than three items the row is left unbound and its click listeners
            // unchanged; with more than three, only the first three are shown.
            val similarItems = data.data as List<Similar>
            if (similarItems.size >= 3) {
                // 第一条
                Glide.with(mContext)
                    .load(similarItems[0].imgUrl)
                    .error(R.drawable.ic_img_default_big)
                    .into(itemDataBind.detailImg)

                itemDataBind.dlhName.text = similarItems[0].name
                itemDataBind.dlhPrice.text = similarItems[0].price.toString()

                itemDataBind.detailHItem1.setOnClickListener {
                    imp.onSimilarClicked(similarItems[0])
                }

                // 第二条
                Glide.with(mContext)
                    .load(similarItems[1].imgUrl)
                    .error(R.drawable.ic_img_default_big)
                    .into(itemDataBind.detailImg2)

                itemDataBind.dlhName2.text = similarItems[1].name
                itemDataBind.dlhPrice2.text = similarItems[1].price.toString()

                itemDataBind.detailHItem2.setOnClickListener {
                    imp.onSimilarClicked(similarItems[1])
                }

                // 第三条
                Glide.with(mContext)
                    .load(similarItems[2].imgUrl)
                    .error(R.drawable.ic_img_default_big)
                    .into(itemDataBind.detailImg3)

                itemDataBind.dlhName3.text = similarItems[2].name
                itemDataBind.dlhPrice3.text = similarItems[2].price.toString()

                itemDataBind.detailHItem3.setOnClickListener {
                    imp.onSimilarClicked(similarItems[2])
                }
            }
        }
    }

    /**
     * 垂直推荐商品 ViewHolder
     */
    class SimilarItemViewHolder(
        private val mContext: Context,
        private val itemDataBind: DetailRecommendItemBinding,
        private val imp: DetailActionListener
    ) : RecyclerView.ViewHolder(itemDataBind.root) {

        /**
         * The strike-through is set once per holder, so binds only need to change text and
         * visibility.
         */
        init {
            // 设置 原价 删除线
            itemDataBind.driPriceOrgflg.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }

        @SuppressLint("SetTextI18n")
        fun bind(data: DetailData) {
            // The payload must be a single Similar item, or the cast throws.
            val similar = data.data as Similar
            Glide.with(mContext)
                .load(similar.imgUrl)
                .error(R.drawable.ic_img_default_big)
                .into(itemDataBind.image)

            // 名称和色彩
            val channelText = when (similar.chanType) {
                // Only chanType values 1 to 3 get a platform prefix here; 4 and any other value
                // give an empty prefix and no span.
                1 -> mContext.getString(R.string.details_jd)
                2 -> mContext.getString(R.string.details_tb)
                3 -> mContext.getString(R.string.details_pdd)
                else -> ""
            }

            // Example: for chanType 2 and the name "Cup", the text is the Taobao label followed by
            // "Cup", and the span covers characters 0 up to the label's length, drawing a rounded
            // red background with white text.
            val spannableStr = SpannableStringBuilder("$channelText${similar.name}").apply {
                when (similar.chanType) {
                    1, 2, 3 -> setSpan(
                        RoundedBackgroundSpan(mContext.getColor(R.color.text_red2), Color.WHITE, mContext.resources.getDimensionPixelSize(R.dimen.like_name_source_margin_right),
                            mContext.resources.getDimensionPixelSize(R.dimen.like_name_round), mContext.resources.getDimensionPixelSize(R.dimen.like_name_source_size)),
                        0,
                        channelText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            itemDataBind.driName.text = spannableStr
            itemDataBind.driPrice.text = similar.price.toString()

            // When the prices are equal, both the original price and its note are hidden;
            // otherwise both are shown again, so recycled rows reset correctly.
            if(similar.price==similar.originPrice){
                //原价是否显示
                itemDataBind.driPriceOrgflg.visibility= View.GONE
                itemDataBind.driPriceNote.visibility= View.GONE
            }else{
                itemDataBind.driPriceOrgflg.visibility= View.VISIBLE
                itemDataBind.driPriceNote.visibility= View.VISIBLE
                // The original price is prefixed with details_yuan and has a strike-through from
                // init.
                itemDataBind.driPriceOrgflg.text=mContext.getString(R.string.details_yuan)+similar.originPrice
            }

            // toInt truncates the amount, so a coupon of 0.5 counts as zero and is hidden.
            if(similar.couponAmount.toInt()==0){
                //券是否显示
                itemDataBind.driQuan.visibility= View.GONE
                itemDataBind.driDiscountPrice.visibility= View.GONE
            }else{
                itemDataBind.driQuan.visibility= View.VISIBLE
                itemDataBind.driDiscountPrice.visibility= View.VISIBLE
                // The amount is followed by the details_c_yuan suffix.
                itemDataBind.driDiscountPrice.text=similar.couponAmount.toString()+mContext.getString(R.string.details_c_yuan)
            }

            if(similar.salesTip.isNullOrEmpty()){
                itemDataBind.driSaleCount.visibility= View.GONE
            }else{
                itemDataBind.driSaleCount.visibility= View.VISIBLE
                // The character 件 is stripped from the tip before it is formatted, so "100件"
                // becomes "100" inside details_saled2.
                itemDataBind.driSaleCount.text=String.format(mContext.getString(R.string.details_saled2),similar.salesTip.replace("件",""))
            }

            // 商品项点击
            itemDataBind.detailVl.setOnClickListener {
                // Captures this bind's item, so a recycled row reports the item it shows now.
                imp.onSimilarClicked(similar)
            }
        }
    }

    /**
     * 视频 ViewHolder
     */
    class VideoViewHolder(
        private val mContext: Context,
        private val itemDataBind: ItemDetailBinding,
        private val imp: DetailActionListener
    ) : RecyclerView.ViewHolder(itemDataBind.root) {

        fun bind(data: DetailData) {
            // The string is used both as Glide's image source for the cover and as the non-empty
            // check in the click handler.
            val videoUrl = data.data as String
            // 是否显示播放按钮
            itemDataBind.detailPlayer.visibility = if (data.tag != null) View.VISIBLE else View.GONE

            Glide.with(mContext)
                .load(videoUrl)
                .error(R.drawable.ic_img_default_big)
                .into(itemDataBind.detailImg)

            itemDataBind.detailImg.setOnClickListener {
                // Both a non-empty URL and a non-null tag are required; a tag that is not a String
                // throws at the cast.
                if (!videoUrl.isNullOrEmpty() && data.tag != null) {
                    imp.onTagClicked(data.tag as String)
                }
            }
        }
    }
}
