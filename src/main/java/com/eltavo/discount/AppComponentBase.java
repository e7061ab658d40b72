package com.eltavo.discount;

import com.eltavo.discount.ui.main.home.newgoods.NewGoodsActivityInjector;
import com.eltavo.discount.ui.detail.DetailActivityComponent;
import com.eltavo.discount.ui.main.MainActivityComponent;
import com.eltavo.discount.ui.main.freeshipping.FreeShippingActivityComponent;
import com.eltavo.discount.ui.main.freeshipping.group.FreeShippingGroupActivityComponent;
import com.eltavo.discount.ui.main.freeshipping.newer.FreeShippingNewerActivityInjector;
import com.eltavo.discount.ui.main.home.category.CategoryActivityInjector;
import com.eltavo.discount.ui.main.home.category.CategoryDetailsActivityInjector;
import com.eltavo.discount.ui.main.home.selected.SelectedGoodsActivityInjector;
import com.eltavo.discount.ui.main.home.selected.fashion.FashionGoodsActivityComponent;
import com.eltavo.discount.ui.main.home.selected.favorite.FavoriteGoodsActivityComponent;
import com.eltavo.discount.ui.main.hotrank.HotRankActivityComponent;
import com.eltavo.discount.ui.main.life.LoginActivityComponent;
import com.eltavo.discount.ui.main.mine.FootPrintActivityInjector;
import com.eltavo.discount.ui.main.mine.LikenessActivityInjector;
import com.eltavo.discount.ui.main.mine.settings.AboutActivityInjector;
import com.eltavo.discount.ui.main.mine.settings.PermissionActivityInjector;
import com.eltavo.discount.ui.main.mine.settings.SettingsActivityInjector;
import com.eltavo.discount.ui.main.search.SearchActivityInjector;
import com.eltavo.discount.ui.main.seckill.SeckillActivity_GeneratedInjector;
import com.eltavo.discount.ui.main.subsidy.SubsidyMainInjector;
import dagger.hilt.android.components.ActivityComponent;
import app.feedback.injection.FeedbackActivityInjector;
import app.feedback.injection.ProblemDetailsActivityInjector;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Joins every activity-level injector and entry point into one abstract type. A single component
 * object can then serve as whichever of these interfaces an activity needs. It declares no members
 * of its own; every method comes from the listed interfaces. An activity whose injector interface
 * is not listed cannot be served through this type, so each new injected activity needs its
 * interface added here. This type implements SplashInjector, not AppInjector.
 */
public abstract class AppComponentBase implements SplashInjector, DetailActivityComponent,
        MainActivityComponent, FreeShippingActivityComponent, FreeShippingGroupActivityComponent,
        FreeShippingNewerActivityInjector, CategoryActivityInjector, CategoryDetailsActivityInjector,
        NewGoodsActivityInjector, SelectedGoodsActivityInjector, FashionGoodsActivityComponent,
        FavoriteGoodsActivityComponent, HotRankActivityComponent, LoginActivityComponent,
        FootPrintActivityInjector, LikenessActivityInjector, FeedbackActivityInjector,
        ProblemDetailsActivityInjector, AboutActivityInjector, PermissionActivityInjector,
        SettingsActivityInjector, SearchActivityInjector, SeckillActivity_GeneratedInjector,
        SubsidyMainInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {}
