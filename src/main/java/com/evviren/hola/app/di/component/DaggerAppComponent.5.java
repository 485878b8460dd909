/*
 * Supplies dependencies to the app's fragments and dialog fragments, with one nested subcomponent
 * for each fragment type, and each subcomponent holds a reference to the shared AppComponentImpl.
 * A subcomponent's inject method either returns without touching the fragment or passes it to a
 * private helper. That helper pulls values from AppComponentImpl's providers and its factory
 * method and writes them into the fragment through static MembersInjector calls. Fragments built
 * on the base fragment first receive a StoryUploadRepository through BaseFragment_MembersInjector,
 * then any fields of their own, such as a view-model factory or a PopoverManager. All binding
 * state lives in AppComponentImpl, and the subcomponents add none of their own beyond that
 * reference.
 */
package com.evviren.hola.app.di.component;
import com.evviren.hola.app.di.module.FragmentModule_ContributeGenderFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributePermissionFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeStartCallFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideAgeVerificationDialogFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideAppReviewDialogFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideAppSettingsFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideCountriesDialogFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideGoogleServiceWarningDialogFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideInstagramPopupDialogFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideLanguagesFragment$app_holaRelease;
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
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationDialogFragment;
import com.evviren.hola.app.mvvm.appreview.AppReviewDialogFragment;
import com.evviren.hola.app.mvvm.appsettings.AppSettingsFragment;
import com.evviren.hola.app.mvvm.appsettings.AppSettingsFragment_MembersInjector;
import com.evviren.hola.app.mvvm.base.BaseFragment_MembersInjector;
import com.evviren.hola.app.mvvm.game.remix.RemixFragment;
import com.evviren.hola.app.mvvm.instagrampopup.InstagramPopupDialogFragment;
import com.evviren.hola.app.mvvm.languages.LanguagesFragment;
import com.evviren.hola.app.mvvm.languages.LanguagesFragment_MembersInjector;
import com.evviren.hola.app.mvvm.main.MainFragment;
import com.evviren.hola.app.mvvm.main.calls.GoogleServiceWarningDialogFragment;
import com.evviren.hola.app.mvvm.main.calls.StartCallFragment;
import com.evviren.hola.app.mvvm.permission.PermissionFragment;
import com.evviren.hola.app.mvvm.permission.PermissionFragment_MembersInjector;
import com.evviren.hola.app.mvvm.profile.ProfileFragment;
import com.evviren.hola.app.mvvm.profile.ProfileFragment_MembersInjector;
import com.evviren.hola.app.mvvm.settings.SettingsFragment;
import com.evviren.hola.app.mvvm.settings.SettingsFragment_MembersInjector;
import com.evviren.hola.app.mvvm.setup.gender.GenderFragment;
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesFragment;
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesFragment_MembersInjector;
import com.evviren.hola.app.mvvm.started.auth.countries.CountriesDialogFragment;
import com.evviren.hola.app.mvvm.story.StoryPlayerFragment;
import com.evviren.hola.app.mvvm.story.StoryPlayerFragment_MembersInjector;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository;
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationSettingsRequestDialogFragment;
import com.evviren.hola.app.mvvm.subpromotion.SubPromotionDialogFragment;
import com.evviren.hola.app.mvvm.subpromotion.SubPromotionDialogFragment_MembersInjector;
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionsDialogFragment;
import com.evviren.hola.app.mvvm.view.WarningBaseDialogFragment;
import dagger.internal.DoubleCheck;

/**
 * Groups the per-fragment subcomponent implementations as private static nested classes, so only
 * code inside this class can build them, and each reaches bindings only through the
 * AppComponentImpl handed to its constructor.
 */
public final class DaggerAppComponent {

  /**
   * Serves SubPromotionDialogFragment with a single PopoverManager. It never calls
   * BaseFragment_MembersInjector, so this dialog receives no StoryUploadRepository.
   */
  private static final class SubPromotionDialogFragmentSubcomponentImpl implements FragmentModule_ProvideSubPromotionDialogFragment$app_holaRelease.SubPromotionDialogFragmentSubcomponent {
    private final SubPromotionDialogFragmentSubcomponentImpl subPromotionDialogFragmentSubcomponentImpl = this;
    /**
     * The parent component whose providers supply every injected value. The constructor always
     * sets it, so it is present before inject can run.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * The constructor is private, so a subcomponent can only be created from inside
     * DaggerAppComponent.
     */
    private SubPromotionDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SubPromotionDialogFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SubPromotionDialogFragment instance) {
      // Delegates to the helper and ignores the returned reference, because the helper changes the
      // fragment in place.
      injectSubPromotionDialogFragment(instance);
    }

    private SubPromotionDialogFragment injectSubPromotionDialogFragment(
        SubPromotionDialogFragment instance) {
      // get() is called at injection time, not when the dialog first uses the manager. The cast
      // assumes the provider yields a PopoverManager and would throw ClassCastException otherwise.
      // Whether repeated calls return one shared object depends on how that provider is set up in
      // AppComponentImpl.
      SubPromotionDialogFragment_MembersInjector.injectPopoverManager(instance, (PopoverManager) appComponentImpl.providePopoverManagerProvider.get());
      // The helper returns the same object it received, which allows chaining, though inject does
      // not use the return value.
      return instance;
    }
  }

  /**
   * CountriesDialogFragment is wired into the graph but receives nothing, so code in that dialog
   * cannot rely on any field being filled by this path.
   */
  private static final class CountriesDialogFragmentSubcomponentImpl implements FragmentModule_ProvideCountriesDialogFragment$app_holaRelease.CountriesDialogFragmentSubcomponent {
    private final CountriesDialogFragmentSubcomponentImpl countriesDialogFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private CountriesDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CountriesDialogFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Intentionally empty: calling inject is still valid and simply leaves the instance unchanged.
     */
    @Override
    public void inject(CountriesDialogFragment instance) {
    }
  }

  /**
   * AgeVerificationDialogFragment is in the same situation as the countries dialog: a subcomponent
   * exists so the fragment can be injected, but no member is written.
   */
  private static final class AgeVerificationDialogFragmentSubcomponentImpl implements FragmentModule_ProvideAgeVerificationDialogFragment$app_holaRelease.AgeVerificationDialogFragmentSubcomponent {
    private final AgeVerificationDialogFragmentSubcomponentImpl ageVerificationDialogFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private AgeVerificationDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AgeVerificationDialogFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * No-op; any state the dialog needs must come from somewhere other than injection.
     */
    @Override
    public void inject(AgeVerificationDialogFragment instance) {
    }
  }

  /**
   * SubscriptionsDialogFragment has an entry here but no injected members; unlike
   * SubPromotionDialogFragment, it gets no PopoverManager.
   */
  private static final class SubscriptionsDialogFragmentSubcomponentImpl implements FragmentModule_ProvideSubscriptionsDialogFragment$app_holaRelease.SubscriptionsDialogFragmentSubcomponent {
    private final SubscriptionsDialogFragmentSubcomponentImpl subscriptionsDialogFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private SubscriptionsDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SubscriptionsDialogFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Returns immediately without reading any provider, so injecting this dialog never triggers
     * creation of app-level objects.
     */
    @Override
    public void inject(SubscriptionsDialogFragment instance) {
    }
  }

  /**
   * InstagramPopupDialogFragment subcomponent with an empty inject, matching the other popup-style
   * dialogs that declare no injectable fields.
   */
  private static final class InstagramPopupDialogFragmentSubcomponentImpl implements FragmentModule_ProvideInstagramPopupDialogFragment$app_holaRelease.InstagramPopupDialogFragmentSubcomponent {
    private final InstagramPopupDialogFragmentSubcomponentImpl instagramPopupDialogFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private InstagramPopupDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        InstagramPopupDialogFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Leaves the instance untouched.
     */
    @Override
    public void inject(InstagramPopupDialogFragment instance) {
    }
  }

  /**
   * GoogleServiceWarningDialogFragment receives nothing from the graph; its subcomponent only
   * exists so the fragment can be routed through injection.
   */
  private static final class GoogleServiceWarningDialogFragmentSubcomponentImpl implements FragmentModule_ProvideGoogleServiceWarningDialogFragment$app_holaRelease.GoogleServiceWarningDialogFragmentSubcomponent {
    private final GoogleServiceWarningDialogFragmentSubcomponentImpl googleServiceWarningDialogFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private GoogleServiceWarningDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GoogleServiceWarningDialogFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Empty body: no provider is consulted.
     */
    @Override
    public void inject(GoogleServiceWarningDialogFragment instance) {
    }
  }

  /**
   * AppReviewDialogFragment subcomponent; like the other plain dialogs, it injects no members.
   */
  private static final class AppReviewDialogFragmentSubcomponentImpl implements FragmentModule_ProvideAppReviewDialogFragment$app_holaRelease.AppReviewDialogFragmentSubcomponent {
    private final AppReviewDialogFragmentSubcomponentImpl appReviewDialogFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private AppReviewDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AppReviewDialogFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * No-op inject.
     */
    @Override
    public void inject(AppReviewDialogFragment instance) {
    }
  }

  /**
   * WarningBaseDialogFragment gets no members. Its subclasses that have their own subcomponents,
   * if any, decide their own fields separately.
   */
  private static final class WarningBaseDialogFragmentSubcomponentImpl implements FragmentModule_ProvideWarningBaseDialogFragment$app_holaRelease.WarningBaseDialogFragmentSubcomponent {
    private final WarningBaseDialogFragmentSubcomponentImpl warningBaseDialogFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private WarningBaseDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        WarningBaseDialogFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Nothing is written to the instance.
     */
    @Override
    public void inject(WarningBaseDialogFragment instance) {
    }
  }

  /**
   * RemixFragment receives only the base-fragment dependency. Unlike the profile and settings
   * fragments further down, no view-model factory is set.
   */
  private static final class RemixFragmentSubcomponentImpl implements FragmentModule_ProvideRemixFragment$app_holaRelease.RemixFragmentSubcomponent {
    private final RemixFragmentSubcomponentImpl remixFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private RemixFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, RemixFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(RemixFragment instance) {
      // All the work happens in the helper below.
      injectRemixFragment(instance);
    }

    private RemixFragment injectRemixFragment(RemixFragment instance) {
      // The repository is fetched eagerly with get() on every inject call, so each injected
      // fragment holds whatever the provider returns at that moment.
      BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * LocationSettingsRequestDialogFragment is registered for injection but gets no fields written.
   */
  private static final class LocationSettingsRequestDialogFragmentSubcomponentImpl implements FragmentModule_ProvideLocationSettingsRequestDialogFragment$app_holaRelease.LocationSettingsRequestDialogFragmentSubcomponent {
    private final LocationSettingsRequestDialogFragmentSubcomponentImpl locationSettingsRequestDialogFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private LocationSettingsRequestDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LocationSettingsRequestDialogFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * No-op; the instance is returned to the caller unchanged.
     */
    @Override
    public void inject(LocationSettingsRequestDialogFragment instance) {
    }
  }

  /**
   * StoryPlayerFragment is the only fragment here that receives a deferred value. It also skips
   * BaseFragment_MembersInjector, so it gets no StoryUploadRepository from this subcomponent.
   */
  private static final class StoryPlayerFragmentSubcomponentImpl implements FragmentModule_ProvideStoryPlayerFragment$app_holaRelease.StoryPlayerFragmentSubcomponent {
    private final StoryPlayerFragmentSubcomponentImpl storyPlayerFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private StoryPlayerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        StoryPlayerFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(StoryPlayerFragment instance) {
      injectStoryPlayerFragment(instance);
    }

    private StoryPlayerFragment injectStoryPlayerFragment(StoryPlayerFragment instance) {
      // DoubleCheck.lazy wraps the provider in a Lazy, so the cache data source is not created
      // during injection. The first get() on that Lazy asks the provider, and later get() calls on
      // the same Lazy return the same object. A new Lazy is made per injection, so two player
      // fragments do not share that memoized value unless the provider itself is scoped.
      StoryPlayerFragment_MembersInjector.injectStoryMediaCacheDataSource(instance, DoubleCheck.lazy(appComponentImpl.storyMediaCacheDataSourceProvider));
      return instance;
    }
  }

  /**
   * MainFragment, like RemixFragment, is served only with the base-fragment StoryUploadRepository.
   */
  private static final class MainFragmentSubcomponentImpl implements FragmentModule_ProvideMainFragment$app_holaRelease.MainFragmentSubcomponent {
    private final MainFragmentSubcomponentImpl mainFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private MainFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MainFragment instance) {
      // Fills the fragment in place through the helper.
      injectMainFragment(instance);
    }

    private MainFragment injectMainFragment(MainFragment instance) {
      // The single base-class field; nothing specific to MainFragment is injected.
      BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * ProfileFragment receives two members: the base repository and a view-model factory.
   */
  private static final class ProfileFragmentSubcomponentImpl implements FragmentModule_ProvideProfileFragment$app_holaRelease.ProfileFragmentSubcomponent {
    private final ProfileFragmentSubcomponentImpl profileFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private ProfileFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ProfileFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ProfileFragment instance) {
      // Forwards to the two-step helper.
      injectProfileFragment(instance);
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      // The base-class field is written first, then the subclass field. Each call sets an
      // independent member, so neither value is read while the other is being written.
      BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
      // viewModelProviderFactory() is a method on the parent rather than a provider field, and it
      // is called once per injection. What it returns is decided by AppComponentImpl, not here.
      ProfileFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * LanguagesFragment follows the same two-member pattern as ProfileFragment.
   */
  private static final class LanguagesFragmentSubcomponentImpl implements FragmentModule_ProvideLanguagesFragment$app_holaRelease.LanguagesFragmentSubcomponent {
    private final LanguagesFragmentSubcomponentImpl languagesFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private LanguagesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, LanguagesFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LanguagesFragment instance) {
      // Delegates to the helper below.
      injectLanguagesFragment(instance);
    }

    private LanguagesFragment injectLanguagesFragment(LanguagesFragment instance) {
      // Base repository is set before the view-model factory.
      BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
      // Fetches a factory from the parent for this instance, through LanguagesFragment's own
      // MembersInjector.
      LanguagesFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * AppSettingsFragment, another repository-plus-factory fragment.
   */
  private static final class AppSettingsFragmentSubcomponentImpl implements FragmentModule_ProvideAppSettingsFragment$app_holaRelease.AppSettingsFragmentSubcomponent {
    private final AppSettingsFragmentSubcomponentImpl appSettingsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private AppSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AppSettingsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AppSettingsFragment instance) {
      // Delegates to the helper below.
      injectAppSettingsFragment(instance);
    }

    private AppSettingsFragment injectAppSettingsFragment(AppSettingsFragment instance) {
      // Base-class member first.
      BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
      // The factory comes from the same parent method used for the other view-model fragments, but
      // this injector writes it into AppSettingsFragment's field.
      AppSettingsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * SettingsFragment is registered through the ProvideNewSettingsFragment module entry, so the
   * subcomponent interface name and the fragment class name differ. It is injected like the other
   * settings-style fragments.
   */
  private static final class SettingsFragmentSubcomponentImpl implements FragmentModule_ProvideNewSettingsFragment$app_holaRelease.SettingsFragmentSubcomponent {
    private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private SettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SettingsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SettingsFragment instance) {
      // Delegates to the helper below.
      injectSettingsFragment(instance);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // Base repository, taken from the parent's provider at injection time.
      BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
      // View-model factory for SettingsFragment.
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * SpokenLanguagesFragment, used in the setup flow, gets the same two members as
   * LanguagesFragment but through its own injector class.
   */
  private static final class SpokenLanguagesFragmentSubcomponentImpl implements FragmentModule_ProvideSpokenLanguagesFragment$app_holaRelease.SpokenLanguagesFragmentSubcomponent {
    private final SpokenLanguagesFragmentSubcomponentImpl spokenLanguagesFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private SpokenLanguagesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SpokenLanguagesFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SpokenLanguagesFragment instance) {
      // Delegates to the helper below.
      injectSpokenLanguagesFragment(instance);
    }

    private SpokenLanguagesFragment injectSpokenLanguagesFragment(SpokenLanguagesFragment instance) {
      // Base-class field first.
      BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
      // Subclass factory field second.
      SpokenLanguagesFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * StartCallFragment is bound through a Contribute module entry and gets an empty inject, so no
   * repository or factory reaches it.
   */
  private static final class StartCallFragmentSubcomponentImpl implements FragmentModule_ContributeStartCallFragment$app_holaRelease.StartCallFragmentSubcomponent {
    private final StartCallFragmentSubcomponentImpl startCallFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private StartCallFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, StartCallFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Leaves the instance as it was passed in.
     */
    @Override
    public void inject(StartCallFragment instance) {
    }
  }

  /**
   * PermissionFragment receives the most members of any subcomponent here: the base repository, a
   * view-model factory and a PopoverManager.
   */
  private static final class PermissionFragmentSubcomponentImpl implements FragmentModule_ContributePermissionFragment$app_holaRelease.PermissionFragmentSubcomponent {
    private final PermissionFragmentSubcomponentImpl permissionFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private PermissionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PermissionFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PermissionFragment instance) {
      // Delegates to the three-step helper below.
      injectPermissionFragment(instance);
    }

    private PermissionFragment injectPermissionFragment(PermissionFragment instance) {
      // The base repository is written first, in the same way as for every other base-fragment
      // subclass.
      BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
      // injectViewModeFactory is the name PermissionFragment_MembersInjector uses, and it receives
      // the same kind of factory the other fragments get.
      PermissionFragment_MembersInjector.injectViewModeFactory(instance, appComponentImpl.viewModelProviderFactory());
      // A PopoverManager taken from the same parent provider that SubPromotionDialogFragment uses,
      // with the same cast assumption.
      PermissionFragment_MembersInjector.injectPopoverManager(instance, (PopoverManager) appComponentImpl.providePopoverManagerProvider.get());
      // Returns the fully populated instance.
      return instance;
    }
  }

  /**
   * GenderFragment subcomponent, bound through the ContributeGenderFragment module entry.
   */
  private static final class GenderFragmentSubcomponentImpl implements FragmentModule_ContributeGenderFragment$app_holaRelease.GenderFragmentSubcomponent {
    private final GenderFragmentSubcomponentImpl genderFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private GenderFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, GenderFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GenderFragment instance) {
      // Passes the fragment to injectGenderFragment, which is where any members it receives would
      // be written.
      injectGenderFragment(instance);
    }
  }
}
