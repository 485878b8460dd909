/*
 * The fragments and dialog fragments that dagger-android injects: each method gets its own
 * subcomponent (FragmentModule_<Method> in this package), keyed by the fragment class.
 */
package com.evviren.hola.app.di.module

import com.evviren.hola.app.mvvm.ageverification.AgeVerificationDialogFragment
import com.evviren.hola.app.mvvm.appreview.AppReviewDialogFragment
import com.evviren.hola.app.mvvm.appsettings.AppSettingsFragment
import com.evviren.hola.app.mvvm.discover.DiscoverMainFragment
import com.evviren.hola.app.mvvm.game.backgammon.BackgammonFragment
import com.evviren.hola.app.mvvm.game.boxes.BoxesFragment
import com.evviren.hola.app.mvvm.game.crush.diamonds.DiamondsFragment
import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesFragment
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndFragment
import com.evviren.hola.app.mvvm.game.remix.RemixFragment
import com.evviren.hola.app.mvvm.instagrampopup.InstagramPopupDialogFragment
import com.evviren.hola.app.mvvm.languages.LanguagesFragment
import com.evviren.hola.app.mvvm.main.MainFragment
import com.evviren.hola.app.mvvm.main.calls.GoogleServiceWarningDialogFragment
import com.evviren.hola.app.mvvm.main.calls.StartCallFragment
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsFragment
import com.evviren.hola.app.mvvm.permission.PermissionFragment
import com.evviren.hola.app.mvvm.profile.ProfileFragment
import com.evviren.hola.app.mvvm.settings.SettingsFragment
import com.evviren.hola.app.mvvm.setup.SetupFragment
import com.evviren.hola.app.mvvm.setup.gender.GenderFragment
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesFragment
import com.evviren.hola.app.mvvm.setup.username.UserNameFragment
import com.evviren.hola.app.mvvm.splash.SplashFragment
import com.evviren.hola.app.mvvm.started.GetStartedFragment
import com.evviren.hola.app.mvvm.started.auth.countries.CountriesDialogFragment
import com.evviren.hola.app.mvvm.story.StoryPlayerFragment
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationPermissionInfoDialogFragment
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationSettingsRequestDialogFragment
import com.evviren.hola.app.mvvm.subpromotion.SubPromotionDialogFragment
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionsDialogFragment
import com.evviren.hola.app.mvvm.view.WarningBaseDialogFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger reads only the signatures of this never-instantiated abstract class. Each method's return
 * type alone decides which fragment class its module registers, and the method name only decides
 * the module's class name.
 */
@Module
abstract class FragmentModule {

    @ContributesAndroidInjector
    internal abstract fun contributeBackgammonFragment(): BackgammonFragment

    /**
     * The subcomponent made for this entry lists no modules of its own, so BoxesFragment can only
     * receive bindings already reachable from the enclosing component.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeBoxesFragment(): BoxesFragment

    @ContributesAndroidInjector
    internal abstract fun contributeDiamondsFragment(): DiamondsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeGameEndFragment(): GameEndFragment

    @ContributesAndroidInjector
    internal abstract fun contributeGenderFragment(): GenderFragment

    @ContributesAndroidInjector
    internal abstract fun contributeGetStartedFragment(): GetStartedFragment

    @ContributesAndroidInjector
    internal abstract fun contributeJelliesFragment(): JelliesFragment

    @ContributesAndroidInjector
    internal abstract fun contributeMatchPairsFragment(): MatchPairsFragment

    @ContributesAndroidInjector
    internal abstract fun contributePermissionFragment(): PermissionFragment

    /**
     * The order of these methods has no effect: each one adds one entry to a map keyed by class,
     * and lookups happen by class when a fragment asks to be injected.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeSetupFragment(): SetupFragment

    @ContributesAndroidInjector
    internal abstract fun contributeSplashFragment(): SplashFragment

    /**
     * The injector is looked up by the fragment instance's exact class, so a subclass of
     * StartCallFragment would not reuse this entry and would need its own method here.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeStartCallFragment(): StartCallFragment

    @ContributesAndroidInjector
    internal abstract fun contributeUserNameFragment(): UserNameFragment

    /**
     * From here on the methods use the provide prefix instead of contribute. The prefix changes
     * only the module's class name, e.g.
     * FragmentModule_ProvideAgeVerificationDialogFragment$app_holaRelease, not what is bound.
     */
    @ContributesAndroidInjector
    internal abstract fun provideAgeVerificationDialogFragment(): AgeVerificationDialogFragment

    @ContributesAndroidInjector
    internal abstract fun provideAppReviewDialogFragment(): AppReviewDialogFragment

    @ContributesAndroidInjector
    internal abstract fun provideAppSettingsFragment(): AppSettingsFragment

    @ContributesAndroidInjector
    internal abstract fun provideCountriesDialogFragment(): CountriesDialogFragment

    @ContributesAndroidInjector
    internal abstract fun provideDiscoverMainFragment(): DiscoverMainFragment

    @ContributesAndroidInjector
    internal abstract fun provideGoogleServiceWarningDialogFragment(): GoogleServiceWarningDialogFragment

    @ContributesAndroidInjector
    internal abstract fun provideInstagramPopupDialogFragment(): InstagramPopupDialogFragment

    @ContributesAndroidInjector
    internal abstract fun provideLanguagesFragment(): LanguagesFragment

    @ContributesAndroidInjector
    internal abstract fun provideLocationPermissionInfoDialogFragment(): LocationPermissionInfoDialogFragment

    @ContributesAndroidInjector
    internal abstract fun provideLocationSettingsRequestDialogFragment(): LocationSettingsRequestDialogFragment

    @ContributesAndroidInjector
    internal abstract fun provideMainFragment(): MainFragment

    /**
     * Name and key differ here: provideNewSettingsFragment yields a module named after
     * NewSettingsFragment, yet its map key is SettingsFragment, taken from the return type.
     */
    @ContributesAndroidInjector
    internal abstract fun provideNewSettingsFragment(): SettingsFragment

    @ContributesAndroidInjector
    internal abstract fun provideProfileFragment(): ProfileFragment

    @ContributesAndroidInjector
    internal abstract fun provideRemixFragment(): RemixFragment

    @ContributesAndroidInjector
    internal abstract fun provideSpokenLanguagesFragment(): SpokenLanguagesFragment

    @ContributesAndroidInjector
    internal abstract fun provideStoryPlayerFragment(): StoryPlayerFragment

    @ContributesAndroidInjector
    internal abstract fun provideSubPromotionDialogFragment(): SubPromotionDialogFragment

    @ContributesAndroidInjector
    internal abstract fun provideSubscriptionsDialogFragment(): SubscriptionsDialogFragment

    /**
     * Two methods returning the same fragment class would put two factories under one ClassKey,
     * and Dagger rejects a duplicate map key when it builds the graph.
     */
    @ContributesAndroidInjector
    internal abstract fun provideWarningBaseDialogFragment(): WarningBaseDialogFragment
}
