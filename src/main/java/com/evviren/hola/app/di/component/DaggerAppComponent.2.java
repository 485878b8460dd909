/*
 * Wires the app's object graph for two jobs: injecting Android screens and creating view models.
 * The component implementation keeps one provider for each screen's subcomponent factory and one
 * for each view model. On demand it turns these into two class-keyed maps. One map sends each
 * ViewModel subclass to its provider and backs a ViewModelProviderFactory. The other sends each
 * fragment, each dialog fragment and the main activity class to the factory of its injector, and
 * backs a DispatchingAndroidInjector. Both maps are rebuilt on every call, but the provider fields
 * inside them are the shared state, and a map holds the field values as they were when it was
 * built.
 */
package com.evviren.hola.app.di.component;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.evviren.hola.app.di.builder.ActivityBuilder_ContributeMainActivity;
import com.evviren.hola.app.di.module.FragmentModule_ContributeBackgammonFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeBoxesFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeDiamondsFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeGameEndFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeGenderFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeGetStartedFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeJelliesFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeMatchPairsFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributePermissionFragment$app_holaRelease;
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
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationDialogFragment;
import com.evviren.hola.app.mvvm.appreview.AppReviewDialogFragment;
import com.evviren.hola.app.mvvm.appsettings.AppSettingsFragment;
import com.evviren.hola.app.mvvm.appsettings.AppSettingsViewModel;
import com.evviren.hola.app.mvvm.base.ViewModelProviderFactory;
import com.evviren.hola.app.mvvm.discover.BrowseViewModel;
import com.evviren.hola.app.mvvm.discover.DiscoverMainFragment;
import com.evviren.hola.app.mvvm.game.backgammon.BackgammonFragment;
import com.evviren.hola.app.mvvm.game.boxes.BoxesFragment;
import com.evviren.hola.app.mvvm.game.crush.diamonds.DiamondsFragment;
import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesFragment;
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndFragment;
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndViewModel;
import com.evviren.hola.app.mvvm.game.remix.RemixFragment;
import com.evviren.hola.app.mvvm.instagrampopup.InstagramPopupDialogFragment;
import com.evviren.hola.app.mvvm.languages.LanguagesFragment;
import com.evviren.hola.app.mvvm.livestream.LiveStreamViewModel;
import com.evviren.hola.app.mvvm.livestream.ViewersAndGiftsViewModel;
import com.evviren.hola.app.mvvm.main.MainActivity;
import com.evviren.hola.app.mvvm.main.MainFragment;
import com.evviren.hola.app.mvvm.main.calls.GoogleServiceWarningDialogFragment;
import com.evviren.hola.app.mvvm.main.calls.RecentsViewModel;
import com.evviren.hola.app.mvvm.main.calls.StartCallFragment;
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsFragment;
import com.evviren.hola.app.mvvm.permission.PermissionFragment;
import com.evviren.hola.app.mvvm.permission.PermissionViewModel;
import com.evviren.hola.app.mvvm.profile.ProfileFragment;
import com.evviren.hola.app.mvvm.profile.ProfileViewModel;
import com.evviren.hola.app.mvvm.settings.SettingsFragment;
import com.evviren.hola.app.mvvm.settings.SettingsViewModel;
import com.evviren.hola.app.mvvm.setup.SetupFragment;
import com.evviren.hola.app.mvvm.setup.SetupViewModel;
import com.evviren.hola.app.mvvm.setup.gender.GenderFragment;
import com.evviren.hola.app.mvvm.setup.gender.GenderViewModel;
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesFragment;
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesViewModel;
import com.evviren.hola.app.mvvm.setup.username.UserNameFragment;
import com.evviren.hola.app.mvvm.setup.username.UserNameViewModel;
import com.evviren.hola.app.mvvm.splash.SplashFragment;
import com.evviren.hola.app.mvvm.splash.SplashViewModel;
import com.evviren.hola.app.mvvm.started.GetStartedFragment;
import com.evviren.hola.app.mvvm.started.GetStartedViewModel;
import com.evviren.hola.app.mvvm.started.auth.countries.CountriesDialogFragment;
import com.evviren.hola.app.mvvm.story.StoryPlayerFragment;
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationPermissionInfoDialogFragment;
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationSettingsRequestDialogFragment;
import com.evviren.hola.app.mvvm.subpromotion.SubPromotionDialogFragment;
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionsDialogFragment;
import com.evviren.hola.app.mvvm.view.WarningBaseDialogFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Raw and unchecked warnings are silenced because every map entry casts a typed provider to the
 * raw Provider type, which is what lets it fit the map's value type.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent {
  // The helpers below read the provider fields each time they run, so the fields must hold their
  // providers before any map is built, or a map will not see them.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Supplies the factory for the age verification dialog's subcomponent. It is reached only
     * through the injector map, when an AgeVerificationDialogFragment instance is injected.
     */
    private Provider<FragmentModule_ProvideAgeVerificationDialogFragment$app_holaRelease.AgeVerificationDialogFragmentSubcomponent.Factory>
        ageVerificationDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideAppReviewDialogFragment$app_holaRelease.AppReviewDialogFragmentSubcomponent.Factory>
        appReviewDialogFragmentSubcomponentFactoryProvider;

    /**
     * Like every Subcomponent.Factory field here, this is read only by the injector map. Giving a
     * field a value without adding a map entry leaves that screen without an injector.
     */
    private Provider<FragmentModule_ProvideAppSettingsFragment$app_holaRelease.AppSettingsFragmentSubcomponent.Factory>
        appSettingsFragmentSubcomponentFactoryProvider;

    /**
     * Unlike the Factory fields around it, this provider yields a view model itself. It feeds the
     * view model map, not the injector map.
     */
    private Provider<AppSettingsViewModel> appSettingsViewModelProvider;

    /**
     * Each game screen is keyed by its own fragment class, so even a subclass of one of these
     * fragments would need its own entry to be injected.
     */
    private Provider<FragmentModule_ContributeBackgammonFragment$app_holaRelease.BackgammonFragmentSubcomponent.Factory>
        backgammonFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeBoxesFragment$app_holaRelease.BoxesFragmentSubcomponent.Factory>
        boxesFragmentSubcomponentFactoryProvider;

    private Provider<BrowseViewModel> browseViewModelProvider;

    private Provider<FragmentModule_ProvideCountriesDialogFragment$app_holaRelease.CountriesDialogFragmentSubcomponent.Factory>
        countriesDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeDiamondsFragment$app_holaRelease.DiamondsFragmentSubcomponent.Factory>
        diamondsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideDiscoverMainFragment$app_holaRelease.DiscoverMainFragmentSubcomponent.Factory>
        discoverMainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeGameEndFragment$app_holaRelease.GameEndFragmentSubcomponent.Factory>
        gameEndFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeGenderFragment$app_holaRelease.GenderFragmentSubcomponent.Factory>
        genderFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeGetStartedFragment$app_holaRelease.GetStartedFragmentSubcomponent.Factory>
        getStartedFragmentSubcomponentFactoryProvider;

    /**
     * WarningBaseDialogFragment.class has a separate entry in the injector map. Lookup is by exact
     * class, so neither dialog falls back to the other's injector.
     */
    private Provider<FragmentModule_ProvideGoogleServiceWarningDialogFragment$app_holaRelease.GoogleServiceWarningDialogFragmentSubcomponent.Factory>
        googleServiceWarningDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideInstagramPopupDialogFragment$app_holaRelease.InstagramPopupDialogFragmentSubcomponent.Factory>
        instagramPopupDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeJelliesFragment$app_holaRelease.JelliesFragmentSubcomponent.Factory>
        jelliesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideLanguagesFragment$app_holaRelease.LanguagesFragmentSubcomponent.Factory>
        languagesFragmentSubcomponentFactoryProvider;

    /**
     * Both location dialogs sit in the story upload package but are registered in the same
     * app-wide injector map as every other screen.
     */
    private Provider<FragmentModule_ProvideLocationPermissionInfoDialogFragment$app_holaRelease.LocationPermissionInfoDialogFragmentSubcomponent.Factory>
        locationPermissionInfoDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideLocationSettingsRequestDialogFragment$app_holaRelease.LocationSettingsRequestDialogFragmentSubcomponent.Factory>
        locationSettingsRequestDialogFragmentSubcomponentFactoryProvider;

    /**
     * The only activity-level entry. MainActivity is keyed in the same injector map as the
     * fragments, so the dispatcher treats activities and fragments alike, by concrete class.
     */
    private Provider<ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent.Factory>
        mainActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideMainFragment$app_holaRelease.MainFragmentSubcomponent.Factory>
        mainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeMatchPairsFragment$app_holaRelease.MatchPairsFragmentSubcomponent.Factory>
        matchPairsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributePermissionFragment$app_holaRelease.PermissionFragmentSubcomponent.Factory>
        permissionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideProfileFragment$app_holaRelease.ProfileFragmentSubcomponent.Factory>
        profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideRemixFragment$app_holaRelease.RemixFragmentSubcomponent.Factory>
        remixFragmentSubcomponentFactoryProvider;

    /**
     * Keyed under SettingsFragment.class in the injector map, although its factory type comes from
     * the ProvideNewSettingsFragment module entry. Renaming either side must keep that pairing.
     */
    private Provider<FragmentModule_ProvideNewSettingsFragment$app_holaRelease.SettingsFragmentSubcomponent.Factory>
        settingsFragmentSubcomponentFactoryProvider;

    /**
     * Builds the lookup that ViewModelProviderFactory consults for the requested ViewModel class.
     * A plain get on this map matches exact classes only, so a subclass or superclass of a listed
     * view model finds no entry.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The expected size of 15 equals the number of put calls, so the builder is sized once;
      // adding an entry without raising the number still works, only with a resize. Guava's
      // build() throws IllegalArgumentException if the same class is put twice, so each view model
      // may appear at most once. Every call returns a new map, but the providers it holds are the
      // same field objects each time.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(15)
          .put(GameEndViewModel.class, (Provider) gameEndViewModelProvider)
          .put(SplashViewModel.class, (Provider) splashViewModelProvider)
          .put(GetStartedViewModel.class, (Provider) getStartedViewModelProvider)
          .put(SetupViewModel.class, (Provider) setupViewModelProvider)
          .put(UserNameViewModel.class, (Provider) userNameViewModelProvider)
          .put(GenderViewModel.class, (Provider) genderViewModelProvider)
          .put(PermissionViewModel.class, (Provider) permissionViewModelProvider)
          .put(SpokenLanguagesViewModel.class, (Provider) spokenLanguagesViewModelProvider)
          .put(AppSettingsViewModel.class, (Provider) appSettingsViewModelProvider)
          .put(SettingsViewModel.class, (Provider) settingsViewModelProvider)
          .put(ProfileViewModel.class, (Provider) profileViewModelProvider)
          .put(RecentsViewModel.class, (Provider) recentsViewModelProvider)
          .put(BrowseViewModel.class, (Provider) browseViewModelProvider)
          .put(LiveStreamViewModel.class, (Provider) liveStreamViewModelProvider)
          .put(ViewersAndGiftsViewModel.class, (Provider) viewersAndGiftsViewModelProvider)
          .build();
    }

    /**
     * Creates a new factory on every call, backed by a freshly built view model map. Anyone who
     * keeps the factory also keeps that map, with the providers it captured.
     */
    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Unchecked is suppressed here too because the raw Provider casts let each specifically typed
     * Subcomponent.Factory provider stand in for a provider of AndroidInjector.Factory<?>.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 33 entries, matching the puts: 32 fragment or dialog fragment classes plus MainActivity. A
      // class missing from this map has no injector, so injecting it through the dispatcher fails
      // at runtime, not at compile time. Listing a class twice makes build() throw.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(33)
          .put(BackgammonFragment.class, (Provider) backgammonFragmentSubcomponentFactoryProvider)
          .put(MatchPairsFragment.class, (Provider) matchPairsFragmentSubcomponentFactoryProvider)
          .put(DiamondsFragment.class, (Provider) diamondsFragmentSubcomponentFactoryProvider)
          .put(JelliesFragment.class, (Provider) jelliesFragmentSubcomponentFactoryProvider)
          .put(BoxesFragment.class, (Provider) boxesFragmentSubcomponentFactoryProvider)
          .put(GameEndFragment.class, (Provider) gameEndFragmentSubcomponentFactoryProvider)
          .put(SplashFragment.class, (Provider) splashFragmentSubcomponentFactoryProvider)
          .put(GetStartedFragment.class, (Provider) getStartedFragmentSubcomponentFactoryProvider)
          .put(SetupFragment.class, (Provider) setupFragmentSubcomponentFactoryProvider)
          .put(UserNameFragment.class, (Provider) userNameFragmentSubcomponentFactoryProvider)
          .put(GenderFragment.class, (Provider) genderFragmentSubcomponentFactoryProvider)
          .put(PermissionFragment.class, (Provider) permissionFragmentSubcomponentFactoryProvider)
          .put(StartCallFragment.class, (Provider) startCallFragmentSubcomponentFactoryProvider)
          .put(SpokenLanguagesFragment.class, (Provider) spokenLanguagesFragmentSubcomponentFactoryProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
          .put(AppSettingsFragment.class, (Provider) appSettingsFragmentSubcomponentFactoryProvider)
          .put(LanguagesFragment.class, (Provider) languagesFragmentSubcomponentFactoryProvider)
          .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider)
          .put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider)
          .put(StoryPlayerFragment.class, (Provider) storyPlayerFragmentSubcomponentFactoryProvider)
          .put(SubPromotionDialogFragment.class, (Provider) subPromotionDialogFragmentSubcomponentFactoryProvider)
          .put(CountriesDialogFragment.class, (Provider) countriesDialogFragmentSubcomponentFactoryProvider)
          .put(AgeVerificationDialogFragment.class, (Provider) ageVerificationDialogFragmentSubcomponentFactoryProvider)
          .put(SubscriptionsDialogFragment.class, (Provider) subscriptionsDialogFragmentSubcomponentFactoryProvider)
          .put(InstagramPopupDialogFragment.class, (Provider) instagramPopupDialogFragmentSubcomponentFactoryProvider)
          .put(GoogleServiceWarningDialogFragment.class, (Provider) googleServiceWarningDialogFragmentSubcomponentFactoryProvider)
          .put(AppReviewDialogFragment.class, (Provider) appReviewDialogFragmentSubcomponentFactoryProvider)
          .put(WarningBaseDialogFragment.class, (Provider) warningBaseDialogFragmentSubcomponentFactoryProvider)
          .put(RemixFragment.class, (Provider) remixFragmentSubcomponentFactoryProvider)
          .put(LocationSettingsRequestDialogFragment.class, (Provider) locationSettingsRequestDialogFragmentSubcomponentFactoryProvider)
          .put(LocationPermissionInfoDialogFragment.class, (Provider) locationPermissionInfoDialogFragmentSubcomponentFactoryProvider)
          .put(DiscoverMainFragment.class, (Provider) discoverMainFragmentSubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .build();
    }

    /**
     * Joins the injector map with an empty string-keyed map to make the dispatcher, which picks an
     * injector by the runtime class of the object it is given. For example, injecting a
     * RemixFragment looks up RemixFragment.class and takes
     * remixFragmentSubcomponentFactoryProvider. It then gets that factory, creates a subcomponent
     * for the instance and injects the instance's members.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // The second argument is the map keyed by class-name strings. Passing it empty means every
      // binding here is reached by its Class key alone, and a new dispatcher with fresh maps is
      // built on each call.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

  }
}
