/*
 * Retrofit description of the app's REST API, created once from the app component's Retrofit and
 * injected into the repositories. Almost every call is an RxJava2 Single that emits the parsed
 * response once; the login, store, native ad, device permission and live stream profile calls are
 * Observables, and the instant call endpoints are suspend functions for coroutine callers. Request models go in the
 * body as JSON, ids go in the path, and paging, filter and flag values go in the query string.
 * HolaServiceInterceptor adds the headers and turns a body whose status.success is false into a
 * HolaNetworkException, so every failure reaches the subscriber's error callback.
 */
package com.evviren.hola.app.data.network.service

import com.evviren.hola.app.data.network.request.AuthCheckRequest
import com.evviren.hola.app.data.network.request.BirthDateRequest
import com.evviren.hola.app.data.network.request.BuyReceiptRequest
import com.evviren.hola.app.data.network.request.CallConnectRequest
import com.evviren.hola.app.data.network.request.CallEndRequest
import com.evviren.hola.app.data.network.request.CallEnqueueRequest
import com.evviren.hola.app.data.network.request.CallRequest
import com.evviren.hola.app.data.network.request.ContactUsRequest
import com.evviren.hola.app.data.network.request.ConvertGiftRequest
import com.evviren.hola.app.data.network.request.DevicePermissionsRequest
import com.evviren.hola.app.data.network.request.FacebookLoginRequest
import com.evviren.hola.app.data.network.request.GameReportRequest
import com.evviren.hola.app.data.network.request.GameRequest
import com.evviren.hola.app.data.network.request.GenderRequest
import com.evviren.hola.app.data.network.request.GiftRequest
import com.evviren.hola.app.data.network.request.GiftRequestingRequest
import com.evviren.hola.app.data.network.request.GoogleLoginRequest
import com.evviren.hola.app.data.network.request.InstagramAuthRequest
import com.evviren.hola.app.data.network.request.InstantCallUsersRequest
import com.evviren.hola.app.data.network.request.MatchPairsMoveRequest
import com.evviren.hola.app.data.network.request.ProfilePhotoRequest
import com.evviren.hola.app.data.network.request.ReadConversationRequest
import com.evviren.hola.app.data.network.request.ReportPhotoRequest
import com.evviren.hola.app.data.network.request.ReportReasonRequest
import com.evviren.hola.app.data.network.request.ReportRequest
import com.evviren.hola.app.data.network.request.SendMessageRequest
import com.evviren.hola.app.data.network.request.SendNsfwScreenshotRequest
import com.evviren.hola.app.data.network.request.SendStoryRequest
import com.evviren.hola.app.data.network.request.SendTypingRequest
import com.evviren.hola.app.data.network.request.SetBlurRequest
import com.evviren.hola.app.data.network.request.SetScreenshotStatusRequest
import com.evviren.hola.app.data.network.request.SmsRequest
import com.evviren.hola.app.data.network.request.StreamFollowUserRequestModel
import com.evviren.hola.app.data.network.request.TranslateMessageRequest
import com.evviren.hola.app.data.network.request.UpdateUserSettingsRequest
import com.evviren.hola.app.data.network.request.UserCheckRequest
import com.evviren.hola.app.data.network.request.UserNameRequest
import com.evviren.hola.app.data.network.request.VerificationRequest
import com.evviren.hola.app.data.network.request.VerifyPurchaseRequest
import com.evviren.hola.app.data.network.response.AppSettings
import com.evviren.hola.app.data.network.response.AuthCheckResponse
import com.evviren.hola.app.data.network.response.AvailableGamesResponse
import com.evviren.hola.app.data.network.response.AvailableGiftsResponse
import com.evviren.hola.app.data.network.response.BaseResponse
import com.evviren.hola.app.data.network.response.BlockedUsersCount
import com.evviren.hola.app.data.network.response.BlockedUsersResponse
import com.evviren.hola.app.data.network.response.CallPermissionsResponse
import com.evviren.hola.app.data.network.response.CanMakePrivateCallResponse
import com.evviren.hola.app.data.network.response.ChallengeRankingResponse
import com.evviren.hola.app.data.network.response.ChallengeRankingWithTypeResponse
import com.evviren.hola.app.data.network.response.ChatConversationResponse
import com.evviren.hola.app.data.network.response.ChatReadReceiptResponse
import com.evviren.hola.app.data.network.response.CheckContentManagerResponse
import com.evviren.hola.app.data.network.response.ConvertGiftResponse
import com.evviren.hola.app.data.network.response.CreditHistoryResponse
import com.evviren.hola.app.data.network.response.CreditResponse
import com.evviren.hola.app.data.network.response.FollowsResponse
import com.evviren.hola.app.data.network.response.GiftRequestResponse
import com.evviren.hola.app.data.network.response.InAppNotificationResponse
import com.evviren.hola.app.data.network.response.InstagramAuthResponse
import com.evviren.hola.app.data.network.response.InstantCallAvailableLanguagesResponse
import com.evviren.hola.app.data.network.response.InstantCallUsersResponse
import com.evviren.hola.app.data.network.response.LanguagesResponse
import com.evviren.hola.app.data.network.response.ListingCountResponse
import com.evviren.hola.app.data.network.response.LocalLoginResponse
import com.evviren.hola.app.data.network.response.LoginUserResponse
import com.evviren.hola.app.data.network.response.MatchPairsResponse
import com.evviren.hola.app.data.network.response.NativeAdFrequencyResponse
import com.evviren.hola.app.data.network.response.NativeAdResponse
import com.evviren.hola.app.data.network.response.NearbyPlacesData
import com.evviren.hola.app.data.network.response.PreLoginResponse
import com.evviren.hola.app.data.network.response.RatingsResponse
import com.evviren.hola.app.data.network.response.ReactionListResponse
import com.evviren.hola.app.data.network.response.RejectGiftRequestingResponse
import com.evviren.hola.app.data.network.response.ReplyTimeResponse
import com.evviren.hola.app.data.network.response.ReportResponse
import com.evviren.hola.app.data.network.response.RequestedGameResponse
import com.evviren.hola.app.data.network.response.S3Response
import com.evviren.hola.app.data.network.response.SendMessageResponse
import com.evviren.hola.app.data.network.response.SendStoryResponse
import com.evviren.hola.app.data.network.response.SmsResponse
import com.evviren.hola.app.data.network.response.SpeaksResponse
import com.evviren.hola.app.data.network.response.StoreResponse
import com.evviren.hola.app.data.network.response.TariffResponse
import com.evviren.hola.app.data.network.response.TranslateMessageResponse
import com.evviren.hola.app.data.network.response.TranslationResponse
import com.evviren.hola.app.data.network.response.UserCheckResponse
import com.evviren.hola.app.data.network.response.UserFollowResponse
import com.evviren.hola.app.data.network.response.UserPhotosResponse
import com.evviren.hola.app.data.network.response.UserProfileResponse
import com.evviren.hola.app.data.network.response.UserSettingsResponse
import com.evviren.hola.app.data.network.response.VerifyPurchaseResponse
import com.evviren.hola.app.mvvm.nativead.NativeAdsRequestModel
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    // region Authentication and user check

    @POST("auth/check")
    fun authCheck(@Body request: AuthCheckRequest): Single<AuthCheckResponse>

    @GET("auth/pre-login")
    fun getPreLogin(): Single<PreLoginResponse>

    @POST("auth/facebook")
    fun facebookLogin(@Body request: FacebookLoginRequest): Observable<LocalLoginResponse>

    @POST("auth/google")
    fun googleLogin(@Body request: GoogleLoginRequest): Observable<LocalLoginResponse>

    /**
     * Sends a verification code before sign-in; userSms is the same for a signed-in user.
     */
    @POST("auth/sms")
    fun sms(@Body request: SmsRequest): Single<SmsResponse>

    @POST("auth/sms/verify")
    fun verify(@Body request: VerificationRequest): Single<BaseResponse>

    @POST("user/sms")
    fun userSms(@Body request: SmsRequest): Single<SmsResponse>

    @POST("user/sms/verify")
    fun verifyUser(@Body request: VerificationRequest): Single<BaseResponse>

    @POST("user/self-check")
    fun userSelfCheck(@Body request: UserCheckRequest): Single<UserCheckResponse>

    @GET("user/content-manager")
    fun checkContentManager(): Single<CheckContentManagerResponse>

    @POST("auth/logout")
    fun logout(): Single<BaseResponse>

    @POST("user/ping")
    fun ping(): Single<BaseResponse>

    // endregion

    // region User profile and settings

    /**
     * visit is 1 when the profile is opened as someone else's, so the view is counted, and 0
     * otherwise.
     */
    @GET("user/{userId}/profile")
    fun getUserProfile(
        @Path("userId") userId: String,
        @Query("visit") visit: Int
    ): Single<UserProfileResponse>

    @GET("user/{userId}/photos")
    fun getUserPhotos(
        @Path("userId") userId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Observable<UserPhotosResponse>

    @GET("user/{userId}/photos/count")
    fun getUserPhotosCount(@Path("userId") userId: String): Observable<ListingCountResponse>

    @PUT("user/profile-photo")
    fun setProfilePhoto(@Body request: ProfilePhotoRequest): Single<BaseResponse>

    @DELETE("user/photos/{photoId}")
    fun deletePhoto(@Path("photoId") photoId: String): Single<BaseResponse>

    @PUT("user/username")
    fun updateUserName(@Body request: UserNameRequest): Single<LoginUserResponse>

    @PUT("user/gender")
    fun updateUserGender(@Body request: GenderRequest): Single<LoginUserResponse>

    @POST("user/birth-date")
    fun postBirthDate(@Body request: BirthDateRequest): Single<BaseResponse>

    @GET("user/settings")
    fun getUserSettings(): Single<UserSettingsResponse>

    @PUT("user/settings")
    fun updateUserSettings(@Body request: UpdateUserSettingsRequest): Single<BaseResponse>

    @PUT("user/app-settings")
    fun updateAppSettings(@Body appSettings: AppSettings): Single<BaseResponse>

    @PUT("user/device-permissions")
    fun updateDevicePermissions(@Body request: DevicePermissionsRequest): Observable<BaseResponse>

    @GET("languages")
    fun getSpokenLanguages(): Single<LanguagesResponse>

    @GET("user/spoken-languages")
    fun getUserSpokenLanguages(): Single<SpeaksResponse>

    @PUT("user/spoken-languages")
    fun updateSpokenLanguages(@Body languages: List<String>): Single<BaseResponse>

    @GET("user/translations")
    fun getTranslationList(): Single<TranslationResponse>

    @PUT("user/translations")
    fun updateTranslationList(@Body translationList: Map<String, String>): Single<BaseResponse>

    @POST("user/instagram")
    fun sendInstagramCode(@Body request: InstagramAuthRequest): Single<InstagramAuthResponse>

    // endregion

    // region Follow, block and report

    @GET("user/{identifier}/follow")
    fun getUserFollow(@Path("identifier") identifier: String): Single<UserFollowResponse>

    @POST("user/{withId}/follow")
    fun followUser(@Path("withId") withId: String): Single<BaseResponse>

    /**
     * The same follow, made from a live stream, which the body names.
     */
    @POST("user/{withId}/follow")
    fun followUser(
        @Path("withId") withId: String,
        @Body request: StreamFollowUserRequestModel
    ): Observable<BaseResponse>

    @GET("user/followers")
    fun getFollowers(@Query("page") page: Int, @Query("limit") limit: Int): Single<FollowsResponse>

    @GET("user/followings")
    fun getFollowings(@Query("page") page: Int, @Query("limit") limit: Int): Single<FollowsResponse>

    @GET("user/blocked")
    fun getBlockedUsers(@Query("page") page: Int, @Query("limit") limit: Int): Single<BlockedUsersResponse>

    @GET("user/blocked/count")
    fun getBlockedUsersCount(): Single<BlockedUsersCount>

    @DELETE("user/blocked/{withId}")
    fun deleteBlockedUser(@Path("withId") withId: String): Single<BaseResponse>

    /**
     * Reports and blocks the user; the returned report id is then used by sendReportReason.
     */
    @POST("user/{withId}/report")
    fun reportUser(@Path("withId") withId: String, @Body request: ReportRequest): Single<ReportResponse>

    /**
     * Opens a report without blocking, as a random call does before the reason is chosen.
     */
    @POST("user/{withId}/report-without-ban")
    fun reportUserWithoutBan(@Path("withId") withId: String): Single<ReportResponse>

    @POST("report/reason")
    fun sendReportReason(@Body request: ReportReasonRequest): Single<BaseResponse>

    @POST("report/photo")
    fun sendReportPhotoUrl(@Body request: ReportPhotoRequest): Single<BaseResponse>

    @GET("photos/{photoId}/reactions")
    fun getReactionList(
        @Path("photoId") photoId: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("type") type: String?
    ): Single<ReactionListResponse>

    // endregion

    // region Chat

    /**
     * A null date asks for the newest page; otherwise the page before that date.
     */
    @GET("conversations/{withId}")
    fun getConversation(
        @Path("withId") withId: String,
        @Query("date") date: String?
    ): Single<ChatConversationResponse>

    @GET("conversations/{withId}/read-receipt")
    fun getConversationReadReceipt(@Path("withId") withId: String): Single<ChatReadReceiptResponse>

    @POST("conversations/read-receipt")
    fun buyReadReceipt(@Body request: BuyReceiptRequest): Single<BaseResponse>

    @POST("conversations/read")
    fun readConversation(@Body request: ReadConversationRequest): Single<BaseResponse>

    /**
     * Asks whether a message of the given media type may be sent to withId; a refusal arrives as
     * an error whose message is the reason.
     */
    @GET("conversations/{withId}/subscription-check")
    fun checkSubscription(
        @Path("withId") withId: String,
        @Query("type") type: String
    ): Single<BaseResponse>

    @POST("messages")
    fun sendMessage(@Body request: SendMessageRequest): Single<SendMessageResponse>

    @POST("messages/typing")
    fun sendTyping(@Body request: SendTypingRequest): Single<BaseResponse>

    @POST("messages/translate")
    fun translateMessage(@Body request: TranslateMessageRequest): Single<TranslateMessageResponse>

    @POST("messages/blur")
    fun setBlur(@Body request: SetBlurRequest): Single<BaseResponse>

    @POST("call-permissions/{callPermissionId}/accept")
    fun acceptCallPermission(@Path("callPermissionId") callPermissionId: String): Single<BaseResponse>

    @POST("call-permissions/{callPermissionId}/reject")
    fun rejectCallPermission(@Path("callPermissionId") callPermissionId: String): Single<BaseResponse>

    @GET("call-permissions")
    fun getCallPermissions(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Single<CallPermissionsResponse>

    @GET("calls/private/{withId}/allowed")
    fun canMakePrivateCall(@Path("withId") withId: String): Single<CanMakePrivateCallResponse>

    @GET("notifications")
    fun getInAppNotifications(@Query("date") date: String): Single<InAppNotificationResponse>

    @GET("aws/token")
    fun getS3Token(): Single<S3Response>

    // endregion

    // region Random and direct calls

    @POST("calls/enqueue")
    fun callEnqueue(@Body request: CallEnqueueRequest): Single<BaseResponse>

    @POST("calls/dequeue")
    fun callDequeue(): Single<BaseResponse>

    @POST("calls/pre-match/{preMatchId}/decline")
    fun callPreMatchDecline(@Path("preMatchId") preMatchId: String): Single<BaseResponse>

    @POST("calls/connect")
    fun callConnect(@Body request: CallConnectRequest): Single<BaseResponse>

    @POST("calls/busy")
    fun callBusy(@Body request: CallRequest): Single<BaseResponse>

    @POST("calls/end")
    fun callEnd(@Body request: CallEndRequest): Single<BaseResponse>

    @POST("calls/approve-harasser")
    fun callApproveHarasser(@Body request: CallRequest): Single<BaseResponse>

    @POST("calls/screenshot-status")
    fun setScreenshotStatus(@Body request: SetScreenshotStatusRequest): Single<BaseResponse>

    @POST("calls/nsfw-screenshot")
    fun sendNsfwScreenshot(@Body request: SendNsfwScreenshotRequest): Single<BaseResponse>

    @POST("instant-call/users")
    suspend fun getInstantCallUsers(@Body request: InstantCallUsersRequest): InstantCallUsersResponse

    @GET("instant-call/languages")
    suspend fun getAvailableInstantCallLanguages(): InstantCallAvailableLanguagesResponse

    // endregion

    // region Gifts and credits

    @GET("gifts/available/{withId}")
    fun getAvailableGifts(@Path("withId") withId: String): Single<AvailableGiftsResponse>

    @POST("gifts/send")
    fun sendGift(@Body request: GiftRequest): Single<BaseResponse>

    @POST("gifts/convert")
    fun convertGift(@Body request: ConvertGiftRequest): Single<ConvertGiftResponse>

    @POST("gifts/request")
    fun requestingGift(@Body request: GiftRequestingRequest): Single<GiftRequestResponse>

    @POST("gifts/request/{id}/reject")
    fun rejectRequestingGift(@Path("id") id: String): Single<RejectGiftRequestingResponse>

    @GET("credits")
    fun getUserCredits(): Single<CreditResponse>

    @GET("credits/history")
    fun getCreditHistory(
        @Query("limit") limit: Int,
        @Query("date") date: String
    ): Single<CreditHistoryResponse>

    @GET("store")
    fun getStoreInfo(): Observable<StoreResponse>

    /**
     * Hands a finished Play purchase to the server, which credits it and answers with what was
     * granted.
     */
    @POST("store/purchases/verify")
    fun verifyPurchase(@Body request: VerifyPurchaseRequest): Single<VerifyPurchaseResponse>

    @GET("store/tariffs")
    fun getTariff(): Single<TariffResponse>

    // endregion

    // region Games

    /**
     * gameMode narrows the list to games playable in that mode; null lists them all.
     */
    @GET("games/available/{withId}")
    fun getAvailableGames(
        @Path("withId") withId: String,
        @Query("gameMode") gameMode: String? = null
    ): Single<AvailableGamesResponse>

    @POST("games/request")
    fun requestGame(@Body request: GameRequest): Single<RequestedGameResponse>

    @POST("games/{gameId}/approve")
    fun approveLiveGameRequest(@Path("gameId") gameId: String): Single<BaseResponse>

    @POST("games/{gameId}/reject")
    fun rejectLiveGameRequest(@Path("gameId") gameId: String): Single<BaseResponse>

    @GET("games/ratings")
    fun getRatings(
        @Query("withId") withId: String,
        @Query("gameType") gameType: String
    ): Single<RatingsResponse>

    @POST("games/{gameId}/report")
    fun sendGameReport(
        @Path("gameId") gameId: String,
        @Body request: GameReportRequest
    ): Single<BaseResponse>

    @GET("games/challenges")
    fun getChallengeList(): Single<ChallengeRankingResponse>

    @GET("games/challenges/{gameType}")
    fun getChallengeListWithType(@Path("gameType") gameType: String): Single<ChallengeRankingWithTypeResponse>

    @GET("games/match-pairs/{gameId}")
    fun getMatchPairsGame(@Path("gameId") gameId: String): Single<MatchPairsResponse>

    /**
     * The current match pairs game between the user and withId in the given mode.
     */
    @GET("games/match-pairs")
    fun getMatchPairsGame(
        @Query("withId") withId: String,
        @Query("mode") mode: String
    ): Single<MatchPairsResponse>

    @POST("games/match-pairs/move")
    fun sendMove(@Body request: MatchPairsMoveRequest): Single<MatchPairsResponse>

    // endregion

    // region Stories

    @GET("stories/can-share")
    fun canShareStory(@Query("boosted") isBoosted: Boolean): Single<BaseResponse>

    @POST("stories")
    fun postStory(@Body request: SendStoryRequest): Single<SendStoryResponse>

    @POST("stories/{storyId}/boost")
    fun boostStory(@Path("storyId") storyId: String): Single<BaseResponse>

    @GET("locations/nearby")
    fun getNearbyPlaces(
        @Query("latitude") latitude: Float,
        @Query("longitude") longitude: Float
    ): Single<NearbyPlacesData>

    // endregion

    // region Ads and support

    @GET("ads/native/frequency")
    fun getNativeAdFrequency(): Observable<NativeAdFrequencyResponse>

    @POST("ads/native")
    fun getNativeAd(@Body request: NativeAdsRequestModel): Observable<NativeAdResponse>

    @GET("support/reply-time")
    fun getReplyTime(): Single<ReplyTimeResponse>

    @POST("support/contact")
    fun contactUs(@Body request: ContactUsRequest): Single<BaseResponse>

    // endregion
}
