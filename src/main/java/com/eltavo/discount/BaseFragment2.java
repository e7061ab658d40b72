/*
 * Joins the fragment-level injector interfaces and entry points listed on the class into one
 * abstract type. A single component object can then serve as whichever of those interfaces a
 * fragment needs.
 */
package com.eltavo.discount;

import com.eltavo.discount.ui.detail.InstallDialogFragmentComponent;
import com.eltavo.discount.ui.main.freeshipping.group.FreeShippingGroupFragmentComponent;
import com.eltavo.discount.ui.main.freeshipping.newer.FreeShippingNewerFragmentInjector;
import com.eltavo.discount.ui.main.home.HomeFragmentInjector;
import com.eltavo.discount.ui.main.home.list.ListFragmentInjector;
import com.eltavo.discount.ui.main.home.newgoods.first.NewGoodFragmentInjector;
import com.eltavo.discount.ui.main.home.newgoods.pre.PreSaleFragmentInjector;
import com.eltavo.discount.ui.main.home.recommend.RecommendListFragmentInjector;
import com.eltavo.discount.ui.main.hotrank.HotRankPagerFragmentComponent;
import com.eltavo.discount.ui.main.life.CancelAccountDialogFragmentComponent;
import com.eltavo.discount.ui.main.life.LifeFragmentComponent;
import com.eltavo.discount.ui.main.life.LogoutDialogFragmentComponent;
import com.eltavo.discount.ui.main.life.ValidCodeLoginFragmentComponent;
import com.eltavo.discount.ui.main.mine.FootPrintFragmentInjector;
import com.eltavo.discount.ui.main.mine.InterestFragmentInjector;
import com.eltavo.discount.ui.main.mine.InterestTabOneInjector;
import com.eltavo.discount.ui.main.mine.InterestTabThreeInjector;
import com.eltavo.discount.ui.main.mine.InterestTabTwoInjector;
import com.eltavo.discount.ui.main.mine.MineFragmentInjector;
import com.eltavo.discount.ui.main.mine.settings.InterestCloseDialogInjector;
import com.eltavo.discount.ui.main.search.HistoryDeleteDialogInjector;
import com.eltavo.discount.ui.main.search.SearchHistoryFragmentInjector;
import com.eltavo.discount.ui.main.search.SearchResultFragmentInjector;
import com.eltavo.discount.ui.main.seckill.SeckillFragment_GeneratedInjector;
import com.eltavo.discount.ui.main.seckill.SeckillListFragment_GeneratedInjector;
import com.eltavo.discount.ui.main.seckill.TodayBuyFragment_GeneratedInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Declares no members; every method comes from the listed interfaces, so a concrete subclass must
 * implement all of them. A fragment whose injector interface is missing from this list cannot be
 * served through this type, so each new injected fragment needs its interface added here. Besides
 * the injectors it implements FragmentComponent, the fragment view-model factories entry point and
 * GeneratedComponent. AppComponentBase lists the activity injectors the same way.
 */
public abstract class BaseFragment2 implements InstallDialogFragmentComponent,
        FreeShippingGroupFragmentComponent, FreeShippingNewerFragmentInjector, HomeFragmentInjector,
        ListFragmentInjector, NewGoodFragmentInjector, PreSaleFragmentInjector, RecommendListFragmentInjector,
        HotRankPagerFragmentComponent, CancelAccountDialogFragmentComponent, LifeFragmentComponent,
        LogoutDialogFragmentComponent, ValidCodeLoginFragmentComponent, FootPrintFragmentInjector,
        InterestFragmentInjector, InterestTabOneInjector, InterestTabThreeInjector, InterestTabTwoInjector,
        MineFragmentInjector, InterestCloseDialogInjector, HistoryDeleteDialogInjector,
        SearchHistoryFragmentInjector, SearchResultFragmentInjector, SeckillFragment_GeneratedInjector,
        SeckillListFragment_GeneratedInjector, TodayBuyFragment_GeneratedInjector, FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {}
