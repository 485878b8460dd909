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

import com.evviren.hola.app.data.network.response.FollowCountResponse
import com.evviren.hola.app.data.network.response.GiftSettingsResponse
import com.evviren.hola.app.data.network.response.ViolationsCountResponse
import com.evviren.hola.app.data.network.response.ViolationsInfoResponse
import com.evviren.hola.app.data.network.response.ViolationsResponse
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
import com.evviren.hola.app.data.network.response.RemixGameResponse
import com.evviren.hola.app.data.network.request.RemixRequest
import com.evviren.hola.app.data.network.response.BlockedUsersCount
import com.evviren.hola.app.data.network.response.BlockedUsersResponse
import com.evviren.hola.app.data.network.response.CallPermissionsResponse
import com.evviren.hola.app.data.network.response.CameraResolutionConfigResponse
import com.evviren.hola.app.data.network.response.CanBoostProfileResponse
import com.evviren.hola.app.data.network.response.SpotlightResponse
import com.evviren.hola.app.data.network.response.BrowseUsersResponse
import com.evviren.hola.app.data.network.response.TrendingStreamResponse
import com.evviren.hola.app.data.network.response.TrendingStoryResponse
import com.evviren.hola.app.data.network.response.TrendingPhotoResponse
import com.evviren.hola.app.data.network.response.TrendingUserResponse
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
import com.evviren.hola.app.data.network.response.RecentGamesResponse
import com.evviren.hola.app.data.network.request.BoxesMoveRequest
import com.evviren.hola.app.data.network.response.BoxesResponse
import com.evviren.hola.app.data.network.response.StreamListResponse
import com.evviren.hola.app.data.network.request.DiamondsMoveRequest
import com.evviren.hola.app.data.network.response.DiamondsSwapResponse
import com.evviren.hola.app.data.network.response.DiamondsResponse
import com.evviren.hola.app.data.network.response.DiscoverResponse
import com.evviren.hola.app.data.network.request.JelliesMoveRequest
import com.evviren.hola.app.data.network.response.JelliesSwapResponse
import com.evviren.hola.app.data.network.response.JelliesResponse
import com.evviren.hola.app.data.network.request.BackgammonActionRequest
import com.evviren.hola.app.data.network.response.BackgammonGameResponse
import com.evviren.hola.app.data.network.response.StreamMotivatorsResponse
import com.evviren.hola.app.data.network.response.StreamViewersResponse
import com.evviren.hola.app.data.network.response.StreamMessagesResponse
import com.evviren.hola.app.data.network.response.ViewStreamResponse
import com.evviren.hola.app.data.network.response.LiveStreamStartResponse
import com.evviren.hola.app.data.network.request.StreamRatingRequest
import com.evviren.hola.app.data.network.request.StreamMessageRequest
import com.evviren.hola.app.data.network.request.LeaveStreamRequestModel
import com.evviren.hola.app.data.network.request.StartStreamRequestModel
import com.evviren.hola.app.data.network.request.QueueUpRequest
import com.evviren.hola.app.data.network.response.RandomPhotosResponse
import com.evviren.hola.app.data.network.response.MatchAndPlayQueueUpResponse
import com.evviren.hola.app.data.network.response.MatchAndPlayAvailableGamesResponse
import com.evviren.hola.app.data.network.response.ReactionListResponse
import com.evviren.hola.app.data.network.response.RejectGiftRequestingResponse
import com.evviren.hola.app.data.network.response.ReplyTimeResponse
import com.evviren.hola.app.data.network.response.ReportResponse
import com.evviren.hola.app.data.network.response.RequestedGameResponse
import com.evviren.hola.app.data.network.response.S3Response
import com.evviren.hola.app.data.network.response.SendMessageResponse
import com.evviren.hola.app.data.network.response.SendStoryResponse
import com.evviren.hola.app.data.network.response.UserStoriesResponse
import com.evviren.hola.app.data.network.response.UserStoryResponse
import com.evviren.hola.app.data.network.response.StoryResponse
import com.evviren.hola.app.data.network.response.MoreStoriesResponse
import com.evviren.hola.app.data.network.response.StoryViewsResponse
import com.evviren.hola.app.data.network.response.StoryHistoryPreviewResponse
import com.evviren.hola.app.data.network.response.SmsResponse
import com.evviren.hola.app.data.network.response.SpeaksResponse
import com.evviren.hola.app.data.network.response.StoreResponse
import com.evviren.hola.app.data.network.response.StoreInfoResponse
import com.evviren.hola.app.data.network.response.TransactionStatusResponse
import com.evviren.hola.app.data.network.response.GiftInfoResponse
import com.evviren.hola.app.data.network.response.UserGiftsResponse
import com.evviren.hola.app.data.network.response.GiftCountDataResponse
import com.evviren.hola.app.data.network.response.ViolationResponse
import com.evviren.hola.app.data.network.response.UploadPhotoResponse
import com.evviren.hola.app.data.network.response.UserResponse
import com.evviren.hola.app.data.network.request.PhotoOrderRequest
import com.evviren.hola.app.data.network.request.AddPhotoRequest
import com.evviren.hola.app.data.network.request.UpdateProfileRequest
import com.evviren.hola.app.data.network.response.ProfileViewsResponse
import com.evviren.hola.app.data.network.response.RevealProfileViewResponse
import com.evviren.hola.app.data.network.request.PhotoReactionRequest
import com.evviren.hola.app.data.network.response.ProfileDetailsResponse
import com.evviren.hola.app.data.network.response.InstagramPhotosResponse
import com.evviren.hola.app.data.network.response.ProfileMediaPhotoResponse
import com.evviren.hola.app.data.network.response.BoostPhotoResponse
import com.evviren.hola.app.data.network.response.PhotoReactionResponse
import com.evviren.hola.app.data.network.response.ReactionCountResponse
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

    /**
     * A parameterless GET whose PreLoginResponse type is returned by no other method here.
     */
    @GET("auth/pre-login")
    fun getPreLogin(): Single<PreLoginResponse>

    /**
     * Facebook and Google sign-in post different request bodies but both resolve to
     * LocalLoginResponse, so one handler can finish either login.
     */
    @POST("auth/facebook")
    fun facebookLogin(@Body request: FacebookLoginRequest): Observable<LocalLoginResponse>

    /**
     * Same reply type as facebookLogin; only the GoogleLoginRequest body differs.
     */
    @POST("auth/google")
    fun googleLogin(@Body request: GoogleLoginRequest): Observable<LocalLoginResponse>

    /**
     * Sends a verification code before sign-in; userSms is the same for a signed-in user.
     */
    @POST("auth/sms")
    fun sms(@Body request: SmsRequest): Single<SmsResponse>

    /**
     * Takes a VerificationRequest and replies with only the base status, so success or failure is
     * all the caller learns.
     */
    @POST("auth/sms/verify")
    fun verify(@Body request: VerificationRequest): Single<BaseResponse>

    /**
     * Same SmsRequest and SmsResponse as sms, but under user/ instead of auth/.
     */
    @POST("user/sms")
    fun userSms(@Body request: SmsRequest): Single<SmsResponse>

    /**
     * Pairs with userSms the way verify pairs with sms, and takes the same VerificationRequest.
     */
    @POST("user/sms/verify")
    fun verifyUser(@Body request: VerificationRequest): Single<BaseResponse>

    /**
     * Posts a UserCheckRequest under user/; authCheck uses its own AuthCheckRequest under auth/.
     */
    @POST("user/self-check")
    fun userSelfCheck(@Body request: UserCheckRequest): Single<UserCheckResponse>

    /**
     * A parameterless GET whose CheckContentManagerResponse is returned by no other method here.
     */
    @GET("user/content-manager")
    fun checkContentManager(): Single<CheckContentManagerResponse>

    /**
     * A POST with no body; the Single still yields the base status, so a failure reaches the error
     * callback.
     */
    @POST("auth/logout")
    fun logout(): Single<BaseResponse>

    /** Deletes the signed-in user's account. */
    @DELETE("user")
    fun deleteAccount(): Single<BaseResponse>

    /**
     * A bodiless POST with no arguments at all, answered with only the base status.
     */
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

    /**
     * page and limit are both sent; page=2 and limit=20 become
     * user/{userId}/photos?page=2&limit=20. Unlike getUserProfile, this is an Observable.
     */
    @GET("user/{userId}/photos")
    fun getUserPhotos(
        @Path("userId") userId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Observable<UserPhotosResponse>

    /**
     * Count for the list getUserPhotos pages through; the story view and story history counts
     * parse into the same ListingCountResponse.
     */
    @GET("user/{userId}/photos/count")
    fun getUserPhotosCount(@Path("userId") userId: String): Observable<ListingCountResponse>

    /**
     * The photo is named inside the ProfilePhotoRequest body, while deletePhoto names it in the
     * path.
     */
    @PUT("user/profile-photo")
    fun setProfilePhoto(@Body request: ProfilePhotoRequest): Single<BaseResponse>

    /**
     * photoId is percent-encoded into the path, so a value containing '/' stays a single segment.
     */
    @DELETE("user/photos/{photoId}")
    fun deletePhoto(@Path("photoId") photoId: String): Single<BaseResponse>

    /**
     * Replies with LoginUserResponse rather than a bare status, as updateUserGender does, so both
     * updates return the same shape.
     */
    @PUT("user/username")
    fun updateUserName(@Body request: UserNameRequest): Single<LoginUserResponse>

    /**
     * Same reply type as updateUserName; the new value travels in a GenderRequest body.
     */
    @PUT("user/gender")
    fun updateUserGender(@Body request: GenderRequest): Single<LoginUserResponse>

    /**
     * Unlike the username and gender updates this is a POST, and it returns only the base status.
     */
    @POST("user/birth-date")
    fun postBirthDate(@Body request: BirthDateRequest): Single<BaseResponse>

    /**
     * Read side of the settings; writes go through updateUserSettings and updateAppSettings, each
     * with its own body type.
     */
    @GET("user/settings")
    fun getUserSettings(): Single<UserSettingsResponse>

    /**
     * Writes through UpdateUserSettingsRequest; the AppSettings part goes through
     * updateAppSettings instead.
     */
    @PUT("user/settings")
    fun updateUserSettings(@Body request: UpdateUserSettingsRequest): Single<BaseResponse>

    /**
     * The AppSettings model, the same type UserSettingsResponseData carries, is itself the PUT
     * body, so it can be sent back as it was received.
     */
    @PUT("user/app-settings")
    fun updateAppSettings(@Body appSettings: AppSettings): Single<BaseResponse>

    /**
     * The DevicePermissionsRequest body is sent with PUT; the reply is only the base status.
     */
    @PUT("user/device-permissions")
    fun updateDevicePermissions(@Body request: DevicePermissionsRequest): Observable<BaseResponse>

    /**
     * The global list at languages, outside user/, as opposed to the user's own selection at
     * user/spoken-languages.
     */
    @GET("languages")
    fun getSpokenLanguages(): Single<LanguagesResponse>

    /**
     * GET and PUT share user/spoken-languages; the read parses into SpeaksResponse, while the
     * write takes a plain list.
     */
    @GET("user/spoken-languages")
    fun getUserSpokenLanguages(): Single<SpeaksResponse>

    /**
     * The list is the whole body, so it goes out as a bare JSON array and not an object; an empty
     * list sends [].
     */
    @PUT("user/spoken-languages")
    fun updateSpokenLanguages(@Body languages: List<String>): Single<BaseResponse>

    /**
     * Read side of user/translations; updateTranslationList writes to the same path.
     */
    @GET("user/translations")
    fun getTranslationList(): Single<TranslationResponse>

    /**
     * The map is the whole body, so each entry becomes one key with its string value in a JSON
     * object; an empty map sends {}.
     */
    @PUT("user/translations")
    fun updateTranslationList(@Body translationList: Map<String, String>): Single<BaseResponse>

    /**
     * Posts an InstagramAuthRequest; disconnectInstagram removes the link with DELETE on the same
     * user/instagram path.
     */
    @POST("user/instagram")
    fun sendInstagramCode(@Body request: InstagramAuthRequest): Single<InstagramAuthResponse>

    // endregion

    // region Follow, block and report

    @GET("user/{identifier}/follow")
    fun getUserFollow(@Path("identifier") identifier: String): Single<UserFollowResponse>

    /**
     * Bodiless overload at the same URL as the stream follow below. A call with only withId
     * resolves here and returns a Single, while adding a StreamFollowUserRequestModel picks the
     * Observable form.
     */
    @POST("user/{withId}/follow")
    fun followUser(@Path("withId") withId: String): Single<BaseResponse>

    /**
     * Sends four query values in parameter order: page=1, genderIndex=2, onlyPopular=true and
     * onlyVip=false become browse/users?page=1&gender=2&onlyPopular=true&onlyVip=false. The gender
     * key carries genderIndex.
     */
    @GET("browse/users")
    fun getBrowseUsers(
        @Query("page") page: Int,
        @Query("gender") genderIndex: Int,
        @Query("onlyPopular") onlyPopular: Boolean,
        @Query("onlyVip") onlyVip: Boolean
    ): Single<BrowseUsersResponse>

    /**
     * GET and POST share browse/spotlight: this one reads a page, and postSpotlight writes with no
     * body.
     */
    @GET("browse/spotlight")
    fun getSpotlightUsers(@Query("page") page: Int): Single<SpotlightResponse>

    /**
     * Page-numbered like getSpotlightUsers; no limit is sent, so the page size is left to the
     * server.
     */
    @GET("discover")
    fun getDiscoverItems(@Query("page") page: Int): Single<DiscoverResponse>

    /**
     * A bodiless POST on the path getSpotlightUsers reads; canBoostProfile asks
     * browse/spotlight/can-boost separately.
     */
    @POST("browse/spotlight")
    fun postSpotlight(): Single<BaseResponse>

    @GET("browse/spotlight/can-boost")
    fun canBoostProfile(): Single<CanBoostProfileResponse>

    /**
     * Trending lists page by limit and offset rather than by page number: limit=20 with offset=40
     * asks for items 41 to 60.
     */
    @GET("trending/users")
    fun getTrendingUsers(@Query("limit") limit: Int, @Query("offset") offset: Int): Single<TrendingUserResponse>

    /**
     * Same limit and offset paging as getTrendingUsers.
     */
    @GET("trending/photos")
    fun getTrendingPhotos(@Query("limit") limit: Int, @Query("offset") offset: Int): Single<TrendingPhotoResponse>

    /**
     * Same limit and offset paging as getTrendingUsers.
     */
    @GET("trending/stories")
    fun getTrendingStories(@Query("limit") limit: Int, @Query("offset") offset: Int): Single<TrendingStoryResponse>

    /**
     * Same limit and offset paging as getTrendingUsers.
     */
    @GET("trending/streams")
    fun getTrendingStreams(@Query("limit") limit: Int, @Query("offset") offset: Int): Single<TrendingStreamResponse>

    /**
     * The same follow, made from a live stream, which the body names.
     */
    @POST("user/{withId}/follow")
    fun followUser(
        @Path("withId") withId: String,
        @Body request: StreamFollowUserRequestModel
    ): Observable<BaseResponse>

    /**
     * Paged by page and limit; getFollowings parses into the same FollowsResponse, so both lists
     * have one shape.
     */
    @GET("user/followers")
    fun getFollowers(@Query("page") page: Int, @Query("limit") limit: Int): Single<FollowsResponse>

    /**
     * Same paging and reply type as getFollowers.
     */
    @GET("user/followings")
    fun getFollowings(@Query("page") page: Int, @Query("limit") limit: Int): Single<FollowsResponse>

    /**
     * Paged by page and limit; getBlockedUsersCount gives the total on its own.
     */
    @GET("user/blocked")
    fun getBlockedUsers(@Query("page") page: Int, @Query("limit") limit: Int): Single<BlockedUsersResponse>

    /**
     * Total for the list that getBlockedUsers pages through.
     */
    @GET("user/blocked/count")
    fun getBlockedUsersCount(): Single<BlockedUsersCount>

    /**
     * getFollowerCount and getFollowingCount both parse into FollowCountResponse.
     */
    @GET("user/followers/count")
    fun getFollowerCount(): Single<FollowCountResponse>

    @GET("user/followings/count")
    fun getFollowingCount(): Single<FollowCountResponse>

    /**
     * Count that goes with the date-paged getViolations list.
     */
    @GET("user/violations/count")
    fun getViolationsCount(): Single<ViolationsCountResponse>

    /** A page of violations older than date (ISO time; null for the newest). */
    @GET("user/violations")
    fun getViolations(@Query("date") date: String?): Single<ViolationsResponse>

    @GET("user/violations/info")
    fun getViolationsInfo(): Single<ViolationsInfoResponse>

    /** Asks to lift the suspension of a violation; status.reason says why not. */
    @POST("user/violations/{violationId}/remove")
    fun removeViolation(@Path("violationId") violationId: String): Single<BaseResponse>

    /**
     * Removes withId from the list under user/blocked that getBlockedUsers reads.
     */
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

    /**
     * Nothing goes in the path, so the report being completed can only be named inside the
     * ReportReasonRequest body.
     */
    @POST("report/reason")
    fun sendReportReason(@Body request: ReportReasonRequest): Single<BaseResponse>

    /**
     * Reports a photo through a ReportPhotoRequest body; reportPhoto below names the photo in the
     * path instead.
     */
    @POST("report/photo")
    fun sendReportPhotoUrl(@Body request: ReportPhotoRequest): Single<BaseResponse>

    /**
     * sort is sent as free text together with page and limit, for example
     * ?sort=...&page=1&limit=30.
     */
    @GET("user/profile-views")
    fun getProfileViews(
        @Query("sort") sort: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Single<ProfileViewsResponse>

    /**
     * updateProfile replies with the same UserResponse, so either call yields the user in one
     * shape.
     */
    @GET("user/me")
    fun getCurrentUserInfo(): Single<UserResponse>

    /**
     * PUT of an UpdateProfileRequest; the reply is the UserResponse that getCurrentUserInfo also
     * returns.
     */
    @PUT("user/profile")
    fun updateProfile(@Body request: UpdateProfileRequest): Single<UserResponse>

    /**
     * POST to the user/photos collection; the reply type UploadPhotoResponse is returned by no
     * other method here.
     */
    @POST("user/photos")
    fun addPhoto(@Body request: AddPhotoRequest): Single<UploadPhotoResponse>

    /**
     * The new order travels in the PhotoOrderRequest body; no photo is named in the path.
     */
    @PUT("user/photos/order")
    fun updatePhotoOrder(@Body request: PhotoOrderRequest): Single<BaseResponse>

    /**
     * DELETE on user/instagram, the same path sendInstagramCode posts to.
     */
    @DELETE("user/instagram")
    fun disconnectInstagram(): Single<BaseResponse>

    /**
     * Singular user/violation, a different path from the user/violations family above, typed as an
     * Observable.
     */
    @GET("user/violation")
    fun getUserViolation(): Observable<ViolationResponse>

    /**
     * POST with viewId in the path and no body.
     */
    @POST("user/profile-views/{viewId}/reveal")
    fun revealProfileView(@Path("viewId") viewId: String): Single<RevealProfileViewResponse>

    /**
     * A separate endpoint from getUserProfile, with no visit flag sent.
     */
    @GET("user/{userId}/details")
    fun getProfileDetails(@Path("userId") userId: String): Single<ProfileDetailsResponse>

    /**
     * No paging values are sent; the whole reply for withId arrives at once.
     */
    @GET("user/{withId}/instagram/photos")
    fun getInstagramPhotos(@Path("withId") withId: String): Single<InstagramPhotosResponse>

    /**
     * One GET with no paging for withId's media.
     */
    @GET("user/{withId}/media")
    fun getProfileMediaPhotos(@Path("withId") withId: String): Single<ProfileMediaPhotoResponse>

    /**
     * Same reply type as canMakePrivateCall, which lives at calls/private/{withId}/allowed.
     */
    @GET("user/{withId}/can-make-private-call")
    fun getCanMakePrivateCall(@Path("withId") withId: String): Single<CanMakePrivateCallResponse>

    /**
     * photoId in the path and no body; the reply is BoostPhotoResponse.
     */
    @POST("photos/{photoId}/boost")
    fun boostPhoto(@Path("photoId") photoId: String): Single<BoostPhotoResponse>

    /**
     * The photo goes in the path and the reaction in the PhotoReactionRequest body.
     */
    @POST("photos/{photoId}/reaction")
    fun sendPhotoReaction(
        @Path("photoId") photoId: String,
        @Body request: PhotoReactionRequest
    ): Single<PhotoReactionResponse>

    /**
     * Counts for the same photo whose full list getReactionList pages through.
     */
    @GET("photos/{photoId}/reactions/count")
    fun getPhotoReactionCounts(@Path("photoId") photoId: String): Single<ReactionCountResponse>

    /**
     * A bodiless report by photo id; sendReportPhotoUrl reports through a body instead.
     */
    @POST("photos/{photoId}/report")
    fun reportPhoto(@Path("photoId") photoId: String): Single<BaseResponse>

    /**
     * limit comes before page in the query, and a null type is dropped: limit=20, page=0,
     * type=null gives photos/{photoId}/reactions?limit=20&page=0 with no type key.
     */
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

    /** A page of the user's conversations before [date] (null: the newest), filtered and searched. */
    @GET("conversations")
    fun getConversations(
        @Query("date") date: String?,
        @Query("name") name: String?,
        @Query("gender") gender: String?,
        @Query("local") local: Boolean?,
        @Query("followed") followed: Boolean?
    ): Single<com.evviren.hola.app.data.network.response.ConversationsResponse>

    /** A page of the user's call histories before [date] (null: the newest). */
    @GET("calls/history")
    fun getCallHistories(@Query("date") date: String?): Single<com.evviren.hola.app.data.network.response.CallHistoryResponse>

    /**
     * Page-numbered with no limit, unlike the date-paged chat and call lists around it.
     */
    @GET("users/popular")
    fun getPopularUsers(@Query("page") page: Int): Single<com.evviren.hola.app.data.network.response.PopularUsersResponse>

    /** A page of the user's calls before [date] (null: the newest); [missed] keeps only the missed ones. */
    @GET("calls")
    fun getCalls(@Query("date") date: String?, @Query("missed") missed: Boolean): Single<com.evviren.hola.app.data.network.response.CallsResponse>

    /**
     * The callId path segment picks the entry; only the base status returns.
     */
    @DELETE("calls/{callId}")
    fun deleteCall(@Path("callId") callId: String): Single<BaseResponse>

    /** Unmatches the user: the conversation with them is deleted. */
    @DELETE("conversations/{withId}")
    fun deleteConversation(@Path("withId") withId: String): Single<BaseResponse>

    /**
     * Read-receipt state of the conversation with withId; buyReadReceipt names nothing in its path
     * and relies on its body.
     */
    @GET("conversations/{withId}/read-receipt")
    fun getConversationReadReceipt(@Path("withId") withId: String): Single<ChatReadReceiptResponse>

    /**
     * Takes a BuyReceiptRequest body; the conversation is not named in the path.
     */
    @POST("conversations/read-receipt")
    fun buyReadReceipt(@Body request: BuyReceiptRequest): Single<BaseResponse>

    /**
     * Nothing is in the path, so the conversation can only be named in the ReadConversationRequest
     * body.
     */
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

    /**
     * SendMessageResponse is also what sendCallPermissionRequest returns, so both replies parse
     * the same way.
     */
    @POST("messages")
    fun sendMessage(@Body request: SendMessageRequest): Single<SendMessageResponse>

    /**
     * A SendTypingRequest body; only the base status returns.
     */
    @POST("messages/typing")
    fun sendTyping(@Body request: SendTypingRequest): Single<BaseResponse>

    /**
     * The reply, TranslateMessageResponse, is separate from the TranslationResponse list under
     * user/translations.
     */
    @POST("messages/translate")
    fun translateMessage(@Body request: TranslateMessageRequest): Single<TranslateMessageResponse>

    /**
     * A SetBlurRequest body, with only the base status in reply.
     */
    @POST("messages/blur")
    fun setBlur(@Body request: SetBlurRequest): Single<BaseResponse>

    /**
     * Accept and reject share call-permissions/{callPermissionId}/ and differ only in the last
     * segment; neither sends a body.
     */
    @POST("call-permissions/{callPermissionId}/accept")
    fun acceptCallPermission(@Path("callPermissionId") callPermissionId: String): Single<BaseResponse>

    @POST("call-permissions/{callPermissionId}/reject")
    fun rejectCallPermission(@Path("callPermissionId") callPermissionId: String): Single<BaseResponse>

    /**
     * Paged by offset and limit like the trending lists: offset=0 with limit=20 asks for the first
     * 20.
     */
    @GET("call-permissions")
    fun getCallPermissions(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Single<CallPermissionsResponse>

    /**
     * Same reply type as getCanMakePrivateCall, at a different path under calls/.
     */
    @GET("calls/private/{withId}/allowed")
    fun canMakePrivateCall(@Path("withId") withId: String): Single<CanMakePrivateCallResponse>

    /**
     * date is non-null here, so unlike the nullable date queries in chat it is always sent.
     */
    @GET("notifications")
    fun getInAppNotifications(@Query("date") date: String): Single<InAppNotificationResponse>

    /**
     * A parameterless GET at aws/token, parsed into S3Response.
     */
    @GET("aws/token")
    fun getS3Token(): Single<S3Response>

    // endregion

    // region Random and direct calls

    @POST("calls/enqueue")
    fun callEnqueue(@Body request: CallEnqueueRequest): Single<BaseResponse>

    /**
     * No body or id is sent, unlike callEnqueue, which sends a CallEnqueueRequest.
     */
    @POST("calls/dequeue")
    fun callDequeue(): Single<BaseResponse>

    /**
     * preMatchId goes in the path and no body is sent.
     */
    @POST("calls/pre-match/{preMatchId}/decline")
    fun callPreMatchDecline(@Path("preMatchId") preMatchId: String): Single<BaseResponse>

    /**
     * Sends a CallConnectRequest body; no call id appears in the path.
     */
    @POST("calls/connect")
    fun callConnect(@Body request: CallConnectRequest): Single<BaseResponse>

    /**
     * callBusy and callApproveHarasser both send the plain CallRequest body.
     */
    @POST("calls/busy")
    fun callBusy(@Body request: CallRequest): Single<BaseResponse>

    /**
     * Uses its own CallEndRequest rather than the shared CallRequest.
     */
    @POST("calls/end")
    fun callEnd(@Body request: CallEndRequest): Single<BaseResponse>

    /**
     * Same CallRequest body as callBusy, posted to a different path.
     */
    @POST("calls/approve-harasser")
    fun callApproveHarasser(@Body request: CallRequest): Single<BaseResponse>

    /**
     * Direct calls: the caller asks for a call of the given type ("audio" or "video"); the callee
     * accepts (getting the call with its TURN servers) or declines it.
     */
    @POST("user/{withId}/call/{callType}")
    fun requestCall(@Path("withId") withId: String, @Path("callType") callType: String): Single<com.evviren.hola.app.data.network.response.CallResponse>

    /**
     * Returns the same CallResponse as requestCall, so the caller and the callee parse one type.
     */
    @POST("calls/{callId}/accept")
    fun callAccept(@Path("callId") callId: String): Single<com.evviren.hola.app.data.network.response.CallResponse>

    /**
     * Takes callId in the path; only the base status comes back.
     */
    @POST("calls/{callId}/decline")
    fun callDecline(@Path("callId") callId: String): Single<BaseResponse>

    /**
     * The reply is SendMessageResponse, the type sendMessage returns.
     */
    @POST("user/{withId}/call-permission")
    fun sendCallPermissionRequest(@Path("withId") withId: String): Single<SendMessageResponse>

    /**
     * A SetScreenshotStatusRequest body, with no call id in the path.
     */
    @POST("calls/screenshot-status")
    fun setScreenshotStatus(@Body request: SetScreenshotStatusRequest): Single<BaseResponse>

    /**
     * A SendNsfwScreenshotRequest body, with no call id in the path.
     */
    @POST("calls/nsfw-screenshot")
    fun sendNsfwScreenshot(@Body request: SendNsfwScreenshotRequest): Single<BaseResponse>

    /**
     * A suspend function with a plain return type: Retrofit returns the parsed body or throws, so
     * callers catch exceptions rather than handle an error callback.
     */
    @POST("instant-call/users")
    suspend fun getInstantCallUsers(@Body request: InstantCallUsersRequest): InstantCallUsersResponse

    /**
     * Same suspend contract as getInstantCallUsers, and it takes no parameters.
     */
    @GET("instant-call/languages")
    suspend fun getAvailableInstantCallLanguages(): InstantCallAvailableLanguagesResponse

    // endregion

    // region Gifts and credits

    @GET("gifts/available/{withId}")
    fun getAvailableGifts(@Path("withId") withId: String): Single<AvailableGiftsResponse>

    /**
     * Same AvailableGiftsResponse as getAvailableGifts, but with no recipient in the path.
     */
    @GET("gifts")
    fun getGiftList(): Single<AvailableGiftsResponse>

    @GET("gifts/count")
    fun getGiftCount(): Single<GiftCountDataResponse>

    @GET("gifts/settings")
    fun getGiftSettings(): Single<GiftSettingsResponse>

    /**
     * date is non-null and always sent as the page key.
     */
    @GET("gifts/received")
    fun getUserGifts(@Query("date") date: String): Single<UserGiftsResponse>

    /**
     * id goes in the path and place in the query, passed as free text.
     */
    @GET("gifts/{id}")
    fun getGiftInfo(@Path("id") id: String, @Query("place") place: String): Single<GiftInfoResponse>

    /**
     * Same gifts/{id} path as getGiftInfo, but with DELETE.
     */
    @DELETE("gifts/{id}")
    fun deleteGift(@Path("id") id: String): Single<BaseResponse>

    @GET("gifts/transaction-status")
    fun getTransactionStatus(): Single<TransactionStatusResponse>

    /**
     * Only the base status returns; no recipient is named in the path, so the GiftRequest body
     * carries everything.
     */
    @POST("gifts/send")
    fun sendGift(@Body request: GiftRequest): Single<BaseResponse>

    /**
     * ConvertGiftRequest body; the reply, ConvertGiftResponse, is returned by no other method
     * here.
     */
    @POST("gifts/convert")
    fun convertGift(@Body request: ConvertGiftRequest): Single<ConvertGiftResponse>

    /**
     * The reply GiftRequestResponse differs from the RejectGiftRequestingResponse returned when a
     * request is rejected by id.
     */
    @POST("gifts/request")
    fun requestingGift(@Body request: GiftRequestingRequest): Single<GiftRequestResponse>

    /**
     * id goes in the path and no body is sent.
     */
    @POST("gifts/request/{id}/reject")
    fun rejectRequestingGift(@Path("id") id: String): Single<RejectGiftRequestingResponse>

    /**
     * getFreeCredits and getFreeCreditsAfterWatch return the same CreditResponse.
     */
    @GET("credits")
    fun getUserCredits(): Single<CreditResponse>

    /**
     * limit and a non-null date, both always sent.
     */
    @GET("credits/history")
    fun getCreditHistory(
        @Query("limit") limit: Int,
        @Query("date") date: String
    ): Single<CreditHistoryResponse>

    /**
     * Mind the names: this reads store, while getUserStoreInfo reads store/info.
     */
    @GET("store")
    fun getStoreInfo(): Observable<StoreResponse>

    @GET("store/info")
    fun getUserStoreInfo(): Single<StoreInfoResponse>

    /**
     * width and height are sent as given: 1280 and 720 give
     * config/camera-resolution?width=1280&height=720.
     */
    @GET("config/camera-resolution")
    fun getCameraResolutionConfig(
        @Query("width") width: Int,
        @Query("height") height: Int
    ): Single<CameraResolutionConfigResponse>

    /**
     * Typed as bare BaseResponse, so nothing beyond the base fields is parsed from the reply.
     */
    @GET("config/stream")
    fun getStreamConfig(): Observable<BaseResponse>

    /**
     * A bodiless POST that replies with CreditResponse, like getUserCredits.
     */
    @POST("credits/free")
    fun getFreeCredits(): Single<CreditResponse>

    /**
     * Same bodiless POST and CreditResponse as getFreeCredits, at credits/free/watch.
     */
    @POST("credits/free/watch")
    fun getFreeCreditsAfterWatch(): Single<CreditResponse>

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

    /**
     * GameRequest body; the reply is RequestedGameResponse.
     */
    @POST("games/request")
    fun requestGame(@Body request: GameRequest): Single<RequestedGameResponse>

    /**
     * Approve and reject take gameId in the path and send no body.
     */
    @POST("games/{gameId}/approve")
    fun approveLiveGameRequest(@Path("gameId") gameId: String): Single<BaseResponse>

    @POST("games/{gameId}/reject")
    fun rejectLiveGameRequest(@Path("gameId") gameId: String): Single<BaseResponse>

    /**
     * withId and gameType both go in the query, not the path.
     */
    @GET("games/ratings")
    fun getRatings(
        @Query("withId") withId: String,
        @Query("gameType") gameType: String
    ): Single<RatingsResponse>

    /**
     * gameId goes in the path and the GameReportRequest in the body.
     */
    @POST("games/{gameId}/report")
    fun sendGameReport(
        @Path("gameId") gameId: String,
        @Body request: GameReportRequest
    ): Single<BaseResponse>

    /**
     * The unfiltered list; getChallengeListWithType narrows by gameType in the path and parses
     * into a different type.
     */
    @GET("games/challenges")
    fun getChallengeList(): Single<ChallengeRankingResponse>

    @GET("games/challenges/{gameType}")
    fun getChallengeListWithType(@Path("gameType") gameType: String): Single<ChallengeRankingWithTypeResponse>

    /**
     * Overload by id: a call with one String lands here, and withId plus mode picks the query form
     * below. Both return MatchPairsResponse.
     */
    @GET("games/match-pairs/{gameId}")
    fun getMatchPairsGame(@Path("gameId") gameId: String): Single<MatchPairsResponse>

    /**
     * withId and gameMode are both required here, unlike getAvailableGames, where gameMode may be
     * null.
     */
    @GET("games/remix")
    fun getRemixGame(@Query("withId") withId: String, @Query("gameMode") gameMode: String): Single<RemixGameResponse>

    /**
     * Ready, answer and force-end all post the same RemixRequest and differ only in the path.
     */
    @POST("games/remix/ready")
    fun informRemixReady(@Body request: RemixRequest): Single<BaseResponse>

    /**
     * Same RemixRequest body as informRemixReady.
     */
    @POST("games/remix/answer")
    fun answerRemixQuestion(@Body request: RemixRequest): Single<BaseResponse>

    /**
     * Same RemixRequest body as informRemixReady.
     */
    @POST("games/remix/force-end")
    fun forceEndRemix(@Body request: RemixRequest): Single<BaseResponse>

    /**
     * The current match pairs game between the user and withId in the given mode.
     */
    @GET("games/match-pairs")
    fun getMatchPairsGame(
        @Query("withId") withId: String,
        @Query("mode") mode: String
    ): Single<MatchPairsResponse>

    /**
     * Replies with the same MatchPairsResponse that both getMatchPairsGame forms return, so the
     * reply can replace what they loaded.
     */
    @POST("games/match-pairs/move")
    fun sendMove(@Body request: MatchPairsMoveRequest): Single<MatchPairsResponse>

    /**
     * One page of the user's recent games: filter is "my_turn" or "all", date the updatedAt of the
     * last game already shown (the first page starts from now).
     */
    @GET("games/recent")
    fun getRecentGames(
        @Query("filter") filter: String,
        @Query("date") date: String
    ): Single<RecentGamesResponse>

    /**
     * hideGame and forceEndGame are bodiless POSTs on games/{gameId}.
     */
    @POST("games/{gameId}/hide")
    fun hideGame(@Path("gameId") gameId: String): Single<BaseResponse>

    @POST("games/{gameId}/force-end")
    fun forceEndGame(@Path("gameId") gameId: String): Single<BaseResponse>

    @GET("games/match-and-play/available")
    fun getMatchAndPlayAvailableGames(): Single<MatchAndPlayAvailableGamesResponse>

    /**
     * QueueUpRequest body; leaveQueue later takes a queueId in its path.
     */
    @POST("games/match-and-play/queue")
    fun queueUp(@Body request: QueueUpRequest): Single<MatchAndPlayQueueUpResponse>

    /**
     * queueId goes in the path and no body is sent.
     */
    @POST("games/match-and-play/queue/{queueId}/leave")
    fun leaveQueue(@Path("queueId") queueId: String): Single<BaseResponse>

    @GET("games/match-and-play/random-photos")
    fun getRandomPhotos(): Single<RandomPhotosResponse>

    // region Crush games (Jellies, Diamonds)

    @GET("games/jellies/{gameId}")
    fun getJelliesGame(@Path("gameId") gameId: String): Single<JelliesResponse>

    /** The game with withId in mode; ended asks for the last game even when it has ended. */
    @GET("games/jellies")
    fun getJelliesGame(
        @Query("withId") withId: String,
        @Query("mode") mode: String,
        @Query("ended") ended: Boolean = false
    ): Single<JelliesResponse>

    /**
     * The reply is JelliesSwapResponse, not the JelliesResponse the getters return.
     */
    @POST("games/jellies/move")
    fun sendJelliesMove(@Body request: JelliesMoveRequest): Single<JelliesSwapResponse>

    /**
     * By-id overload; a call with one String argument resolves here.
     */
    @GET("games/diamonds/{gameId}")
    fun getDiamondsGame(@Path("gameId") gameId: String): Single<DiamondsResponse>

    /**
     * ended defaults to false at the call site and is non-null, so leaving it out still sends
     * ended=false instead of dropping the key.
     */
    @GET("games/diamonds")
    fun getDiamondsGame(
        @Query("withId") withId: String,
        @Query("mode") mode: String,
        @Query("ended") ended: Boolean = false
    ): Single<DiamondsResponse>

    /**
     * As with jellies, a move replies with a swap type, DiamondsSwapResponse.
     */
    @POST("games/diamonds/move")
    fun sendDiamondsMove(@Body request: DiamondsMoveRequest): Single<DiamondsSwapResponse>

    // endregion

    @GET("games/boxes")
    fun getBoxesGame(
        @Query("withId") withId: String,
        @Query("mode") mode: String
    ): Single<BoxesResponse>

    /**
     * By-id overload; unlike the crush games, the query form of getBoxesGame has no ended flag.
     */
    @GET("games/boxes/{gameId}")
    fun getBoxesGame(@Path("gameId") gameId: String): Single<BoxesResponse>

    /**
     * Unlike the jellies and diamonds moves, the reply is the full BoxesResponse.
     */
    @POST("games/boxes/move")
    fun sendBoxesMove(@Body request: BoxesMoveRequest): Single<BoxesResponse>

    // region Backgammon

    @GET("games/backgammon")
    fun getBackgammonGame(
        @Query("withId") withId: String,
        @Query("mode") mode: String
    ): Single<BackgammonGameResponse>

    /**
     * All five backgammon actions post the same BackgammonActionRequest and get
     * BackgammonGameResponse back, so the action is chosen only by the path.
     */
    @POST("games/backgammon/play-again")
    fun playAgainBackgammon(@Body request: BackgammonActionRequest): Single<BackgammonGameResponse>

    @POST("games/backgammon/roll")
    fun rollBackgammon(@Body request: BackgammonActionRequest): Single<BackgammonGameResponse>

    @POST("games/backgammon/move")
    fun moveBackgammon(@Body request: BackgammonActionRequest): Single<BackgammonGameResponse>

    @POST("games/backgammon/place")
    fun placeBackgammon(@Body request: BackgammonActionRequest): Single<BackgammonGameResponse>

    @POST("games/backgammon/pick")
    fun pickBackgammon(@Body request: BackgammonActionRequest): Single<BackgammonGameResponse>

    // endregion

    // region Live streams

    /** The streams live now, for the live tab. */
    @GET("streams")
    fun getStreams(): Single<StreamListResponse>

    /**
     * StartStreamRequestModel body; the reply is LiveStreamStartResponse.
     */
    @POST("streams/start")
    fun startLiveStream(@Body request: StartStreamRequestModel): Single<LiveStreamStartResponse>

    /**
     * streamId goes in the path and no body is sent.
     */
    @POST("streams/{streamId}/end")
    fun endStream(@Path("streamId") streamId: String): Single<BaseResponse>

    /**
     * streamId goes in the path; the reply is ViewStreamResponse.
     */
    @POST("streams/{streamId}/view")
    fun viewStream(@Path("streamId") streamId: String): Single<ViewStreamResponse>

    /**
     * No stream is named in the path, so whatever identifies the view has to travel in the
     * LeaveStreamRequestModel body.
     */
    @POST("streams/leave")
    fun leaveStream(@Body request: LeaveStreamRequestModel): Single<BaseResponse>

    /** Messages of a stream sent before the given time (ms since epoch), for replays and paging. */
    @GET("streams/{streamId}/messages")
    fun getStreamMessages(
        @Path("streamId") streamId: String,
        @Query("until") until: Long
    ): Single<StreamMessagesResponse>

    /**
     * Same path as getStreamMessages, but a POST with a StreamMessageRequest body.
     */
    @POST("streams/{streamId}/messages")
    fun sendStreamMessage(
        @Path("streamId") streamId: String,
        @Body request: StreamMessageRequest
    ): Single<BaseResponse>

    /**
     * Takes no streamId; it shares StreamMessagesResponse with stream messages and last gifts.
     */
    @GET("streams/tips")
    fun getStreamTipMessages(): Single<StreamMessagesResponse>

    /**
     * Parses into StreamMessagesResponse, like getStreamMessages.
     */
    @GET("streams/{streamId}/last-gifts")
    fun getStreamLastGifts(@Path("streamId") streamId: String): Single<StreamMessagesResponse>

    /**
     * A bodiless report of the stream by id.
     */
    @POST("streams/{streamId}/report")
    fun reportStream(@Path("streamId") streamId: String): Single<BaseResponse>

    /**
     * streamId goes in the path and the StreamRatingRequest in the body.
     */
    @POST("streams/{streamId}/rating")
    fun sendStreamRating(
        @Path("streamId") streamId: String,
        @Body request: StreamRatingRequest
    ): Single<BaseResponse>

    /**
     * Viewers and motivators are page-numbered with no limit sent.
     */
    @GET("streams/{streamId}/viewers")
    fun getStreamViewers(
        @Path("streamId") streamId: String,
        @Query("page") page: Int
    ): Single<StreamViewersResponse>

    @GET("streams/{streamId}/motivators")
    fun getStreamMotivators(
        @Path("streamId") streamId: String,
        @Query("page") page: Int
    ): Single<StreamMotivatorsResponse>

    // endregion

    // endregion

    // region Stories

    @GET("stories/can-share")
    fun canShareStory(@Query("boosted") isBoosted: Boolean): Single<BaseResponse>

    /**
     * SendStoryRequest body; the reply is SendStoryResponse.
     */
    @POST("stories")
    fun postStory(@Body request: SendStoryRequest): Single<SendStoryResponse>

    /**
     * storyId goes in the path and no body is sent.
     */
    @POST("stories/{storyId}/boost")
    fun boostStory(@Path("storyId") storyId: String): Single<BaseResponse>

    /**
     * All of userId's stories; getUserStoriesByDate adds a required date and parses into the same
     * UserStoriesResponse.
     */
    @GET("stories/user/{userId}")
    fun getUserStories(@Path("userId") userId: String): Single<UserStoriesResponse>

    @GET("stories/user/{userId}/date")
    fun getUserStoriesByDate(@Path("userId") userId: String, @Query("date") date: String): Single<UserStoriesResponse>

    /**
     * Parses into the single-story UserStoryResponse, not UserStoriesResponse.
     */
    @GET("stories/{storyId}")
    fun getStoryById(@Path("storyId") storyId: String): Single<UserStoryResponse>

    /**
     * date is non-null, so even the first request must pass some date string.
     */
    @GET("stories/more")
    fun getMoreStories(@Query("date") date: String): Single<MoreStoriesResponse>

    @DELETE("stories/{storyId}")
    fun deleteStory(@Path("storyId") storyId: String): Single<BaseResponse>

    /**
     * Unlike the other bodiless story POSTs, it replies with a StoryResponse.
     */
    @POST("stories/{storyId}/highlight")
    fun highlightStory(@Path("storyId") storyId: String): Single<StoryResponse>

    @POST("stories/{storyId}/report")
    fun reportStory(@Path("storyId") storyId: String): Single<BaseResponse>

    /**
     * storyId goes in the path and no body is sent.
     */
    @POST("stories/{storyId}/view")
    fun sendStoryView(@Path("storyId") storyId: String): Single<BaseResponse>

    /**
     * storyId goes in the path, with a date that is required.
     */
    @GET("stories/{storyId}/views")
    fun getStoryViews(@Path("storyId") storyId: String, @Query("date") date: String): Single<StoryViewsResponse>

    /**
     * Parses into ListingCountResponse, as getStoryCount and getUserPhotosCount do.
     */
    @GET("stories/{storyId}/views/count")
    fun getStoryViewCount(@Path("storyId") storyId: String): Single<ListingCountResponse>

    /**
     * date is required; getStoryCount gives the total for the same history.
     */
    @GET("stories/history")
    fun getStoryHistoryPreview(@Query("date") date: String): Single<StoryHistoryPreviewResponse>

    @GET("stories/history/count")
    fun getStoryCount(): Single<ListingCountResponse>

    /**
     * The Float values are sent through toString: 41.5 and 29.25 give
     * locations/nearby?latitude=41.5&longitude=29.25.
     */
    @GET("locations/nearby")
    fun getNearbyPlaces(
        @Query("latitude") latitude: Float,
        @Query("longitude") longitude: Float
    ): Single<NearbyPlacesData>

    // endregion

    // region Ads and support

    @GET("ads/native/frequency")
    fun getNativeAdFrequency(): Observable<NativeAdFrequencyResponse>

    /**
     * The body type, NativeAdsRequestModel, comes from the mvvm nativead package rather than the
     * request package.
     */
    @POST("ads/native")
    fun getNativeAd(@Body request: NativeAdsRequestModel): Observable<NativeAdResponse>

    /**
     * A parameterless GET under support/.
     */
    @GET("support/reply-time")
    fun getReplyTime(): Single<ReplyTimeResponse>

    /**
     * ContactUsRequest body; only the base status returns.
     */
    @POST("support/contact")
    fun contactUs(@Body request: ContactUsRequest): Single<BaseResponse>

    // endregion
}
