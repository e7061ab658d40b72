/*
 * Builds and wires the app's objects for dependency injection in nested scopes: an
 * application-wide AppComponent, an ActivityRetainedComponent below it, then per-activity and
 * per-fragment components, and one ViewModelComponent per view model. Each scope creates objects
 * through a switching provider that maps a small integer id to one constructor or module call. The
 * app-level and retained-level providers are wrapped in DoubleCheck, so each of those bindings is
 * built once per component; the view model providers build a new object on every get(). Child
 * components hold references to their parents and read the parents' provider fields only when
 * get() runs, so the DataManager, ApiService and login DataStore made once are shared by every
 * child that asks for them. The app, activity, fragment and view model builders each require their
 * one input before build().
 */
package com.eltavo.discount;

import android.app.Activity;

import androidx.datastore.core.DataStore;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.eltavo.discount.data.source.remote.ApiService;
import com.eltavo.discount.ui.detail.DetailActivity;
import com.eltavo.discount.ui.detail.DetailViewModel;
import com.eltavo.discount.ui.detail.DetailViewModelKeyProvider;
import com.eltavo.discount.ui.detail.InstallDialogFragment;
import com.eltavo.discount.ui.main.MainActivity;
import com.eltavo.discount.ui.main.MainViewModel;
import com.eltavo.discount.ui.main.MainViewModelKeyProvider;
import com.eltavo.discount.ui.main.freeshipping.FreeShippingActivity;
import com.eltavo.discount.ui.main.freeshipping.FreeShippingViewModel;
import com.eltavo.discount.ui.main.freeshipping.FreeShippingViewModelKeyProvider;
import com.eltavo.discount.ui.main.freeshipping.group.FreeShippingGroupActivity;
import com.eltavo.discount.ui.main.freeshipping.group.FreeShippingGroupFragment;
import com.eltavo.discount.ui.main.freeshipping.newer.FreeShippingNewerActivity;
import com.eltavo.discount.ui.main.freeshipping.newer.FreeShippingNewerFragment;
import com.eltavo.discount.ui.main.home.HomeFragment;
import com.eltavo.discount.ui.main.home.HomeViewModel;
import com.eltavo.discount.ui.main.home.HomeViewModelKey;
import com.eltavo.discount.ui.main.home.category.CategoryActivity;
import com.eltavo.discount.ui.main.home.category.CategoryDetailsActivity;
import com.eltavo.discount.ui.main.home.category.CategoryDetailsViewModel;
import com.eltavo.discount.ui.main.home.category.CategoryDetailsViewModelKey;
import com.eltavo.discount.ui.main.home.category.CategoryViewModel;
import com.eltavo.discount.ui.main.home.category.CategoryViewModelKey;
import com.eltavo.discount.ui.main.home.list.ListFragment;
import com.eltavo.discount.ui.main.home.list.ListModel;
import com.eltavo.discount.ui.main.home.list.ListModelKey;
import com.eltavo.discount.ui.main.home.newgoods.NewGoodsActivity;
import com.eltavo.discount.ui.main.home.newgoods.first.NewGoodFragment;
import com.eltavo.discount.ui.main.home.newgoods.first.NewGoodsModel;
import com.eltavo.discount.ui.main.home.newgoods.first.NewGoodsModelKey;
import com.eltavo.discount.ui.main.home.newgoods.pre.PreSaleFragment;
import com.eltavo.discount.ui.main.home.newgoods.pre.PreSaleModel;
import com.eltavo.discount.ui.main.home.newgoods.pre.PreSaleModelKey;
import com.eltavo.discount.ui.main.home.recommend.RecommendListFragment;
import com.eltavo.discount.ui.main.home.recommend.RecommendListModel;
import com.eltavo.discount.ui.main.home.recommend.RecommendListModelKey;
import com.eltavo.discount.ui.main.home.selected.SelectedGoodsActivity;
import com.eltavo.discount.ui.main.home.selected.SelectedGoodsModel;
import com.eltavo.discount.ui.main.home.selected.SelectedGoodsModelKey;
import com.eltavo.discount.ui.main.home.selected.fashion.FashionGoodsActivity;
import com.eltavo.discount.ui.main.home.selected.fashion.FashionGoodsModel;
import com.eltavo.discount.ui.main.home.selected.fashion.FashionGoodsModelKey;
import com.eltavo.discount.ui.main.home.selected.favorite.FavoriteGoodsActivity;
import com.eltavo.discount.ui.main.home.selected.favorite.FavoriteGoodsModel;
import com.eltavo.discount.ui.main.home.selected.favorite.FavoriteGoodsModelKey;
import com.eltavo.discount.ui.main.hotrank.HotRankActivity;
import com.eltavo.discount.ui.main.hotrank.HotRankPagerFragment;
import com.eltavo.discount.ui.main.hotrank.HotRankViewModel;
import com.eltavo.discount.ui.main.hotrank.HotRankViewModelKey;
import com.eltavo.discount.ui.main.life.CancelAccountDialogFragment;
import com.eltavo.discount.ui.main.life.LifeFragment;
import com.eltavo.discount.ui.main.life.LifeVewModel;
import com.eltavo.discount.ui.main.life.LifeVewModelKey;
import com.eltavo.discount.ui.main.life.LoginActivity;
import com.eltavo.discount.ui.main.life.LogoutDialogFragment;
import com.eltavo.discount.ui.main.life.ValidCodeLoginFragment;
import com.eltavo.discount.ui.main.life.ValidCodeLoginViewModel;
import com.eltavo.discount.ui.main.life.ValidCodeLoginViewModelKey;
import com.eltavo.discount.ui.main.mine.FootPrintActivity;
import com.eltavo.discount.ui.main.mine.FootPrintActivityStoreSetter;
import com.eltavo.discount.ui.main.mine.FootPrintFragment;
import com.eltavo.discount.ui.main.mine.FootPrintFragmentStoreSetter;
import com.eltavo.discount.ui.main.mine.FootPrintHistories;
import com.eltavo.discount.ui.main.mine.FootPrintViewModel;
import com.eltavo.discount.ui.main.mine.InterestFragment;
import com.eltavo.discount.ui.main.mine.InterestViewModel;
import com.eltavo.discount.ui.main.mine.LikenessActivity;
import com.eltavo.discount.ui.main.mine.LikenessViewModel;
import com.eltavo.discount.ui.main.mine.MineFragment;
import com.eltavo.discount.ui.main.mine.MineViewModel;
import com.eltavo.discount.ui.main.mine.FootPrintViewModelKey;
import com.eltavo.discount.ui.main.mine.LikenessViewModelKey;
import com.eltavo.discount.ui.main.mine.InterestTabTwoFragment;
import com.eltavo.discount.ui.main.mine.InterestTabThreeFragment;
import com.eltavo.discount.ui.main.mine.feedback.FeedbackActivity;
import com.eltavo.discount.ui.main.mine.feedback.FeedbackViewModel;
import com.eltavo.discount.ui.main.mine.feedback.ProblemDetailsActivity;
import com.eltavo.discount.ui.main.mine.feedback.ProblemViewModel;
import com.eltavo.discount.ui.main.mine.MineViewModelKey;
import com.eltavo.discount.ui.main.mine.InterestTabOneFragment;
import com.eltavo.discount.ui.main.mine.settings.AboutActivity;
import com.eltavo.discount.ui.main.mine.settings.AboutViewModel;
import com.eltavo.discount.ui.main.mine.settings.AboutViewModelKey;
import com.eltavo.discount.ui.main.mine.settings.InterestCloseDialogFragment;
import com.eltavo.discount.ui.main.mine.settings.PermissionActivity;
import com.eltavo.discount.ui.main.mine.settings.PermissionViewModel;
import com.eltavo.discount.ui.main.mine.settings.PermissionViewModelKey;
import com.eltavo.discount.ui.main.mine.settings.SettingsActivity;
import com.eltavo.discount.ui.main.mine.settings.SettingsViewModel;
import com.eltavo.discount.ui.main.mine.settings.SettingsViewModelKey;
import com.eltavo.discount.ui.main.mine.settings.SettingsActivityDataStoreInjector;
import com.eltavo.discount.ui.main.mine.InterestViewModelKey;
import com.eltavo.discount.ui.main.mine.FootPrintStoreProvider;
import com.eltavo.discount.ui.main.mine.ReminderStoreProvider;
import com.eltavo.discount.ui.main.mine.HistoriesStoreProvider;
import com.eltavo.discount.ui.main.search.Histories;
import com.eltavo.discount.ui.main.search.HistoryDeleteDialogDataStoreInjector;
import com.eltavo.discount.ui.main.search.HistoryDeleteDialogFragment;
import com.eltavo.discount.ui.main.search.LoginInfo;
import com.eltavo.discount.ui.main.search.ReminderInfo;
import com.eltavo.discount.ui.main.search.SearchActivity;
import com.eltavo.discount.ui.main.search.SearchActivityViewModel;
import com.eltavo.discount.ui.main.search.SearchActivityViewModelKey;
import com.eltavo.discount.ui.main.search.SearchHistoryFragment;
import com.eltavo.discount.ui.main.search.SearchHistoryViewModel;
import com.eltavo.discount.ui.main.search.SearchResultFragment;
import com.eltavo.discount.ui.main.search.SearchResultViewModel;
import com.eltavo.discount.ui.main.search.SearchHistoryViewModelKey;
import com.eltavo.discount.ui.main.search.SearchResultViewModelKey;
import com.eltavo.discount.ui.main.seckill.SeckillActivity;
import com.eltavo.discount.ui.main.seckill.SeckillFragment;
import com.eltavo.discount.ui.main.seckill.SeckillListFragment;
import com.eltavo.discount.ui.main.seckill.SeckillViewModel;
import com.eltavo.discount.ui.main.seckill.TodayBuyFragment;
import com.eltavo.discount.ui.main.seckill.TodayBuyViewModel;
import com.eltavo.discount.ui.main.seckill.TodayBuyViewModelKey;
import com.eltavo.discount.ui.main.seckill.SeckillListFragmentInjector;
import com.eltavo.discount.ui.main.seckill.SeckillViewModelKey;
import com.eltavo.discount.ui.main.subsidy.SubsidyMainActivity;
import com.eltavo.discount.ui.main.subsidy.SubsidyViewModel;
import com.eltavo.discount.ui.main.subsidy.SubsidyViewModelKey;

import java.util.Map;
import java.util.Set;

import app.net.DataManager;
import app.net.PreferencesHelper;
import di.ApiServiceModule;
import di.DispatcherModule;
import di.LoginInfoModule;
import di.OkHttpModule;
import di.PreferencesModule;
import di.RepositoryModule;
import javax.inject.Provider;
import app.feedback.injection.FeedbackViewModelKey;
import app.feedback.injection.ProblemViewModelKey;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import okhttp3.OkHttpClient;

/**
 * Holds the application-wide providers and hands out builders for retained components. The
 * constructor runs initialize before the object is returned, so every provider field is set before
 * any caller can reach a get(). The four provider fields declared after the nested classes
 * (repositoryProvider through okHttpClientProvider) are set in that same initialize call.
 */
public final class AppComponent extends BaseService {
    /**
     * Source of the application Context for app-level ids 1, 3 and 5, for the three DataStores of
     * ActivityRetainedComponent and for view model ids 12 and 30. ActivityComponent also reads the
     * Application from it when it builds the view model factory.
     */
    public final ApplicationContextModule applicationContextModule;
    /**
     * Self reference passed to every SwitchingProvider and child builder, so a child reads this
     * component's provider fields when its own get() runs, not when the child is built.
     */
    public final AppComponent appComponent = this;
    /**
     * PreferencesHelper singleton (id 1). Once created, the same instance is shared by the OkHttp
     * client (id 3), the repository (id 0) and LifeVewModel, because DoubleCheck keeps the first
     * result.
     */
    public Provider<PreferencesHelper> storeProvider;
    /**
     * Login DataStore singleton (id 5). LifeVewModel, SettingsViewModel and SettingsActivity all
     * receive this same cached instance.
     */
    public Provider<DataStore<LoginInfo>> loginInfoDataStoreProvider;

    /**
     * Collects the ApplicationContextModule for one AppComponent. Each build() makes a new
     * AppComponent with its own DoubleCheck caches, so two builds give two separate sets of
     * singletons.
     */
    public static final class AppComponentBuilder {
        public ApplicationContextModule appModule;

        public AppComponentBuilder() {
        }

        public AppComponentBuilder applicationContextModule(ApplicationContextModule applicationContextModule) {
            // checkNotNull rejects a null module at once with a NullPointerException, instead of
            // letting build() fail later.
            this.appModule = dagger.internal.Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public BaseService build() {
            // Throws IllegalStateException if applicationContextModule(...) was never called, so
            // no component exists without a context source.
            dagger.internal.Preconditions.checkBuilderRequirement(this.appModule, ApplicationContextModule.class);
            return new AppComponent(this.appModule);
        }
    }

    /**
     * Starting point for the graph: call applicationContextModule(...) on the returned builder,
     * then build().
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * The module is stored before initialize runs. initialize only wraps providers, so no binding
     * is created while the component is being constructed.
     */
    public AppComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        initialize(applicationContextModule);
    }

    /**
     * Wraps each SwitchingProvider id in DoubleCheck, which builds the value on the first get()
     * and returns that cached value afterwards, also across threads. The order of assignment does
     * not decide creation order: nothing is built here, and each provider reads the other fields
     * only inside get(). Example: the first repositoryProvider.get() runs id 0, which gets
     * storeProvider (id 1 builds PreferencesHelper), then remoteDataSourceProvider (id 2, which
     * first needs okHttpClientProvider, id 3, which reuses the cached PreferencesHelper), then the
     * dispatcher (id 4).
     */
    public final void initialize(ApplicationContextModule applicationContextModule) {
        this.storeProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this.appComponent, 1));
        this.okHttpClientProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this.appComponent, 3));
        this.remoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this.appComponent, 2));
        this.coroutineDispatcherProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this.appComponent, 4));
        this.repositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this.appComponent, 0));
        this.loginInfoDataStoreProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this.appComponent, 5));
    }

    /**
     * Sets the DataManager singleton on the application. If nothing has created it yet, this get()
     * builds the whole chain traced in initialize.
     */
    @Override
    public void inject(App app) {
        injectApplication(app);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return ImmutableSet.of();
    }

    /**
     * Returns the same App it was given, after its DataManager is set.
     */
    public final App injectApplication(App app) {
        AppBinder.injectDataManager(app, this.repositoryProvider.get());
        return app;
    }

    /**
     * Each call makes a new builder. Each retained component built from it has its own DoubleCheck
     * caches, so the three DataStores it provides are shared only among objects created under that
     * one retained component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder(this.appComponent);
    }

    /**
     * Scope of a single view model. It holds that view model's SavedStateHandle and one provider
     * per view model class, and keeps the app and retained components so its providers can fetch
     * singletons and DataStores from them on each get().
     */
    public static final class ViewModelComponent extends BaseDialog {
        public final ViewModelComponent viewModelComponent = this;
        public Provider<AboutViewModel> aboutViewModelProvider;
        public Provider<CategoryDetailsViewModel> categoryDetailsViewModelProvider;
        public Provider<CategoryViewModel> categoryViewModelProvider;
        public final AppComponent appComponent;
        public Provider<DetailViewModel> detailViewModelProvider;
        public Provider<FashionGoodsModel> fashionGoodsModelProvider;
        public Provider<FavoriteGoodsModel> favoriteGoodsModelProvider;
        public Provider<FeedbackViewModel> feedbackViewModelProvider;
        public Provider<FootPrintViewModel> footPrintViewModelProvider;
        public Provider<FreeShippingViewModel> freeShippingViewModelProvider;
        public Provider<HomeViewModel> homeViewModelProvider;
        public Provider<HotRankViewModel> hotRankViewModelProvider;
        public Provider<InterestViewModel> interestViewModelProvider;
        public Provider<LifeVewModel> lifeViewModelProvider;
        public Provider<LikenessViewModel> likenessViewModelProvider;
        public Provider<ListModel> listModelProvider;
        public Provider<MainViewModel> mainViewModelProvider;
        public Provider<MineViewModel> mineViewModelProvider;
        public Provider<NewGoodsModel> newGoodsModelProvider;
        public Provider<PermissionViewModel> permissionViewModelProvider;
        public Provider<PreSaleModel> preSaleModelProvider;
        public Provider<ProblemViewModel> problemViewModelProvider;
        public Provider<RecommendListModel> recommendListModelProvider;
        /**
         * Handle supplied by ViewModelComponentBuilder. Every case of ViewModelSwitchingProvider
         * that takes a SavedStateHandle receives this same object, so two view models built from
         * one component would share it.
         */
        public final SavedStateHandle savedStateHandle;
        public Provider<SearchActivityViewModel> searchActivityViewModelProvider;
        /**
         * Retained component whose cached histories DataStore is passed to the search view models
         * (ids 22 and 23).
         */
        public final ActivityRetainedComponent activityRetainedComponent;
        public Provider<SearchHistoryViewModel> searchHistoryViewModelProvider;
        public Provider<SearchResultViewModel> searchResultViewModelProvider;
        public Provider<SeckillViewModel> seckillViewModelProvider;
        public Provider<SelectedGoodsModel> selectedGoodsModelProvider;
        public Provider<SettingsViewModel> settingsViewModelProvider;
        public Provider<SubsidyViewModel> subsidyViewModelProvider;
        public Provider<TodayBuyViewModel> todayBuyViewModelProvider;
        public Provider<ValidCodeLoginViewModel> validCodeLoginViewModelProvider;

        // Creates the view model selected by its id on every call.
        public static final class ViewModelSwitchingProvider<T> implements Provider<T> {
            public final AppComponent appComponent;
            public final ActivityRetainedComponent activityRetainedComponent;
            public final ViewModelComponent viewModelComponent;
            public final int providerId;

            public ViewModelSwitchingProvider(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent, ViewModelComponent viewModelComponent, int providerId) {
                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.viewModelComponent = viewModelComponent;
                this.providerId = providerId;
            }

            @Override
            public T get() {
                // Each case creates a new instance, but the provider fields it reads are cached at
                // the app or retained level. For example, two HomeViewModel objects receive the
                // same DataManager. An id outside 0 to 30 throws AssertionError carrying that id.
                switch (this.providerId) {
                    case 0:
                        // Most cases pass the app-level DataManager and this component's
                        // SavedStateHandle. The cases that take other arguments are noted below.
                        return (T) new AboutViewModel((DataManager) this.appComponent.repositoryProvider.get(), ViewModelComponent.getSavedStateHandle(this.viewModelComponent));
                    case 1:
                        return (T) new CategoryDetailsViewModel((DataManager) this.appComponent.repositoryProvider.get(), ViewModelComponent.getSavedStateHandle(this.viewModelComponent));
                    case 2:
                        return (T) new CategoryViewModel((DataManager) this.appComponent.repositoryProvider.get(), ViewModelComponent.getSavedStateHandle(this.viewModelComponent));
                    case 3:
                        return (T) new DetailViewModel((DataManager) this.appComponent.repositoryProvider.get(), ViewModelComponent.getSavedStateHandle(this.viewModelComponent));
                    case 4:
                        return (T) new FashionGoodsModel((DataManager) this.appComponent.repositoryProvider.get(), ViewModelComponent.getSavedStateHandle(this.viewModelComponent));
                    case 5:
                        return (T) new FavoriteGoodsModel((DataManager) this.appComponent.repositoryProvider.get(), ViewModelComponent.getSavedStateHandle(this.viewModelComponent));
                    case 6:
                        return (T) new FeedbackViewModel((DataManager) this.appComponent.repositoryProvider.get(), ViewModelComponent.getSavedStateHandle(this.viewModelComponent));
                    case 7:
                        return (T) new FootPrintViewModel((DataManager) this.appComponent.repositoryProvider.get(), ViewModelComponent.getSavedStateHandle(this.viewModelComponent));
                    case 8:
                        return (T) new FreeShippingViewModel((DataManager) this.appComponent.repositoryProvider.get(), ViewModelComponent.getSavedStateHandle(this.viewModelComponent));
                    case 9:
                        return (T) new HomeViewModel((DataManager) this.appComponent.repositoryProvider.get(), ViewModelComponent.getSavedStateHandle(this.viewModelComponent));
                    case 10:
                        return (T) new HotRankViewModel((DataManager) this.appComponent.repositoryProvider.get(), ViewModelComponent.getSavedStateHandle(this.viewModelComponent));
                    case 11:
                        return (T) new InterestViewModel((DataManager) this.appComponent.repositoryProvider.get(), ViewModelComponent.getSavedStateHandle(this.viewModelComponent));
                    case 12:
                        // LifeVewModel takes no SavedStateHandle and no DataManager. It gets the
                        // ApiService, PreferencesHelper and login DataStore singletons directly,
                        // plus the application Context.
                        return (T) new LifeVewModel((ApiService) this.appComponent.remoteDataSourceProvider.get(), (PreferencesHelper) this.appComponent.storeProvider.get(), (DataStore) this.appComponent.loginInfoDataStoreProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.applicationContextModule));
                    case 13:
                        return (T) new LikenessViewModel((DataManager) this.appComponent.repositoryProvider.get(), ViewModelComponent.getSavedStateHandle(this.viewModelComponent));
                    case 14:
                        return (T) new ListModel((DataManager) this.appComponent.repositoryProvider.get(), ViewModelComponent.getSavedStateHandle(this.viewModelComponent));
                    case 15:
                        return (T) new MainViewModel((DataManager) this.appComponent.repositoryProvider.get(), ViewModelComponent.getSavedStateHandle(this.viewModelComponent));
                    case 16:
                        return (T) new MineViewModel((DataManager) this.appComponent.repositoryProvider.get(), ViewModelComponent.getSavedStateHandle(this.viewModelComponent));
                    case 17:
                        return (T) new NewGoodsModel((DataManager) this.appComponent.repositoryProvider.get(), ViewModelComponent.getSavedStateHandle(this.viewModelComponent));
                    case 18:
                        return (T) new PermissionViewModel((DataManager) this.appComponent.repositoryProvider.get(), ViewModelComponent.getSavedStateHandle(this.viewModelComponent));
                    case 19:
                        return (T) new PreSaleModel((DataManager) this.appComponent.repositoryProvider.get(), ViewModelComponent.getSavedStateHandle(this.viewModelComponent));
                    case 20:
                        return (T) new ProblemViewModel((DataManager) this.appComponent.repositoryProvider.get(), ViewModelComponent.getSavedStateHandle(this.viewModelComponent));
                    case 21:
                        return (T) new RecommendListModel((DataManager) this.appComponent.repositoryProvider.get(), ViewModelComponent.getSavedStateHandle(this.viewModelComponent));
                    case 22:
                        // Uses the retained component's histories DataStore. Within one retained
                        // component this is the same instance that SearchHistoryViewModel and
                        // HistoryDeleteDialogFragment receive.
                        return (T) new SearchActivityViewModel((ApiService) this.appComponent.remoteDataSourceProvider.get(), (DataStore) ActivityRetainedComponent.getHistoriesProvider(this.activityRetainedComponent).get());
                    case 23:
                        return (T) new SearchHistoryViewModel((ApiService) this.appComponent.remoteDataSourceProvider.get(), (DataStore) ActivityRetainedComponent.getHistoriesProvider(this.activityRetainedComponent).get());
                    case 24:
                        // SearchResultViewModel, SeckillViewModel (id 25) and TodayBuyViewModel
                        // (id 29) take only the ApiService, with no SavedStateHandle.
                        return (T) new SearchResultViewModel((ApiService) this.appComponent.remoteDataSourceProvider.get());
                    case 25:
                        return (T) new SeckillViewModel((ApiService) this.appComponent.remoteDataSourceProvider.get());
                    case 26:
                        return (T) new SelectedGoodsModel((DataManager) this.appComponent.repositoryProvider.get(), ViewModelComponent.getSavedStateHandle(this.viewModelComponent));
                    case 27:
                        // SettingsViewModel is the one case that takes both the DataManager and
                        // the login DataStore, ahead of the SavedStateHandle.
                        return (T) new SettingsViewModel((DataManager) this.appComponent.repositoryProvider.get(), (DataStore) this.appComponent.loginInfoDataStoreProvider.get(), ViewModelComponent.getSavedStateHandle(this.viewModelComponent));
                    case 28:
                        return (T) new SubsidyViewModel((DataManager) this.appComponent.repositoryProvider.get(), ViewModelComponent.getSavedStateHandle(this.viewModelComponent));
                    case 29:
                        return (T) new TodayBuyViewModel((ApiService) this.appComponent.remoteDataSourceProvider.get());
                    case 30:
                        // ValidCodeLoginViewModel pairs the ApiService with the application
                        // Context from ApplicationContextModule.
                        return (T) new ValidCodeLoginViewModel((ApiService) this.appComponent.remoteDataSourceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.applicationContextModule));
                    default:
                        throw new AssertionError(this.providerId);
                }
            }
        }

        /**
         * Static accessor the switch cases use to read a component's handle when get() runs.
         */
        public static SavedStateHandle getSavedStateHandle(ViewModelComponent viewModelComponent) {
            return viewModelComponent.savedStateHandle;
        }

        /**
         * Stores the handle before initialize. The providers created there read it only when get()
         * runs, through getSavedStateHandle.
         */
        public ViewModelComponent(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent, SavedStateHandle savedStateHandle) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.savedStateHandle = savedStateHandle;
            initialize(savedStateHandle);
        }

        /**
         * Ids 0 to 30 follow the class names alphabetically and must match the case labels in
         * ViewModelSwitchingProvider.get(). Renumbering one side without the other hands out the
         * wrong type through the unchecked cast. These providers are not passed through
         * DoubleCheck.provider as the app-level ones are. The switch builds a new object on every
         * get().
         */
        public final void initialize(SavedStateHandle savedStateHandle) {
            this.aboutViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 0);
            this.categoryDetailsViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 1);
            this.categoryViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 2);
            this.detailViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 3);
            this.fashionGoodsModelProvider = new ViewModelSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 4);
            this.favoriteGoodsModelProvider = new ViewModelSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 5);
            this.feedbackViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 6);
            this.footPrintViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 7);
            this.freeShippingViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 8);
            this.homeViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 9);
            this.hotRankViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 10);
            this.interestViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 11);
            this.lifeViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 12);
            this.likenessViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 13);
            this.listModelProvider = new ViewModelSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 14);
            this.mainViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 15);
            this.mineViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 16);
            this.newGoodsModelProvider = new ViewModelSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 17);
            this.permissionViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 18);
            this.preSaleModelProvider = new ViewModelSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 19);
            this.problemViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 20);
            this.recommendListModelProvider = new ViewModelSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 21);
            this.searchActivityViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 22);
            this.searchHistoryViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 23);
            this.searchResultViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 24);
            this.seckillViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 25);
            this.selectedGoodsModelProvider = new ViewModelSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 26);
            this.settingsViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 27);
            this.subsidyViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 28);
            this.todayBuyViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 29);
            this.validCodeLoginViewModelProvider = new ViewModelSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 30);
        }

        /**
         * Builds a new map on each call, with 31 entries keyed by fully qualified class name. Each
         * value is the provider set in initialize, and Guava's ImmutableMap keeps insertion order.
         * A lookup with any other string finds no provider.
         */
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // Guava's build() throws IllegalArgumentException on a duplicate key, so two entries
            // with the same name fail here instead of one replacing the other. The raw (Provider)
            // casts let each typed provider fit Provider<ViewModel>.
            return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(31)
                    .put("com.eltavo.discount.ui.main.mine.settings.AboutViewModel", (Provider) this.aboutViewModelProvider)
                    .put("com.eltavo.discount.ui.main.home.category.CategoryDetailsViewModel", (Provider) this.categoryDetailsViewModelProvider)
                    .put("com.eltavo.discount.ui.main.home.category.CategoryViewModel", (Provider) this.categoryViewModelProvider)
                    .put("com.eltavo.discount.ui.detail.DetailViewModel", (Provider) this.detailViewModelProvider)
                    .put("com.eltavo.discount.ui.main.home.selected.fashion.FashionGoodsModel", (Provider) this.fashionGoodsModelProvider)
                    .put("com.eltavo.discount.ui.main.home.selected.favorite.FavoriteGoodsModel", (Provider) this.favoriteGoodsModelProvider)
                    .put("com.eltavo.discount.ui.main.mine.feedback.FeedbackViewModel", (Provider) this.feedbackViewModelProvider)
                    .put("com.eltavo.discount.ui.main.mine.FootPrintViewModel", (Provider) this.footPrintViewModelProvider)
                    .put("com.eltavo.discount.ui.main.freeshipping.FreeShippingViewModel", (Provider) this.freeShippingViewModelProvider)
                    .put("com.eltavo.discount.ui.main.home.HomeViewModel", (Provider) this.homeViewModelProvider)
                    .put("com.eltavo.discount.ui.main.hotrank.HotRankViewModel", (Provider) this.hotRankViewModelProvider)
                    .put("com.eltavo.discount.ui.main.mine.InterestViewModel", (Provider) this.interestViewModelProvider)
                    .put("com.eltavo.discount.ui.main.life.LifeVewModel", (Provider) this.lifeViewModelProvider)
                    .put("com.eltavo.discount.ui.main.mine.LikenessViewModel", (Provider) this.likenessViewModelProvider)
                    .put("com.eltavo.discount.ui.main.home.list.ListModel", (Provider) this.listModelProvider)
                    .put("com.eltavo.discount.ui.main.MainViewModel", (Provider) this.mainViewModelProvider)
                    .put("com.eltavo.discount.ui.main.mine.MineViewModel", (Provider) this.mineViewModelProvider)
                    .put("com.eltavo.discount.ui.main.home.newgoods.first.NewGoodsModel", (Provider) this.newGoodsModelProvider)
                    .put("com.eltavo.discount.ui.main.mine.settings.PermissionViewModel", (Provider) this.permissionViewModelProvider)
                    .put("com.eltavo.discount.ui.main.home.newgoods.pre.PreSaleModel", (Provider) this.preSaleModelProvider)
                    .put("com.eltavo.discount.ui.main.mine.feedback.ProblemViewModel", (Provider) this.problemViewModelProvider)
                    .put("com.eltavo.discount.ui.main.home.recommend.RecommendListModel", (Provider) this.recommendListModelProvider)
                    .put("com.eltavo.discount.ui.main.search.SearchActivityViewModel", (Provider) this.searchActivityViewModelProvider)
                    .put("com.eltavo.discount.ui.main.search.SearchHistoryViewModel", (Provider) this.searchHistoryViewModelProvider)
                    .put("com.eltavo.discount.ui.main.search.SearchResultViewModel", (Provider) this.searchResultViewModelProvider)
                    .put("com.eltavo.discount.ui.main.seckill.SeckillViewModel", (Provider) this.seckillViewModelProvider)
                    .put("com.eltavo.discount.ui.main.home.selected.SelectedGoodsModel", (Provider) this.selectedGoodsModelProvider)
                    .put("com.eltavo.discount.ui.main.mine.settings.SettingsViewModel", (Provider) this.settingsViewModelProvider)
                    .put("com.eltavo.discount.ui.main.subsidy.SubsidyViewModel", (Provider) this.subsidyViewModelProvider)
                    .put("com.eltavo.discount.ui.main.seckill.TodayBuyViewModel", (Provider) this.todayBuyViewModelProvider)
                    .put("com.eltavo.discount.ui.main.life.ValidCodeLoginViewModel", (Provider) this.validCodeLoginViewModelProvider)
                    .build();
        }
    }

    /**
     * Scope between the application and its activities. It caches an ActivityRetainedLifecycle and
     * three DataStores, each built from the application Context the first time it is requested.
     * The ActivityComponent, FragmentComponent and ViewModelComponent instances created under it
     * all read these same cached objects.
     */
    public static final class ActivityRetainedComponent extends BaseActivity2 {
        /**
         * Footprint DataStore, read by the FootPrintActivity and FootPrintFragment injection
         * methods.
         */
        public Provider<DataStore<FootPrintHistories>> footPrintHistoriesProvider;
        public final ActivityRetainedComponent activityRetainedComponent = this;
        /**
         * Raw Provider; getActivityRetainedLifecycle casts its result.
         */
        public Provider activityRetainedLifecycleProvider;
        public final AppComponent appComponent;
        /**
         * Search histories DataStore for view model ids 22 and 23 and for
         * HistoryDeleteDialogFragment.
         */
        public Provider<DataStore<Histories>> historiesProvider;
        /**
         * Reminder DataStore, read only when a SeckillListFragment is injected.
         */
        public Provider<DataStore<ReminderInfo>> reminderInfoProvider;

        // Creates the activity-retained binding selected by its id.
        public static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
            public final AppComponent appComponent;
            public final ActivityRetainedComponent activityRetainedComponent;
            public final int providerId;

            public ActivityRetainedSwitchingProvider(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent, int providerId) {
                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.providerId = providerId;
            }

            @Override
            public T get() {
                // Case 0 takes no dependencies, and cases 1 to 3 each call a store provider with
                // the application Context. initialize wraps all four ids in DoubleCheck, so the
                // value each returns is kept and reused for the life of this retained component.
                // An unknown id throws AssertionError.
                switch (this.providerId) {
                    case 0:
                        return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                    case 1:
                        return (T) FootPrintStoreProvider.provideFootPrintStore(ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.applicationContextModule));
                    case 2:
                        return (T) HistoriesStoreProvider.provideHistoriesStore(ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.applicationContextModule));
                    case 3:
                        return (T) ReminderStoreProvider.provideReminderStore(ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.applicationContextModule));
                    default:
                        throw new AssertionError(this.providerId);
                }
            }
        }

        /**
         * These getters return a raw Provider, so every caller casts the get() result to
         * DataStore itself.
         */
        public static Provider getFootPrintHistoriesProvider(ActivityRetainedComponent activityRetainedComponent) {
            return activityRetainedComponent.footPrintHistoriesProvider;
        }

        /**
         * Used only by SeckillListFragment injection.
         */
        public static Provider getReminderInfoProvider(ActivityRetainedComponent activityRetainedComponent) {
            return activityRetainedComponent.reminderInfoProvider;
        }

        /**
         * Used by view model ids 22 and 23 and by HistoryDeleteDialogFragment injection, so all
         * three share one histories DataStore per retained component.
         */
        public static Provider getHistoriesProvider(ActivityRetainedComponent activityRetainedComponent) {
            return activityRetainedComponent.historiesProvider;
        }

        /**
         * Takes no builder input. All its state comes from the AppComponent and from the providers
         * created in initialize.
         */
        public ActivityRetainedComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            initialize();
        }

        /**
         * Only wraps providers. No DataStore is opened and no lifecycle is created until the first
         * get().
         */
        public final void initialize() {
            this.activityRetainedLifecycleProvider = dagger.internal.DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, 0));
            this.footPrintHistoriesProvider = dagger.internal.DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, 1));
            this.historiesProvider = dagger.internal.DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, 2));
            this.reminderInfoProvider = dagger.internal.DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(this.appComponent, this.activityRetainedComponent, 3));
        }

        /**
         * Returns the same cached lifecycle object on every call, because id 0 is wrapped in
         * DoubleCheck.
         */
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return (ActivityRetainedLifecycle) this.activityRetainedLifecycleProvider.get();
        }

        /**
         * Each call gives a new builder tied to this retained component, so every activity built
         * from it sees the same cached DataStores.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder(this.appComponent, this.activityRetainedComponent);
        }
    }

    /**
     * Per-activity scope. It creates the view model factory and the fragment builders, and sets a
     * DataStore or DataManager field on the three activities that take one. The remaining inject
     * methods have empty bodies.
     */
    public static final class ActivityComponent extends AppComponentBase {
        public final AppComponent appComponent;
        public final ActivityComponent activityComponent = this;
        public final ActivityRetainedComponent activityRetainedComponent;

        public ActivityComponent(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent, Activity activity) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        /**
         * Builds a new factory on every call from the Application, the 31 view model keys and a
         * fresh ViewModelComponentBuilder. That builder carries this activity's retained
         * component, so the search view models it produces read the same histories DataStore as
         * this activity's fragments.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.appComponent.applicationContextModule), getViewModelKeys(), new ViewModelComponentBuilder(this.appComponent, this.activityRetainedComponent));
        }

        /**
         * Passes this component along with its parents, so FragmentComponent can delegate view
         * model creation back to getHiltInternalFactoryFactory here.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder(this.appComponent, this.activityRetainedComponent, this.activityComponent);
        }

        public final FootPrintActivity injectFootPrintActivityMembers(FootPrintActivity activity) {
            // Sets the footprint DataStore cached by the retained component. A FootPrintFragment
            // created under the same retained component gets this same instance through
            // injectFootPrintFragmentMembers.
            FootPrintActivityStoreSetter.setHistoriesStore(activity, (DataStore) ActivityRetainedComponent.getFootPrintHistoriesProvider(this.activityRetainedComponent).get());
            return activity;
        }

        public final SettingsActivity injectSettingsActivityMembers(SettingsActivity activity) {
            // Sets the app-wide login DataStore, the same object that SettingsViewModel and
            // LifeVewModel receive.
            SettingsActivityDataStoreInjector.injectDataStore(activity, (DataStore) this.appComponent.loginInfoDataStoreProvider.get());
            return activity;
        }

        public final SplashAc injectSplashAcMembers(SplashAc ac) {
            // Sets the app-wide DataManager, the same instance the application and the
            // DataManager-based view models get.
            SplashInjectionHelper.assignField(ac, (DataManager) this.appComponent.repositoryProvider.get());
            return ac;
        }

        /**
         * Returns 31 keys, one for each view model the switch can build, listed in the same
         * alphabetical order as the provider ids. Each key comes from a static method on a
         * separate key class.
         */
        public Set<String> getViewModelKeys() {
            return ImmutableSet.of(AboutViewModelKey.provideKey(), CategoryDetailsViewModelKey.getCategoryDetailsViewModelKey(), CategoryViewModelKey.getCategoryViewModelKey(), DetailViewModelKeyProvider.getKey(), FashionGoodsModelKey.lookupName(), FavoriteGoodsModelKey.lookupName(), FeedbackViewModelKey.provideKey(), FootPrintViewModelKey.provideKey(), FreeShippingViewModelKeyProvider.getKey(), HomeViewModelKey.getViewModelKey(), HotRankViewModelKey.lookupName(), InterestViewModelKey.provideKey(), LifeVewModelKey.lookupName(), LikenessViewModelKey.provideKey(), ListModelKey.getListModelKey(), MainViewModelKeyProvider.getKey(), MineViewModelKey.provideKey(), NewGoodsModelKey.key(), PermissionViewModelKey.provideKey(), PreSaleModelKey.key(), ProblemViewModelKey.provideKey(), RecommendListModelKey.key(), SearchActivityViewModelKey.provideKey(), SearchHistoryViewModelKey.provideKey(), SearchResultViewModelKey.provideKey(), SeckillViewModelKey.getKey(), SelectedGoodsModelKey.key(), SettingsViewModelKey.provideKey(), SubsidyViewModelKey.getViewModelKey(), TodayBuyViewModelKey.getKey(), ValidCodeLoginViewModelKey.lookupName());
        }

        /**
         * Delegates to the members method and discards the returned activity.
         */
        @Override
        public void injectSettingsActivity(SettingsActivity activity) {
            injectSettingsActivityMembers(activity);
        }

        /**
         * Delegates to the members method, which sets the footprint DataStore.
         */
        @Override
        public void inject(FootPrintActivity activity) {
            injectFootPrintActivityMembers(activity);
        }

        /**
         * Empty body: this component sets nothing on FeedbackActivity. The same holds for each
         * empty inject override that follows in this class.
         */
        @Override
        public void injectFeedbackActivity(FeedbackActivity activity) {
        }

        @Override
        public void injectActivity(MainActivity activity) {
        }

        /**
         * Delegates to the members method, which sets the DataManager on the splash activity.
         */
        @Override
        public void inject(SplashAc ac) {
            injectSplashAcMembers(ac);
        }

        @Override
        public void injectActivity(FreeShippingActivity activity) {
        }

        @Override
        public void injectActivity(FreeShippingGroupActivity activity) {
        }

        @Override
        public void injectFreeShippingNewerActivity(FreeShippingNewerActivity activity) {
        }

        @Override
        public void inject(HotRankActivity activity) {
        }

        @Override
        public void inject(LikenessActivity activity) {
        }

        @Override
        public void inject(LoginActivity activity) {
        }

        @Override
        public void injectProblemDetailsActivity(ProblemDetailsActivity activity) {
        }

        @Override
        public void injectCategoryActivity(CategoryActivity activity) {
        }

        @Override
        public void injectCategoryDetailsActivity(CategoryDetailsActivity activity) {
        }

        @Override
        public void injectActivity(DetailActivity activity) {
        }

        @Override
        public void injectNewGoodsActivity(NewGoodsActivity activity) {
        }

        @Override
        public void inject(FashionGoodsActivity activity) {
        }

        @Override
        public void inject(FavoriteGoodsActivity activity) {
        }

        @Override
        public void injectActivity(SelectedGoodsActivity activity) {
        }

        @Override
        public void inject(SeckillActivity activity) {
        }

        @Override
        public void injectActivity(SubsidyMainActivity activity) {
        }

        @Override
        public void injectAboutActivity(AboutActivity activity) {
        }

        @Override
        public void injectSearchActivity(SearchActivity activity) {
        }

        @Override
        public void injectPermissionActivity(PermissionActivity activity) {
        }
    }

    /**
     * Per-fragment scope. Three inject methods set DataStores taken from the retained component,
     * and the others have empty bodies. View model creation is handed to the host activity's
     * component.
     */
    public static final class FragmentComponent extends BaseFragment2 {
        public final AppComponent appComponent;
        public final ActivityComponent activityComponent;
        public final ActivityRetainedComponent activityRetainedComponent;
        public final FragmentComponent fragmentComponent = this;

        public FragmentComponent(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent, Fragment fragment) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Empty body: nothing is set on HomeFragment here. The same holds for each other empty
         * inject override in this class.
         */
        @Override
        public void injectHomeFragment(HomeFragment fragment) {
        }

        @Override
        public void injectFragment(RecommendListFragment fragment) {
        }

        @Override
        public void injectListFragment(ListFragment fragment) {
        }

        @Override
        public void injectFragment(PreSaleFragment fragment) {
        }

        @Override
        public void injectFragment(NewGoodFragment fragment) {
        }

        @Override
        public void injectSearchHistoryFragment(SearchHistoryFragment fragment) {
        }

        @Override
        public void injectSearchResultFragment(SearchResultFragment fragment) {
        }

        @Override
        public void inject(HotRankPagerFragment fragment) {
        }

        @Override
        public void injectFragment(FreeShippingGroupFragment fragment) {
        }

        @Override
        public void injectFreeShippingNewerFragment(FreeShippingNewerFragment fragment) {
        }

        @Override
        public void inject(LifeFragment fragment) {
        }

        @Override
        public void inject(LogoutDialogFragment fragment) {
        }

        @Override
        public void inject(CancelAccountDialogFragment fragment) {
        }

        @Override
        public void inject(ValidCodeLoginFragment fragment) {
        }

        @Override
        public void injectInterestCloseDialog(InterestCloseDialogFragment fragment) {
        }

        /**
         * Delegates to the members method, which sets the footprint DataStore.
         */
        @Override
        public void inject(FootPrintFragment fragment) {
            injectFootPrintFragmentMembers(fragment);
        }

        /**
         * Delegates to the members method, which sets the histories DataStore.
         */
        @Override
        public void injectHistoryDeleteDialog(HistoryDeleteDialogFragment fragment) {
            injectHistoryDeleteDialogFragmentMembers(fragment);
        }

        @Override
        public void inject(MineFragment fragment) {
        }

        @Override
        public void inject(InterestFragment fragment) {
        }

        @Override
        public void inject(InterestTabOneFragment fragment) {
        }

        @Override
        public void inject(InterestTabTwoFragment fragment) {
        }

        @Override
        public void inject(InterestTabThreeFragment fragment) {
        }

        @Override
        public void injectFragment(InstallDialogFragment fragment) {
        }

        @Override
        public void inject(SeckillFragment fragment) {
        }

        /**
         * Delegates to the members method, which sets the reminder DataStore.
         */
        @Override
        public void inject(SeckillListFragment fragment) {
            injectSeckillListFragmentMembers(fragment);
        }

        @Override
        public void inject(TodayBuyFragment fragment) {
        }

        /**
         * Reuses the host activity's factory, so a fragment's view models get the same key set and
         * the same retained DataStores as the activity's.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return this.activityComponent.getHiltInternalFactoryFactory();
        }

        public final HistoryDeleteDialogFragment injectHistoryDeleteDialogFragmentMembers(HistoryDeleteDialogFragment fragment) {
            // This is the same histories DataStore instance that view model ids 22 and 23 receive
            // within this retained component.
            HistoryDeleteDialogDataStoreInjector.injectDataStore(fragment, (DataStore) ActivityRetainedComponent.getHistoriesProvider(this.activityRetainedComponent).get());
            return fragment;
        }

        public final FootPrintFragment injectFootPrintFragmentMembers(FootPrintFragment fragment) {
            // Shares the footprint DataStore with FootPrintActivity when both are created under
            // the same retained component.
            FootPrintFragmentStoreSetter.setHistoriesStore(fragment, (DataStore) ActivityRetainedComponent.getFootPrintHistoriesProvider(this.activityRetainedComponent).get());
            return fragment;
        }

        public final SeckillListFragment injectSeckillListFragmentMembers(SeckillListFragment fragment) {
            // The reminder DataStore is cached once per retained component, so every
            // SeckillListFragment under it receives one shared store.
            SeckillListFragmentInjector.injectReminderStore(fragment, (DataStore) ActivityRetainedComponent.getReminderInfoProvider(this.activityRetainedComponent).get());
            return fragment;
        }
    }

    /**
     * DataManager singleton built by RepositoryModule (id 0). It is read by the application, by
     * SplashAc and by every view model case that takes a DataManager.
     */
    public Provider<DataManager> repositoryProvider;
    /**
     * ApiService singleton (id 2). The repository and the view models with ids 12, 22 to 25, 29
     * and 30 read it.
     */
    public Provider<ApiService> remoteDataSourceProvider;
    /**
     * Read only when the repository is built (id 0).
     */
    public Provider<CoroutineDispatcher> coroutineDispatcherProvider;
    /**
     * Read only when ApiServiceModule builds the ApiService (id 2).
     */
    public Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Needs no input, so build() can be called right away. Each call returns a new retained
     * component with fresh caches.
     */
    public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        public final AppComponent appComponent;

        public ActivityRetainedComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BaseActivity2 build() {
            return new ActivityRetainedComponent(this.appComponent);
        }
    }

    // Creates the application-wide binding selected by its id.
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent component;
        public final int providerId;

        public SwitchingProvider(AppComponent appComponent, int providerId) {
            this.component = appComponent;
            this.providerId = providerId;
        }

        @Override
        public T get() {
            // Ids select app-level bindings, and initialize wraps each id in DoubleCheck so that
            // each one is built a single time. Ids 0, 2 and 3 pull other bindings through this
            // component's fields, so those fields must be assigned before their first get(). An
            // unknown id throws AssertionError.
            switch (this.providerId) {
                case 0:
                    // The repository takes the cached PreferencesHelper, ApiService and
                    // dispatcher, so it shares its PreferencesHelper with the OkHttp client.
                    return (T) RepositoryModule.provideRepository((PreferencesHelper) this.component.storeProvider.get(), (ApiService) this.component.remoteDataSourceProvider.get(), (CoroutineDispatcher) this.component.coroutineDispatcherProvider.get());
                case 1:
                    return (T) PreferencesModule.providePreferencesHelper(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule));
                case 2:
                    // Needs the OkHttp client, so the first ApiService get() also creates the
                    // client if it does not exist yet.
                    return (T) ApiServiceModule.provideApiService((OkHttpClient) this.component.okHttpClientProvider.get());
                case 3:
                    // The client gets the same PreferencesHelper the repository holds, plus the
                    // application Context.
                    return (T) OkHttpModule.provideOkHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule), (PreferencesHelper) this.component.storeProvider.get());
                case 4:
                    // Takes no inputs from the graph.
                    return (T) DispatcherModule.provideCoroutineDispatcher();
                case 5:
                    // Built from the application Context alone, apart from the network and
                    // repository chain.
                    return (T) LoginInfoModule.provideLoginInfoDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule));
                default:
                    throw new AssertionError(this.providerId);
            }
        }
    }

    /**
     * Collects the SavedStateHandle for one ViewModelComponent. savedStateHandle must precede
     * build(), which passes the stored handle to the new component.
     */
    public static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        public final AppComponent appComponent;
        public final ActivityRetainedComponent activityRetainedComponent;
        /**
         * Stays null until savedStateHandle(...) is called.
         */
        public SavedStateHandle savedStateHandle;

        public ViewModelComponentBuilder(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
            // checkNotNull throws NullPointerException on a null handle.
            this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        @Override
        public BaseDialog build() {
            // Throws IllegalStateException if savedStateHandle(...) was never called. Repeated
            // build() calls reuse the stored handle, each making a new component.
            dagger.internal.Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
            return new ViewModelComponent(this.appComponent, this.activityRetainedComponent, this.savedStateHandle);
        }
    }

    /**
     * Collects the Activity for one ActivityComponent. activity must precede build().
     */
    public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        public final AppComponent appComponent;
        public final ActivityRetainedComponent activityRetainedComponent;
        /**
         * Stays null until activity(...) is called.
         */
        public Activity activity;

        public ActivityComponentBuilder(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // checkNotNull throws NullPointerException on a null activity.
            this.activity = dagger.internal.Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public AppComponentBase build() {
            // Throws IllegalStateException if activity(...) was never called. Each build() returns
            // a new ActivityComponent that shares this builder's retained component.
            dagger.internal.Preconditions.checkBuilderRequirement(this.activity, Activity.class);
            return new ActivityComponent(this.appComponent, this.activityRetainedComponent, this.activity);
        }
    }

    /**
     * Collects the Fragment for one FragmentComponent. fragment must precede build().
     */
    public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        public final AppComponent appComponent;
        public final ActivityRetainedComponent activityRetainedComponent;
        public final ActivityComponent activityComponent;
        /**
         * Stays null until fragment(...) is called.
         */
        public Fragment fragment;

        public FragmentComponentBuilder(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // checkNotNull throws NullPointerException on a null fragment.
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public BaseFragment2 build() {
            // Throws IllegalStateException if fragment(...) was never called. Each build() returns
            // a new FragmentComponent that keeps the same activity and retained components.
            dagger.internal.Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
            return new FragmentComponent(this.appComponent, this.activityRetainedComponent, this.activityComponent, this.fragment);
        }
    }
}
