/*
 * Shows a fashion goods screen with a three-column grid of at most six trend entries above a
 * vertical list of goods cards, both filled from FashionGoodsModel LiveData through ListAdapters.
 * Pull-to-refresh sets the model's pageIndex to 1 and reloads, load-more reloads without a reset,
 * and every goods emission stops both spinners. For users whose VIP type is not lifelong, normal
 * or tryOut, and only when AdManager.isNonTargetDevice returns true, an interstitial is shown once
 * ready and the native ad held in adsLiveData is put into the goods list at index 1. trendAdapter
 * and goodListAdapter are lateinit and set in initView, so reading them earlier throws.
 */
package com.eltavo.discount.ui.main.home.selected.fashion

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.adroi.polyunion.listener.AdViewListener
import com.adroi.polyunion.view.AdView
import com.adroi.polyunion.view.NativeAdsResponse
import com.bumptech.glide.Glide
import com.ixvirex.discount.R
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.data.VipType
import com.eltavo.discount.data.source.remote.response.choice.fashion.Trend
import com.eltavo.discount.ui.main.search.openDetail
import ads.AdManager
import app.analytics.StatsTracker
import app.binding.FashionBinding
import app.ui.window.WindowStyleHelper

class FashionGoodsActivity : FashionGoodsActivityBase() {

    /**
     * Inflated on first access with no locking, so it must only be read on the main thread;
     * onCreate's setContentView and every later binding access share this one instance.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { FashionBinding.inflate(layoutInflater) }      //懒加载
    lateinit var trendAdapter: TrendAdapter         //此处采用了DiffUtil进行优化
    lateinit var goodListAdapter: FashionItemAdapter

    private val viewModel by viewModels<FashionGoodsModel>()

    /**
     * Click handler given to FashionItemAdapter: a goods card opens its detail with chanType, id
     * and searchId and then logs the id, while a click on the ad item closes the ad and takes that
     * exact response out of the list.
     */
    private val openDetailsAction: (FashionItem) -> Unit = { item ->
        when(item){
            is FashionItem.GoodsCardItem ->{
                openDetail(this,
                    item.goods.chanType,
                    item.goods.id,
                    item.goods.searchId)
                StatsTracker.logEvent41(item.goods.id)
            }
            is FashionItem.AdItem -> {
                item.adsResponse.onCloseBtnClicked()
                removeAdResponse(item.adsResponse)
            }
        }
    }

    /**
     * Created on first access; onDestroy reads it, so it is created there even if initListener
     * never set it up.
     */
    private val interstitialAdView: AdView by lazy {
        AdManager.createInterstitialAd(this)
    }

    /**
     * Attached to each native ad by the adsLiveData observer; only onAdClose acts, and it removes
     * whichever ad adsLiveData holds at that moment.
     */
    private val nativeActionListener = object : NativeAdsResponse.NativeActionListener {
        override fun onAdClick(source: String?) {
        }

        override fun onAdClose(source: String?) {
            viewModel.adsLiveData.value?.let {
                removeAdResponse(it)
            }
        }

        override fun onAdShow() {
        }

        override fun onExpressRenderSuccess(view: View?, width: Float, height: Float) {
        }
        override fun onError(error: String?) {
        }
        override fun onExpressRenderFail(error: String?) {
        }
        override fun onExpressRenderTimeout() {
        }
        override fun onDislikeDialogShow() {
        }
        override fun onDownloadConfirmDialogDismissed() {
        }
    }

    /**
     * Clears adsLiveData first so the goods observer stops putting the ad back on later page
     * loads, then submits a copy that keeps every item except AdItems whose response equals this
     * one. Example: [g1, ad, g2] becomes [g1, g2]. The null emission reaches the adsLiveData
     * observer, which skips it.
     */
    fun removeAdResponse(adResponse: NativeAdsResponse){
        viewModel.adsLiveData.value = null
        val currentList = goodListAdapter.currentList
        val removeList = ArrayList<FashionItem>()
        currentList.forEach {
            if(it !is FashionItem.AdItem || it.adsResponse != adResponse){
                removeList.add(it)
            }
        }
        goodListAdapter.submitList(removeList)
    }

    /**
     * 销毁时释放广告
     * */
    override fun onDestroy(){
        super.onDestroy()
        interstitialAdView.onDestroyAd()
        viewModel.adsLiveData.value?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        StatsTracker.endPage39()
    }

    /**
     * Resumes the held native ad and starts page timing, which onPause ends with endPage39.
     */
    override fun onResume() {
        super.onResume()
        viewModel.adsLiveData.value?.onResume()
        StatsTracker.startPage39()
    }

    /**
     * Trend grid adapter; submitList diffs with TrendDiffCallback, and click handling reads
     * currentList at click time rather than keeping the bound item.
     */
    class TrendAdapter : ListAdapter<Trend, TrendAdapter.TrendViewHolder>(TrendDiffCallback()) {

        inner class TrendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val nameView: TextView = itemView.findViewById(R.id.name)
            val imageView: ImageView = itemView.findViewById(R.id.imageView)
            init {
                itemView.setOnClickListener {
                    // A holder reports NO_POSITION while it is being removed or is not yet laid
                    // out, and indexing currentList with it would throw.
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    openDetail(itemView.context,
                        currentList[this.bindingAdapterPosition].chanType,
                        currentList[bindingAdapterPosition].id,
                        currentList[bindingAdapterPosition].searchId,
                        )
                    StatsTracker.logEvent41(currentList[bindingAdapterPosition].id)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_select_banner_goods, parent, false)
            return TrendViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: TrendViewHolder, position: Int) {
            holder.nameView.text = currentList[position].name
            Glide.with(holder.imageView.context).load(currentList[position].imgUrl).into(holder.imageView)
        }
    }

    class TrendDiffCallback : DiffUtil.ItemCallback<Trend>() {
        /**
         * Rows are matched by name only, so two trends sharing a name count as the same row and a
         * change between them shows as a content update.
         */
        override fun areItemsTheSame(oldItem: Trend, newItem: Trend): Boolean {
            return oldItem.name == newItem.name
        }
        override fun areContentsTheSame(oldItem: Trend, newItem: Trend): Boolean {
            return oldItem == newItem
        }
    }

    override fun initListener() {
        /*刷新*/
        binding.smartRefresh.setOnRefreshListener {
            // Resetting to 1 before loading makes a refresh fetch the first page again; load-more
            // below keeps whatever pageIndex the model has.
            viewModel.pageIndex = 1
            viewModel.loadServerGoodsList()
        }
        /*加载*/
        binding.smartRefresh.setOnLoadMoreListener {
            viewModel.loadServerGoodsList()
        }
        /*返回*/
        binding.back.setOnClickListener {
            finish()
        }

        // 初始化广告
        val adManager: AdManager = AdManager
        val unionVipCommunicationManager = CommunicationManager

        val expire = unionVipCommunicationManager.getMealExpire(packageName)
        // A null expiry counts as unlogin, so ads stay enabled; only lifelong, normal and tryOut
        // turn them off.
        val isNoShowAd = (expire?.vipTypeNotCheckLogin() ?: VipType.unlogin).let{
            it == VipType.lifelong ||
                    it == VipType.normal ||
                    it == VipType.tryOut
        }
        Log.d("Discount", "isNoShowAd:${isNoShowAd}")

        if(!isNoShowAd) {
            // The listener is only set when ads are enabled and the device check passes; onAdReady
            // still shows the ad only if isInterstialAdOk is true.
            if(adManager.isNonTargetDevice(application)){
                interstitialAdView.setListener(  object : AdViewListener {
                    override fun onAdReady() {
                        if (interstitialAdView.isInterstialAdOk) {
                            interstitialAdView.showInterstialAd(this@FashionGoodsActivity)
                        }
                    }

                    override fun onAdFailed(message: String) {
                        interstitialAdView.onDestroyAd()//广告异常时，请调用此接口
                    }

                    override fun onAdClick(source: String) {
                    }

                    override fun onAdDismissed(source: String) {
                    }

                    override fun onAdSwitch() {
                    }

                    override fun onAdShow() {
                    }
                })
            }
        }
    }

    override fun initObserver() {
        viewModel.trendsLiveData.observe(this){
            // Caps the grid at six entries: a list of 9 submits its first 6, and a list of 4 is
            // submitted whole.
            if (it.size < 6){
                trendAdapter.submitList(it)
            }else{
                trendAdapter.submitList(it.subList(0,6))
            }
        }

        viewModel.goodsLiveData.observe(this){
            val adResponse = viewModel.adsLiveData.value
            // Wraps each goods in a card, then puts the held ad at min(1, size): index 1 for 5
            // goods (6 items in all), index 0 for an empty page, so the ad appears again after
            // each reload while adsLiveData is non-null.
            val fashionItems = it.map { goods -> FashionItem.GoodsCardItem(goods) }.toMutableList<FashionItem>()
            if(adResponse != null){
                fashionItems.add(minOf(1, it.size), FashionItem.AdItem(adResponse))
            }

            goodListAdapter.submitList(fashionItems)
            // Both calls run on every emission because the same observer serves refresh and
            // load-more.
            binding.smartRefresh.finishRefresh()
            binding.smartRefresh.finishLoadMore()
        }

        // 初始化广告
        val adManager: AdManager = AdManager
        val unionVipCommunicationManager = CommunicationManager

        val expire = unionVipCommunicationManager.getMealExpire(packageName)
        val isNoShowAd = (expire?.vipTypeNotCheckLogin() ?: VipType.unlogin).let{
            it == VipType.lifelong ||
                    it == VipType.normal ||
                    it == VipType.tryOut
        }
        Log.d("Discount", "isNoShowAd:${isNoShowAd}")

        if(!isNoShowAd) {
            if(adManager.isNonTargetDevice(application)){
                // The native ad result goes into viewModel.adsLiveData, which the observer below
                // reacts to.
                adManager.loadNativeAds(this, "AD_SLOT_ID",
                    viewModel.adsLiveData, 340)

                // Skips null values such as the one removeAdResponse sets. Express ads are
                // rendered before the dislike dialog and action listener are set.
                viewModel.adsLiveData.observe(this){ nativeAdsResponse ->
                    nativeAdsResponse?.let {//当广告返回有效时
                        if(it.isExpressAd) {
                            //如果为模板渲染，调用render()
                            nativeAdsResponse.render()
                        }

                        //配置TT的dislikeDialog
                        nativeAdsResponse.setTTDefaultDislikeDialog(this)
                        nativeAdsResponse.setNativeActionListener(nativeActionListener)
                        val currentList = goodListAdapter.currentList
                        // If the goods have not arrived yet, nothing is inserted here; the goods
                        // observer adds the ad later from adsLiveData.value.
                        if(currentList.isNotEmpty()){
                            currentList.toMutableList().let { fashionItems ->
                                //设置广告在第二条，当内容不足一条时，设置在内容最后一条
                                fashionItems.add(minOf(1, fashionItems.size), FashionItem.AdItem(nativeAdsResponse))
                                goodListAdapter.submitList(fashionItems)
                            }
                        }
                    }
                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Trends use a three-column grid, so six entries fill two rows; goods use a single
        // vertical list.
        binding.recommendList.layoutManager = GridLayoutManager(this, 3)
        binding.goodsList.layoutManager = LinearLayoutManager(this)
        trendAdapter = TrendAdapter()
        goodListAdapter = FashionItemAdapter(openDetailsAction)
        binding.recommendList.adapter = trendAdapter
        binding.goodsList.adapter = goodListAdapter
        // Requested after both adapters are attached, so the first LiveData emissions have
        // adapters to fill.
        binding.smartRefresh.autoRefresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        WindowStyleHelper.clearLightStatusBars(this)
    }
}
