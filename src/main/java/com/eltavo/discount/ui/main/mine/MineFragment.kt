/*
 * Renders the "mine" screen: a top account header whose look follows VIP and login state streamed
 * from CommunicationManager, an auto-scrolling card pager, and a tabbed pager whose tabs come from
 * tags loaded by MineViewModel. onViewCreated picks the new or old header by isSupportHmsAndVip,
 * wires one shared click listener, the card adapter and its page callback, then calls refreshData
 * and observeViewModels. The two lists cardItems and bannerItems are shared state: header and
 * goods observers change them, and each change goes through updateCardData, which rebuilds the
 * card list and schedules switchCard. switchCard keeps its scroll loop in cardScrollJob,
 * cancelling the job it replaces on every call.
 */
package com.eltavo.discount.ui.main.mine

import app.analytics.AnalyticsManager
import app.analytics.StatsTracker
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.ixvirex.discount.BuildConfig
import com.ixvirex.discount.R
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.data.LoginRequest
import com.ixvirex.unionvipfusionclientlib.data.VipType
import com.eltavo.discount.data.source.remote.response.home.recommend.GoodsCardInfo
import com.eltavo.discount.data.source.remote.response.user.User
import app.binding.FragmentMineBinding
import com.eltavo.discount.ui.main.MainViewModel
import com.eltavo.discount.ui.main.home.PagerIndicatorBinder
import com.eltavo.discount.ui.main.home.selected.favorite.FavoriteGoodsActivity
import com.eltavo.discount.ui.main.life.LifeVewModel
import com.eltavo.discount.ui.main.mine.feedback.FeedbackActivity
import com.eltavo.discount.ui.main.mine.settings.SettingsActivity
import com.eltavo.discount.utils.EventObserver
import com.eltavo.discount.utils.NetworkListener
import com.eltavo.discount.utils.extensions.ViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import widget.TabTitleView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The layout id goes to the base constructor, so the view is inflated from it and the binding
 * delegate reads the same hierarchy.
 */
@AndroidEntryPoint
class MineFragment : HiltMineFragmentBase(R.layout.fragment_mine) {

    private val binding by ViewBindingDelegate(FragmentMineBinding::class.java)
    /**
     * Scoped to this fragment; the main and life view models below are shared with the activity,
     * so actions and user info posted elsewhere reach this screen.
     */
    private val userViewModel by viewModels<MineViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val lifeViewModel by activityViewModels<LifeVewModel>()
    private lateinit var commonNavigator: CommonNavigator
    /**
     * Lazy because it needs a context; the first access is in onCreate, after the fragment is
     * attached. On reconnect it reloads goods only when the last load failed.
     */
    private val networkListener by lazy {
        NetworkListener(requireContext()) {
            if (userViewModel.hasError) userViewModel.loadBestGoodsList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as owner, so it lives across view recreation rather than
        // with the view.
        networkListener.register(this)
    }

    /**
     * Both loads return through LiveData (bestGoods and tags) observed in observeViewModels, not
     * through return values.
     */
    private fun refreshData() {
        userViewModel.loadBestGoodsList()
        userViewModel.loadTags()
    }

    private fun observeViewModels() {
        userViewModel.tags.observe(viewLifecycleOwner, ::setupBanners)
        userViewModel.bestGoods.observe(viewLifecycleOwner, ::updateCardItems)
        // A change in follow state reloads tags; the tab adapter picks its fragments from
        // checkFollowed, so only a fresh adapter reflects the new state.
        userViewModel.followed.observe(viewLifecycleOwner, ::onVipRefresh)
        userViewModel.user.observe(viewLifecycleOwner, ::bindUser)
        // User info from the shared life view model is copied into userViewModel, whose user
        // LiveData then drives bindUser.
        lifeViewModel.userInfo.observe(viewLifecycleOwner, ::syncUserToLife)
        mainViewModel.actionLiveData.observe(viewLifecycleOwner, EventObserver { key: String ->
            when (key) {
                "KEY_ACTION_MINE_FOOTPRINT" -> {
                    // In TabPagerAdapter every position other than 0 creates a FootPrintFragment,
                    // so index 1 is a footprint page whether or not the user follows.
                    binding.viewPager.currentItem = 1
                }
            }
        })
        // repeatOnLifecycle stops collecting when the fragment leaves RESUMED and restarts on
        // resume, so the header is redrawn from the latest value on every resume. If
        // getMealExpireLive returns null, nothing is collected.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                CommunicationManager
                    .getMealExpireLive(requireContext().packageName)
                    ?.asFlow()?.collect { info ->
                        val vipType = info.vipTypeNotCheckLogin()
                        // A blank openId is the logged-out case; only tryOut then shows a name and
                        // a trial end date, every other type shows the login prompt.
                        if (info.openId.isNullOrBlank()) {
                            when (vipType) {
                                VipType.tryOut -> {
                                    binding.newTop.tvDesc.visibility = View.GONE
                                    binding.newTop.tvUserName.visibility = View.VISIBLE
                                    binding.newTop.tvUnlogin.visibility = View.GONE
                                    binding.newTop.ivIdentify.visibility = View.GONE
                                    binding.topBg.setBackgroundResource(R.mipmap.union_vip_bg)
                                    binding.newTop.tvDesc.setTextColor(requireContext().getColor(R.color.union_vip))
                                    val calendar = Calendar.getInstance()
                                    // vipExpireTime is in seconds and multiplied into
                                    // milliseconds, for example 86_400 becomes 86_400_000.
                                    calendar.timeInMillis = (info.vipExpireTime)*1000
                                    // Without a locale argument the pattern formats in the
                                    // device's default locale and time zone.
                                    val df = SimpleDateFormat("yyyy-MM-dd")
                                    binding.newTop.tvDesc.text = getString(R.string.vip_tryout, df.format(calendar.timeInMillis))
                                    // The name line shows the text of the login-prompt view rather
                                    // than a user name.
                                    binding.newTop.tvUserName.text = binding.newTop.tvUnlogin.text
                                    // The login card is added only when the list is empty, so
                                    // repeated emissions never stack copies and updateCardData
                                    // runs only on a real change.
                                    if (cardItems.isEmpty()) {
                                        cardItems.add(DefaultHistoriesSerializer.INSTANCE)
                                        updateCardData()
                                    }
                                }
                                else -> {
                                    binding.newTop.tvDesc.visibility = View.GONE
                                    binding.newTop.tvUserName.visibility = View.GONE
                                    binding.newTop.tvUnlogin.visibility = View.VISIBLE
                                    binding.newTop.ivIdentify.visibility = View.GONE
                                    binding.topBg.setBackgroundColor(Color.TRANSPARENT)
                                    binding.newTop.tvDesc.setTextColor(requireContext().getColor(R.color.color_999999))
                                    if (cardItems.isEmpty()) {
                                        cardItems.add(DefaultHistoriesSerializer.INSTANCE)
                                        updateCardData()
                                    }
                                }
                            }
                        } else {
                            // Logged-in case: the first when sets visibility and colours, the
                            // second sets the description text independently.
                            when (vipType) {
                                VipType.lifelong,
                                VipType.tryOut,
                                VipType.normal -> {
                                    binding.newTop.tvDesc.visibility = View.VISIBLE
                                    binding.newTop.tvUserName.visibility = View.VISIBLE
                                    binding.newTop.tvUnlogin.visibility = View.GONE
                                    binding.newTop.ivIdentify.visibility = View.VISIBLE
                                    binding.topBg.setBackgroundResource(R.mipmap.union_vip_bg)
                                    binding.newTop.tvDesc.setTextColor(requireContext().getColor(R.color.union_vip))
                                    // A logged-in VIP user gets no login card.
                                    cardItems.clear()
                                    updateCardData()
                                }
                                else -> {
                                    binding.newTop.tvDesc.visibility = View.VISIBLE
                                    binding.newTop.tvUserName.visibility = View.VISIBLE
                                    binding.newTop.tvUnlogin.visibility = View.GONE
                                    binding.newTop.ivIdentify.visibility = View.GONE
                                    binding.topBg.setBackgroundColor(Color.TRANSPARENT)
                                    binding.newTop.tvDesc.setTextColor(requireContext().getColor(R.color.color_999999))
                                    if (cardItems.isEmpty()) {
                                        cardItems.add(DefaultHistoriesSerializer.INSTANCE)
                                        updateCardData()
                                    }
                                }
                            }
                            when (vipType) {
                                VipType.lifelong -> {
                                    binding.newTop.tvDesc.text = getString(R.string.vip_lifelong)
                                }
                                VipType.tryOut -> {
                                    // A logged-in trial user gets an empty description.
                                    binding.newTop.tvDesc.text = ""
                                }
                                VipType.normal -> {
                                    val calendar = Calendar.getInstance()
                                    calendar.timeInMillis = (info.vipExpireTime)*1000
                                    val df = SimpleDateFormat("yyyy-MM-dd")
                                    binding.newTop.tvDesc.text = getString(R.string.vip_normal, df.format(calendar.timeInMillis))
                                }
                                VipType.expiration -> {
                                    // Expiry age in whole days by integer division: serverNowTime
                                    // 1_000_000 minus vipExpireTime 913_600 gives 86_400 seconds,
                                    // which is 1 day; 86_399 gives 0. An expiry time of zero or
                                    // less shows the never-had-VIP text instead.
                                    binding.newTop.tvDesc.text = if (info.vipExpireTime <= 0) getString(R.string.has_not_vip) else getString(R.string.vip_epiration, ((info.serverNowTime - info.vipExpireTime).toInt())/60/60/24)
                                }
                                else -> {
                                    binding.newTop.tvDesc.text = getString(R.string.vip_not_vip)
                                }
                            }
                        }
                    }
            }
        }
        // Second stream for avatar and name. Both collectors write tvUserName, so whichever emits
        // last decides the shown name.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                CommunicationManager.getLoginInfoLive(requireContext().packageName)?.asFlow()
                    ?.collect {
                        Glide.with(requireContext()).load(it.headPictureUrl)
                            .placeholder(R.mipmap.img_unlogin_avatar)
                            .centerCrop()
                            .into(binding.newTop.userIcon)

                        // An empty openID falls back to the logged-out label.
                        binding.newTop.tvUserName.text = if (it.openID.isNotEmpty()) it.displayName else {
                            requireContext().getText(R.string.unlogin)
                        }
                    }
            }
        }
    }

    /**
     * Called on each tags emission; it builds a new navigator so the tab count and titles always
     * match the given list.
     */
    private fun setupIndicator(list: List<String>) {
        commonNavigator = CommonNavigator(requireContext())
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = list.size

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at lineWidth, here a 6 dp by 4 dp bar with 2 dp
                // corners, rather than the title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 6.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(indicator.resources.getColor(R.color.mine_indicator_selected, null))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = TabTitleView(requireContext())
                simplePagerTitleView.text = list[index]
                simplePagerTitleView.textSize = 18.0f
                simplePagerTitleView.normalColor = simplePagerTitleView.resources.getColor(R.color.mine_indicator_normal, null)
                simplePagerTitleView.selectedColor = simplePagerTitleView.resources.getColor(R.color.mine_indicator_selected, null)
                simplePagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                    // Only a tab whose title equals this fixed label logs the stats event; the
                    // page switch happens for every tab.
                    if (TextUtils.equals(simplePagerTitleView.text, "足迹")) StatsTracker.logEvent74()
                }
                return simplePagerTitleView
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // Links the indicator to viewPager so swipes move the tab highlight as well as clicks.
        PagerIndicatorBinder.bind(binding.magicIndicator, binding.viewPager)
    }

    /**
     * Inner so createFragment can ask userViewModel for the follow state at the moment each page
     * is created.
     */
    inner class TabPagerAdapter(
        private val titles: List<String>, fragment: Fragment
    ) : FragmentStateAdapter(fragment) {
        override fun getItemCount() = titles.size

        override fun createFragment(position: Int): Fragment {
            // Followed: position 0 is InterestFragment and the rest are FootPrintFragment; not
            // followed: every position is FootPrintFragment. Example with two titles and no
            // follow: two footprint pages.
            return if(userViewModel.checkFollowed()) {
                if(position == 0) InterestFragment.newInstance(titles[position]) else FootPrintFragment.newInstance(titles[position])
            } else FootPrintFragment.newInstance(titles[position])
        }


    }

    private fun setupBanners(banners: List<String>){
        // Each emission installs a new adapter, which discards the old pages and applies the
        // current follow state.
        binding.viewPager.adapter = TabPagerAdapter(banners, this)
        setupIndicator(banners)
    }

    private fun updateCardItems(list: List<GoodsCardInfo>) {
        // bannerItems always ends with exactly one GoodCardItem holding every image URL; an empty
        // goods list still gives one item with no URLs.
        bannerItems.clear()
        bannerItems.add(GoodCardItem(list.map { it.imgUrl }))
        updateCardData()
    }

    private fun syncUserToLife(user: User?) {
        userViewModel.setUser(user)
    }

    private fun onVipRefresh(it: Boolean?) {
        userViewModel.loadTags()
    }

    /**
     * Lazy and kept on the fragment, so the same adapter is reattached to each new view in
     * onViewCreated; the Glide manager follows this fragment's lifecycle.
     */
    private val cardAdapter by lazy {
        MineBannerAdapter(Glide.with(this))
    }

    /**
     * Null until onViewCreated creates it for the current adv pager; switchCard skips scrolling
     * while it is null.
     */
    private var cardAutoScroller: CardAutoScroller? = null

    private var cardScrollJob: Job? = null

    /**
     * A single instance, so the callback registered in onViewCreated is the same object
     * unregistered in onDestroyView.
     */
    private val cardPageCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // When the pager settles on a position the adapter marks as duplicate, it
                    // jumps to 0 without animation.
                    if (cardAdapter.isDuplicatePosition(binding.adv.currentItem)) {
                        binding.adv.setCurrentItem(0, false)
                    }
                    // If the auto-scroll loop is still running, a settled swipe does not start a
                    // second one.
                    cardScrollJob?.let {
                        if (it.isActive) {
                            return
                        }
                    }
                    switchCard(state, true)
                }
            }

            override fun onPageSelected(position: Int) {
                // realPosition maps pager positions back to card indices so duplicate positions
                // light the right dot.
                binding.pageIndicatorView.currentPageIndex = (
                    cardAdapter.realPosition(
                        position
                    )
                )
            }
        }
    }

    private fun switchCard(
        @ViewPager2.ScrollState scrollState: Int,
        smooth: Boolean
    ) {
        // While dragging or settling nothing is scheduled; the page callback calls again once the
        // pager is idle.
        if (scrollState == ViewPager2.SCROLL_STATE_IDLE) {
            cardScrollJob?.cancel()
            // launchWhenResumed pauses the body while the view lifecycle is below RESUMED instead
            // of scrolling off-screen.
            cardScrollJob = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                val vp = binding.adv
                vp.scrollState
                val currentItem = vp.currentItem
                val size = cardAdapter.currentList.size
                // With zero or one card the loop ends without rescheduling; updateCardData or
                // onResume must start it again.
                if (size <= 1) {
                    return@launchWhenResumed
                }
                delay(0L)
                // currentItem is read before the delay, so this check and the next index use the
                // position seen at launch.
                if (cardAdapter.isDuplicatePosition(currentItem)) {
                    vp.setCurrentItem(0, false)
                } else if (smooth) {
                    // Wraps to the first card after the last: with size 3 and currentItem 2 the
                    // target is 0.
                    cardAutoScroller?.scrollTo(
                        (currentItem + 1) % size
                    )
                }
                // 3.5 seconds in total between automatic steps.
                delay(1500L)
                delay(2000L)
                // If the pager is idle this call cancels the running job and launches a new one;
                // nothing suspends afterwards, so the new job takes over. If the user is dragging,
                // no job is launched and the loop resumes from the page callback.
                switchCard(binding.adv.scrollState, smooth = true)
            }
        }
    }

    /**
     * One listener serves every header view; onItemClick branches on the clicked view's id.
     */
    private val clickListener = View.OnClickListener { v -> onItemClick(v) }
    private fun onItemClick(v: View) {
        when (v.id) {
            R.id.iv_user_icon -> {
                val loginInfo = CommunicationManager.getLoginInfoLive(requireContext().packageName)
                // Logged out: acts like the VIP-center button, which starts login. Logged in:
                // behaves like a click on the name.
                if (loginInfo?.value?.openID.isNullOrBlank()) {
                    binding.newTop.goVipCenter.performClick()
                } else {
                    binding.newTop.tvUserName.performClick()
                }
            }
            R.id.user_name -> {
                // Only acts while no user is bound; otherwise the click does nothing.
                if (userViewModel.user.value == null) {
                    lifeViewModel.checkPhone()
                    StatsTracker.logEvent71()
                }
            }
            R.id.tv_desc,
            R.id.tv_user_name -> {
                val loginInfo = CommunicationManager.getLoginInfoLive(requireContext().packageName)
                if (loginInfo?.value?.openID.isNullOrBlank()) {
                    binding.newTop.goVipCenter.performClick()
                } else {
                    // Opens an external account-settings screen in a new task; if starting it
                    // throws, a login request is sent instead.
                    runCatching {
                        val intent = Intent("com.huawei.hwid.ACTION_MAIN_SETTINGS")
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.setPackage("com.huawei.hwid")
                        startActivity(intent)
                    }.onFailure {
                        CommunicationManager.login(LoginRequest(true, false, requireContext().packageName))
                    }
                }
            }
            // Each of these branches logs an analytics event, opens its screen, then logs a stats
            // event.
            R.id.banner -> {
                AnalyticsManager.onEvent("ClickMineBannerEvent")
                startActivity(Intent(requireContext(), FavoriteGoodsActivity::class.java))
                StatsTracker.logEvent72()
            }
            R.id.feedback,
            R.id.tv_feedback -> {
                AnalyticsManager.onEvent("ClickMineHelpEvent")
                startActivity(Intent(context, FeedbackActivity::class.java))
                StatsTracker.logEvent78()
            }
            R.id.iv_settings,
            R.id.settings -> {
                AnalyticsManager.onEvent("ClickMineSettingsEvent")
                startActivity(Intent(context, SettingsActivity::class.java))
                StatsTracker.logEvent79()
            }
            R.id.tv_unlogin,
            R.id.bt_go_vip_center -> {
                // The same login request as the fallback above, sent directly.
                CommunicationManager.login(LoginRequest(true, false, requireContext().packageName))
            }
            else -> {}
        }
    }

    private fun updateCardData() {
        val list = mutableListOf<BaseItem>()
        // Login card first, then the goods banner; without isSupportHmsAndVip the list stays empty
        // and the indicator shows 0 pages.
        if (CommunicationManager.isSupportHmsAndVip()) {
            list.addAll(cardItems)
            list.addAll(bannerItems)
        }
        binding.pageIndicatorView.pageCount = list.size
        cardAdapter.submitList(list)
        // After a 1 s wait it starts the loop only when none is running, so several quick updates
        // do not start parallel loops.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            delay(1000L)
            if (cardScrollJob?.isActive != true) {
                switchCard(binding.adv.scrollState, smooth = true)
            }
        }
    }

    override fun onDestroyView() {
        // Runs before super so binding still refers to the live view.
        binding.adv.unregisterOnPageChangeCallback(cardPageCallback)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the loop on each resume; switchCard cancels any previous job first.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            switchCard(binding.adv.scrollState, smooth = true)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start; the result comes back through the followed LiveData and leads to a
        // tag reload.
        userViewModel.refreshFollowed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The new header shows only with isSupportHmsAndVip; otherwise the old header shows and
        // the card pager, old name and old icon are hidden.
        if (CommunicationManager.isSupportHmsAndVip()) {
            binding.newTop.root.visibility = View.VISIBLE
            binding.oldTop.root.visibility = View.GONE
        } else {
            binding.newTop.root.visibility = View.GONE
            binding.oldTop.root.visibility = View.VISIBLE
            binding.adv.visibility = View.GONE
            binding.oldTop.userName.visibility = View.GONE
            binding.oldTop.userIcon.visibility = View.GONE
        }
        binding.oldTop.goVipCenter.setOnClickListener(clickListener)
        binding.oldTop.identify.setOnClickListener(clickListener)
        binding.newTop.feedback.setOnClickListener(clickListener)
        binding.newTop.settings.setOnClickListener(clickListener)
        binding.newTop.userIcon.setOnClickListener(clickListener)
        binding.newTop.tvDesc.setOnClickListener(clickListener)
        binding.newTop.tvUserName.setOnClickListener(clickListener)
        binding.newTop.tvUnlogin.setOnClickListener(clickListener)
        binding.newTop.goVipCenter.setOnClickListener(clickListener)
        binding.adv.adapter = cardAdapter
        // A new scroller per view, so it always drives the current adv instance.
        cardAutoScroller = CardAutoScroller(binding.adv, 300L)
        binding.adv.registerOnPageChangeCallback(cardPageCallback)
        binding.pageIndicatorView.apply {
            setLayoutManager(
                LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false
                )
            )
            setDrawables(
                context.getDrawable(R.drawable.current_page_indicator)!!,
                context.getDrawable(R.drawable.other_page_indicator)!!
            )
        }
        binding.oldTop.userName.setOnClickListener(clickListener)
        // The preinstall flavour hides the old header's name and icon whatever the support check
        // decided.
        if(BuildConfig.FLAVOR == "discount_preinstall") {
            binding.oldTop.userName.visibility = View.GONE
            binding.oldTop.userIcon.visibility = View.GONE
        }

        // LiveData hands its latest value to a new observer, so results from these loads are not
        // lost by observing afterwards.
        refreshData()
        observeViewModels()
    }

    /**
     * Holds at most one GoodCardItem, replaced by updateCardItems.
     */
    private val bannerItems = mutableListOf<GoodCardItem>()

    /**
     * Holds the login card, at most one entry since it is only added to an empty list; cleared for
     * logged-in VIP users.
     */
    private val cardItems = mutableListOf<DefaultHistoriesSerializer>()

    /**
     * Updates only the old header. A null user resets the avatar but leaves the name text as it
     * was; otherwise the phone number is shown as the name.
     */
    private fun bindUser(user: User?) {
        if(user == null) {
            Glide.with(this)
                .load(R.drawable.ic_avatar_def)
                .into(binding.oldTop.userIcon)
        } else {
            Glide.with(this)
                .load(R.drawable.ic_avatar)
                .into(binding.oldTop.userIcon)
            binding.oldTop.userName.text = user.phone
        }
    }
}
