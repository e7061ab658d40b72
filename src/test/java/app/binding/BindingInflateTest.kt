package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.eltavo.discount.DataBinderMapperImpl
import com.ixvirex.discount.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    private val inflater = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().layoutInflater

    /** Inflates each view binding from its layout through its own static inflate. */
    private fun inflate(vararg bindings: Class<out ViewBinding>) = bindings.forEach { c ->
        val three = c.methods.find { it.name == "inflate" && it.parameterCount == 3 }
        val binding = three?.invoke(null, inflater, null, false) ?: c.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
        assertNotNull(c.simpleName, (binding as ViewBinding).root)
    }

    @Test
    fun screenBindingsInflate() = inflate(
        ActivityDetailWebBinding::class.java, ActivityFreeshippingMainBinding::class.java, ActivityMainBinding::class.java,
        ActivitySearchBinding::class.java, ActivitySeckillBinding::class.java, ActivitySimpleTitleBinding::class.java,
        DialogCancelAccountBinding::class.java, DialogHistoryDeleteBinding::class.java, DialogInterestCloseBinding::class.java,
        DialogLogoutBinding::class.java, FragmentSeckillBinding::class.java, FragmentSeckillListBinding::class.java,
        FragmentSelectGoodsBinding::class.java, HotRankActivityBinding::class.java, ImageZoomActivityBinding::class.java,
        LifeFragmentBinding::class.java, LoginActivityBinding::class.java, SearchResultBinding::class.java,
        SubsidyMainBinding::class.java, SubsidyTopPageBinding::class.java, TodayBuyFragmentBinding::class.java,
        ValidLoginFragmentBinding::class.java, VideoActivityBinding::class.java, WebActivityBinding::class.java,
        DetailBinding::class.java, FashionBinding::class.java, FavoriteBinding::class.java, FragmentFreeshippingMainBinding::class.java,
        FragmentGoodsListBinding::class.java, FragmentListBinding::class.java, FragmentMineBinding::class.java,
        FragmentNewGoodsBinding::class.java, FragmentRecommendListBinding::class.java, FragmentSubsidyMainBinding::class.java,
        HomeFragmentBinding::class.java, SelectGoodsBinding::class.java, ActivityNewsGoodsBinding::class.java,
    ).also { assertNotNull(PrivacyDialogBinding.bind(inflater.inflate(R.layout.privacy_dialog, null))) }

    @Test
    fun itemBindingsInflate() = inflate(
        BigVideoItemBinding::class.java, ChanTypeBinding::class.java, DetailCommodityDescribeItemBinding::class.java,
        DetailRecommendHorizontalItemBinding::class.java, DetailRecommendItemBinding::class.java, DetailSlideshowItemBinding::class.java,
        ErrorLayoutBinding::class.java, GoodsListItemBinding::class.java, HeadBannerRecommendBinding::class.java,
        HeadCategoryListBinding::class.java, HeadSeckillLayoutBinding::class.java, ItemDetailBinding::class.java,
        ItemDetailLineBinding::class.java, ItemFashionGoodsBinding::class.java, ItemPreSaleLayoutBinding::class.java,
        ItemSelectGoodsBinding::class.java, LayoutSearchBarBinding::class.java, LayoutSearchBarFreeShippingBinding::class.java,
        LayoutSearchViewBinding::class.java, LayoutTabHotRankBinding::class.java, MineBannerCardBinding::class.java,
        MineNewTopBinding::class.java, MineTopBinding::class.java, MustBuyInSeckillItemBinding::class.java,
        MustBuyIndicatorItemBinding::class.java, NewGoodsItemBinding::class.java, SearchResultItemBinding::class.java,
        SeckillTabBinding::class.java, SlideshowItemBinding::class.java, SlideshowVideoItemBinding::class.java,
        SortNameBinding::class.java, TodayBuyItemBinding::class.java, BigSlideshowItemBinding::class.java,
        FashionAdLayoutBinding::class.java, InterestAdItemBinding::class.java,
    )

    @Test
    fun dataBoundLayoutsInflateThroughTheMapper() = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.forEach { (tag, id) ->
        assertNotNull(tag, DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false))
    }

    @Test
    fun boundVariableShowsOnItsView() {
        val binding = PermissionItemBinding.inflate(inflater)
        binding.setGranted(true)
        binding.executePendingBindings()
        assertEquals("Allowed", binding.grantButton.text.toString())
        binding.setGranted(false)
        binding.executePendingBindings()
        assertEquals("Allow", binding.grantButton.text.toString())
    }
}
