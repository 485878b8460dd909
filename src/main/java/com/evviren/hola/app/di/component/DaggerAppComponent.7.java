/*
 * Builds per-fragment subcomponent objects: each nested factory is constructed with one
 * AppComponentImpl and, on every create call, passes that component together with a single
 * fragment instance to a new subcomponent. Data moves one way, from the component given to a
 * factory's constructor and the fragment given to create into the returned object. A factory
 * stores nothing but that component reference, so the factories share no mutable state with each
 * other. The only call order they need is construction before create, and every create rejects a
 * null fragment before anything is allocated.
 */
package com.evviren.hola.app.di.component;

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
import com.evviren.hola.app.di.module.FragmentModule_ProvideAppSettingsFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideCountriesDialogFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideInstagramPopupDialogFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideLanguagesFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideMainFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideNewSettingsFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideProfileFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideSpokenLanguagesFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideStoryPlayerFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideSubPromotionDialogFragment$app_holaRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideSubscriptionsDialogFragment$app_holaRelease;
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationDialogFragment;
import com.evviren.hola.app.mvvm.appsettings.AppSettingsFragment;
import com.evviren.hola.app.mvvm.game.backgammon.BackgammonFragment;
import com.evviren.hola.app.mvvm.game.boxes.BoxesFragment;
import com.evviren.hola.app.mvvm.game.crush.diamonds.DiamondsFragment;
import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesFragment;
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndFragment;
import com.evviren.hola.app.mvvm.instagrampopup.InstagramPopupDialogFragment;
import com.evviren.hola.app.mvvm.languages.LanguagesFragment;
import com.evviren.hola.app.mvvm.main.MainFragment;
import com.evviren.hola.app.mvvm.main.calls.StartCallFragment;
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsFragment;
import com.evviren.hola.app.mvvm.permission.PermissionFragment;
import com.evviren.hola.app.mvvm.profile.ProfileFragment;
import com.evviren.hola.app.mvvm.settings.SettingsFragment;
import com.evviren.hola.app.mvvm.setup.SetupFragment;
import com.evviren.hola.app.mvvm.setup.gender.GenderFragment;
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesFragment;
import com.evviren.hola.app.mvvm.setup.username.UserNameFragment;
import com.evviren.hola.app.mvvm.splash.SplashFragment;
import com.evviren.hola.app.mvvm.started.GetStartedFragment;
import com.evviren.hola.app.mvvm.started.auth.countries.CountriesDialogFragment;
import com.evviren.hola.app.mvvm.story.StoryPlayerFragment;
import com.evviren.hola.app.mvvm.subpromotion.SubPromotionDialogFragment;
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionsDialogFragment;
import dagger.internal.Preconditions;

/**
 * Declares no fields or methods of its own, so all behaviour lives in the nested static classes.
 * Their private constructors can still be called from code anywhere inside this outer class,
 * because Java lets an enclosing class reach its nested classes' private members.
 */
public final class DaggerAppComponent {

    /**
     * Creates subcomponents for InstagramPopupDialogFragment. Being static, it holds no hidden
     * link to an outer instance; the component it needs arrives only through its constructor.
     */
    private static final class InstagramPopupDialogFragmentSubcomponentFactory implements FragmentModule_ProvideInstagramPopupDialogFragment$app_holaRelease.InstagramPopupDialogFragmentSubcomponent.Factory {
      /**
       * Final and set once, so every subcomponent this factory creates is handed the very same
       * component object, not a fresh one per call.
       */
      private final AppComponentImpl appComponentImpl;

      private InstagramPopupDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FragmentModule_ProvideInstagramPopupDialogFragment$app_holaRelease.InstagramPopupDialogFragmentSubcomponent create(
          InstagramPopupDialogFragment instance) {
        // Throws NullPointerException on a null fragment, so the subcomponent constructor below
        // never receives null and the failure surfaces at this call rather than inside the
        // subcomponent.
        Preconditions.checkNotNull(instance);
        // No caching: each call allocates a new subcomponent, so two calls with the same fragment
        // yield two distinct objects that both refer to the one shared component.
        return new InstagramPopupDialogFragmentSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Same shape as the factory above, specialised for SubscriptionsDialogFragment. The interface
     * it implements fixes create's parameter and return types, so passing a fragment of another
     * type is rejected at compile time.
     */
    private static final class SubscriptionsDialogFragmentSubcomponentFactory implements FragmentModule_ProvideSubscriptionsDialogFragment$app_holaRelease.SubscriptionsDialogFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private SubscriptionsDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FragmentModule_ProvideSubscriptionsDialogFragment$app_holaRelease.SubscriptionsDialogFragmentSubcomponent create(
          SubscriptionsDialogFragment instance) {
        // The null check comes before allocation, so a null argument leaves no partly built
        // subcomponent behind.
        Preconditions.checkNotNull(instance);
        // Component first, fragment second; every create in this class passes its arguments in
        // this order.
        return new SubscriptionsDialogFragmentSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Factory for AgeVerificationDialogFragment subcomponents. Only the fragment given to create
     * is null-checked; the component reaches the field exactly as the constructor received it.
     */
    private static final class AgeVerificationDialogFragmentSubcomponentFactory implements FragmentModule_ProvideAgeVerificationDialogFragment$app_holaRelease.AgeVerificationDialogFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private AgeVerificationDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FragmentModule_ProvideAgeVerificationDialogFragment$app_holaRelease.AgeVerificationDialogFragmentSubcomponent create(
          AgeVerificationDialogFragment instance) {
        // The fragment is checked on every call, not once per factory, because each call may bring
        // a different fragment instance.
        Preconditions.checkNotNull(instance);
        return new AgeVerificationDialogFragmentSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Builds subcomponents for CountriesDialogFragment. It holds a single reference and no other
     * state, so one instance can serve any number of create calls, each returning its own result.
     */
    private static final class CountriesDialogFragmentSubcomponentFactory implements FragmentModule_ProvideCountriesDialogFragment$app_holaRelease.CountriesDialogFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private CountriesDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FragmentModule_ProvideCountriesDialogFragment$app_holaRelease.CountriesDialogFragmentSubcomponent create(
          CountriesDialogFragment instance) {
        // checkNotNull returns its argument, but that result is discarded here; the line is kept
        // only for the exception it throws on null.
        Preconditions.checkNotNull(instance);
        return new CountriesDialogFragmentSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Factory for SubPromotionDialogFragment subcomponents, reached through the nested Factory
     * interface of the ProvideSubPromotionDialogFragment module type.
     */
    private static final class SubPromotionDialogFragmentSubcomponentFactory implements FragmentModule_ProvideSubPromotionDialogFragment$app_holaRelease.SubPromotionDialogFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private SubPromotionDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FragmentModule_ProvideSubPromotionDialogFragment$app_holaRelease.SubPromotionDialogFragmentSubcomponent create(
          SubPromotionDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        // The returned object is typed as the module's subcomponent interface, so callers see only
        // that interface and not the concrete implementation class.
        return new SubPromotionDialogFragmentSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Factory for StoryPlayerFragment. Like its siblings, it relies entirely on the component
     * passed in; it creates no component of its own.
     */
    private static final class StoryPlayerFragmentSubcomponentFactory implements FragmentModule_ProvideStoryPlayerFragment$app_holaRelease.StoryPlayerFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private StoryPlayerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FragmentModule_ProvideStoryPlayerFragment$app_holaRelease.StoryPlayerFragmentSubcomponent create(
          StoryPlayerFragment instance) {
        // A null StoryPlayerFragment stops here with NullPointerException; a non-null one is
        // always followed by exactly one new subcomponent.
        Preconditions.checkNotNull(instance);
        return new StoryPlayerFragmentSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * MainFragment's factory. Each fragment type in this class has its own dedicated factory class
     * rather than one shared generic factory, which keeps create strongly typed per fragment.
     */
    private static final class MainFragmentSubcomponentFactory implements FragmentModule_ProvideMainFragment$app_holaRelease.MainFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private MainFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FragmentModule_ProvideMainFragment$app_holaRelease.MainFragmentSubcomponent create(
          MainFragment instance) {
        Preconditions.checkNotNull(instance);
        // Every MainFragment subcomponent built through this factory shares the same component, so
        // anything that component holds is common to all of them.
        return new MainFragmentSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Factory for ProfileFragment subcomponents; create may be called once per fragment instance,
     * and each call is independent of earlier ones.
     */
    private static final class ProfileFragmentSubcomponentFactory implements FragmentModule_ProvideProfileFragment$app_holaRelease.ProfileFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private ProfileFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FragmentModule_ProvideProfileFragment$app_holaRelease.ProfileFragmentSubcomponent create(
          ProfileFragment instance) {
        // Guards against a null ProfileFragment before any object is built.
        Preconditions.checkNotNull(instance);
        return new ProfileFragmentSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Factory for LanguagesFragment subcomponents, reached through the ProvideLanguagesFragment
     * module type's nested Factory interface.
     */
    private static final class LanguagesFragmentSubcomponentFactory implements FragmentModule_ProvideLanguagesFragment$app_holaRelease.LanguagesFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private LanguagesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FragmentModule_ProvideLanguagesFragment$app_holaRelease.LanguagesFragmentSubcomponent create(
          LanguagesFragment instance) {
        Preconditions.checkNotNull(instance);
        // Returns a new subcomponent per call; the factory itself never changes state, so
        // concurrent calls do not touch shared fields beyond reading the final component
        // reference.
        return new LanguagesFragmentSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Factory for AppSettingsFragment. It is a separate type from the SettingsFragment factory
     * below, and the two take unrelated fragment classes.
     */
    private static final class AppSettingsFragmentSubcomponentFactory implements FragmentModule_ProvideAppSettingsFragment$app_holaRelease.AppSettingsFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private AppSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FragmentModule_ProvideAppSettingsFragment$app_holaRelease.AppSettingsFragmentSubcomponent create(
          AppSettingsFragment instance) {
        // Null input fails here with NullPointerException, before the subcomponent constructor
        // runs.
        Preconditions.checkNotNull(instance);
        return new AppSettingsFragmentSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Named for SettingsFragment, but it implements the Factory nested in the
     * ProvideNewSettingsFragment module type, so trace it through that type rather than one named
     * after SettingsFragment.
     */
    private static final class SettingsFragmentSubcomponentFactory implements FragmentModule_ProvideNewSettingsFragment$app_holaRelease.SettingsFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private SettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FragmentModule_ProvideNewSettingsFragment$app_holaRelease.SettingsFragmentSubcomponent create(
          SettingsFragment instance) {
        Preconditions.checkNotNull(instance);
        // The fragment passed in is a SettingsFragment from the settings package, not the
        // AppSettingsFragment handled by the factory above.
        return new SettingsFragmentSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Factory for SpokenLanguagesFragment subcomponents, separate from the LanguagesFragment
     * factory even though both deal with languages.
     */
    private static final class SpokenLanguagesFragmentSubcomponentFactory implements FragmentModule_ProvideSpokenLanguagesFragment$app_holaRelease.SpokenLanguagesFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private SpokenLanguagesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FragmentModule_ProvideSpokenLanguagesFragment$app_holaRelease.SpokenLanguagesFragmentSubcomponent create(
          SpokenLanguagesFragment instance) {
        // Rejects a null fragment before allocation, as in every other create here.
        Preconditions.checkNotNull(instance);
        return new SpokenLanguagesFragmentSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * First of the factories tied to Contribute-prefixed module types; apart from that prefix, its
     * structure matches the Provide-prefixed factories above exactly.
     */
    private static final class StartCallFragmentSubcomponentFactory implements FragmentModule_ContributeStartCallFragment$app_holaRelease.StartCallFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private StartCallFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FragmentModule_ContributeStartCallFragment$app_holaRelease.StartCallFragmentSubcomponent create(
          StartCallFragment instance) {
        Preconditions.checkNotNull(instance);
        // Builds the StartCallFragment subcomponent from the shared component plus the checked
        // fragment.
        return new StartCallFragmentSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Factory for PermissionFragment subcomponents; the stored component is the only input besides
     * the fragment given to create.
     */
    private static final class PermissionFragmentSubcomponentFactory implements FragmentModule_ContributePermissionFragment$app_holaRelease.PermissionFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private PermissionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FragmentModule_ContributePermissionFragment$app_holaRelease.PermissionFragmentSubcomponent create(
          PermissionFragment instance) {
        // A null PermissionFragment throws here, so no subcomponent is ever built around a missing
        // fragment.
        Preconditions.checkNotNull(instance);
        return new PermissionFragmentSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Factory for GenderFragment subcomponents, reached through the ContributeGenderFragment
     * module type.
     */
    private static final class GenderFragmentSubcomponentFactory implements FragmentModule_ContributeGenderFragment$app_holaRelease.GenderFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private GenderFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FragmentModule_ContributeGenderFragment$app_holaRelease.GenderFragmentSubcomponent create(
          GenderFragment instance) {
        Preconditions.checkNotNull(instance);
        // Each call returns a new object; holding on to an earlier result does not affect later
        // calls.
        return new GenderFragmentSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Factory for UserNameFragment subcomponents, with the same single final field and private
     * constructor as its siblings.
     */
    private static final class UserNameFragmentSubcomponentFactory implements FragmentModule_ContributeUserNameFragment$app_holaRelease.UserNameFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private UserNameFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FragmentModule_ContributeUserNameFragment$app_holaRelease.UserNameFragmentSubcomponent create(
          UserNameFragment instance) {
        // Fails fast on null so the error points at the caller of create.
        Preconditions.checkNotNull(instance);
        return new UserNameFragmentSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Factory for SetupFragment. It is independent of the Gender, UserName and SpokenLanguages
     * factories even though those fragments share its package tree; none of them calls another.
     */
    private static final class SetupFragmentSubcomponentFactory implements FragmentModule_ContributeSetupFragment$app_holaRelease.SetupFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private SetupFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FragmentModule_ContributeSetupFragment$app_holaRelease.SetupFragmentSubcomponent create(
          SetupFragment instance) {
        Preconditions.checkNotNull(instance);
        // Combines the shared component with this SetupFragment; no other arguments are involved.
        return new SetupFragmentSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Factory for GetStartedFragment subcomponents.
     */
    private static final class GetStartedFragmentSubcomponentFactory implements FragmentModule_ContributeGetStartedFragment$app_holaRelease.GetStartedFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private GetStartedFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FragmentModule_ContributeGetStartedFragment$app_holaRelease.GetStartedFragmentSubcomponent create(
          GetStartedFragment instance) {
        // Null check first, allocation second; reversing these would let a subcomponent be built
        // around null.
        Preconditions.checkNotNull(instance);
        return new GetStartedFragmentSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Factory for SplashFragment subcomponents, built the same way as every other factory in this
     * class.
     */
    private static final class SplashFragmentSubcomponentFactory implements FragmentModule_ContributeSplashFragment$app_holaRelease.SplashFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private SplashFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FragmentModule_ContributeSplashFragment$app_holaRelease.SplashFragmentSubcomponent create(
          SplashFragment instance) {
        Preconditions.checkNotNull(instance);
        // One new subcomponent per call, always tied to the component captured at construction.
        return new SplashFragmentSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Factory for GameEndFragment subcomponents; like the game factories that follow, it differs
     * from the rest only in the fragment and interface types.
     */
    private static final class GameEndFragmentSubcomponentFactory implements FragmentModule_ContributeGameEndFragment$app_holaRelease.GameEndFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private GameEndFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FragmentModule_ContributeGameEndFragment$app_holaRelease.GameEndFragmentSubcomponent create(
          GameEndFragment instance) {
        // Rejects a null GameEndFragment with NullPointerException.
        Preconditions.checkNotNull(instance);
        return new GameEndFragmentSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Factory for BoxesFragment subcomponents.
     */
    private static final class BoxesFragmentSubcomponentFactory implements FragmentModule_ContributeBoxesFragment$app_holaRelease.BoxesFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private BoxesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FragmentModule_ContributeBoxesFragment$app_holaRelease.BoxesFragmentSubcomponent create(
          BoxesFragment instance) {
        Preconditions.checkNotNull(instance);
        // Passes the captured component and the checked fragment straight through, with nothing
        // transformed.
        return new BoxesFragmentSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Factory for JelliesFragment, kept separate from the DiamondsFragment factory below even
     * though both fragments sit in the same package tree.
     */
    private static final class JelliesFragmentSubcomponentFactory implements FragmentModule_ContributeJelliesFragment$app_holaRelease.JelliesFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private JelliesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FragmentModule_ContributeJelliesFragment$app_holaRelease.JelliesFragmentSubcomponent create(
          JelliesFragment instance) {
        // A null fragment throws here; otherwise exactly one subcomponent is allocated.
        Preconditions.checkNotNull(instance);
        return new JelliesFragmentSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Factory for DiamondsFragment subcomponents.
     */
    private static final class DiamondsFragmentSubcomponentFactory implements FragmentModule_ContributeDiamondsFragment$app_holaRelease.DiamondsFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private DiamondsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FragmentModule_ContributeDiamondsFragment$app_holaRelease.DiamondsFragmentSubcomponent create(
          DiamondsFragment instance) {
        Preconditions.checkNotNull(instance);
        // The component argument is the same object on every call, because the field is final and
        // assigned only in the constructor.
        return new DiamondsFragmentSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Factory for MatchPairsFragment subcomponents, reached through the
     * ContributeMatchPairsFragment module type.
     */
    private static final class MatchPairsFragmentSubcomponentFactory implements FragmentModule_ContributeMatchPairsFragment$app_holaRelease.MatchPairsFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private MatchPairsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FragmentModule_ContributeMatchPairsFragment$app_holaRelease.MatchPairsFragmentSubcomponent create(
          MatchPairsFragment instance) {
        Preconditions.checkNotNull(instance);
        // Returns a new MatchPairsFragment subcomponent per call; no earlier result is reused.
        return new MatchPairsFragmentSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Factory for BackgammonFragment subcomponents, the last of the per-fragment factories and
     * identical in shape to the rest.
     */
    private static final class BackgammonFragmentSubcomponentFactory implements FragmentModule_ContributeBackgammonFragment$app_holaRelease.BackgammonFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private BackgammonFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FragmentModule_ContributeBackgammonFragment$app_holaRelease.BackgammonFragmentSubcomponent create(
          BackgammonFragment instance) {
        // As in every other create here, a null fragment stops with NullPointerException before
        // any object is built.
        Preconditions.checkNotNull(instance);
        // Hands the shared component and this fragment to a new subcomponent; the factory keeps no
        // reference to either result.
        return new BackgammonFragmentSubcomponentImpl(appComponentImpl, instance);
      }
    }
}
