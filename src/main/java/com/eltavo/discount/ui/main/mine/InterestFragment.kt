package com.eltavo.discount.ui.main.mine

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.AdManager
import app.binding.InterestAdItemBinding
import com.adroi.polyunion.view.NativeAdsResponse
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eltavo.discount.data.source.remote.response.search.like.GoodsCardInfo
import com.eltavo.discount.ui.main.search.openDetail
import com.ixvirex.discount.R
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.data.VipType
import java.util.Locale

/**
 * "Guess you like": goods picked for this device (its OAID, else a stored UUID), page by page,
 * with one native ad in second place for non-members. The list is shared by every tab and
 * reloaded once it is 30 minutes old. tab is the number each tab fragment passes.
 */
abstract class InterestFragment(tab: Int) : HiltInterestFragmentBase(R.layout.fragment_interest) {

    private val viewModel: InterestViewModel by viewModels()

    private val feedAdapter = FeedAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = feedAdapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // At the end of the list the next page is asked for, once the last request is done.
                if (!recyclerView.canScrollVertically(1) && InterestViewModel.hasNext && viewModel.loading.value == true) {
                    viewModel.loadDataList()
                }
            }
        })
        feedAdapter.setOnItemClickListener { _, _, position ->
            val item = feedAdapter.data[position]
            if (item is FeedItem.GoodsItem) {
                val goods = item.goodsCardInfo
                requireContext().openDetail(goods.chanType, goods.id, goods.searchId)
            }
        }
        feedAdapter.setOnItemChildClickListener { _, _, position ->
            (feedAdapter.data[position] as? FeedItem.AdItem)?.let {
                it.adsResponse.onCloseBtnClicked()
                viewModel.adResponse.value = null
            }
        }
        viewModel.dataListView.observe(viewLifecycleOwner) { showFeed() }
        viewModel.adResponse.observe(viewLifecycleOwner) { ad ->
            if (ad?.isExpressAd == true) ad.render()
            showFeed()
        }
        viewModel.fetchOaid()
        if (InterestViewModel.needsRefresh) {
            InterestViewModel.page = 1
            viewModel.loadDataList()
        }
        // Members see no ads.
        val vipType = CommunicationManager.getMealExpire(requireContext().packageName)?.vipTypeNotCheckLogin() ?: VipType.unlogin
        val isNoShowAd = vipType == VipType.lifelong || vipType == VipType.normal || vipType == VipType.tryOut
        if (!isNoShowAd && AdManager.isNonTargetDevice(requireContext())) {
            AdManager.loadNativeAds(requireActivity(), "AD_SLOT_ID", viewModel.adResponse, 340)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.adResponse.value?.onDestroy()
    }

    private fun showFeed() {
        val items = viewModel.dataListView.value.orEmpty().map<GoodsCardInfo, FeedItem> { FeedItem.GoodsItem(it) }.toMutableList()
        viewModel.adResponse.value?.let { items.add(minOf(1, items.size), FeedItem.AdItem(it)) }
        feedAdapter.setList(items)
    }

    private class FeedAdapter : BaseMultiItemQuickAdapter<FeedItem, BaseViewHolder>() {
        init {
            addItemType(FeedItem.TYPE_GOODS_3, R.layout.interest_item)
            addItemType(FeedItem.TYPE_AD, R.layout.item_like_ad_layout)
            addChildClickViewIds(R.id.iv_close)
        }

        override fun convert(holder: BaseViewHolder, item: FeedItem) {
            when (item) {
                is FeedItem.GoodsItem -> bindGoods(holder, item.goodsCardInfo)
                is FeedItem.AdItem -> bindAd(InterestAdItemBinding.bind(holder.itemView), item.adsResponse)
            }
        }

        private fun bindGoods(holder: BaseViewHolder, goods: GoodsCardInfo) {
            holder.setText(R.id.name, goods.name)
            holder.setText(R.id.price, "%.2f".format(Locale.ROOT, goods.price).trimEnd('0').trimEnd('.'))
            holder.setText(R.id.sales_volume, goods.salesTip?.let { context.getString(R.string.interest_item_salestips, it) } ?: "")
            holder.setText(R.id.tags, R.string.free_shipping)
            holder.setGone(R.id.tags, !goods.isFreeShip)
            Glide.with(context).load(goods.imgUrl).into(holder.getView<ImageView>(R.id.thumb))
        }

        private fun bindAd(binding: InterestAdItemBinding, ad: NativeAdsResponse) {
            if (ad.isExpressAd) {
                binding.clAd.visibility = View.GONE
                binding.clAdExpress.visibility = View.VISIBLE
                ad.getExpressAdView(context)?.let { adView ->
                    (adView.parent as? ViewGroup)?.removeView(adView)
                    binding.clAdExpress.removeAllViews()
                    binding.clAdExpress.addView(adView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                    ad.registerNativeClickableView(binding.root, context, binding.clAdExpress)
                }
            } else {
                binding.clAd.visibility = View.VISIBLE
                binding.clAdExpress.visibility = View.GONE
                ad.imageUrls.firstOrNull()?.let { Glide.with(binding.img).load(it).into(binding.img) }
                binding.tvDesc.text = ad.desc
                ad.registerNativeClickableView(binding.root, context, binding.clAd)
            }
        }
    }

    companion object {
        fun newInstance(title: String): InterestFragment = InterestTabOneFragment().apply {
            arguments = Bundle().apply { putString("title", title) }
        }
    }
}
