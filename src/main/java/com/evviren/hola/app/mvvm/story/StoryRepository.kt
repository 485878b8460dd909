/*
 * Story calls of the player, story history and story views screens. Each request runs on the IO
 * scheduler and posts its result to a LiveData (or publish subject) that the screens observe;
 * the calls that return a Disposable leave it to the caller's composite disposable.
 */
package com.evviren.hola.app.mvvm.story

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.enums.ReportUnmatchType
import com.evviren.hola.app.data.network.request.GiftRequest
import com.evviren.hola.app.data.network.request.ReportRequest
import com.evviren.hola.app.data.network.request.SendMessageRequest
import com.evviren.hola.app.data.network.response.CreditData
import com.evviren.hola.app.data.network.response.GameInfo
import com.evviren.hola.app.data.network.response.GiftInfo
import com.evviren.hola.app.data.network.response.ListingCount
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.network.response.PhotoResponse
import com.evviren.hola.app.data.network.response.Story
import com.evviren.hola.app.data.network.response.StoryHistoryPreviewList
import com.evviren.hola.app.data.network.response.StoryViewList
import com.evviren.hola.app.data.network.response.UserStoriesViewModel
import com.evviren.hola.app.data.network.response.UserStoryData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import com.evviren.hola.app.provider.model.enums.StatusReasons
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber

/**
 * Mixes two injectors: preferenceProvider comes from the Kodein container of the app instance,
 * apiService from the Dagger app component in init; every request method needs apiService, and
 * getSelfUser and getSelfUserProfilePhoto also need the stored user.
 */
class StoryRepository : BaseRepository(), DIAware {

    override val di by di(HolaApp.appInstance)
    /**
     * Resolved through Kodein on first access, not when the repository is built.
     */
    val preferenceProvider: PreferenceProvider by instance()

    @Inject
    lateinit var apiService: ApiService

    val selfUserLiveData = MutableLiveData<LoginUser>()
    val selfUserProfilePhotoLiveData = MutableLiveData<PhotoResponse>()
    /** A single story with its owner, as the player opens it by id. */
    val storyLiveData = MutableLiveData<UserStoryData>()
    /** Stories keyed by their owner's id; each player picks the pair of its own owner. */
    val userStoriesLiveData = MutableLiveData<Pair<String, UserStoriesViewModel>>()
    /**
     * Same pair shape as userStoriesLiveData but fed only by the multi calls, so the responses of
     * the two sets of calls never mix on one LiveData.
     */
    val userMultiStoriesLiveData = MutableLiveData<Pair<String, UserStoriesViewModel>>()
    /**
     * Set true when a stories or story-by-id request fails or answers without data.
     */
    val userNotFoundLiveData = MutableLiveData<Boolean>()
    val updatedStoryLiveData = MutableLiveData<Story>()
    val gameListLiveData = MutableLiveData<List<GameInfo>>()
    /**
     * A subject rather than LiveData: it keeps no last value, so a subscriber that attaches after
     * onNext misses that list.
     */
    val availableGiftsPublishSubject: PublishSubject<List<GiftInfo>> = PublishSubject.create()
    /**
     * Carries the StoryActionType handed to sendStoryMessage, so the observer can tell which
     * action the sent message belonged to.
     */
    val messageSentLiveData = MutableLiveData<StoryActionType>()
    val giftSentLiveData = MutableLiveData<Boolean>()
    val followIconClickableLiveData = MutableLiveData<Boolean>()
    val subscriptionRequiredLiveData = MutableLiveData<Boolean>()
    val insufficientCreditsLiveData = MutableLiveData<Boolean>()
    val banUserResponseLiveData = MutableLiveData<Boolean>()
    val creditDataLiveData = MutableLiveData<CreditData>()
    val canMakePrivateCallLiveData = MutableLiveData<Boolean>()
    val boostStoryLiveData = MutableLiveData<Boolean>()
    val moreStoryIdsLiveData = MutableLiveData<ArrayList<String>>()
    val lastStoryDateLiveData = MutableLiveData<String>()
    val storyViewsLiveData = MutableLiveData<StoryViewList>()
    val storyViewsCountLiveData = MutableLiveData<ListingCount>()
    val storyHistoryPreviewData = MutableLiveData<StoryHistoryPreviewList>()
    val storyCountLiveData = MutableLiveData<ListingCount>()
    /**
     * True while getStoryHistoryPreview is waiting for its response.
     */
    val progressBarVisibilityData = MutableLiveData<Boolean>()

    init {
        HolaApp.appComponent.inject(this)
    }

    /**
     * Runs the request on the IO scheduler and delivers results on Android's main thread; the
     * default error handler only logs. The callbacks still use postValue, so each value reaches
     * observers on a later main-loop pass, not inside the callback.
     */
    private fun <T : Any> Single<T>.onMain(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit = { Timber.e(it) }): Disposable =
        subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onSuccess, onError)

    /**
     * Matches the error message against enum constant names: a message of INSUFFICIENT_CREDITS
     * sets insufficientCreditsLiveData, SUBSCRIPTION_REQUIRED sets subscriptionRequiredLiveData,
     * and any other message is only logged.
     */
    private fun handleCreditErrors(e: Throwable) {
        Timber.e(e)
        when (e.message) {
            StatusReasons.SUBSCRIPTION_REQUIRED.name -> subscriptionRequiredLiveData.postValue(true)
            StatusReasons.INSUFFICIENT_CREDITS.name -> insufficientCreditsLiveData.postValue(true)
        }
    }

    fun getSelfUser() {
        selfUserLiveData.postValue(preferenceProvider.getUser())
    }

    /**
     * Throws if no user is stored, because of the !! on getUser(); a profile without a photo posts
     * nothing.
     */
    fun getSelfUserProfilePhoto(): Disposable =
        apiService.getUserProfile(preferenceProvider.getUser()!!.id, 0).onMain({ response ->
            response.data?.user?.photo?.let { selfUserProfilePhotoLiveData.postValue(it) }
        })

    /**
     * Posts (owner id, stories) to whichever LiveData the caller chose, taking the id from the
     * response's with rather than the requested user id; a body without data or a failed request
     * sets userNotFoundLiveData instead.
     */
    private fun postUserStories(liveData: MutableLiveData<Pair<String, UserStoriesViewModel>>, single: Single<com.evviren.hola.app.data.network.response.UserStoriesResponse>) {
        compositeDisposable.add(single.onMain({ response ->
            val data = response.data
            if (data == null) userNotFoundLiveData.postValue(true)
            else liveData.postValue(Pair(data.with.id, data))
        }, {
            Timber.e(it)
            userNotFoundLiveData.postValue(true)
        }))
    }

    fun getStoriesByUserId(userId: String) = postUserStories(userStoriesLiveData, apiService.getUserStories(userId))

    fun getStoriesByDate(userId: String, dateString: String) =
        postUserStories(userStoriesLiveData, apiService.getUserStoriesByDate(userId, dateString))

    /**
     * Same endpoint as getStoriesByUserId; only the target LiveData differs.
     */
    fun getMultiStoriesByUserId(userId: String) = postUserStories(userMultiStoriesLiveData, apiService.getUserStories(userId))

    fun getMultiStoriesByDate(userId: String, dateString: String) =
        postUserStories(userMultiStoriesLiveData, apiService.getUserStoriesByDate(userId, dateString))

    /**
     * A body without data counts as a missing user, the same as a failed request.
     */
    fun getStoryById(storyId: String) {
        compositeDisposable.add(apiService.getStoryById(storyId).onMain({ response ->
            response.data?.let { storyLiveData.postValue(it) } ?: userNotFoundLiveData.postValue(true)
        }, {
            Timber.e(it)
            userNotFoundLiveData.postValue(true)
        }))
    }

    /**
     * Posts nothing when data is null; otherwise the story ids are posted even if lastStoryDate is
     * null, and the date, when present, goes out as a string in HolaAppUtils' date format, the
     * same format startStoryPlayer uses for a history day.
     */
    fun getMoreStories(date: String) {
        compositeDisposable.add(apiService.getMoreStories(date).onMain({ response ->
            response.data?.let { data ->
                data.lastStoryDate?.let { lastStoryDateLiveData.postValue(HolaAppUtils.getDateFormat().format(it)) }
                moreStoryIdsLiveData.postValue(data.storyIds)
            }
        }))
    }

    /**
     * The result is ignored; failures are only logged by onMain's default handler.
     */
    fun sendView(storyId: String) {
        compositeDisposable.add(apiService.sendStoryView(storyId).onMain({}))
    }

    fun deleteStory(storyId: String) {
        compositeDisposable.add(apiService.deleteStory(storyId).onMain({}))
    }

    fun reportStory(storyId: String) {
        compositeDisposable.add(apiService.reportStory(storyId).onMain({}))
    }

    /**
     * Posts the story the server returns; a response without data posts nothing.
     */
    fun highlightStory(storyId: String) {
        compositeDisposable.add(apiService.highlightStory(storyId).onMain({ response ->
            response.data?.let { updatedStoryLiveData.postValue(it) }
        }))
    }

    /**
     * On failure the credit flags are set first, then false is posted, so an observer of
     * boostStoryLiveData sees false after any subscription or credit flag was raised.
     */
    fun boostStory(storyId: String) {
        compositeDisposable.add(apiService.boostStory(storyId).onMain({
            boostStoryLiveData.postValue(true)
        }, {
            handleCreditErrors(it)
            boostStoryLiveData.postValue(false)
        }))
    }

    fun reportUser(withId: String) {
        // Reports with the UNMATCH type name; banUserResponseLiveData tells success from failure.
        compositeDisposable.add(apiService.reportUser(withId, ReportRequest(ReportUnmatchType.UNMATCH.name)).onMain({
            banUserResponseLiveData.postValue(true)
        }, {
            Timber.e(it)
            banUserResponseLiveData.postValue(false)
        }))
    }

    /**
     * Posts true on success and on failure alike, so the follow icon is made clickable again
     * whatever the outcome.
     */
    fun followUser(withId: String) {
        compositeDisposable.add(apiService.followUser(withId).onMain({
            followIconClickableLiveData.postValue(true)
        }, {
            Timber.e(it)
            followIconClickableLiveData.postValue(true)
        }))
    }

    /** Follows or unfollows without telling anyone the result. */
    fun followUserAndForget(withId: String) {
        compositeDisposable.add(apiService.followUser(withId).onMain({}))
    }

    /**
     * No value is posted on failure except the subscription or credit flags from
     * handleCreditErrors; messageSentLiveData changes only on success.
     */
    fun sendStoryMessage(request: SendMessageRequest, reason: StoryActionType) {
        compositeDisposable.add(apiService.sendMessage(request).onMain({
            messageSentLiveData.postValue(reason)
        }, { handleCreditErrors(it) }))
    }

    /**
     * A body without data becomes an empty list, so observers get a list even then.
     */
    fun getAvailableGames(withId: String) {
        compositeDisposable.add(apiService.getAvailableGames(withId).onMain({ response ->
            gameListLiveData.postValue(response.data?.availableGames ?: emptyList())
        }))
    }

    /**
     * onNext runs on the main thread here, because onMain observes there.
     */
    fun getAvailableGifts(withId: String) {
        compositeDisposable.add(apiService.getAvailableGifts(withId).onMain({ response ->
            availableGiftsPublishSubject.onNext(response.data?.items ?: emptyList())
        }))
    }

    /**
     * After a sent gift the balance is fetched again, so creditDataLiveData follows with the new
     * amount.
     */
    fun sendGift(withId: String, giftType: String) {
        compositeDisposable.add(apiService.sendGift(GiftRequest(withId, giftType)).onMain({
            giftSentLiveData.postValue(true)
            getCreditsAmount()
        }, { handleCreditErrors(it) }))
    }

    /**
     * Posts response.data unchecked, so a body without data reaches observers as null.
     */
    fun getCreditsAmount() {
        compositeDisposable.add(apiService.getUserCredits().onMain({ response ->
            creditDataLiveData.postValue(response.data)
        }))
    }

    fun getCanMakePrivateCall(withId: String) {
        compositeDisposable.add(apiService.canMakePrivateCall(withId).onMain({ response ->
            canMakePrivateCallLiveData.postValue(response.data.canMakePrivateCall)
        }))
    }

    /**
     * A response without data posts nothing, so storyViewsLiveData keeps its last value.
     */
    fun getStoryViews(storyId: String, date: String): Disposable =
        apiService.getStoryViews(storyId, date).onMain({ response ->
            response.data?.let { storyViewsLiveData.postValue(it) }
        })

    fun getStoryViewCount(storyId: String): Disposable =
        apiService.getStoryViewCount(storyId).onMain({ response ->
            storyViewsCountLiveData.postValue(response.data)
        })

    /**
     * Sets the progress flag before subscribing and clears it in both the success and error
     * branches, so the flag returns to false after a failure too.
     */
    fun getStoryHistoryPreview(date: String): Disposable {
        progressBarVisibilityData.postValue(true)
        return apiService.getStoryHistoryPreview(date).onMain({ response ->
            progressBarVisibilityData.postValue(false)
            response.data?.let { storyHistoryPreviewData.postValue(it) }
        }, {
            Timber.e(it)
            progressBarVisibilityData.postValue(false)
        })
    }

    fun getStoryCount(): Disposable =
        apiService.getStoryCount().onMain({ response ->
            storyCountLiveData.postValue(response.data)
        })
}
