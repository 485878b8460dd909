/*
 * Declares what the app-wide Dagger graph hands out by members injection, with one inject overload
 * per class: repositories, view models, fragments, bottom sheets, activities, a service and the
 * application itself. Calling inject(x) on an object that was constructed elsewhere fills that
 * object's @Inject fields and methods from the component's bindings. Within one component, a
 * @Singleton binding yields the same instance to every object injected through it. The component
 * must be built through Builder.application(...).build() before any inject call. Dagger checks the
 * @Inject members of every listed class against the graph at compile time, so a new @Inject field
 * whose type has no binding fails the build.
 */
package com.evviren.hola.app.di.component;

import android.app.Application;

import com.evviren.hola.app.di.builder.ActivityBuilder;
import com.evviren.hola.app.di.module.AppModule;
import com.evviren.hola.app.di.module.CoroutinesScopesModule;
import com.evviren.hola.app.di.module.FragmentModule;
import com.evviren.hola.app.mvvm.call.MatchedUserRepository;
import com.evviren.hola.app.mvvm.call.random.CallSearchViewModel;
import com.evviren.hola.app.mvvm.core.BaseNoVMDialogFragment;
import com.evviren.hola.app.mvvm.discover.DiscoverFragment;
import com.evviren.hola.app.mvvm.gifts.PendingTransferBottomSheet;
import com.evviren.hola.app.mvvm.gifts.PendingTransferBottomSheetViewModel;
import com.evviren.hola.app.mvvm.main.calls.InstantFragment;
import com.evviren.hola.app.mvvm.main.calls.StartCallFragment;
import com.evviren.hola.app.mvvm.mediaupload.MediaUploadRepository;
import com.evviren.hola.app.mvvm.store.NewStoreBottomSheet;
import com.evviren.hola.app.mvvm.store.StoreRepository;
import com.evviren.hola.app.mvvm.trending.TrendingViewModel;

import com.evviren.hola.app.HolaApp;
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationFailedRepository;
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationRepository;
import com.evviren.hola.app.mvvm.availability.AvailabilityRepository;
import com.evviren.hola.app.mvvm.call.CallConnectionRepository;
import com.evviren.hola.app.mvvm.call.CallHeadService;
import com.evviren.hola.app.mvvm.call.CallHeadServiceRepository;
import com.evviren.hola.app.mvvm.call.CallNotificationRepository;
import com.evviren.hola.app.mvvm.call.CallRequestRepository;
import com.evviren.hola.app.mvvm.call.ReportUserRepository;
import com.evviren.hola.app.mvvm.call.VideoCallRepository;
import com.evviren.hola.app.mvvm.call.direct.pre.PreCallRepository;
import com.evviren.hola.app.mvvm.call.direct.video.VideoCallViewModel;
import com.evviren.hola.app.mvvm.call.random.MissedMatchRepository;
import com.evviren.hola.app.mvvm.call.random.RandomCallRepository;
import com.evviren.hola.app.mvvm.call.random.RandomCallViewModel;
import com.evviren.hola.app.mvvm.callpermissions.CallPermissionsRepository;
import com.evviren.hola.app.mvvm.chat.ChatRepository;
import com.evviren.hola.app.mvvm.conditions.TermsAndConditionsRepository;
import com.evviren.hola.app.mvvm.contactusform.ContactUsRepository;
import com.evviren.hola.app.mvvm.contactusform.ContactUsViewModel;
import com.evviren.hola.app.mvvm.conversations.ConversationsRepository;
import com.evviren.hola.app.mvvm.credithistory.CreditHistoryRepository;
import com.evviren.hola.app.mvvm.devicepermissions.DevicePermissionRepository;
import com.evviren.hola.app.mvvm.discover.BrowseFragment;
import com.evviren.hola.app.mvvm.discover.DiscoverMainFragment;
import com.evviren.hola.app.mvvm.discover.DiscoverRepository;
import com.evviren.hola.app.mvvm.follow.FollowListRepository;
import com.evviren.hola.app.mvvm.game.GameRepository;
import com.evviren.hola.app.mvvm.game.backgammon.BackgammonRepository;
import com.evviren.hola.app.mvvm.game.boxes.BoxesRepository;
import com.evviren.hola.app.mvvm.game.crush.diamonds.DiamondsRepository;
import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesRepository;
import com.evviren.hola.app.mvvm.game.remix.RemixRepository;
import com.evviren.hola.app.mvvm.games.challenge.ChallengeRepository;
import com.evviren.hola.app.mvvm.games.matchandplay.MatchAndPlayRepository;
import com.evviren.hola.app.mvvm.games.recent.RecentGamesRepository;
import com.evviren.hola.app.mvvm.gifts.GiftsRepository;
import com.evviren.hola.app.mvvm.gifts.PendingTransferBottomSheetRepository;
import com.evviren.hola.app.mvvm.gifts.about.GiftAboutRepository;
import com.evviren.hola.app.mvvm.inappnotification.InAppNotificationRepository;
import com.evviren.hola.app.mvvm.instagrampopup.InstagramPopupRepository;
import com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks;
import com.evviren.hola.app.mvvm.livestream.AvailableGiftsBottomSheet;
import com.evviren.hola.app.mvvm.livestream.BaseStreamActivity;
import com.evviren.hola.app.mvvm.livestream.BroadcasterStreamEndFragment;
import com.evviren.hola.app.mvvm.livestream.LiveFragment;
import com.evviren.hola.app.mvvm.livestream.LiveStreamStartFragment;
import com.evviren.hola.app.mvvm.livestream.StreamBlockFragment;
import com.evviren.hola.app.mvvm.livestream.StreamProfileDialog;
import com.evviren.hola.app.mvvm.livestream.ViewerStreamEndFragment;
import com.evviren.hola.app.mvvm.livestream.ViewersAndGiftsBaseViewPagerFragment;
import com.evviren.hola.app.mvvm.main.GenderInfoRepository;
import com.evviren.hola.app.mvvm.main.MainRepository;
import com.evviren.hola.app.mvvm.main.PingRepository;
import com.evviren.hola.app.mvvm.main.calls.CallsFragment;
import com.evviren.hola.app.mvvm.main.calls.InstantRepository;
import com.evviren.hola.app.mvvm.main.calls.RecentsRepository;
import com.evviren.hola.app.mvvm.main.calls.RecentCallsFragment;
import com.evviren.hola.app.mvvm.main.calls.StartCallFragmentRepository;
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsRepository;
import com.evviren.hola.app.mvvm.mediaupload.MediaUploadActivity;
import com.evviren.hola.app.mvvm.nativead.NativeAdActivity;
import com.evviren.hola.app.mvvm.nativead.NativeAdFrequencyViewModel;
import com.evviren.hola.app.mvvm.nativead.NativeAdRepository;
import com.evviren.hola.app.mvvm.permission.PermissionRepository;
import com.evviren.hola.app.mvvm.privacy.BlockedUsersRepository;
import com.evviren.hola.app.mvvm.profile.views.ProfileViewsRepository;
import com.evviren.hola.app.mvvm.profileedit.ProfileEditRepository;
import com.evviren.hola.app.mvvm.profileedit.photoview.PhotoViewRepository;
import com.evviren.hola.app.mvvm.reactions.ReactionsRepository;
import com.evviren.hola.app.mvvm.slider.ProfilePhotoSliderRepository;
import com.evviren.hola.app.mvvm.splash.UserCheckRepository;
import com.evviren.hola.app.mvvm.store.PricingViewModel;
import com.evviren.hola.app.mvvm.store.StoreBottomSheet;
import com.evviren.hola.app.mvvm.store.StoreViewModel;
import com.evviren.hola.app.mvvm.story.StoryPlayerFragment;
import com.evviren.hola.app.mvvm.story.StoryRepository;
import com.evviren.hola.app.mvvm.story.holder.StoryHolderRepository;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadActivity;
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationSelectorRepository;
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionsDialogViewModel;
import com.evviren.hola.app.mvvm.translations.TranslationsRepository;
import com.evviren.hola.app.mvvm.trending.TrendingFragment;
import com.evviren.hola.app.mvvm.trending.TrendingRepository;
import com.evviren.hola.app.mvvm.util.InAppBilling;
import com.evviren.hola.app.mvvm.violations.ViolationsRepository;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * The app-wide Dagger component, implemented by DaggerAppComponent. It is built from the
 * Application alone: the Builder takes it as a bound instance, and the modules below supply
 * everything else. AndroidSupportInjectionModule backs the class-keyed injector map, ActivityBuilder
 * and FragmentModule contribute the activity and fragment subcomponents, and AppModule and
 * CoroutinesScopesModule are the two module instances the Builder creates.
 */
@Singleton
@Component(modules = {
    AndroidSupportInjectionModule.class,
    AppModule.class,
    CoroutinesScopesModule.class,
    ActivityBuilder.class,
    FragmentModule.class
})
public interface AppComponent {

  // Overloads are chosen by the argument's static type at compile time. A subclass with no
  // overload of its own therefore resolves to its nearest listed supertype, and only the members
  // declared in that supertype and its ancestors get filled.
  void inject(StartCallFragment startCallFragment);

  // For a subclass of BaseNoVMDialogFragment, this fills only the base class's @Inject members;
  // fields declared in the subclass stay unset unless the subclass gets its own overload here.
  void inject(BaseNoVMDialogFragment baseNoVMDialogFragment);

  // Members injection fills fields and methods but never constructs the view model, so any
  // constructor arguments come from whatever creates it.
  void inject(TrendingViewModel trendingViewModel);

  void inject(InstantFragment instantFragment);

  void inject(NewStoreBottomSheet newStoreBottomSheet);

  void inject(StoreRepository storeRepository);

  void inject(MediaUploadRepository mediaUploadRepository);

  // The sheet, its view model and its repository each have their own overload because injecting
  // one does not reach the others. An object the sheet creates itself stays uninjected until it is
  // passed in separately.
  void inject(PendingTransferBottomSheet pendingTransferBottomSheet);

  void inject(PendingTransferBottomSheetViewModel pendingTransferBottomSheetViewModel);

  void inject(DiscoverFragment discoverFragment);

  void inject(CallSearchViewModel callSearchViewModel);

  void inject(MatchedUserRepository matchedUserRepository);

  void inject(ChatRepository instance);

  void inject(VideoCallViewModel instance);

  void inject(StoreViewModel instance);

  void inject(PricingViewModel instance);

  // appDI creates an InAppBilling with its no-argument constructor outside this graph, so that
  // object gets its Dagger fields only after being passed here.
  void inject(InAppBilling instance);

  void inject(ProfilePhotoSliderRepository instance);

  void inject(ReactionsRepository instance);

  void inject(CreditHistoryRepository instance);

  void inject(ConversationsRepository instance);

  void inject(RandomCallViewModel instance);

  void inject(SubscriptionsDialogViewModel instance);

  void inject(MatchAndPlayRepository instance);

  void inject(RecentGamesRepository instance);

  void inject(ChallengeRepository instance);

  void inject(StoryRepository instance);

  // Activities are created by Android, so their fields are set through calls like this one.
  // MainActivity instead goes through the AndroidInjector subcomponent that ActivityBuilder
  // contributes, and it has no overload here.
  void inject(StoryUploadActivity instance);

  void inject(GiftsRepository instance);

  void inject(ProfileEditRepository instance);

  void inject(PhotoViewRepository instance);

  void inject(DiscoverRepository instance);

  void inject(ProfileViewsRepository instance);

  void inject(GameRepository instance);

  void inject(MatchPairsRepository instance);

  void inject(JelliesRepository instance);

  void inject(DiamondsRepository instance);

  void inject(RandomCallRepository instance);

  void inject(UserCheckRepository instance);

  void inject(com.evviren.hola.app.mvvm.started.auth.AuthenticationRepository instance);

  void inject(com.evviren.hola.app.mvvm.started.external_login.LoginRepository instance);

  void inject(FollowListRepository instance);

  void inject(InAppNotificationRepository instance);

  void inject(GenderInfoRepository instance);

  void inject(CallNotificationRepository instance);

  void inject(MediaUploadActivity instance);

  void inject(AgeVerificationRepository instance);

  void inject(AgeVerificationFailedRepository instance);

  void inject(ViolationsRepository instance);

  void inject(GiftAboutRepository instance);

  void inject(StartCallFragmentRepository instance);

  void inject(TranslationsRepository instance);

  void inject(PingRepository instance);

  void inject(InstagramPopupRepository instance);

  void inject(MainRepository instance);

  void inject(BoxesRepository instance);

  void inject(BlockedUsersRepository instance);

  void inject(CallPermissionsRepository instance);

  void inject(StoryHolderRepository instance);

  void inject(PreCallRepository instance);

  void inject(CallRequestRepository instance);

  void inject(CallHeadServiceRepository instance);

  void inject(ReportUserRepository instance);

  void inject(VideoCallRepository instance);

  void inject(RemixRepository instance);

  void inject(AvailabilityRepository instance);

  void inject(LocationSelectorRepository instance);

  void inject(TermsAndConditionsRepository instance);

  void inject(MissedMatchRepository instance);

  void inject(CallConnectionRepository instance);

  // CallHeadService is created by the system rather than by the graph, so the graph reaches its
  // fields only through this call.
  void inject(CallHeadService instance);

  void inject(StoryPlayerFragment instance);

  void inject(CallsFragment instance);

  void inject(RecentCallsFragment instance);

  void inject(StoreBottomSheet instance);

  void inject(BrowseFragment instance);

  void inject(DiscoverMainFragment instance);

  void inject(ContactUsRepository instance);

  void inject(ContactUsViewModel instance);

  void inject(NativeAdActivity instance);

  void inject(NativeAdRepository instance);

  void inject(NativeAdFrequencyViewModel instance);

  void inject(PendingTransferBottomSheetRepository instance);

  void inject(BackgammonRepository instance);

  // As with the dialog base class, a subclass of this stream activity gets only the base's members
  // unless it is given its own overload.
  void inject(BaseStreamActivity instance);

  void inject(LiveFragment instance);

  void inject(AvailableGiftsBottomSheet instance);

  // The same subclass rule holds for this base view-pager fragment.
  void inject(ViewersAndGiftsBaseViewPagerFragment instance);

  void inject(BroadcasterStreamEndFragment instance);

  void inject(ViewerStreamEndFragment instance);

  void inject(StreamProfileDialog instance);

  void inject(LiveStreamStartFragment instance);

  void inject(TrendingFragment instance);

  void inject(TrendingRepository instance);

  void inject(StreamBlockFragment instance);

  void inject(DevicePermissionRepository instance);

  // This also covers PermissionRepository objects created outside the graph, including the one
  // AppModule constructs.
  void inject(PermissionRepository instance);

  void inject(InstantRepository instance);

  // If an injected field's type is one the graph itself constructs through an @Inject constructor,
  // Dagger supplies that object already injected. An object a class creates with its own
  // constructor call needs its own inject call instead.
  void inject(RecentsRepository instance);

  // HolaApp is also the holder of the Kodein container from appDI; this call fills only its Dagger
  // @Inject members, so the component must already be built when it runs.
  void inject(HolaApp holaApp);

  /** The app-wide lifecycle observer, one per component; HolaApp registers it at start. */
  ApplicationLifecycleCallbacks applicationLifecycleCallbacks();

  /**
   * Implemented by DaggerAppComponent.Builder: application must be called with a non-null
   * Application before build, which creates a new component each time.
   */
  @Component.Builder
  interface Builder {
    /**
     * Puts the given Application into the graph as an Application binding, which
     * AppModule.provideContext re-exposes as the Context that other providers receive; passing
     * null is rejected.
     */
    @BindsInstance
    Builder application(Application app);

    /**
     * If application was never called, build throws an IllegalStateException instead of producing
     * a component without an Application.
     */
    AppComponent build();
  }
}
