/*
 * Builds the app's dependency graph from one Application instance. The static builder() hands out
 * a Builder that stores the Application; build() checks that it was supplied, then creates the
 * component with new AppModule and CoroutinesScopesModule objects. The component constructor
 * passes those three objects to initialize, which assigns the Provider fields that follow. Each
 * field is a Provider for one dependency, such as a repository, view model, network piece or
 * storage object, or for the factory of one activity or fragment subcomponent. Callers go through
 * the AppComponent interface and never construct these pieces themselves.
 *
 * Wires the app's object graph for two jobs: injecting Android screens and creating view models.
 * The component implementation keeps one provider for each screen's subcomponent factory and one
 * for each view model. On demand it turns these into two class-keyed maps. One map sends each
 * ViewModel subclass to its provider and backs a ViewModelProviderFactory. The other sends each
 * fragment, each dialog fragment and the main activity class to the factory of its injector, and
 * backs a DispatchingAndroidInjector. Both maps are rebuilt on every call, but the provider fields
 * inside them are the shared state, and a map holds the field values as they were when it was
 * built.
 *
 * Wires shared services into repositories, view models, two upload activities and a billing helper
 * through the Dagger library. Each inject method takes an object that already exists and gets the
 * dependencies it needs from the provider fields of AppComponentImpl. It passes each value to the
 * matching static MembersInjector method and returns the same object. The provider fields are the
 * only shared state: every inject method reads them and none writes them, so all of them must be
 * assigned before the first inject call. Most targets need only the API service; a few call, chat,
 * profile and upload targets also take credentials, transfer, storage or JSON helpers.
 *
 * Supplies dependencies to the app's fragments and dialog fragments, with one nested subcomponent
 * for each fragment type, and each subcomponent holds a reference to the shared AppComponentImpl.
 * A subcomponent's inject method either returns without touching the fragment or passes it to a
 * private helper. That helper pulls values from AppComponentImpl's providers and its factory
 * method and writes them into the fragment through static MembersInjector calls. Fragments built
 * on the base fragment first receive a StoryUploadRepository through BaseFragment_MembersInjector,
 * then any fields of their own, such as a view-model factory or a PopoverManager. All binding
 * state lives in AppComponentImpl, and the subcomponents add none of their own beyond that
 * reference.
 *
 * Fills in the dependencies of the app's main activity and its fragments through small
 * subcomponents that all draw on one shared AppComponentImpl. Each fragment type has a
 * subcomponent whose inject call writes fields through the matching MembersInjector helpers. Those
 * helpers receive the story upload repository, the resource manager or RxSharedPreferences from
 * providers held by the app component, and a view model factory that the app component supplies.
 * Factory classes take the object to be injected, reject null, and return a new subcomponent bound
 * to the same app component, so every injection reads from one shared set of providers. A
 * subcomponent writes nothing until inject is called on it.
 *
 * Builds per-fragment subcomponent objects: each nested factory is constructed with one
 * AppComponentImpl and, on every create call, passes that component together with a single
 * fragment instance to a new subcomponent. Data moves one way, from the component given to a
 * factory's constructor and the fragment given to create into the returned object. A factory
 * stores nothing but that component reference, so the factories share no mutable state with each
 * other. The only call order they need is construction before create, and every create rejects a
 * null fragment before anything is allocated.
 */
package com.evviren.hola.app.di.component;

import android.app.Application;

import com.evviren.hola.app.HolaApp;
import com.evviren.hola.app.HolaApp_MembersInjector;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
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
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationDialogFragment;
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationFailedRepository;
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationFailedRepository_MembersInjector;
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationRepository;
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationRepository_MembersInjector;
import com.evviren.hola.app.mvvm.appreview.AppReviewDialogFragment;
import com.evviren.hola.app.mvvm.appsettings.AppSettingsFragment;
import com.evviren.hola.app.mvvm.appsettings.AppSettingsFragment_MembersInjector;
import com.evviren.hola.app.mvvm.appsettings.AppSettingsRepository;
import com.evviren.hola.app.mvvm.appsettings.AppSettingsViewModel;
import com.evviren.hola.app.mvvm.availability.AvailabilityRepository;
import com.evviren.hola.app.mvvm.availability.AvailabilityRepository_MembersInjector;
import com.evviren.hola.app.mvvm.base.BaseFragment_MembersInjector;
import com.evviren.hola.app.mvvm.base.ViewModelProviderFactory;
import com.evviren.hola.app.mvvm.cache.StoryMediaCacheDataSource;
import com.evviren.hola.app.mvvm.call.CallConnectionRepository;
import com.evviren.hola.app.mvvm.call.CallConnectionRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.CallHeadService;
import com.evviren.hola.app.mvvm.call.CallHeadServiceRepository;
import com.evviren.hola.app.mvvm.call.CallHeadServiceRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.CallHeadService_MembersInjector;
import com.evviren.hola.app.mvvm.call.CallNotificationRepository;
import com.evviren.hola.app.mvvm.call.CallNotificationRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.CallRequestRepository;
import com.evviren.hola.app.mvvm.call.CallRequestRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.MatchedUserRepository;
import com.evviren.hola.app.mvvm.call.ReportUserRepository;
import com.evviren.hola.app.mvvm.call.ReportUserRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.VideoCallRepository;
import com.evviren.hola.app.mvvm.call.VideoCallRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.direct.pre.PreCallRepository;
import com.evviren.hola.app.mvvm.call.direct.pre.PreCallRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.direct.video.VideoCallViewModel;
import com.evviren.hola.app.mvvm.call.direct.video.VideoCallViewModel_MembersInjector;
import com.evviren.hola.app.mvvm.call.random.CallSearchViewModel;
import com.evviren.hola.app.mvvm.call.random.MissedMatchRepository;
import com.evviren.hola.app.mvvm.call.random.MissedMatchRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.random.RandomCallRepository;
import com.evviren.hola.app.mvvm.call.random.RandomCallRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.random.RandomCallViewModel;
import com.evviren.hola.app.mvvm.call.random.RandomCallViewModel_MembersInjector;
import com.evviren.hola.app.mvvm.callpermissions.CallPermissionsRepository;
import com.evviren.hola.app.mvvm.callpermissions.CallPermissionsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.chat.ChatRepository;
import com.evviren.hola.app.mvvm.chat.ChatRepository_MembersInjector;
import com.evviren.hola.app.mvvm.conditions.TermsAndConditionsRepository;
import com.evviren.hola.app.mvvm.conditions.TermsAndConditionsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.contactusform.ContactUsRepository;
import com.evviren.hola.app.mvvm.contactusform.ContactUsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.contactusform.ContactUsViewModel;
import com.evviren.hola.app.mvvm.contactusform.ContactUsViewModel_MembersInjector;
import com.evviren.hola.app.mvvm.conversations.ConversationsRepository;
import com.evviren.hola.app.mvvm.conversations.ConversationsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.core.BaseNoVMDialogFragment;
import com.evviren.hola.app.mvvm.credithistory.CreditHistoryRepository;
import com.evviren.hola.app.mvvm.credithistory.CreditHistoryRepository_MembersInjector;
import com.evviren.hola.app.mvvm.devicepermissions.DevicePermissionRepository;
import com.evviren.hola.app.mvvm.devicepermissions.DevicePermissionRepository_MembersInjector;
import com.evviren.hola.app.mvvm.discover.BrowseFragment;
import com.evviren.hola.app.mvvm.discover.BrowseFragment_MembersInjector;
import com.evviren.hola.app.mvvm.discover.BrowseViewModel;
import com.evviren.hola.app.mvvm.discover.DiscoverFragment;
import com.evviren.hola.app.mvvm.discover.DiscoverMainFragment;
import com.evviren.hola.app.mvvm.discover.DiscoverMainFragment_MembersInjector;
import com.evviren.hola.app.mvvm.discover.DiscoverRepository;
import com.evviren.hola.app.mvvm.discover.DiscoverRepository_MembersInjector;
import com.evviren.hola.app.mvvm.follow.FollowListRepository;
import com.evviren.hola.app.mvvm.follow.FollowListRepository_MembersInjector;
import com.evviren.hola.app.mvvm.game.GameRepository;
import com.evviren.hola.app.mvvm.game.GameRepository_MembersInjector;
import com.evviren.hola.app.mvvm.game.backgammon.BackgammonFragment;
import com.evviren.hola.app.mvvm.game.backgammon.BackgammonRepository;
import com.evviren.hola.app.mvvm.game.backgammon.BackgammonRepository_MembersInjector;
import com.evviren.hola.app.mvvm.game.boxes.BoxesFragment;
import com.evviren.hola.app.mvvm.game.boxes.BoxesRepository;
import com.evviren.hola.app.mvvm.game.boxes.BoxesRepository_MembersInjector;
import com.evviren.hola.app.mvvm.game.crush.diamonds.DiamondsFragment;
import com.evviren.hola.app.mvvm.game.crush.diamonds.DiamondsFragment_MembersInjector;
import com.evviren.hola.app.mvvm.game.crush.diamonds.DiamondsRepository;
import com.evviren.hola.app.mvvm.game.crush.diamonds.DiamondsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesFragment;
import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesFragment_MembersInjector;
import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesRepository;
import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesRepository_MembersInjector;
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndFragment;
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndFragment_MembersInjector;
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndRepository;
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndViewModel;
import com.evviren.hola.app.mvvm.game.remix.RemixFragment;
import com.evviren.hola.app.mvvm.game.remix.RemixRepository;
import com.evviren.hola.app.mvvm.game.remix.RemixRepository_MembersInjector;
import com.evviren.hola.app.mvvm.games.challenge.ChallengeRepository;
import com.evviren.hola.app.mvvm.games.challenge.ChallengeRepository_MembersInjector;
import com.evviren.hola.app.mvvm.games.matchandplay.MatchAndPlayRepository;
import com.evviren.hola.app.mvvm.games.matchandplay.MatchAndPlayRepository_MembersInjector;
import com.evviren.hola.app.mvvm.games.recent.RecentGamesRepository;
import com.evviren.hola.app.mvvm.games.recent.RecentGamesRepository_MembersInjector;
import com.evviren.hola.app.mvvm.gifts.GiftsRepository;
import com.evviren.hola.app.mvvm.gifts.GiftsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.gifts.PendingTransferBottomSheet;
import com.evviren.hola.app.mvvm.gifts.PendingTransferBottomSheetRepository;
import com.evviren.hola.app.mvvm.gifts.PendingTransferBottomSheetRepository_MembersInjector;
import com.evviren.hola.app.mvvm.gifts.PendingTransferBottomSheetViewModel;
import com.evviren.hola.app.mvvm.gifts.about.GiftAboutRepository;
import com.evviren.hola.app.mvvm.gifts.about.GiftAboutRepository_MembersInjector;
import com.evviren.hola.app.mvvm.inappnotification.InAppNotificationRepository;
import com.evviren.hola.app.mvvm.inappnotification.InAppNotificationRepository_MembersInjector;
import com.evviren.hola.app.mvvm.instagrampopup.InstagramPopupDialogFragment;
import com.evviren.hola.app.mvvm.instagrampopup.InstagramPopupRepository;
import com.evviren.hola.app.mvvm.instagrampopup.InstagramPopupRepository_MembersInjector;
import com.evviren.hola.app.mvvm.languages.LanguagesFragment;
import com.evviren.hola.app.mvvm.languages.LanguagesFragment_MembersInjector;
import com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks;
import com.evviren.hola.app.mvvm.livestream.AvailableGiftsBottomSheet;
import com.evviren.hola.app.mvvm.livestream.AvailableGiftsBottomSheet_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.BaseStreamActivity;
import com.evviren.hola.app.mvvm.livestream.BaseStreamActivity_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.BroadcasterStreamEndFragment;
import com.evviren.hola.app.mvvm.livestream.BroadcasterStreamEndFragment_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.LiveFragment;
import com.evviren.hola.app.mvvm.livestream.LiveFragment_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.LiveStreamRepository;
import com.evviren.hola.app.mvvm.livestream.LiveStreamStartFragment;
import com.evviren.hola.app.mvvm.livestream.LiveStreamStartFragment_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.LiveStreamViewModel;
import com.evviren.hola.app.mvvm.livestream.StreamBlockFragment;
import com.evviren.hola.app.mvvm.livestream.StreamBlockFragment_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.StreamEventsManager;
import com.evviren.hola.app.mvvm.livestream.StreamProfileDialog;
import com.evviren.hola.app.mvvm.livestream.StreamProfileDialog_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.ViewerStreamEndFragment;
import com.evviren.hola.app.mvvm.livestream.ViewerStreamEndFragment_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.ViewersAndGiftsBaseViewPagerFragment;
import com.evviren.hola.app.mvvm.livestream.ViewersAndGiftsBaseViewPagerFragment_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.ViewersAndGiftsViewModel;
import com.evviren.hola.app.mvvm.main.GenderInfoRepository;
import com.evviren.hola.app.mvvm.main.GenderInfoRepository_MembersInjector;
import com.evviren.hola.app.mvvm.main.MainActivity;
import com.evviren.hola.app.mvvm.main.MainActivity_MembersInjector;
import com.evviren.hola.app.mvvm.main.MainFragment;
import com.evviren.hola.app.mvvm.main.MainRepository;
import com.evviren.hola.app.mvvm.main.MainRepository_MembersInjector;
import com.evviren.hola.app.mvvm.main.PingRepository;
import com.evviren.hola.app.mvvm.main.PingRepository_MembersInjector;
import com.evviren.hola.app.mvvm.main.calls.CallsFragment;
import com.evviren.hola.app.mvvm.main.calls.CallsFragment_MembersInjector;
import com.evviren.hola.app.mvvm.main.calls.GoogleServiceWarningDialogFragment;
import com.evviren.hola.app.mvvm.main.calls.InstantFragment;
import com.evviren.hola.app.mvvm.main.calls.InstantRepository;
import com.evviren.hola.app.mvvm.main.calls.InstantRepository_MembersInjector;
import com.evviren.hola.app.mvvm.main.calls.RecentsRepository;
import com.evviren.hola.app.mvvm.main.calls.RecentsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.main.calls.RecentCallsFragment;
import com.evviren.hola.app.mvvm.main.calls.RecentCallsFragment_MembersInjector;
import com.evviren.hola.app.mvvm.main.calls.RecentsViewModel;
import com.evviren.hola.app.mvvm.main.calls.StartCallFragment;
import com.evviren.hola.app.mvvm.main.calls.StartCallFragmentRepository;
import com.evviren.hola.app.mvvm.main.calls.StartCallFragmentRepository_MembersInjector;
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsFragment;
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsRepository;
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.mediaupload.MediaUploadActivity;
import com.evviren.hola.app.mvvm.mediaupload.MediaUploadActivity_MembersInjector;
import com.evviren.hola.app.mvvm.mediaupload.MediaUploadRepository;
import com.evviren.hola.app.mvvm.nativead.NativeAdActivity;
import com.evviren.hola.app.mvvm.nativead.NativeAdActivity_MembersInjector;
import com.evviren.hola.app.mvvm.nativead.NativeAdFrequencyViewModel;
import com.evviren.hola.app.mvvm.nativead.NativeAdFrequencyViewModel_MembersInjector;
import com.evviren.hola.app.mvvm.nativead.NativeAdRepository;
import com.evviren.hola.app.mvvm.nativead.NativeAdRepository_MembersInjector;
import com.evviren.hola.app.mvvm.permission.PermissionFragment;
import com.evviren.hola.app.mvvm.permission.PermissionFragment_MembersInjector;
import com.evviren.hola.app.mvvm.permission.PermissionRepository;
import com.evviren.hola.app.mvvm.permission.PermissionRepository_MembersInjector;
import com.evviren.hola.app.mvvm.permission.PermissionViewModel;
import com.evviren.hola.app.mvvm.privacy.BlockedUsersRepository;
import com.evviren.hola.app.mvvm.privacy.BlockedUsersRepository_MembersInjector;
import com.evviren.hola.app.mvvm.profile.ProfileFragment;
import com.evviren.hola.app.mvvm.profile.ProfileFragment_MembersInjector;
import com.evviren.hola.app.mvvm.profile.ProfileRepository;
import com.evviren.hola.app.mvvm.profile.ProfileViewModel;
import com.evviren.hola.app.mvvm.profile.views.ProfileViewsRepository;
import com.evviren.hola.app.mvvm.profile.views.ProfileViewsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.profileedit.ProfileEditRepository;
import com.evviren.hola.app.mvvm.profileedit.ProfileEditRepository_MembersInjector;
import com.evviren.hola.app.mvvm.profileedit.photoview.PhotoViewRepository;
import com.evviren.hola.app.mvvm.profileedit.photoview.PhotoViewRepository_MembersInjector;
import com.evviren.hola.app.mvvm.reactions.ReactionsRepository;
import com.evviren.hola.app.mvvm.reactions.ReactionsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.settings.SettingsFragment;
import com.evviren.hola.app.mvvm.settings.SettingsFragment_MembersInjector;
import com.evviren.hola.app.mvvm.settings.SettingsRepository;
import com.evviren.hola.app.mvvm.settings.SettingsViewModel;
import com.evviren.hola.app.mvvm.setup.SetupFragment;
import com.evviren.hola.app.mvvm.setup.SetupFragment_MembersInjector;
import com.evviren.hola.app.mvvm.setup.SetupRepository;
import com.evviren.hola.app.mvvm.setup.SetupViewModel;
import com.evviren.hola.app.mvvm.setup.gender.GenderFragment;
import com.evviren.hola.app.mvvm.setup.gender.GenderFragment_MembersInjector;
import com.evviren.hola.app.mvvm.setup.gender.GenderRepository;
import com.evviren.hola.app.mvvm.setup.gender.GenderViewModel;
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguageRepository;
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesFragment;
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesFragment_MembersInjector;
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesViewModel;
import com.evviren.hola.app.mvvm.setup.username.UserNameFragment;
import com.evviren.hola.app.mvvm.setup.username.UserNameFragment_MembersInjector;
import com.evviren.hola.app.mvvm.setup.username.UserNameRepository;
import com.evviren.hola.app.mvvm.setup.username.UserNameViewModel;
import com.evviren.hola.app.mvvm.slider.ProfilePhotoSliderRepository;
import com.evviren.hola.app.mvvm.slider.ProfilePhotoSliderRepository_MembersInjector;
import com.evviren.hola.app.mvvm.splash.SplashFragment;
import com.evviren.hola.app.mvvm.splash.SplashFragment_MembersInjector;
import com.evviren.hola.app.mvvm.splash.SplashRepository;
import com.evviren.hola.app.mvvm.splash.SplashViewModel;
import com.evviren.hola.app.mvvm.splash.UserCheckRepository;
import com.evviren.hola.app.mvvm.splash.UserCheckRepository_MembersInjector;
import com.evviren.hola.app.mvvm.started.GetStartedFragment;
import com.evviren.hola.app.mvvm.started.GetStartedFragment_MembersInjector;
import com.evviren.hola.app.mvvm.started.GetStartedRepository;
import com.evviren.hola.app.mvvm.started.GetStartedViewModel;
import com.evviren.hola.app.mvvm.started.auth.countries.CountriesDialogFragment;
import com.evviren.hola.app.mvvm.store.NewStoreBottomSheet;
import com.evviren.hola.app.mvvm.store.PricingViewModel;
import com.evviren.hola.app.mvvm.store.PricingViewModel_MembersInjector;
import com.evviren.hola.app.mvvm.store.StoreBottomSheet;
import com.evviren.hola.app.mvvm.store.StoreBottomSheet_MembersInjector;
import com.evviren.hola.app.mvvm.store.StoreRepository;
import com.evviren.hola.app.mvvm.store.StoreViewModel;
import com.evviren.hola.app.mvvm.store.StoreViewModel_MembersInjector;
import com.evviren.hola.app.mvvm.story.StoryPlayerFragment;
import com.evviren.hola.app.mvvm.story.StoryPlayerFragment_MembersInjector;
import com.evviren.hola.app.mvvm.story.StoryRepository;
import com.evviren.hola.app.mvvm.story.StoryRepository_MembersInjector;
import com.evviren.hola.app.mvvm.story.holder.StoryHolderRepository;
import com.evviren.hola.app.mvvm.story.holder.StoryHolderRepository_MembersInjector;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadActivity;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadActivity_MembersInjector;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository;
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationPermissionInfoDialogFragment;
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationSelectorRepository;
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationSelectorRepository_MembersInjector;
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationSettingsRequestDialogFragment;
import com.evviren.hola.app.mvvm.subpromotion.SubPromotionDialogFragment;
import com.evviren.hola.app.mvvm.subpromotion.SubPromotionDialogFragment_MembersInjector;
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionsDialogFragment;
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionsDialogViewModel;
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionsDialogViewModel_MembersInjector;
import com.evviren.hola.app.mvvm.translations.TranslationsRepository;
import com.evviren.hola.app.mvvm.translations.TranslationsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.trending.TrendingFragment;
import com.evviren.hola.app.mvvm.trending.TrendingFragment_MembersInjector;
import com.evviren.hola.app.mvvm.trending.TrendingRepository;
import com.evviren.hola.app.mvvm.trending.TrendingRepository_MembersInjector;
import com.evviren.hola.app.mvvm.trending.TrendingViewModel;
import com.evviren.hola.app.mvvm.util.InAppBilling;
import com.evviren.hola.app.mvvm.util.InAppBilling_MembersInjector;
import com.evviren.hola.app.mvvm.view.WarningBaseDialogFragment;
import com.evviren.hola.app.mvvm.violations.ViolationsRepository;
import com.evviren.hola.app.mvvm.violations.ViolationsRepository_MembersInjector;
import com.evviren.hola.app.service.AppLifeCycleObserver;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.common.collect.ImmutableMap;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * The raw Provider held in mapOfClassOfAndProviderOfViewModelProvider, and the casts that come
 * with it, would raise unchecked and rawtypes warnings; this annotation silences both for the
 * whole class.
 *
 * Raw and unchecked warnings are silenced because every map entry casts a typed provider to the
 * raw Provider type, which is what lets it fit the map's value type.
 *
 * Holds no state of its own; all wiring lives in the private nested classes below, which can read
 * one another's private fields because they share this enclosing class.
 *
 * Groups the per-fragment subcomponent implementations as private static nested classes, so only
 * code inside this class can build them, and each reaches bindings only through the
 * AppComponentImpl handed to its constructor.
 *
 * Outer holder for the component implementation. Every nested class is private and static, so none
 * of them keeps a hidden outer instance. Each one reaches the shared providers only through the
 * AppComponentImpl reference it is given.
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
  /**
   * Implements AppComponent and keeps one provider per kind of dependency. As a static nested
   * class it holds no hidden reference to a DaggerAppComponent instance. Every private injectX
   * method below follows the same contract: it returns the very reference it was given, so a
   * caller can inject and use the result in one expression.
   *
   * Owns every Provider field in this file; the subcomponent classes hold a reference to an
   * instance of this class and read these fields through it.
   */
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
     *
     * The only activity-level entry. MainActivity is keyed in the same injector map as the
     * fragments, so the dispatcher treats activities and fragments alike, by concrete class.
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
     *
     * Supplies the factory for the age verification dialog's subcomponent. It is reached only
     * through the injector map, when an AgeVerificationDialogFragment instance is injected.
     */
    private Provider<FragmentModule_ProvideAgeVerificationDialogFragment$app_holaRelease.AgeVerificationDialogFragmentSubcomponent.Factory> ageVerificationDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideAppReviewDialogFragment$app_holaRelease.AppReviewDialogFragmentSubcomponent.Factory> appReviewDialogFragmentSubcomponentFactoryProvider;

    /**
     * Like every Subcomponent.Factory field here, this is read only by the injector map. Giving a
     * field a value without adding a map entry leaves that screen without an injector.
     */
    private Provider<FragmentModule_ProvideAppSettingsFragment$app_holaRelease.AppSettingsFragmentSubcomponent.Factory> appSettingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideCountriesDialogFragment$app_holaRelease.CountriesDialogFragmentSubcomponent.Factory> countriesDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeDiamondsFragment$app_holaRelease.DiamondsFragmentSubcomponent.Factory> diamondsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideDiscoverMainFragment$app_holaRelease.DiscoverMainFragmentSubcomponent.Factory> discoverMainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeGameEndFragment$app_holaRelease.GameEndFragmentSubcomponent.Factory> gameEndFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeGenderFragment$app_holaRelease.GenderFragmentSubcomponent.Factory> genderFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeGetStartedFragment$app_holaRelease.GetStartedFragmentSubcomponent.Factory> getStartedFragmentSubcomponentFactoryProvider;

    /**
     * WarningBaseDialogFragment.class has a separate entry in the injector map. Lookup is by exact
     * class, so neither dialog falls back to the other's injector.
     */
    private Provider<FragmentModule_ProvideGoogleServiceWarningDialogFragment$app_holaRelease.GoogleServiceWarningDialogFragmentSubcomponent.Factory> googleServiceWarningDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideInstagramPopupDialogFragment$app_holaRelease.InstagramPopupDialogFragmentSubcomponent.Factory> instagramPopupDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeJelliesFragment$app_holaRelease.JelliesFragmentSubcomponent.Factory> jelliesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideLanguagesFragment$app_holaRelease.LanguagesFragmentSubcomponent.Factory> languagesFragmentSubcomponentFactoryProvider;

    /**
     * Both location dialogs sit in the story upload package but are registered in the same
     * app-wide injector map as every other screen.
     */
    private Provider<FragmentModule_ProvideLocationPermissionInfoDialogFragment$app_holaRelease.LocationPermissionInfoDialogFragmentSubcomponent.Factory> locationPermissionInfoDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideLocationSettingsRequestDialogFragment$app_holaRelease.LocationSettingsRequestDialogFragmentSubcomponent.Factory> locationSettingsRequestDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideMainFragment$app_holaRelease.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributePermissionFragment$app_holaRelease.PermissionFragmentSubcomponent.Factory> permissionFragmentSubcomponentFactoryProvider;

    /**
     * The field type comes from ProvideNewSettingsFragment while the subcomponent is
     * SettingsFragmentSubcomponent, so the module name and the fragment name differ here.
     *
     * Keyed under SettingsFragment.class in the injector map, although its factory type comes from
     * the ProvideNewSettingsFragment module entry. Renaming either side must keep that pairing.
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

    /**
     * Each game screen is keyed by its own fragment class, so even a subclass of one of these
     * fragments would need its own entry to be injected.
     */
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
     *
     * The most widely read provider: every repository helper and several UI helpers call get() on
     * it once per injection. Whether they all share one ApiService depends on this provider's own
     * caching, not on the helpers.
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
     *
     * Supplies the MediaUploadRepository for injectMediaUploadActivity, in the same way as the
     * story upload pair: the activity gets its repository whole.
     */
    private Provider<MediaUploadRepository> mediaUploadRepositoryProvider;

    /**
     * The lifecycle observer and the Application lifecycle callbacks are kept as separate
     * providers.
     *
     * Read only by injectCallsFragment, right after the PopoverManager.
     */
    private Provider<AppLifeCycleObserver> provideAppLifeCycleObserverProvider;

    /**
     * Read by injectCallHeadService and injectBaseStreamActivity here, and also by
     * MainActivitySubcomponentImpl, which reaches this private field directly through its
     * appComponentImpl reference.
     */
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
     *
     * Read only by injectStoreBottomSheet.
     */
    private Provider<CoroutineScope> providesCoroutineScopeProvider;

    /**
     * Supplies StoryMediaCacheDataSource.
     *
     * Only ever wrapped with DoubleCheck.lazy, so injecting a StoryPlayerFragment or
     * NativeAdActivity does not create the cache source; it is created on the first get() of the
     * Lazy that object receives.
     */
    private Provider<StoryMediaCacheDataSource> storyMediaCacheDataSourceProvider;

    /**
     * Supplies the repository behind LiveStreamViewModel.
     */
    private Provider<LiveStreamRepository> liveStreamRepositoryProvider;

    private Provider<LiveStreamViewModel> liveStreamViewModelProvider;

    /**
     * Supplies the repository for story uploads.
     *
     * Supplies a ready StoryUploadRepository to injectStoryUploadActivity. That activity
     * receives a repository rather than the API service, so this provider decides how the
     * repository gets its own dependencies; no inject method here does.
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
     *
     * Supplies the Moshi instance. Only injectRecentGamesRepository and
     * injectMatchPairsRepository read it, the two targets that receive a JSON library
     * alongside the API service.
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
     *
     * Read only by injectBaseStreamActivity.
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

    /**
     * Assigns every provider field, each dependency after the ones it is built from. Module
     * bindings and the @Singleton classes are wrapped in DoubleCheck, so each is made once; view
     * models are made anew on every get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final CoroutinesScopesModule coroutinesScopesModuleParam,
        final Application applicationParam) {
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.mainActivitySubcomponentFactoryProvider = () -> new MainActivitySubcomponentFactory(appComponentImpl);
      this.ageVerificationDialogFragmentSubcomponentFactoryProvider = () -> new AgeVerificationDialogFragmentSubcomponentFactory(appComponentImpl);
      this.appReviewDialogFragmentSubcomponentFactoryProvider = () -> new AppReviewDialogFragmentSubcomponentFactory(appComponentImpl);
      this.appSettingsFragmentSubcomponentFactoryProvider = () -> new AppSettingsFragmentSubcomponentFactory(appComponentImpl);
      this.countriesDialogFragmentSubcomponentFactoryProvider = () -> new CountriesDialogFragmentSubcomponentFactory(appComponentImpl);
      this.diamondsFragmentSubcomponentFactoryProvider = () -> new DiamondsFragmentSubcomponentFactory(appComponentImpl);
      this.discoverMainFragmentSubcomponentFactoryProvider = () -> new DiscoverMainFragmentSubcomponentFactory(appComponentImpl);
      this.gameEndFragmentSubcomponentFactoryProvider = () -> new GameEndFragmentSubcomponentFactory(appComponentImpl);
      this.genderFragmentSubcomponentFactoryProvider = () -> new GenderFragmentSubcomponentFactory(appComponentImpl);
      this.getStartedFragmentSubcomponentFactoryProvider = () -> new GetStartedFragmentSubcomponentFactory(appComponentImpl);
      this.googleServiceWarningDialogFragmentSubcomponentFactoryProvider = () -> new GoogleServiceWarningDialogFragmentSubcomponentFactory(appComponentImpl);
      this.instagramPopupDialogFragmentSubcomponentFactoryProvider = () -> new InstagramPopupDialogFragmentSubcomponentFactory(appComponentImpl);
      this.jelliesFragmentSubcomponentFactoryProvider = () -> new JelliesFragmentSubcomponentFactory(appComponentImpl);
      this.languagesFragmentSubcomponentFactoryProvider = () -> new LanguagesFragmentSubcomponentFactory(appComponentImpl);
      this.locationPermissionInfoDialogFragmentSubcomponentFactoryProvider = () -> new LocationPermissionInfoDialogFragmentSubcomponentFactory(appComponentImpl);
      this.locationSettingsRequestDialogFragmentSubcomponentFactoryProvider = () -> new LocationSettingsRequestDialogFragmentSubcomponentFactory(appComponentImpl);
      this.mainFragmentSubcomponentFactoryProvider = () -> new MainFragmentSubcomponentFactory(appComponentImpl);
      this.permissionFragmentSubcomponentFactoryProvider = () -> new PermissionFragmentSubcomponentFactory(appComponentImpl);
      this.settingsFragmentSubcomponentFactoryProvider = () -> new SettingsFragmentSubcomponentFactory(appComponentImpl);
      this.setupFragmentSubcomponentFactoryProvider = () -> new SetupFragmentSubcomponentFactory(appComponentImpl);
      this.spokenLanguagesFragmentSubcomponentFactoryProvider = () -> new SpokenLanguagesFragmentSubcomponentFactory(appComponentImpl);
      this.splashFragmentSubcomponentFactoryProvider = () -> new SplashFragmentSubcomponentFactory(appComponentImpl);
      this.startCallFragmentSubcomponentFactoryProvider = () -> new StartCallFragmentSubcomponentFactory(appComponentImpl);
      this.storyPlayerFragmentSubcomponentFactoryProvider = () -> new StoryPlayerFragmentSubcomponentFactory(appComponentImpl);
      this.subPromotionDialogFragmentSubcomponentFactoryProvider = () -> new SubPromotionDialogFragmentSubcomponentFactory(appComponentImpl);
      this.subscriptionsDialogFragmentSubcomponentFactoryProvider = () -> new SubscriptionsDialogFragmentSubcomponentFactory(appComponentImpl);
      this.warningBaseDialogFragmentSubcomponentFactoryProvider = () -> new WarningBaseDialogFragmentSubcomponentFactory(appComponentImpl);
      this.remixFragmentSubcomponentFactoryProvider = () -> new RemixFragmentSubcomponentFactory(appComponentImpl);
      this.profileFragmentSubcomponentFactoryProvider = () -> new ProfileFragmentSubcomponentFactory(appComponentImpl);
      this.userNameFragmentSubcomponentFactoryProvider = () -> new UserNameFragmentSubcomponentFactory(appComponentImpl);
      this.matchPairsFragmentSubcomponentFactoryProvider = () -> new MatchPairsFragmentSubcomponentFactory(appComponentImpl);
      this.boxesFragmentSubcomponentFactoryProvider = () -> new BoxesFragmentSubcomponentFactory(appComponentImpl);
      this.backgammonFragmentSubcomponentFactoryProvider = () -> new BackgammonFragmentSubcomponentFactory(appComponentImpl);
      this.provideContextProvider = singleton(() -> appModuleParam.provideContext(applicationProvider.get()));
      this.provideSharedPreferencesProvider = singleton(() -> appModuleParam.provideSharedPreferences(provideContextProvider.get()));
      this.provideHttpCacheProvider = singleton(() -> appModuleParam.provideHttpCache(provideContextProvider.get()));
      this.provideLogInterceptorProvider = singleton(() -> appModuleParam.provideLogInterceptor());
      this.provideHolaInterceptorProvider = singleton(() -> appModuleParam.provideHolaInterceptor());
      this.provideMoshi$app_holaReleaseProvider = singleton(() -> appModuleParam.provideMoshi$app_holaRelease());
      this.provideOkHttpClientProvider = singleton(() -> appModuleParam.provideOkHttpClient(provideHttpCacheProvider.get(), provideLogInterceptorProvider.get(), provideHolaInterceptorProvider.get()));
      this.provideRetrofitProvider = singleton(() -> appModuleParam.provideRetrofit(provideContextProvider.get(), provideOkHttpClientProvider.get(), provideMoshi$app_holaReleaseProvider.get()));
      this.provideApiServiceProvider = singleton(() -> appModuleParam.provideApiService(provideRetrofitProvider.get()));
      this.provideResourceManagerProvider = singleton(() -> appModuleParam.provideResourceManager(provideContextProvider.get()));
      this.splashRepositoryProvider = () -> new SplashRepository(provideApiServiceProvider.get());
      this.splashViewModelProvider = () -> new SplashViewModel(splashRepositoryProvider.get());
      this.appSettingsRepositoryProvider = () -> new AppSettingsRepository(provideApiServiceProvider.get());
      this.appSettingsViewModelProvider = () -> new AppSettingsViewModel(appSettingsRepositoryProvider.get());
      this.genderRepositoryProvider = () -> new GenderRepository(provideApiServiceProvider.get());
      this.genderViewModelProvider = () -> new GenderViewModel(genderRepositoryProvider.get());
      this.settingsRepositoryProvider = () -> new SettingsRepository(provideApiServiceProvider.get());
      this.settingsViewModelProvider = () -> new SettingsViewModel(settingsRepositoryProvider.get());
      this.spokenLanguageRepositoryProvider = () -> new SpokenLanguageRepository(provideApiServiceProvider.get());
      this.spokenLanguagesViewModelProvider = () -> new SpokenLanguagesViewModel(spokenLanguageRepositoryProvider.get());
      this.userNameRepositoryProvider = () -> new UserNameRepository(provideApiServiceProvider.get());
      this.userNameViewModelProvider = () -> new UserNameViewModel(userNameRepositoryProvider.get());
      this.getStartedRepositoryProvider = () -> new GetStartedRepository(provideApiServiceProvider.get());
      this.getStartedViewModelProvider = () -> new GetStartedViewModel(getStartedRepositoryProvider.get());
      this.mediaUploadRepositoryProvider = singleton(() -> new MediaUploadRepository(provideApiServiceProvider.get()));
      this.provideAppLifeCycleObserverProvider = singleton(() -> appModuleParam.provideAppLifeCycleObserver());
      this.provideApplicationLifecycleCallbacksProvider = singleton(() -> appModuleParam.provideApplicationLifecycleCallbacks());
      this.provideDevAuthProvider = singleton(() -> appModuleParam.provideDevAuth(provideContextProvider.get()));
      this.provideCognitoProvider = singleton(() -> appModuleParam.provideCognito(provideContextProvider.get(), provideDevAuthProvider.get()));
      this.provideS3ClientProvider = singleton(() -> appModuleParam.provideS3Client(provideCognitoProvider.get()));
      this.provideTransferUtilityProvider = singleton(() -> appModuleParam.provideTransferUtility(provideContextProvider.get(), provideS3ClientProvider.get()));
      this.providesCoroutineScopeProvider = singleton(() -> coroutinesScopesModuleParam.providesCoroutineScope());
      this.storyMediaCacheDataSourceProvider = singleton(() -> new StoryMediaCacheDataSource(provideContextProvider.get()));
      this.liveStreamRepositoryProvider = () -> new LiveStreamRepository(provideApiServiceProvider.get());
      this.liveStreamViewModelProvider = () -> new LiveStreamViewModel(liveStreamRepositoryProvider.get());
      this.provideStoryUploadRepositoryProvider = singleton(() -> appModuleParam.provideStoryUploadRepository(provideContextProvider.get(), provideApiServiceProvider.get(), provideTransferUtilityProvider.get(), provideDevAuthProvider.get()));
      this.browseViewModelProvider = () -> new BrowseViewModel();
      this.providePopoverManagerProvider = singleton(() -> appModuleParam.providePopoverManager());
      this.provideRxSharedPreferences$app_holaReleaseProvider = singleton(() -> appModuleParam.provideRxSharedPreferences$app_holaRelease(provideSharedPreferencesProvider.get()));
      this.profileRepositoryProvider = () -> new ProfileRepository(provideApiServiceProvider.get());
      this.profileViewModelProvider = () -> new ProfileViewModel(profileRepositoryProvider.get());
      this.recentsViewModelProvider = () -> new RecentsViewModel();
      this.providePermissionRepositoryProvider = singleton(() -> appModuleParam.providePermissionRepository());
      this.permissionViewModelProvider = () -> new PermissionViewModel(providePermissionRepositoryProvider.get());
      this.setupRepositoryProvider = () -> new SetupRepository(provideApiServiceProvider.get());
      this.setupViewModelProvider = () -> new SetupViewModel(setupRepositoryProvider.get());
      this.viewersAndGiftsViewModelProvider = () -> new ViewersAndGiftsViewModel();
      this.gameEndRepositoryProvider = () -> new GameEndRepository(provideApiServiceProvider.get());
      this.gameEndViewModelProvider = () -> new GameEndViewModel(gameEndRepositoryProvider.get());
      this.mapOfClassOfAndProviderOfViewModelProvider = (Provider) () -> mapOfClassOfAndProviderOfViewModel();
      this.viewModelProviderFactoryProvider = () -> new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
      this.streamEventsManagerProvider = singleton(() -> new StreamEventsManager());
    }

    /** Wraps a provider so that it makes its object once and then hands out that same object. */
    private static <T> Provider<T> singleton(Provider<T> provider) {
      return DoubleCheck.provider(provider);
    }

    // The helpers below read the provider fields each time they run, so the fields must hold their
    // providers before any map is built, or a map will not see them.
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

    /**
     * Calls get() on three providers in turn, all now, at injection time. Any exception thrown
     * while providing the API service, the transfer helper or the credentials provider
     * therefore comes out of this call, before the repository is ever used.
     */
    private ChatRepository injectChatRepository(ChatRepository instance) {
      ChatRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      ChatRepository_MembersInjector.injectTransferUtility(instance, provideTransferUtilityProvider.get());
      ChatRepository_MembersInjector.injectDeveloperAuthenticationProvider(instance, provideDevAuthProvider.get());
      return instance;
    }

    /**
     * Takes the same three dependencies as injectChatRepository but gets the credentials
     * before the transfer helper. Nothing in this method depends on that order, since each
     * value comes from its own provider and goes to its own injector call.
     */
    private VideoCallViewModel injectVideoCallViewModel(VideoCallViewModel instance) {
      VideoCallViewModel_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      VideoCallViewModel_MembersInjector.injectDeveloperAuthenticationProvider(instance, provideDevAuthProvider.get());
      VideoCallViewModel_MembersInjector.injectTransferUtility(instance, provideTransferUtilityProvider.get());
      return instance;
    }

    /**
     * Needs only the API service. get() runs exactly once per call, so injecting the same view
     * model twice asks the provider twice.
     */
    private StoreViewModel injectStoreViewModel(StoreViewModel instance) {
      StoreViewModel_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    /**
     * Same single-dependency pattern as injectStoreViewModel. PricingViewModel and
     * StoreViewModel share nothing through this class beyond what the API service provider
     * returns.
     */
    private PricingViewModel injectPricingViewModel(PricingViewModel instance) {
      PricingViewModel_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    /**
     * InAppBilling is a utility rather than a repository or view model, yet it is injected the
     * same way and receives only the API service.
     */
    private InAppBilling injectInAppBilling(InAppBilling instance) {
      InAppBilling_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    /**
     * Each single-dependency method like this one has no catch, so an exception from
     * provideApiServiceProvider.get() goes straight to the caller.
     */
    private ProfilePhotoSliderRepository injectProfilePhotoSliderRepository(
        ProfilePhotoSliderRepository instance) {
      ProfilePhotoSliderRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private ReactionsRepository injectReactionsRepository(ReactionsRepository instance) {
      ReactionsRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private CreditHistoryRepository injectCreditHistoryRepository(
        CreditHistoryRepository instance) {
      CreditHistoryRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private ConversationsRepository injectConversationsRepository(
        ConversationsRepository instance) {
      ConversationsRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    /**
     * Mixes eager and deferred lookups: the credentials provider and transfer helper are
     * fetched at once, while the API service is deferred until the view model first uses it.
     */
    private RandomCallViewModel injectRandomCallViewModel(RandomCallViewModel instance) {
      RandomCallViewModel_MembersInjector.injectDeveloperAuthenticationProvider(instance, provideDevAuthProvider.get());
      RandomCallViewModel_MembersInjector.injectTransferUtility(instance, provideTransferUtilityProvider.get());
      // DoubleCheck.lazy returns a Lazy that calls the provider's get() only on first access
      // and caches that result for later accesses. For example, if the view model never
      // reads the service, get() is never called for it; if it reads the service three
      // times, get() runs once.
      RandomCallViewModel_MembersInjector.injectApiService(instance, DoubleCheck.lazy(provideApiServiceProvider));
      return instance;
    }

    private SubscriptionsDialogViewModel injectSubscriptionsDialogViewModel(
        SubscriptionsDialogViewModel instance) {
      SubscriptionsDialogViewModel_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    /**
     * Gets only the API service, like injectChallengeRepository and
     * injectRecentGamesRepository's first step, though this class has no Moshi dependency.
     */
    private MatchAndPlayRepository injectMatchAndPlayRepository(MatchAndPlayRepository instance) {
      MatchAndPlayRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    /**
     * One of only two targets given the Moshi provider. The two get() calls run one after the
     * other, so an exception from the Moshi provider is thrown after the API service has
     * already been fetched.
     */
    private RecentGamesRepository injectRecentGamesRepository(RecentGamesRepository instance) {
      RecentGamesRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      RecentGamesRepository_MembersInjector.injectMoshi(instance, provideMoshi$app_holaReleaseProvider.get());
      return instance;
    }

    private ChallengeRepository injectChallengeRepository(ChallengeRepository instance) {
      ChallengeRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    /**
     * StoryRepository, StoryHolderRepository and StoryUploadActivity split the story work.
     * Only the first two receive the API service directly from this class.
     */
    private StoryRepository injectStoryRepository(StoryRepository instance) {
      StoryRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    /**
     * Asks for nothing but the upload repository; the activity gets no API service, Moshi or
     * credentials through this component.
     */
    private StoryUploadActivity injectStoryUploadActivity(StoryUploadActivity instance) {
      StoryUploadActivity_MembersInjector.injectStoryUploadRepository(instance, provideStoryUploadRepositoryProvider.get());
      return instance;
    }

    private GiftsRepository injectGiftsRepository(GiftsRepository instance) {
      GiftsRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    /**
     * The widest injection: five providers are read in turn, and this is the only consumer of
     * both the ResourceManager and the RxSharedPreferences providers. Every value is fetched
     * eagerly, so all five providers must be ready before this repository is injected.
     */
    private ProfileEditRepository injectProfileEditRepository(ProfileEditRepository instance) {
      ProfileEditRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      ProfileEditRepository_MembersInjector.injectResourceManager(instance, provideResourceManagerProvider.get());
      ProfileEditRepository_MembersInjector.injectTransferUtility(instance, provideTransferUtilityProvider.get());
      ProfileEditRepository_MembersInjector.injectDeveloperAuthenticationProvider(instance, provideDevAuthProvider.get());
      ProfileEditRepository_MembersInjector.injectRxSharedPreferences(instance, provideRxSharedPreferences$app_holaReleaseProvider.get());
      return instance;
    }

    private PhotoViewRepository injectPhotoViewRepository(PhotoViewRepository instance) {
      PhotoViewRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    /**
     * The discover, profile views and game repositories below repeat the one-call pattern with
     * no extra dependencies.
     */
    private DiscoverRepository injectDiscoverRepository(DiscoverRepository instance) {
      DiscoverRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private ProfileViewsRepository injectProfileViewsRepository(
        ProfileViewsRepository instance) {
      ProfileViewsRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private GameRepository injectGameRepository(GameRepository instance) {
      GameRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    /**
     * The second Moshi consumer; the API service is fetched first, then Moshi, as in
     * injectRecentGamesRepository.
     */
    private MatchPairsRepository injectMatchPairsRepository(MatchPairsRepository instance) {
      MatchPairsRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      MatchPairsRepository_MembersInjector.injectMoshi(instance, provideMoshi$app_holaReleaseProvider.get());
      return instance;
    }

    private JelliesRepository injectJelliesRepository(JelliesRepository instance) {
      JelliesRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private DiamondsRepository injectDiamondsRepository(DiamondsRepository instance) {
      DiamondsRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    /**
     * Takes the API service eagerly, while RandomCallViewModel gets it lazily. The two
     * therefore fetch it at different times even though both read provideApiServiceProvider.
     */
    private RandomCallRepository injectRandomCallRepository(RandomCallRepository instance) {
      RandomCallRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    /**
     * Fetches the API service at injection time, so a provider failure shows up here.
     */
    private UserCheckRepository injectUserCheckRepository(UserCheckRepository instance) {
      UserCheckRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private FollowListRepository injectFollowListRepository(FollowListRepository instance) {
      FollowListRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private InAppNotificationRepository injectInAppNotificationRepository(
        InAppNotificationRepository instance) {
      InAppNotificationRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private GenderInfoRepository injectGenderInfoRepository(GenderInfoRepository instance) {
      GenderInfoRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private CallNotificationRepository injectCallNotificationRepository(
        CallNotificationRepository instance) {
      CallNotificationRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    /**
     * The media counterpart of injectStoryUploadActivity: the activity's only dependency is
     * the repository from mediaUploadRepositoryProvider.
     */
    private MediaUploadActivity injectMediaUploadActivity(MediaUploadActivity instance) {
      MediaUploadActivity_MembersInjector.injectMediaUploadRepository(instance, mediaUploadRepositoryProvider.get());
      return instance;
    }

    /**
     * AgeVerificationRepository and AgeVerificationFailedRepository each get their own get()
     * result. Whether that is the same ApiService object depends on the provider, not on these
     * methods.
     */
    private AgeVerificationRepository injectAgeVerificationRepository(
        AgeVerificationRepository instance) {
      AgeVerificationRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private AgeVerificationFailedRepository injectAgeVerificationFailedRepository(
        AgeVerificationFailedRepository instance) {
      AgeVerificationFailedRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    /**
     * Like the gift, translation and ping methods that follow, a single get() passed to a
     * single injector call.
     */
    private ViolationsRepository injectViolationsRepository(ViolationsRepository instance) {
      ViolationsRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private GiftAboutRepository injectGiftAboutRepository(GiftAboutRepository instance) {
      GiftAboutRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private StartCallFragmentRepository injectStartCallFragmentRepository(
        StartCallFragmentRepository instance) {
      StartCallFragmentRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private TranslationsRepository injectTranslationsRepository(
        TranslationsRepository instance) {
      TranslationsRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    /**
     * Receives only the API service; nothing else from this component reaches PingRepository.
     */
    private PingRepository injectPingRepository(PingRepository instance) {
      PingRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private InstagramPopupRepository injectInstagramPopupRepository(
        InstagramPopupRepository instance) {
      InstagramPopupRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    /**
     * MainRepository, GenderInfoRepository and PingRepository all receive only the API service
     * from this class, each through its own get() call.
     */
    private MainRepository injectMainRepository(MainRepository instance) {
      MainRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private BoxesRepository injectBoxesRepository(BoxesRepository instance) {
      BoxesRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private BlockedUsersRepository injectBlockedUsersRepository(
        BlockedUsersRepository instance) {
      BlockedUsersRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    /**
     * No call-related repository other than the view models and ReportUserRepository receives
     * credentials or the transfer helper; this one gets the API service alone.
     */
    private CallPermissionsRepository injectCallPermissionsRepository(
        CallPermissionsRepository instance) {
      CallPermissionsRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private StoryHolderRepository injectStoryHolderRepository(StoryHolderRepository instance) {
      StoryHolderRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    /**
     * The pre-call, call request and call head service repositories all follow the
     * one-dependency pattern.
     */
    private PreCallRepository injectPreCallRepository(PreCallRepository instance) {
      PreCallRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private CallRequestRepository injectCallRequestRepository(CallRequestRepository instance) {
      CallRequestRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private CallHeadServiceRepository injectCallHeadServiceRepository(
        CallHeadServiceRepository instance) {
      CallHeadServiceRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    /**
     * Alongside the API service, takes the same credentials and transfer pair as the chat and
     * call view model targets. It is the fifth consumer of both providers, and the last method
     * in this class.
     */
    private ReportUserRepository injectReportUserRepository(ReportUserRepository instance) {
      ReportUserRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      ReportUserRepository_MembersInjector.injectDeveloperAuthenticationProvider(instance, provideDevAuthProvider.get());
      ReportUserRepository_MembersInjector.injectTransferUtility(instance, provideTransferUtilityProvider.get());
      return instance;
    }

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

    private RecentsRepository injectRecentsRepository(RecentsRepository instance) {
      RecentsRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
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

    @Override
    public void inject(ChatRepository instance) {
      injectChatRepository(instance);
    }

    @Override
    public void inject(VideoCallViewModel instance) {
      injectVideoCallViewModel(instance);
    }

    @Override
    public void inject(StoreViewModel instance) {
      injectStoreViewModel(instance);
    }

    @Override
    public void inject(PricingViewModel instance) {
      injectPricingViewModel(instance);
    }

    @Override
    public void inject(InAppBilling instance) {
      injectInAppBilling(instance);
    }

    @Override
    public void inject(ProfilePhotoSliderRepository instance) {
      injectProfilePhotoSliderRepository(instance);
    }

    @Override
    public void inject(ReactionsRepository instance) {
      injectReactionsRepository(instance);
    }

    @Override
    public void inject(CreditHistoryRepository instance) {
      injectCreditHistoryRepository(instance);
    }

    @Override
    public void inject(ConversationsRepository instance) {
      injectConversationsRepository(instance);
    }

    @Override
    public void inject(RandomCallViewModel instance) {
      injectRandomCallViewModel(instance);
    }

    @Override
    public void inject(SubscriptionsDialogViewModel instance) {
      injectSubscriptionsDialogViewModel(instance);
    }

    @Override
    public void inject(MatchAndPlayRepository instance) {
      injectMatchAndPlayRepository(instance);
    }

    @Override
    public void inject(RecentGamesRepository instance) {
      injectRecentGamesRepository(instance);
    }

    @Override
    public void inject(ChallengeRepository instance) {
      injectChallengeRepository(instance);
    }

    @Override
    public void inject(StoryRepository instance) {
      injectStoryRepository(instance);
    }

    @Override
    public void inject(StoryUploadActivity instance) {
      injectStoryUploadActivity(instance);
    }

    @Override
    public void inject(GiftsRepository instance) {
      injectGiftsRepository(instance);
    }

    @Override
    public void inject(ProfileEditRepository instance) {
      injectProfileEditRepository(instance);
    }

    @Override
    public void inject(PhotoViewRepository instance) {
      injectPhotoViewRepository(instance);
    }

    @Override
    public void inject(DiscoverRepository instance) {
      injectDiscoverRepository(instance);
    }

    @Override
    public void inject(ProfileViewsRepository instance) {
      injectProfileViewsRepository(instance);
    }

    @Override
    public void inject(GameRepository instance) {
      injectGameRepository(instance);
    }

    @Override
    public void inject(MatchPairsRepository instance) {
      injectMatchPairsRepository(instance);
    }

    @Override
    public void inject(JelliesRepository instance) {
      injectJelliesRepository(instance);
    }

    @Override
    public void inject(DiamondsRepository instance) {
      injectDiamondsRepository(instance);
    }

    @Override
    public void inject(RandomCallRepository instance) {
      injectRandomCallRepository(instance);
    }

    @Override
    public void inject(UserCheckRepository instance) {
      injectUserCheckRepository(instance);
    }

    @Override
    public void inject(com.evviren.hola.app.mvvm.started.auth.AuthenticationRepository instance) {
      instance.setApiService(provideApiServiceProvider.get());
    }

    @Override
    public void inject(com.evviren.hola.app.mvvm.started.external_login.LoginRepository instance) {
      instance.setApiService(provideApiServiceProvider.get());
    }

    @Override
    public void inject(FollowListRepository instance) {
      injectFollowListRepository(instance);
    }

    @Override
    public void inject(InAppNotificationRepository instance) {
      injectInAppNotificationRepository(instance);
    }

    @Override
    public void inject(GenderInfoRepository instance) {
      injectGenderInfoRepository(instance);
    }

    @Override
    public void inject(CallNotificationRepository instance) {
      injectCallNotificationRepository(instance);
    }

    @Override
    public void inject(MediaUploadActivity instance) {
      injectMediaUploadActivity(instance);
    }

    @Override
    public void inject(AgeVerificationRepository instance) {
      injectAgeVerificationRepository(instance);
    }

    @Override
    public void inject(AgeVerificationFailedRepository instance) {
      injectAgeVerificationFailedRepository(instance);
    }

    @Override
    public void inject(ViolationsRepository instance) {
      injectViolationsRepository(instance);
    }

    @Override
    public void inject(GiftAboutRepository instance) {
      injectGiftAboutRepository(instance);
    }

    @Override
    public void inject(StartCallFragmentRepository instance) {
      injectStartCallFragmentRepository(instance);
    }

    @Override
    public void inject(TranslationsRepository instance) {
      injectTranslationsRepository(instance);
    }

    @Override
    public void inject(PingRepository instance) {
      injectPingRepository(instance);
    }

    @Override
    public void inject(InstagramPopupRepository instance) {
      injectInstagramPopupRepository(instance);
    }

    @Override
    public void inject(MainRepository instance) {
      injectMainRepository(instance);
    }

    @Override
    public void inject(BoxesRepository instance) {
      injectBoxesRepository(instance);
    }

    @Override
    public void inject(BlockedUsersRepository instance) {
      injectBlockedUsersRepository(instance);
    }

    @Override
    public void inject(CallPermissionsRepository instance) {
      injectCallPermissionsRepository(instance);
    }

    @Override
    public void inject(StoryHolderRepository instance) {
      injectStoryHolderRepository(instance);
    }

    @Override
    public void inject(PreCallRepository instance) {
      injectPreCallRepository(instance);
    }

    @Override
    public void inject(CallRequestRepository instance) {
      injectCallRequestRepository(instance);
    }

    @Override
    public void inject(CallHeadServiceRepository instance) {
      injectCallHeadServiceRepository(instance);
    }

    @Override
    public void inject(ReportUserRepository instance) {
      injectReportUserRepository(instance);
    }

    @Override
    public void inject(VideoCallRepository instance) {
      injectVideoCallRepository(instance);
    }

    @Override
    public void inject(RemixRepository instance) {
      injectRemixRepository(instance);
    }

    @Override
    public void inject(AvailabilityRepository instance) {
      injectAvailabilityRepository(instance);
    }

    @Override
    public void inject(LocationSelectorRepository instance) {
      injectLocationSelectorRepository(instance);
    }

    @Override
    public void inject(TermsAndConditionsRepository instance) {
      injectTermsAndConditionsRepository(instance);
    }

    @Override
    public void inject(MissedMatchRepository instance) {
      injectMissedMatchRepository(instance);
    }

    @Override
    public void inject(CallConnectionRepository instance) {
      injectCallConnectionRepository(instance);
    }

    @Override
    public void inject(CallHeadService instance) {
      injectCallHeadService(instance);
    }

    @Override
    public void inject(StoryPlayerFragment instance) {
      injectStoryPlayerFragment(instance);
    }

    @Override
    public void inject(CallsFragment instance) {
      injectCallsFragment(instance);
    }

    @Override
    public void inject(RecentCallsFragment instance) {
      injectRecentCallsFragment(instance);
    }

    @Override
    public void inject(StoreBottomSheet instance) {
      injectStoreBottomSheet(instance);
    }

    @Override
    public void inject(BrowseFragment instance) {
      injectBrowseFragment(instance);
    }

    @Override
    public void inject(DiscoverMainFragment instance) {
      injectDiscoverMainFragment(instance);
    }

    @Override
    public void inject(ContactUsRepository instance) {
      injectContactUsRepository(instance);
    }

    @Override
    public void inject(ContactUsViewModel instance) {
      injectContactUsViewModel(instance);
    }

    @Override
    public void inject(NativeAdActivity instance) {
      injectNativeAdActivity(instance);
    }

    @Override
    public void inject(NativeAdRepository instance) {
      injectNativeAdRepository(instance);
    }

    @Override
    public void inject(NativeAdFrequencyViewModel instance) {
      injectNativeAdFrequencyViewModel(instance);
    }

    @Override
    public void inject(PendingTransferBottomSheetRepository instance) {
      injectPendingTransferBottomSheetRepository(instance);
    }

    @Override
    public void inject(BackgammonRepository instance) {
      injectBackgammonRepository(instance);
    }

    @Override
    public void inject(BaseStreamActivity instance) {
      injectBaseStreamActivity(instance);
    }

    @Override
    public void inject(LiveFragment instance) {
      injectLiveFragment(instance);
    }

    @Override
    public void inject(AvailableGiftsBottomSheet instance) {
      injectAvailableGiftsBottomSheet(instance);
    }

    @Override
    public void inject(ViewersAndGiftsBaseViewPagerFragment instance) {
      injectViewersAndGiftsBaseViewPagerFragment(instance);
    }

    @Override
    public void inject(BroadcasterStreamEndFragment instance) {
      injectBroadcasterStreamEndFragment(instance);
    }

    @Override
    public void inject(ViewerStreamEndFragment instance) {
      injectViewerStreamEndFragment(instance);
    }

    @Override
    public void inject(StreamProfileDialog instance) {
      injectStreamProfileDialog(instance);
    }

    @Override
    public void inject(LiveStreamStartFragment instance) {
      injectLiveStreamStartFragment(instance);
    }

    @Override
    public void inject(TrendingFragment instance) {
      injectTrendingFragment(instance);
    }

    @Override
    public void inject(TrendingRepository instance) {
      injectTrendingRepository(instance);
    }

    @Override
    public void inject(StreamBlockFragment instance) {
      injectStreamBlockFragment(instance);
    }

    @Override
    public void inject(DevicePermissionRepository instance) {
      injectDevicePermissionRepository(instance);
    }

    @Override
    public void inject(PermissionRepository instance) {
      injectPermissionRepository(instance);
    }

    @Override
    public void inject(InstantRepository instance) {
      injectInstantRepository(instance);
    }

    @Override
    public void inject(RecentsRepository instance) {
      injectRecentsRepository(instance);
    }

    @Override
    public void inject(HolaApp holaApp) {
      HolaApp_MembersInjector.injectDispatchingAndroidInjector(holaApp, dispatchingAndroidInjectorOfObject());
    }

    @Override
    public ApplicationLifecycleCallbacks applicationLifecycleCallbacks() {
      return provideApplicationLifecycleCallbacksProvider.get();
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
   * Injects GenderFragment with the base fragment's story upload repository and then with its own
   * view model factory.
   *
   * GenderFragment subcomponent, bound through the ContributeGenderFragment module entry.
   */
  private static final class GenderFragmentSubcomponentImpl implements FragmentModule_ContributeGenderFragment$app_holaRelease.GenderFragmentSubcomponent {
    private final GenderFragmentSubcomponentImpl genderFragmentSubcomponentImpl = this;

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
}
