/*
 * Wires shared services into repositories, view models, two upload activities and a billing helper
 * through the Dagger library. Each inject method takes an object that already exists and gets the
 * dependencies it needs from the provider fields of AppComponentImpl. It passes each value to the
 * matching static MembersInjector method and returns the same object. The provider fields are the
 * only shared state: every inject method reads them and none writes them, so all of them must be
 * assigned before the first inject call. Most targets need only the API service; a few call, chat,
 * profile and upload targets also take credentials, transfer, storage or JSON helpers.
 */
package com.evviren.hola.app.di.component;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider;
import com.evviren.hola.app.data.network.service.ApiService;
import com.evviren.hola.app.managers.ResourceManager;
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationFailedRepository;
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationFailedRepository_MembersInjector;
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationRepository;
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.CallHeadServiceRepository;
import com.evviren.hola.app.mvvm.call.CallHeadServiceRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.CallNotificationRepository;
import com.evviren.hola.app.mvvm.call.CallNotificationRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.CallRequestRepository;
import com.evviren.hola.app.mvvm.call.CallRequestRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.ReportUserRepository;
import com.evviren.hola.app.mvvm.call.ReportUserRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.direct.pre.PreCallRepository;
import com.evviren.hola.app.mvvm.call.direct.pre.PreCallRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.direct.video.VideoCallViewModel;
import com.evviren.hola.app.mvvm.call.direct.video.VideoCallViewModel_MembersInjector;
import com.evviren.hola.app.mvvm.call.random.RandomCallRepository;
import com.evviren.hola.app.mvvm.call.random.RandomCallRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.random.RandomCallViewModel;
import com.evviren.hola.app.mvvm.call.random.RandomCallViewModel_MembersInjector;
import com.evviren.hola.app.mvvm.callpermissions.CallPermissionsRepository;
import com.evviren.hola.app.mvvm.callpermissions.CallPermissionsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.chat.ChatRepository;
import com.evviren.hola.app.mvvm.chat.ChatRepository_MembersInjector;
import com.evviren.hola.app.mvvm.conversations.ConversationsRepository;
import com.evviren.hola.app.mvvm.conversations.ConversationsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.credithistory.CreditHistoryRepository;
import com.evviren.hola.app.mvvm.credithistory.CreditHistoryRepository_MembersInjector;
import com.evviren.hola.app.mvvm.discover.DiscoverRepository;
import com.evviren.hola.app.mvvm.discover.DiscoverRepository_MembersInjector;
import com.evviren.hola.app.mvvm.follow.FollowListRepository;
import com.evviren.hola.app.mvvm.follow.FollowListRepository_MembersInjector;
import com.evviren.hola.app.mvvm.game.GameRepository;
import com.evviren.hola.app.mvvm.game.GameRepository_MembersInjector;
import com.evviren.hola.app.mvvm.game.boxes.BoxesRepository;
import com.evviren.hola.app.mvvm.game.boxes.BoxesRepository_MembersInjector;
import com.evviren.hola.app.mvvm.game.crush.diamonds.DiamondsRepository;
import com.evviren.hola.app.mvvm.game.crush.diamonds.DiamondsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesRepository;
import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesRepository_MembersInjector;
import com.evviren.hola.app.mvvm.games.challenge.ChallengeRepository;
import com.evviren.hola.app.mvvm.games.challenge.ChallengeRepository_MembersInjector;
import com.evviren.hola.app.mvvm.games.matchandplay.MatchAndPlayRepository;
import com.evviren.hola.app.mvvm.games.matchandplay.MatchAndPlayRepository_MembersInjector;
import com.evviren.hola.app.mvvm.games.recent.RecentGamesRepository;
import com.evviren.hola.app.mvvm.games.recent.RecentGamesRepository_MembersInjector;
import com.evviren.hola.app.mvvm.gifts.GiftsRepository;
import com.evviren.hola.app.mvvm.gifts.GiftsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.gifts.about.GiftAboutRepository;
import com.evviren.hola.app.mvvm.gifts.about.GiftAboutRepository_MembersInjector;
import com.evviren.hola.app.mvvm.inappnotification.InAppNotificationRepository;
import com.evviren.hola.app.mvvm.inappnotification.InAppNotificationRepository_MembersInjector;
import com.evviren.hola.app.mvvm.instagrampopup.InstagramPopupRepository;
import com.evviren.hola.app.mvvm.instagrampopup.InstagramPopupRepository_MembersInjector;
import com.evviren.hola.app.mvvm.main.GenderInfoRepository;
import com.evviren.hola.app.mvvm.main.GenderInfoRepository_MembersInjector;
import com.evviren.hola.app.mvvm.main.MainRepository;
import com.evviren.hola.app.mvvm.main.MainRepository_MembersInjector;
import com.evviren.hola.app.mvvm.main.PingRepository;
import com.evviren.hola.app.mvvm.main.PingRepository_MembersInjector;
import com.evviren.hola.app.mvvm.main.calls.StartCallFragmentRepository;
import com.evviren.hola.app.mvvm.main.calls.StartCallFragmentRepository_MembersInjector;
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsRepository;
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.mediaupload.MediaUploadActivity;
import com.evviren.hola.app.mvvm.mediaupload.MediaUploadActivity_MembersInjector;
import com.evviren.hola.app.mvvm.mediaupload.MediaUploadRepository;
import com.evviren.hola.app.mvvm.privacy.BlockedUsersRepository;
import com.evviren.hola.app.mvvm.privacy.BlockedUsersRepository_MembersInjector;
import com.evviren.hola.app.mvvm.profile.views.ProfileViewsRepository;
import com.evviren.hola.app.mvvm.profile.views.ProfileViewsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.profileedit.ProfileEditRepository;
import com.evviren.hola.app.mvvm.profileedit.ProfileEditRepository_MembersInjector;
import com.evviren.hola.app.mvvm.profileedit.photoview.PhotoViewRepository;
import com.evviren.hola.app.mvvm.profileedit.photoview.PhotoViewRepository_MembersInjector;
import com.evviren.hola.app.mvvm.reactions.ReactionsRepository;
import com.evviren.hola.app.mvvm.reactions.ReactionsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.slider.ProfilePhotoSliderRepository;
import com.evviren.hola.app.mvvm.slider.ProfilePhotoSliderRepository_MembersInjector;
import com.evviren.hola.app.mvvm.splash.UserCheckRepository;
import com.evviren.hola.app.mvvm.splash.UserCheckRepository_MembersInjector;
import com.evviren.hola.app.mvvm.store.PricingViewModel;
import com.evviren.hola.app.mvvm.store.PricingViewModel_MembersInjector;
import com.evviren.hola.app.mvvm.store.StoreViewModel;
import com.evviren.hola.app.mvvm.store.StoreViewModel_MembersInjector;
import com.evviren.hola.app.mvvm.story.StoryRepository;
import com.evviren.hola.app.mvvm.story.StoryRepository_MembersInjector;
import com.evviren.hola.app.mvvm.story.holder.StoryHolderRepository;
import com.evviren.hola.app.mvvm.story.holder.StoryHolderRepository_MembersInjector;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadActivity;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadActivity_MembersInjector;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository;
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionsDialogViewModel;
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionsDialogViewModel_MembersInjector;
import com.evviren.hola.app.mvvm.translations.TranslationsRepository;
import com.evviren.hola.app.mvvm.translations.TranslationsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.util.InAppBilling;
import com.evviren.hola.app.mvvm.util.InAppBilling_MembersInjector;
import com.evviren.hola.app.mvvm.violations.ViolationsRepository;
import com.evviren.hola.app.mvvm.violations.ViolationsRepository_MembersInjector;
import com.squareup.moshi.Moshi;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Outer holder for the component implementation; it declares no fields or methods of its own here,
 * so all injection work lives in the nested class.
 */
public final class DaggerAppComponent {

    /**
     * Implements AppComponent and keeps one provider per kind of dependency. As a static nested
     * class it holds no hidden reference to a DaggerAppComponent instance. Every private injectX
     * method below follows the same contract: it returns the very reference it was given, so a
     * caller can inject and use the result in one expression.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Source of the ApiService given to almost every target. Each inject method calls get() on
         * it at injection time, except injectRandomCallViewModel, which wraps it lazily. Whether
         * repeated get() calls return one shared instance depends on how this provider was built,
         * not on this class.
         */
        private Provider<ApiService> provideApiServiceProvider;

        /**
         * Supplies the Moshi instance. Only injectRecentGamesRepository and
         * injectMatchPairsRepository read it, the two targets that receive a JSON library
         * alongside the API service.
         */
        private Provider<Moshi> provideMoshi$app_holaReleaseProvider;

        /**
         * Supplies the DeveloperAuthenticationProvider. Only the chat, video call view model,
         * random call view model, profile edit and report user injections read it, and each of
         * them also takes provideTransferUtilityProvider.
         */
        private Provider<DeveloperAuthenticationProvider> provideDevAuthProvider;

        /**
         * Supplies the TransferUtility from the AWS mobile SDK. It goes to exactly the same five
         * targets as the authentication provider, so the two sets of consumers match one for one.
         */
        private Provider<TransferUtility> provideTransferUtilityProvider;

        /**
         * Supplies RxSharedPreferences; its only consumer is injectProfileEditRepository.
         */
        private Provider<RxSharedPreferences> provideRxSharedPreferences$app_holaReleaseProvider;

        /**
         * Supplies a ready StoryUploadRepository to injectStoryUploadActivity. That activity
         * receives a repository rather than the API service, so this provider decides how the
         * repository gets its own dependencies; no inject method here does.
         */
        private Provider<StoryUploadRepository> provideStoryUploadRepositoryProvider;

        /**
         * Supplies the ResourceManager; only injectProfileEditRepository reads it.
         */
        private Provider<ResourceManager> provideResourceManagerProvider;

        /**
         * Supplies the MediaUploadRepository for injectMediaUploadActivity, in the same way as the
         * story upload pair: the activity gets its repository whole.
         */
        private Provider<MediaUploadRepository> mediaUploadRepositoryProvider;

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
    }
}
