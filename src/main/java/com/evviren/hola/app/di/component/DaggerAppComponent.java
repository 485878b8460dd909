/*
 * Builds the app's dependency graph from one Application instance. The static builder() hands out
 * a Builder that stores the Application; build() checks that it was supplied, then creates the
 * component with new AppModule and CoroutinesScopesModule objects. The component constructor
 * passes those three objects to initialize, which assigns the Provider fields that follow. Each
 * field is a Provider for one dependency, such as a repository, view model, network piece or
 * storage object, or for the factory of one activity or fragment subcomponent. Callers go through
 * the AppComponent interface and never construct these pieces themselves.
 */
package com.evviren.hola.app.di.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider;
import com.evviren.hola.app.data.network.HolaServiceInterceptor;
import com.evviren.hola.app.data.network.service.ApiService;
import com.evviren.hola.app.di.builder.ActivityBuilder_ContributeMainActivity;
import com.evviren.hola.app.di.module.AppModule;
import com.evviren.hola.app.di.module.CoroutinesScopesModule;
import com.evviren.hola.app.di.module.FragmentModule_ContributeBackgammonFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeBoxesFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeDiamondsFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeGameEndFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeGenderFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeGetStartedFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeJelliesFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeMatchPairsFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributePermissionFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeSetupFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeSplashFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeStartCallFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeUserNameFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideAgeVerificationDialogFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideAppReviewDialogFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideAppSettingsFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideCountriesDialogFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideDiscoverMainFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideGoogleServiceWarningDialogFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideInstagramPopupDialogFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideLanguagesFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideLocationPermissionInfoDialogFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideLocationSettingsRequestDialogFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideMainFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideNewSettingsFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideProfileFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideRemixFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideSpokenLanguagesFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideStoryPlayerFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideSubPromotionDialogFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideSubscriptionsDialogFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideWarningBaseDialogFragment$app_holaRelease;
import com.evviren.hola.app.managers.PopoverManager;
import com.evviren.hola.app.managers.ResourceManager;
import com.evviren.hola.app.mvvm.appsettings.AppSettingsRepository;
import com.evviren.hola.app.mvvm.appsettings.AppSettingsViewModel;
import com.evviren.hola.app.mvvm.base.ViewModelProviderFactory;
import com.evviren.hola.app.mvvm.cache.StoryMediaCacheDataSource;
import com.evviren.hola.app.mvvm.discover.BrowseViewModel;
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndRepository;
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndViewModel;
import com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks;
import com.evviren.hola.app.mvvm.livestream.LiveStreamRepository;
import com.evviren.hola.app.mvvm.livestream.LiveStreamViewModel;
import com.evviren.hola.app.mvvm.livestream.StreamEventsManager;
import com.evviren.hola.app.mvvm.livestream.ViewersAndGiftsViewModel;
import com.evviren.hola.app.mvvm.main.calls.RecentsViewModel;
import com.evviren.hola.app.mvvm.mediaupload.MediaUploadRepository;
import com.evviren.hola.app.mvvm.permission.PermissionRepository;
import com.evviren.hola.app.mvvm.permission.PermissionViewModel;
import com.evviren.hola.app.mvvm.profile.ProfileRepository;
import com.evviren.hola.app.mvvm.profile.ProfileViewModel;
import com.evviren.hola.app.mvvm.settings.SettingsRepository;
import com.evviren.hola.app.mvvm.settings.SettingsViewModel;
import com.evviren.hola.app.mvvm.setup.SetupRepository;
import com.evviren.hola.app.mvvm.setup.SetupViewModel;
import com.evviren.hola.app.mvvm.setup.gender.GenderRepository;
import com.evviren.hola.app.mvvm.setup.gender.GenderViewModel;
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguageRepository;
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesViewModel;
import com.evviren.hola.app.mvvm.setup.username.UserNameRepository;
import com.evviren.hola.app.mvvm.setup.username.UserNameViewModel;
import com.evviren.hola.app.mvvm.splash.SplashRepository;
import com.evviren.hola.app.mvvm.splash.SplashViewModel;
import com.evviren.hola.app.mvvm.started.GetStartedRepository;
import com.evviren.hola.app.mvvm.started.GetStartedViewModel;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository;
import com.evviren.hola.app.service.AppLifeCycleObserver;
import com.squareup.moshi.Moshi;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * The raw Provider held in mapOfClassOfAndProviderOfViewModelProvider, and the casts that come
 * with it, would raise unchecked and rawtypes warnings; this annotation silences both for the
 * whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // The private constructor makes the class a holder for builder() only; it is never instantiated
  // itself.
  private DaggerAppComponent() {
  }

  // Each call returns a new Builder with no shared state, so two builders produce two independent
  // components with their own modules and providers.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Collects the single input the component needs; build() can only succeed once application() has
  // been called with a non-null value.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application() is called; build() reads it and fails if it is still null.
     */
    private Application application;

    /**
     * Rejects null at once through checkNotNull, so a bad value fails here rather than later
     * inside build(). It returns the same builder for chaining, and a second call overwrites the
     * first Application.
     */
    @Override
    public Builder application(Application app) {
      this.application = Preconditions.checkNotNull(app);
      return this;
    }

    /**
     * checkBuilderRequirement throws if application() was never called, so a component can't exist
     * without an Application. Every call makes fresh AppModule and CoroutinesScopesModule
     * instances and a fresh AppComponentImpl, so calling build() twice yields two unrelated
     * graphs.
     */
    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new AppComponentImpl(new AppModule(), new CoroutinesScopesModule(), application);
    }
  }

  // Holds every Provider for the graph as instance fields. All of them are assigned by initialize
  // during construction, and code that asks this component for a dependency reads from these
  // fields.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Points at this same object and carries no state of its own, so reading it is equivalent to
     * using this.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Supplies the Application given to the builder. Like every Provider field here it is
     * non-final and null until initialize assigns it.
     */
    private Provider<Application> applicationProvider;

    /**
     * Holds the factory for the main activity's subcomponent; the factory creates a subcomponent
     * for one activity instance when that activity is injected.
     */
    private Provider<ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    /**
     * Supplies SharedPreferences; the RxSharedPreferences provider further down is a separate
     * field for the reactive wrapper type.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Supplies a Context, distinct from the Application field above, for dependencies declared
     * against Context.
     */
    private Provider<Context> provideContextProvider;

    /**
     * This field and the similar ones down to backgammonFragmentSubcomponentFactoryProvider each
     * hold the factory for one fragment or dialog fragment subcomponent. Each factory creates a
     * subcomponent for a single fragment instance when it is injected.
     */
    private Provider<FragmentModule_ProvideAgeVerificationDialogFragment$app_holaRelease.AgeVerificationDialogFragmentSubcomponent.Factory> ageVerificationDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideAppReviewDialogFragment$app_holaRelease.AppReviewDialogFragmentSubcomponent.Factory> appReviewDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideAppSettingsFragment$app_holaRelease.AppSettingsFragmentSubcomponent.Factory> appSettingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideCountriesDialogFragment$app_holaRelease.CountriesDialogFragmentSubcomponent.Factory> countriesDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeDiamondsFragment$app_holaRelease.DiamondsFragmentSubcomponent.Factory> diamondsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideDiscoverMainFragment$app_holaRelease.DiscoverMainFragmentSubcomponent.Factory> discoverMainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeGameEndFragment$app_holaRelease.GameEndFragmentSubcomponent.Factory> gameEndFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeGenderFragment$app_holaRelease.GenderFragmentSubcomponent.Factory> genderFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeGetStartedFragment$app_holaRelease.GetStartedFragmentSubcomponent.Factory> getStartedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideGoogleServiceWarningDialogFragment$app_holaRelease.GoogleServiceWarningDialogFragmentSubcomponent.Factory> googleServiceWarningDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideInstagramPopupDialogFragment$app_holaRelease.InstagramPopupDialogFragmentSubcomponent.Factory> instagramPopupDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeJelliesFragment$app_holaRelease.JelliesFragmentSubcomponent.Factory> jelliesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideLanguagesFragment$app_holaRelease.LanguagesFragmentSubcomponent.Factory> languagesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideLocationPermissionInfoDialogFragment$app_holaRelease.LocationPermissionInfoDialogFragmentSubcomponent.Factory> locationPermissionInfoDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideLocationSettingsRequestDialogFragment$app_holaRelease.LocationSettingsRequestDialogFragmentSubcomponent.Factory> locationSettingsRequestDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideMainFragment$app_holaRelease.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributePermissionFragment$app_holaRelease.PermissionFragmentSubcomponent.Factory> permissionFragmentSubcomponentFactoryProvider;

    /**
     * The field type comes from ProvideNewSettingsFragment while the subcomponent is
     * SettingsFragmentSubcomponent, so the module name and the fragment name differ here.
     */
    private Provider<FragmentModule_ProvideNewSettingsFragment$app_holaRelease.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeSetupFragment$app_holaRelease.SetupFragmentSubcomponent.Factory> setupFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideSpokenLanguagesFragment$app_holaRelease.SpokenLanguagesFragmentSubcomponent.Factory> spokenLanguagesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeSplashFragment$app_holaRelease.SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeStartCallFragment$app_holaRelease.StartCallFragmentSubcomponent.Factory> startCallFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideStoryPlayerFragment$app_holaRelease.StoryPlayerFragmentSubcomponent.Factory> storyPlayerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideSubPromotionDialogFragment$app_holaRelease.SubPromotionDialogFragmentSubcomponent.Factory> subPromotionDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideSubscriptionsDialogFragment$app_holaRelease.SubscriptionsDialogFragmentSubcomponent.Factory> subscriptionsDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideWarningBaseDialogFragment$app_holaRelease.WarningBaseDialogFragmentSubcomponent.Factory> warningBaseDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideRemixFragment$app_holaRelease.RemixFragmentSubcomponent.Factory> remixFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideProfileFragment$app_holaRelease.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeUserNameFragment$app_holaRelease.UserNameFragmentSubcomponent.Factory> userNameFragmentSubcomponentFactoryProvider;

    /**
     * The game screens (match pairs, boxes, backgammon, jellies, diamonds) each get their own
     * subcomponent factory, the same as the other fragments.
     */
    private Provider<FragmentModule_ContributeMatchPairsFragment$app_holaRelease.MatchPairsFragmentSubcomponent.Factory> matchPairsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeBoxesFragment$app_holaRelease.BoxesFragmentSubcomponent.Factory> boxesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeBackgammonFragment$app_holaRelease.BackgammonFragmentSubcomponent.Factory> backgammonFragmentSubcomponentFactoryProvider;

    /**
     * From here to provideApiServiceProvider are the pieces OkHttp and Retrofit combine for HTTP:
     * a response Cache and interceptors belong to an OkHttpClient, a Retrofit sits on a client,
     * and the ApiService interface is created from a Retrofit.
     */
    private Provider<Cache> provideHttpCacheProvider;

    private Provider<HttpLoggingInterceptor> provideLogInterceptorProvider;

    /**
     * Supplies the app's own HolaServiceInterceptor, held separately from the logging interceptor
     * above.
     */
    private Provider<HolaServiceInterceptor> provideHolaInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Supplies the ApiService that repositories in this graph can use for remote calls.
     */
    private Provider<ApiService> provideApiServiceProvider;

    /**
     * Supplies the ResourceManager available to other objects in this graph.
     */
    private Provider<ResourceManager> provideResourceManagerProvider;

    /**
     * From here on, most screens have a pair of fields: a repository provider and a view model
     * provider. The view model providers are the values that ViewModelProviderFactory can hand
     * out.
     */
    private Provider<SplashRepository> splashRepositoryProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<AppSettingsRepository> appSettingsRepositoryProvider;

    private Provider<AppSettingsViewModel> appSettingsViewModelProvider;

    private Provider<GenderRepository> genderRepositoryProvider;

    private Provider<GenderViewModel> genderViewModelProvider;

    private Provider<SettingsRepository> settingsRepositoryProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SpokenLanguageRepository> spokenLanguageRepositoryProvider;

    private Provider<SpokenLanguagesViewModel> spokenLanguagesViewModelProvider;

    private Provider<UserNameRepository> userNameRepositoryProvider;

    private Provider<UserNameViewModel> userNameViewModelProvider;

    private Provider<GetStartedRepository> getStartedRepositoryProvider;

    private Provider<GetStartedViewModel> getStartedViewModelProvider;

    /**
     * A repository with no matching view model field next to it in this component.
     */
    private Provider<MediaUploadRepository> mediaUploadRepositoryProvider;

    /**
     * The lifecycle observer and the Application lifecycle callbacks are kept as separate
     * providers.
     */
    private Provider<AppLifeCycleObserver> provideAppLifeCycleObserverProvider;

    private Provider<ApplicationLifecycleCallbacks> provideApplicationLifecycleCallbacksProvider;

    /**
     * In the AWS mobile SDK, a CognitoCachingCredentialsProvider supplies credentials, an
     * AmazonS3Client signs S3 requests with them, and TransferUtility runs uploads and downloads
     * through that client. The DeveloperAuthenticationProvider sits alongside them.
     */
    private Provider<CognitoCachingCredentialsProvider> provideCognitoProvider;

    private Provider<DeveloperAuthenticationProvider> provideDevAuthProvider;

    private Provider<AmazonS3Client> provideS3ClientProvider;

    private Provider<TransferUtility> provideTransferUtilityProvider;

    /**
     * Supplies the CoroutineScope available to other objects in this graph; it is held next to the
     * story media cache and live stream providers below.
     */
    private Provider<CoroutineScope> providesCoroutineScopeProvider;

    /**
     * Supplies StoryMediaCacheDataSource.
     */
    private Provider<StoryMediaCacheDataSource> storyMediaCacheDataSourceProvider;

    /**
     * Supplies the repository behind LiveStreamViewModel.
     */
    private Provider<LiveStreamRepository> liveStreamRepositoryProvider;

    private Provider<LiveStreamViewModel> liveStreamViewModelProvider;

    /**
     * Supplies the repository for story uploads.
     */
    private Provider<StoryUploadRepository> provideStoryUploadRepositoryProvider;

    /**
     * Supplies BrowseViewModel, which has no repository field paired with it here.
     */
    private Provider<BrowseViewModel> browseViewModelProvider;

    /**
     * Supplies PopoverManager.
     */
    private Provider<PopoverManager> providePopoverManagerProvider;

    /**
     * The $app_holaRelease suffix is part of the field name, so it must be used exactly as
     * written.
     */
    private Provider<RxSharedPreferences> provideRxSharedPreferences$app_holaReleaseProvider;

    /**
     * Supplies the Moshi instance available to objects in this graph.
     */
    private Provider<Moshi> provideMoshi$app_holaReleaseProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    /**
     * Supplies RecentsViewModel, which also has no repository field of its own here.
     */
    private Provider<RecentsViewModel> recentsViewModelProvider;

    /**
     * Supplies the repository behind PermissionViewModel.
     */
    private Provider<PermissionRepository> providePermissionRepositoryProvider;

    private Provider<PermissionViewModel> permissionViewModelProvider;

    private Provider<SetupRepository> setupRepositoryProvider;

    private Provider<SetupViewModel> setupViewModelProvider;

    /**
     * Supplies ViewersAndGiftsViewModel.
     */
    private Provider<ViewersAndGiftsViewModel> viewersAndGiftsViewModelProvider;

    private Provider<GameEndRepository> gameEndRepositoryProvider;

    private Provider<GameEndViewModel> gameEndViewModelProvider;

    /**
     * Declared as a raw Provider with no type argument, so a value read from it needs a cast
     * before use.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Supplies ViewModelProviderFactory, the single factory held by this component.
     */
    private Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

    /**
     * Supplies StreamEventsManager.
     */
    private Provider<StreamEventsManager> streamEventsManagerProvider;

    /**
     * Private, so build() in the nested Builder is the only way to create a component. The two
     * module instances are used only to set up the providers and are not stored in fields here.
     */
    private AppComponentImpl(AppModule appModuleParam,
        CoroutinesScopesModule coroutinesScopesModuleParam, Application applicationParam) {

      // Must run in the constructor because every Provider field is non-final and null until
      // initialize assigns it. The constructor does nothing else, so the object is fully set up
      // once it returns.
      initialize(appModuleParam, coroutinesScopesModuleParam, applicationParam);

    }

  }

}
