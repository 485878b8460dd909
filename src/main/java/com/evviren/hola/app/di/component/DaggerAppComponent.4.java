/*
 * Wires shared dependencies into objects that already exist, rather than constructing them.
 * AppComponentImpl keeps one Provider per shared dependency, and each private inject helper takes
 * a finished instance, passes values from those providers to the matching _MembersInjector static
 * setters, and returns the same instance. Some members get a value at once through get(); others
 * get a DoubleCheck.lazy wrapper, so the value is resolved only when first used. The three nested
 * subcomponent classes each serve one screen type and read the AppComponentImpl provider fields
 * directly, so they share its providers instead of holding their own.
 */
package com.evviren.hola.app.di.component;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider;
import com.evviren.hola.app.data.network.service.ApiService;
import com.evviren.hola.app.di.builder.ActivityBuilder_ContributeMainActivity;
import com.evviren.hola.app.di.module.FragmentModule_ProvideDiscoverMainFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideLocationPermissionInfoDialogFragment$app_holaRelease;
import com.evviren.hola.app.managers.PopoverManager;
import com.evviren.hola.app.mvvm.availability.AvailabilityRepository;
import com.evviren.hola.app.mvvm.availability.AvailabilityRepository_MembersInjector;
import com.evviren.hola.app.mvvm.base.ViewModelProviderFactory;
import com.evviren.hola.app.mvvm.cache.StoryMediaCacheDataSource;
import com.evviren.hola.app.mvvm.call.CallConnectionRepository;
import com.evviren.hola.app.mvvm.call.CallConnectionRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.CallHeadService;
import com.evviren.hola.app.mvvm.call.CallHeadService_MembersInjector;
import com.evviren.hola.app.mvvm.call.MatchedUserRepository;
import com.evviren.hola.app.mvvm.call.VideoCallRepository;
import com.evviren.hola.app.mvvm.call.VideoCallRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.random.CallSearchViewModel;
import com.evviren.hola.app.mvvm.call.random.MissedMatchRepository;
import com.evviren.hola.app.mvvm.call.random.MissedMatchRepository_MembersInjector;
import com.evviren.hola.app.mvvm.conditions.TermsAndConditionsRepository;
import com.evviren.hola.app.mvvm.conditions.TermsAndConditionsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.contactusform.ContactUsRepository;
import com.evviren.hola.app.mvvm.contactusform.ContactUsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.contactusform.ContactUsViewModel;
import com.evviren.hola.app.mvvm.contactusform.ContactUsViewModel_MembersInjector;
import com.evviren.hola.app.mvvm.core.BaseNoVMDialogFragment;
import com.evviren.hola.app.mvvm.devicepermissions.DevicePermissionRepository;
import com.evviren.hola.app.mvvm.devicepermissions.DevicePermissionRepository_MembersInjector;
import com.evviren.hola.app.mvvm.discover.BrowseFragment;
import com.evviren.hola.app.mvvm.discover.BrowseFragment_MembersInjector;
import com.evviren.hola.app.mvvm.discover.DiscoverFragment;
import com.evviren.hola.app.mvvm.discover.DiscoverMainFragment;
import com.evviren.hola.app.mvvm.discover.DiscoverMainFragment_MembersInjector;
import com.evviren.hola.app.mvvm.game.backgammon.BackgammonRepository;
import com.evviren.hola.app.mvvm.game.backgammon.BackgammonRepository_MembersInjector;
import com.evviren.hola.app.mvvm.game.remix.RemixRepository;
import com.evviren.hola.app.mvvm.game.remix.RemixRepository_MembersInjector;
import com.evviren.hola.app.mvvm.gifts.PendingTransferBottomSheet;
import com.evviren.hola.app.mvvm.gifts.PendingTransferBottomSheetRepository;
import com.evviren.hola.app.mvvm.gifts.PendingTransferBottomSheetRepository_MembersInjector;
import com.evviren.hola.app.mvvm.gifts.PendingTransferBottomSheetViewModel;
import com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks;
import com.evviren.hola.app.mvvm.livestream.AvailableGiftsBottomSheet;
import com.evviren.hola.app.mvvm.livestream.AvailableGiftsBottomSheet_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.BaseStreamActivity;
import com.evviren.hola.app.mvvm.livestream.BaseStreamActivity_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.BroadcasterStreamEndFragment;
import com.evviren.hola.app.mvvm.livestream.BroadcasterStreamEndFragment_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.LiveFragment;
import com.evviren.hola.app.mvvm.livestream.LiveFragment_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.LiveStreamStartFragment;
import com.evviren.hola.app.mvvm.livestream.LiveStreamStartFragment_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.StreamBlockFragment;
import com.evviren.hola.app.mvvm.livestream.StreamBlockFragment_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.StreamEventsManager;
import com.evviren.hola.app.mvvm.livestream.StreamProfileDialog;
import com.evviren.hola.app.mvvm.livestream.StreamProfileDialog_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.ViewerStreamEndFragment;
import com.evviren.hola.app.mvvm.livestream.ViewerStreamEndFragment_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.ViewersAndGiftsBaseViewPagerFragment;
import com.evviren.hola.app.mvvm.livestream.ViewersAndGiftsBaseViewPagerFragment_MembersInjector;
import com.evviren.hola.app.mvvm.main.MainActivity;
import com.evviren.hola.app.mvvm.main.MainActivity_MembersInjector;
import com.evviren.hola.app.mvvm.main.calls.CallsFragment;
import com.evviren.hola.app.mvvm.main.calls.CallsFragment_MembersInjector;
import com.evviren.hola.app.mvvm.main.calls.InstantFragment;
import com.evviren.hola.app.mvvm.main.calls.InstantRepository;
import com.evviren.hola.app.mvvm.main.calls.InstantRepository_MembersInjector;
import com.evviren.hola.app.mvvm.main.calls.RecentCallsFragment;
import com.evviren.hola.app.mvvm.main.calls.RecentCallsFragment_MembersInjector;
import com.evviren.hola.app.mvvm.main.calls.StartCallFragment;
import com.evviren.hola.app.mvvm.mediaupload.MediaUploadRepository;
import com.evviren.hola.app.mvvm.nativead.NativeAdActivity;
import com.evviren.hola.app.mvvm.nativead.NativeAdActivity_MembersInjector;
import com.evviren.hola.app.mvvm.nativead.NativeAdFrequencyViewModel;
import com.evviren.hola.app.mvvm.nativead.NativeAdFrequencyViewModel_MembersInjector;
import com.evviren.hola.app.mvvm.nativead.NativeAdRepository;
import com.evviren.hola.app.mvvm.nativead.NativeAdRepository_MembersInjector;
import com.evviren.hola.app.mvvm.permission.PermissionRepository;
import com.evviren.hola.app.mvvm.permission.PermissionRepository_MembersInjector;
import com.evviren.hola.app.mvvm.store.NewStoreBottomSheet;
import com.evviren.hola.app.mvvm.store.StoreBottomSheet;
import com.evviren.hola.app.mvvm.store.StoreBottomSheet_MembersInjector;
import com.evviren.hola.app.mvvm.store.StoreRepository;
import com.evviren.hola.app.mvvm.story.StoryPlayerFragment;
import com.evviren.hola.app.mvvm.story.StoryPlayerFragment_MembersInjector;
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationPermissionInfoDialogFragment;
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationSelectorRepository;
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationSelectorRepository_MembersInjector;
import com.evviren.hola.app.mvvm.trending.TrendingFragment;
import com.evviren.hola.app.mvvm.trending.TrendingFragment_MembersInjector;
import com.evviren.hola.app.mvvm.trending.TrendingRepository;
import com.evviren.hola.app.mvvm.trending.TrendingRepository_MembersInjector;
import com.evviren.hola.app.mvvm.trending.TrendingViewModel;
import com.evviren.hola.app.service.AppLifeCycleObserver;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds no state of its own; all wiring lives in the private nested classes below, which can read
 * one another's private fields because they share this enclosing class.
 */
public final class DaggerAppComponent {
  /**
   * Owns every Provider field in this file; the subcomponent classes hold a reference to an
   * instance of this class and read these fields through it.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Used only by injectCallsFragment, which resolves it eagerly with get().
     */
    private Provider<PopoverManager> providePopoverManagerProvider;

    /**
     * Only ever wrapped with DoubleCheck.lazy, so injecting a StoryPlayerFragment or
     * NativeAdActivity does not create the cache source; it is created on the first get() of the
     * Lazy that object receives.
     */
    private Provider<StoryMediaCacheDataSource> storyMediaCacheDataSourceProvider;

    /**
     * Read by injectCallHeadService and injectBaseStreamActivity here, and also by
     * MainActivitySubcomponentImpl, which reaches this private field directly through its
     * appComponentImpl reference.
     */
    private Provider<ApplicationLifecycleCallbacks> provideApplicationLifecycleCallbacksProvider;

    /**
     * Read only by injectCallsFragment, right after the PopoverManager.
     */
    private Provider<AppLifeCycleObserver> provideAppLifeCycleObserverProvider;

    /**
     * Read only by injectBaseStreamActivity.
     */
    private Provider<StreamEventsManager> streamEventsManagerProvider;

    /**
     * Supplies the AWS S3 TransferUtility to ContactUsViewModel and BaseStreamActivity, in both
     * cases resolved at injection time.
     */
    private Provider<TransferUtility> provideTransferUtilityProvider;

    /**
     * The most widely read provider: every repository helper and several UI helpers call get() on
     * it once per injection. Whether they all share one ApiService depends on this provider's own
     * caching, not on the helpers.
     */
    private Provider<ApiService> provideApiServiceProvider;

    /**
     * Read only by injectContactUsViewModel, together with the TransferUtility.
     */
    private Provider<DeveloperAuthenticationProvider> provideDevAuthProvider;

    /**
     * Read only by injectStoreBottomSheet.
     */
    private Provider<CoroutineScope> providesCoroutineScopeProvider;

    /**
     * Most fragment helpers wrap this in a fresh DoubleCheck.lazy on every injection, so caching
     * happens per injected object. For example, two fragments each call get() on their own Lazy,
     * and the provider is asked twice, once for each fragment.
     */
    private Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

    /**
     * Same shape as the repository helpers below: one get() call per injection, one setter, then
     * the same instance returned so the caller can use the result directly.
     */
    private VideoCallRepository injectVideoCallRepository(VideoCallRepository instance) {
      VideoCallRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private RemixRepository injectRemixRepository(RemixRepository instance) {
      RemixRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private AvailabilityRepository injectAvailabilityRepository(AvailabilityRepository instance) {
      AvailabilityRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private LocationSelectorRepository injectLocationSelectorRepository(LocationSelectorRepository instance) {
      LocationSelectorRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private TermsAndConditionsRepository injectTermsAndConditionsRepository(TermsAndConditionsRepository instance) {
      TermsAndConditionsRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private MissedMatchRepository injectMissedMatchRepository(MissedMatchRepository instance) {
      MissedMatchRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private CallConnectionRepository injectCallConnectionRepository(CallConnectionRepository instance) {
      CallConnectionRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    /**
     * The lifecycle callbacks object is resolved eagerly here, so it must be obtainable before the
     * service is fully wired.
     */
    private CallHeadService injectCallHeadService(CallHeadService instance) {
      CallHeadService_MembersInjector.injectApplicationLifecycleCallbacks(instance, provideApplicationLifecycleCallbacksProvider.get());
      return instance;
    }

    /**
     * Gets a Lazy rather than the cache source itself. Repeated get() calls on that Lazy return
     * the first value, so the fragment sees one cache source for its whole life.
     */
    private StoryPlayerFragment injectStoryPlayerFragment(StoryPlayerFragment instance) {
      StoryPlayerFragment_MembersInjector.injectStoryMediaCacheDataSource(instance, DoubleCheck.lazy(storyMediaCacheDataSourceProvider));
      return instance;
    }

    /**
     * The setters run in order, each after its own get() call. If resolving the observer throws,
     * the PopoverManager has already been set and the fragment is left half-wired.
     */
    private CallsFragment injectCallsFragment(CallsFragment instance) {
      CallsFragment_MembersInjector.injectPopoverManager(instance, providePopoverManagerProvider.get());
      CallsFragment_MembersInjector.injectAppLifeCycleObserver(instance, provideAppLifeCycleObserverProvider.get());
      return instance;
    }

    /**
     * Gets a lazy view-model factory, so the factory is not resolved until the fragment first asks
     * for it.
     */
    private RecentCallsFragment injectRecentCallsFragment(RecentCallsFragment instance) {
      RecentCallsFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
      return instance;
    }

    /**
     * Gets both an ApiService and a CoroutineScope at injection time. The scope's lifetime is
     * whatever the provider returns; this helper does not tie it to the sheet.
     */
    private StoreBottomSheet injectStoreBottomSheet(StoreBottomSheet instance) {
      StoreBottomSheet_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      StoreBottomSheet_MembersInjector.injectCoroutineScope(instance, providesCoroutineScopeProvider.get());
      return instance;
    }

    private BrowseFragment injectBrowseFragment(BrowseFragment instance) {
      BrowseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
      return instance;
    }

    /**
     * Produces the same wiring as DiscoverMainFragmentSubcomponentImpl.injectDiscoverMainFragment,
     * since both wrap the same provider field in DoubleCheck.lazy.
     */
    private DiscoverMainFragment injectDiscoverMainFragment(DiscoverMainFragment instance) {
      DiscoverMainFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
      return instance;
    }

    private ContactUsRepository injectContactUsRepository(ContactUsRepository instance) {
      ContactUsRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    /**
     * The view model receives upload-related dependencies (TransferUtility and
     * DeveloperAuthenticationProvider) but no ApiService; network access for this feature goes
     * through ContactUsRepository's own helper.
     */
    private ContactUsViewModel injectContactUsViewModel(ContactUsViewModel instance) {
      ContactUsViewModel_MembersInjector.injectTransferUtility(instance, provideTransferUtilityProvider.get());
      ContactUsViewModel_MembersInjector.injectDeveloperAuthenticationProvider(instance, provideDevAuthProvider.get());
      return instance;
    }

    /**
     * Mixes both styles. The view-model factory comes from viewModelProviderFactory() and is
     * resolved now, while the cache source is deferred behind a Lazy.
     */
    private NativeAdActivity injectNativeAdActivity(NativeAdActivity instance) {
      NativeAdActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      NativeAdActivity_MembersInjector.injectStoryMediaCacheDataSource(instance, DoubleCheck.lazy(storyMediaCacheDataSourceProvider));
      return instance;
    }

    private NativeAdRepository injectNativeAdRepository(NativeAdRepository instance) {
      NativeAdRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private NativeAdFrequencyViewModel injectNativeAdFrequencyViewModel(NativeAdFrequencyViewModel instance) {
      NativeAdFrequencyViewModel_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private PendingTransferBottomSheetRepository injectPendingTransferBottomSheetRepository(PendingTransferBottomSheetRepository instance) {
      PendingTransferBottomSheetRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private BackgammonRepository injectBackgammonRepository(BackgammonRepository instance) {
      BackgammonRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    /**
     * All four members are resolved eagerly and set in this order. A failure in a later get()
     * leaves the earlier members already set on the activity.
     */
    private BaseStreamActivity injectBaseStreamActivity(BaseStreamActivity instance) {
      BaseStreamActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      BaseStreamActivity_MembersInjector.injectStreamEventsManager(instance, streamEventsManagerProvider.get());
      BaseStreamActivity_MembersInjector.injectTransferUtility(instance, provideTransferUtilityProvider.get());
      BaseStreamActivity_MembersInjector.injectApplicationLifecycleCallbacks(instance, provideApplicationLifecycleCallbacksProvider.get());
      return instance;
    }

    /**
     * The live-stream fragments below (LiveFragment, the viewers/gifts pager, both stream-end
     * fragments and the start fragment) all take the factory lazily through a fresh Lazy per
     * instance.
     */
    private LiveFragment injectLiveFragment(LiveFragment instance) {
      LiveFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
      return instance;
    }

    private AvailableGiftsBottomSheet injectAvailableGiftsBottomSheet(AvailableGiftsBottomSheet instance) {
      AvailableGiftsBottomSheet_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private ViewersAndGiftsBaseViewPagerFragment injectViewersAndGiftsBaseViewPagerFragment(ViewersAndGiftsBaseViewPagerFragment instance) {
      ViewersAndGiftsBaseViewPagerFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
      return instance;
    }

    private BroadcasterStreamEndFragment injectBroadcasterStreamEndFragment(BroadcasterStreamEndFragment instance) {
      BroadcasterStreamEndFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
      return instance;
    }

    private ViewerStreamEndFragment injectViewerStreamEndFragment(ViewerStreamEndFragment instance) {
      ViewerStreamEndFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
      return instance;
    }

    private StreamProfileDialog injectStreamProfileDialog(StreamProfileDialog instance) {
      StreamProfileDialog_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private LiveStreamStartFragment injectLiveStreamStartFragment(LiveStreamStartFragment instance) {
      LiveStreamStartFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
      return instance;
    }

    private TrendingFragment injectTrendingFragment(TrendingFragment instance) {
      TrendingFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
      return instance;
    }

    private TrendingRepository injectTrendingRepository(TrendingRepository instance) {
      TrendingRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    /**
     * Unlike the other fragments, this one gets its factory eagerly through
     * viewModelProviderFactory() rather than as a Lazy.
     */
    private StreamBlockFragment injectStreamBlockFragment(StreamBlockFragment instance) {
      StreamBlockFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private DevicePermissionRepository injectDevicePermissionRepository(DevicePermissionRepository instance) {
      DevicePermissionRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private PermissionRepository injectPermissionRepository(PermissionRepository instance) {
      PermissionRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private InstantRepository injectInstantRepository(InstantRepository instance) {
      InstantRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    /**
     * This override and the others that follow in this class return without setting anything on
     * their argument.
     */
    @Override
    public void inject(StartCallFragment startCallFragment) {
    }

    @Override
    public void inject(BaseNoVMDialogFragment baseNoVMDialogFragment) {
    }

    @Override
    public void inject(TrendingViewModel trendingViewModel) {
    }

    @Override
    public void inject(InstantFragment instantFragment) {
    }

    @Override
    public void inject(NewStoreBottomSheet newStoreBottomSheet) {
    }

    @Override
    public void inject(StoreRepository storeRepository) {
    }

    @Override
    public void inject(MediaUploadRepository mediaUploadRepository) {
    }

    @Override
    public void inject(PendingTransferBottomSheet pendingTransferBottomSheet) {
    }

    @Override
    public void inject(PendingTransferBottomSheetViewModel pendingTransferBottomSheetViewModel) {
    }

    @Override
    public void inject(DiscoverFragment discoverFragment) {
    }

    @Override
    public void inject(CallSearchViewModel callSearchViewModel) {
    }

    @Override
    public void inject(MatchedUserRepository matchedUserRepository) {
    }
  }

  /**
   * Serves only MainActivity and sets a single member on it, taken from the parent's
   * lifecycle-callbacks provider.
   */
  private static final class MainActivitySubcomponentImpl implements ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity passed in is not stored; only the parent component reference is kept, and every
     * dependency is read through it later.
     */
    private MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl, MainActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(MainActivity mainActivity) {
      // Discards the returned instance; the call only sets members on the activity passed in.
      injectMainActivity(mainActivity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Reads the parent's provider field directly and resolves it eagerly, so MainActivity and
      // CallHeadService draw from the same provider.
      MainActivity_MembersInjector.injectApplicationLifecycleCallbacks(instance, appComponentImpl.provideApplicationLifecycleCallbacksProvider.get());
      return instance;
    }
  }

  /**
   * Gives DiscoverMainFragment a lazy view-model factory backed by the parent component's provider
   * field.
   */
  private static final class DiscoverMainFragmentSubcomponentImpl implements FragmentModule_ProvideDiscoverMainFragment$app_holaRelease.DiscoverMainFragmentSubcomponent {
    private final DiscoverMainFragmentSubcomponentImpl discoverMainFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * As in the MainActivity subcomponent, the fragment argument is not kept.
     */
    private DiscoverMainFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DiscoverMainFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(DiscoverMainFragment discoverMainFragment) {
      injectDiscoverMainFragment(discoverMainFragment);
    }

    private DiscoverMainFragment injectDiscoverMainFragment(DiscoverMainFragment instance) {
      // Builds a new Lazy around the parent's provider on each injection, so each fragment
      // instance caches its own factory.
      DiscoverMainFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(appComponentImpl.viewModelProviderFactoryProvider));
      return instance;
    }
  }

  /**
   * Serves LocationPermissionInfoDialogFragment and keeps only the parent reference.
   */
  private static final class LocationPermissionInfoDialogFragmentSubcomponentImpl implements FragmentModule_ProvideLocationPermissionInfoDialogFragment$app_holaRelease.LocationPermissionInfoDialogFragmentSubcomponent {
    private final LocationPermissionInfoDialogFragmentSubcomponentImpl locationPermissionInfoDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LocationPermissionInfoDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LocationPermissionInfoDialogFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Sets no members, so the fragment's state is the same before and after this call.
     */
    @Override
    public void inject(LocationPermissionInfoDialogFragment locationPermissionInfoDialogFragment) {
    }
  }
}
