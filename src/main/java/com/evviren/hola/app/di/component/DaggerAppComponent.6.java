/*
 * Fills in the dependencies of the app's main activity and its fragments through small
 * subcomponents that all draw on one shared AppComponentImpl. Each fragment type has a
 * subcomponent whose inject call writes fields through the matching MembersInjector helpers. Those
 * helpers receive the story upload repository, the resource manager or RxSharedPreferences from
 * providers held by the app component, and a view model factory that the app component supplies.
 * Factory classes take the object to be injected, reject null, and return a new subcomponent bound
 * to the same app component, so every injection reads from one shared set of providers. A
 * subcomponent writes nothing until inject is called on it.
 */
package com.evviren.hola.app.di.component;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.evviren.hola.app.di.builder.ActivityBuilder_ContributeMainActivity;
import com.evviren.hola.app.di.module.FragmentModule_ContributeBackgammonFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeBoxesFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeDiamondsFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeGameEndFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeGenderFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeGetStartedFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeJelliesFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeMatchPairsFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeSetupFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeSplashFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeUserNameFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideAppReviewDialogFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideDiscoverMainFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideGoogleServiceWarningDialogFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideInstagramPopupDialogFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideLocationPermissionInfoDialogFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideLocationSettingsRequestDialogFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideRemixFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideWarningBaseDialogFragment$app_holaRelease;
import com.evviren.hola.app.managers.ResourceManager;
import com.evviren.hola.app.mvvm.appreview.AppReviewDialogFragment;
import com.evviren.hola.app.mvvm.base.BaseFragment_MembersInjector;
import com.evviren.hola.app.mvvm.discover.DiscoverMainFragment;
import com.evviren.hola.app.mvvm.game.backgammon.BackgammonFragment;
import com.evviren.hola.app.mvvm.game.boxes.BoxesFragment;
import com.evviren.hola.app.mvvm.game.crush.diamonds.DiamondsFragment;
import com.evviren.hola.app.mvvm.game.crush.diamonds.DiamondsFragment_MembersInjector;
import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesFragment;
import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesFragment_MembersInjector;
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndFragment;
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndFragment_MembersInjector;
import com.evviren.hola.app.mvvm.game.remix.RemixFragment;
import com.evviren.hola.app.mvvm.main.MainActivity;
import com.evviren.hola.app.mvvm.main.calls.GoogleServiceWarningDialogFragment;
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsFragment;
import com.evviren.hola.app.mvvm.setup.SetupFragment;
import com.evviren.hola.app.mvvm.setup.SetupFragment_MembersInjector;
import com.evviren.hola.app.mvvm.setup.gender.GenderFragment;
import com.evviren.hola.app.mvvm.setup.gender.GenderFragment_MembersInjector;
import com.evviren.hola.app.mvvm.setup.username.UserNameFragment;
import com.evviren.hola.app.mvvm.setup.username.UserNameFragment_MembersInjector;
import com.evviren.hola.app.mvvm.splash.SplashFragment;
import com.evviren.hola.app.mvvm.splash.SplashFragment_MembersInjector;
import com.evviren.hola.app.mvvm.started.GetStartedFragment;
import com.evviren.hola.app.mvvm.started.GetStartedFragment_MembersInjector;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository;
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationPermissionInfoDialogFragment;
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationSettingsRequestDialogFragment;
import com.evviren.hola.app.mvvm.view.WarningBaseDialogFragment;
import dagger.internal.Preconditions;

/**
 * Outer holder for the component implementation. Every nested class is private and static, so none
 * of them keeps a hidden outer instance. Each one reaches the shared providers only through the
 * AppComponentImpl reference it is given.
 */
public final class DaggerAppComponent {
  /**
   * Injects GenderFragment with the base fragment's story upload repository and then with its own
   * view model factory.
   */
  private static final class GenderFragmentSubcomponentImpl implements FragmentModule_ContributeGenderFragment$app_holaRelease.GenderFragmentSubcomponent {
    /**
     * Shared app component that owns the providers read during injection. It is set once in the
     * constructor and never reassigned, so all injections through this subcomponent use the same
     * providers.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment passed here is not stored. The object that gets filled in is the one later
     * handed to inject.
     */
    private GenderFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GenderFragment genderFragmentParam) {
      this.appComponentImpl = appComponentImpl;


    }

    /**
     * Called once per fragment instance. It delegates to the private helper and discards the
     * instance that the helper returns, which is the same object passed in.
     */
    @Override
    public void inject(GenderFragment genderFragment) {
      injectGenderFragment(genderFragment);
    }

    /**
     * Writes the fields in two steps: first the repository declared on the base fragment, then the
     * fragment's own view model factory. Each value is requested from the app component at the
     * moment of injection and is not cached in this subcomponent.
     */
    private GenderFragment injectGenderFragment(GenderFragment instance) {
      // The provider's result is cast to StoryUploadRepository. If the provider yielded another
      // type, this line would throw ClassCastException during injection, and the view model
      // factory line after it would never run.
      BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
      // viewModelProviderFactory() is called again on every injection. Whether it returns a shared
      // factory or a new one is decided inside AppComponentImpl.
      GenderFragment_MembersInjector.injectViewModeFactory(instance, appComponentImpl.viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * Same pattern as the gender subcomponent, applied to UserNameFragment: repository first, then
   * view model factory.
   */
  private static final class UserNameFragmentSubcomponentImpl implements FragmentModule_ContributeUserNameFragment$app_holaRelease.UserNameFragmentSubcomponent {
    private final UserNameFragmentSubcomponentImpl userNameFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private UserNameFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        UserNameFragment userNameFragmentParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(UserNameFragment userNameFragment) {
      injectUserNameFragment(userNameFragment);
    }

    /**
     * Sets the base repository and then the view model factory, both read from the app component
     * when inject runs. The helper name injectViewModeFactory has to match the one
     * UserNameFragment_MembersInjector declares.
     */
    private UserNameFragment injectUserNameFragment(UserNameFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
      UserNameFragment_MembersInjector.injectViewModeFactory(instance, appComponentImpl.viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * Injects SetupFragment. Unlike the other setup screens, it also receives the ResourceManager.
   */
  private static final class SetupFragmentSubcomponentImpl implements FragmentModule_ContributeSetupFragment$app_holaRelease.SetupFragmentSubcomponent {
    private final SetupFragmentSubcomponentImpl setupFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SetupFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SetupFragment setupFragmentParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(SetupFragment setupFragment) {
      injectSetupFragment(setupFragment);
    }

    /**
     * Performs three writes in order: base repository, view model factory, resource manager. Any
     * of the two casts here throws ClassCastException if its provider yields a different type, and
     * that stops the remaining writes.
     */
    private SetupFragment injectSetupFragment(SetupFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
      SetupFragment_MembersInjector.injectViewModeFactory(instance, appComponentImpl.viewModelProviderFactory());
      // The ResourceManager comes from its own provider on the app component. It is set last,
      // after the view model factory.
      SetupFragment_MembersInjector.injectResourceManager(instance, (ResourceManager) appComponentImpl.provideResourceManagerProvider.get());
      return instance;
    }
  }

  /**
   * Injects GetStartedFragment with the base repository and a view model factory. Its helper is
   * spelled injectViewModelFactory, unlike the gender, user name and setup helpers. The two
   * spellings belong to different injector classes and cannot be swapped.
   */
  private static final class GetStartedFragmentSubcomponentImpl implements FragmentModule_ContributeGetStartedFragment$app_holaRelease.GetStartedFragmentSubcomponent {
    private final GetStartedFragmentSubcomponentImpl getStartedFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private GetStartedFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GetStartedFragment getStartedFragmentParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(GetStartedFragment getStartedFragment) {
      injectGetStartedFragment(getStartedFragment);
    }

    /**
     * Sets the base repository first, then the view model factory, both obtained from the app
     * component at injection time.
     */
    private GetStartedFragment injectGetStartedFragment(GetStartedFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
      GetStartedFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * Injects SplashFragment in the same two steps as GetStartedFragment, using the
   * injectViewModelFactory spelling.
   */
  private static final class SplashFragmentSubcomponentImpl implements FragmentModule_ContributeSplashFragment$app_holaRelease.SplashFragmentSubcomponent {
    private final SplashFragmentSubcomponentImpl splashFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SplashFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SplashFragment splashFragmentParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(SplashFragment splashFragment) {
      injectSplashFragment(splashFragment);
    }

    /**
     * Sets the repository on the base fragment, then the view model factory. Both values are
     * fetched from the app component on each call.
     */
    private SplashFragment injectSplashFragment(SplashFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
      SplashFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * Injects GameEndFragment with a view model factory only. This is the one fragment subcomponent
   * here that never calls BaseFragment_MembersInjector, so no story upload repository is written
   * for it.
   */
  private static final class GameEndFragmentSubcomponentImpl implements FragmentModule_ContributeGameEndFragment$app_holaRelease.GameEndFragmentSubcomponent {
    private final GameEndFragmentSubcomponentImpl gameEndFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private GameEndFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GameEndFragment gameEndFragmentParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(GameEndFragment gameEndFragment) {
      injectGameEndFragment(gameEndFragment);
    }

    /**
     * A single write: the view model factory from the app component. Any base-class field stays as
     * the fragment left it.
     */
    private GameEndFragment injectGameEndFragment(GameEndFragment instance) {
      GameEndFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * Injects BoxesFragment with the base story upload repository only. No view model factory or
   * preferences are set.
   */
  private static final class BoxesFragmentSubcomponentImpl implements FragmentModule_ContributeBoxesFragment$app_holaRelease.BoxesFragmentSubcomponent {
    private final BoxesFragmentSubcomponentImpl boxesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BoxesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BoxesFragment boxesFragmentParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(BoxesFragment boxesFragment) {
      injectBoxesFragment(boxesFragment);
    }

    /**
     * One write through the base fragment injector. The repository cast fails with
     * ClassCastException if the provider yields another type.
     */
    private BoxesFragment injectBoxesFragment(BoxesFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects JelliesFragment with the base repository and an RxSharedPreferences instance.
   */
  private static final class JelliesFragmentSubcomponentImpl implements FragmentModule_ContributeJelliesFragment$app_holaRelease.JelliesFragmentSubcomponent {
    private final JelliesFragmentSubcomponentImpl jelliesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private JelliesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        JelliesFragment jelliesFragmentParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(JelliesFragment jelliesFragment) {
      injectJelliesFragment(jelliesFragment);
    }

    /**
     * Sets the base repository first, then RxSharedPreferences. Both come from providers owned by
     * the app component, and no view model factory is involved.
     */
    private JelliesFragment injectJelliesFragment(JelliesFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
      // The provider field name carries the same $app_holaRelease suffix as the module class
      // names. Its result is cast to RxSharedPreferences in the same way the repository is cast
      // above.
      JelliesFragment_MembersInjector.injectRxSharedPreferences(instance, (RxSharedPreferences) appComponentImpl.provideRxSharedPreferences$app_holaReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Injects DiamondsFragment in the same way as JelliesFragment: repository, then
   * RxSharedPreferences.
   */
  private static final class DiamondsFragmentSubcomponentImpl implements FragmentModule_ContributeDiamondsFragment$app_holaRelease.DiamondsFragmentSubcomponent {
    private final DiamondsFragmentSubcomponentImpl diamondsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DiamondsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DiamondsFragment diamondsFragmentParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(DiamondsFragment diamondsFragment) {
      injectDiamondsFragment(diamondsFragment);
    }

    /**
     * Both values are taken from the app component's providers at injection time. The order
     * matches the jellies subcomponent.
     */
    private DiamondsFragment injectDiamondsFragment(DiamondsFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
      DiamondsFragment_MembersInjector.injectRxSharedPreferences(instance, (RxSharedPreferences) appComponentImpl.provideRxSharedPreferences$app_holaReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Injects MatchPairsFragment with the base story upload repository only.
   */
  private static final class MatchPairsFragmentSubcomponentImpl implements FragmentModule_ContributeMatchPairsFragment$app_holaRelease.MatchPairsFragmentSubcomponent {
    private final MatchPairsFragmentSubcomponentImpl matchPairsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MatchPairsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MatchPairsFragment matchPairsFragmentParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(MatchPairsFragment matchPairsFragment) {
      injectMatchPairsFragment(matchPairsFragment);
    }

    /**
     * A single write through BaseFragment_MembersInjector, with the same cast and failure
     * behaviour as the other fragments.
     */
    private MatchPairsFragment injectMatchPairsFragment(MatchPairsFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects BackgammonFragment with the base story upload repository only.
   */
  private static final class BackgammonFragmentSubcomponentImpl implements FragmentModule_ContributeBackgammonFragment$app_holaRelease.BackgammonFragmentSubcomponent {
    private final BackgammonFragmentSubcomponentImpl backgammonFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BackgammonFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BackgammonFragment backgammonFragmentParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(BackgammonFragment backgammonFragment) {
      injectBackgammonFragment(backgammonFragment);
    }

    /**
     * Writes the repository on the base fragment and returns the same instance, which inject
     * discards.
     */
    private BackgammonFragment injectBackgammonFragment(BackgammonFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the MainActivity subcomponent on request. It holds only the shared app component.
   */
  private static final class MainActivitySubcomponentFactory implements ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent create(MainActivity instance
        ) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException for a null activity, so
      // null never reaches the subcomponent constructor.
      Preconditions.checkNotNull(instance);
      // Every call constructs a new subcomponent and nothing is cached. Two activities therefore
      // get two subcomponents that share one app component.
      return new MainActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Creates DiscoverMainFragment subcomponents, each bound to the shared app component.
   */
  private static final class DiscoverMainFragmentSubcomponentFactory implements FragmentModule_ProvideDiscoverMainFragment$app_holaRelease.DiscoverMainFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DiscoverMainFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideDiscoverMainFragment$app_holaRelease.DiscoverMainFragmentSubcomponent create(
        DiscoverMainFragment instance) {
      // Rejects a null fragment with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new DiscoverMainFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Creates subcomponents for LocationPermissionInfoDialogFragment, following the same null check
   * and then construction sequence as the other factories.
   */
  private static final class LocationPermissionInfoDialogFragmentSubcomponentFactory implements FragmentModule_ProvideLocationPermissionInfoDialogFragment$app_holaRelease.LocationPermissionInfoDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LocationPermissionInfoDialogFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideLocationPermissionInfoDialogFragment$app_holaRelease.LocationPermissionInfoDialogFragmentSubcomponent create(
        LocationPermissionInfoDialogFragment instance) {
      // A null dialog fragment stops creation here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new LocationPermissionInfoDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Creates subcomponents for LocationSettingsRequestDialogFragment, each sharing the app
   * component held by this factory.
   */
  private static final class LocationSettingsRequestDialogFragmentSubcomponentFactory implements FragmentModule_ProvideLocationSettingsRequestDialogFragment$app_holaRelease.LocationSettingsRequestDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LocationSettingsRequestDialogFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideLocationSettingsRequestDialogFragment$app_holaRelease.LocationSettingsRequestDialogFragmentSubcomponent create(
        LocationSettingsRequestDialogFragment instance) {
      // The null check runs first, so the subcomponent constructor always receives a non-null
      // fragment.
      Preconditions.checkNotNull(instance);
      return new LocationSettingsRequestDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Creates RemixFragment subcomponents bound to the shared app component.
   */
  private static final class RemixFragmentSubcomponentFactory implements FragmentModule_ProvideRemixFragment$app_holaRelease.RemixFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RemixFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideRemixFragment$app_holaRelease.RemixFragmentSubcomponent create(
        RemixFragment instance) {
      // Null input throws NullPointerException, and no subcomponent is returned in that case.
      Preconditions.checkNotNull(instance);
      return new RemixFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Creates subcomponents for WarningBaseDialogFragment.
   */
  private static final class WarningBaseDialogFragmentSubcomponentFactory implements FragmentModule_ProvideWarningBaseDialogFragment$app_holaRelease.WarningBaseDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WarningBaseDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideWarningBaseDialogFragment$app_holaRelease.WarningBaseDialogFragmentSubcomponent create(
        WarningBaseDialogFragment instance) {
      // The fragment is checked for null before the new subcomponent is built around the shared
      // app component.
      Preconditions.checkNotNull(instance);
      return new WarningBaseDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Creates subcomponents for AppReviewDialogFragment, following the same pattern as the other
   * dialog factories.
   */
  private static final class AppReviewDialogFragmentSubcomponentFactory implements FragmentModule_ProvideAppReviewDialogFragment$app_holaRelease.AppReviewDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AppReviewDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideAppReviewDialogFragment$app_holaRelease.AppReviewDialogFragmentSubcomponent create(
        AppReviewDialogFragment instance) {
      // Throws NullPointerException for a null dialog fragment. Otherwise it returns a new
      // subcomponent on every call.
      Preconditions.checkNotNull(instance);
      return new AppReviewDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Creates subcomponents for GoogleServiceWarningDialogFragment.
   */
  private static final class GoogleServiceWarningDialogFragmentSubcomponentFactory implements FragmentModule_ProvideGoogleServiceWarningDialogFragment$app_holaRelease.GoogleServiceWarningDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GoogleServiceWarningDialogFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideGoogleServiceWarningDialogFragment$app_holaRelease.GoogleServiceWarningDialogFragmentSubcomponent create(
        GoogleServiceWarningDialogFragment instance) {
      // The null check precedes construction, so a null dialog never reaches the subcomponent.
      Preconditions.checkNotNull(instance);
      return new GoogleServiceWarningDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Stores the shared app component passed at construction, like the other dialog factories.
   */
  private static final class InstagramPopupDialogFragmentSubcomponentFactory implements FragmentModule_ProvideInstagramPopupDialogFragment$app_holaRelease.InstagramPopupDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InstagramPopupDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }
}
