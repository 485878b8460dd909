/*
 * Wraps the ApiService calls for live streams and puts every API call on Schedulers.io() with
 * subscribeOn, so the network work leaves the caller's thread while the caller still chooses where
 * results are observed. Request bodies are built here from plain arguments, so callers never deal
 * with the request models. Most calls return a Single; followUser stays an Observable as the
 * service gives it, reportUser chains up to three calls into a Completable, and newMessages is the
 * one stream that comes from the socket instead of the API.
 */
package com.evviren.hola.app.mvvm.livestream

import com.evviren.hola.app.data.network.request.GiftRequest
import com.evviren.hola.app.data.network.request.ReportReasonRequest
import com.evviren.hola.app.data.network.request.ReportRequest
import com.evviren.hola.app.data.network.request.StartStreamRequestModel
import com.evviren.hola.app.data.network.request.StreamFollowUserRequestModel
import com.evviren.hola.app.data.network.request.StreamMessageRequest
import com.evviren.hola.app.data.network.request.StreamRatingRequest
import com.evviren.hola.app.data.network.response.AvailableGiftsResponse
import com.evviren.hola.app.data.network.response.BaseResponse
import com.evviren.hola.app.data.network.response.LiveStreamStartResponse
import com.evviren.hola.app.data.network.response.StreamMessage
import com.evviren.hola.app.data.network.response.StreamMessagesResponse
import com.evviren.hola.app.data.network.response.StreamListResponse
import com.evviren.hola.app.data.network.response.UserFollowResponse
import com.evviren.hola.app.data.network.response.ViewStreamResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.network.socket.SocketSubjects
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/** The live stream calls: starting, watching, messages, gifts, follows, reports and ratings. */
class LiveStreamRepository @Inject constructor(private val apiService: ApiService) {

    /**
     * Nothing runs until subscribed; subscribeOn only moves the request onto the io pool, so
     * results arrive there too unless the caller adds observeOn, as the view model does for this
     * call.
     */
    fun getStreams(): Single<StreamListResponse> = apiService.getStreams().subscribeOn(Schedulers.io())

    /**
     * The language string is wrapped in a StartStreamRequestModel and sent as the request body.
     */
    fun startLiveStream(language: String): Single<LiveStreamStartResponse> =
        apiService.startLiveStream(StartStreamRequestModel(language)).subscribeOn(Schedulers.io())

    fun endStream(streamId: String): Single<BaseResponse> =
        apiService.endStream(streamId).subscribeOn(Schedulers.io())

    fun viewStream(streamId: String): Single<ViewStreamResponse> =
        apiService.viewStream(streamId).subscribeOn(Schedulers.io())

    /** Messages of the stream sent before until (ms since epoch). */
    fun getMessages(streamId: String, until: Long): Single<StreamMessagesResponse> =
        apiService.getStreamMessages(streamId, until).subscribeOn(Schedulers.io())

    /** Messages the server pushes while a live stream is watched. */
    fun newMessages(): Observable<StreamMessage> = SocketSubjects.getStreamNewMessageObservable()

    /**
     * The text goes in a StreamMessageRequest body, while the stream id is passed to the service
     * on its own.
     */
    fun sendMessage(streamId: String, message: String): Single<BaseResponse> =
        apiService.sendStreamMessage(streamId, StreamMessageRequest(message)).subscribeOn(Schedulers.io())

    fun getTipMessages(): Single<StreamMessagesResponse> =
        apiService.getStreamTipMessages().subscribeOn(Schedulers.io())

    fun getLastGifts(streamId: String): Single<StreamMessagesResponse> =
        apiService.getStreamLastGifts(streamId).subscribeOn(Schedulers.io())

    fun getAvailableGifts(withId: String): Single<AvailableGiftsResponse> =
        apiService.getAvailableGifts(withId).subscribeOn(Schedulers.io())

    /**
     * GiftRequest takes its values as withId, type, streamId, so the caller's withId, streamId,
     * type order is rearranged here; swapping two of these strings would still compile.
     */
    fun sendGift(withId: String, streamId: String, type: String): Single<BaseResponse> =
        apiService.sendGift(GiftRequest(withId, type, streamId)).subscribeOn(Schedulers.io())

    fun getFollowInfo(userId: String): Single<UserFollowResponse> =
        apiService.getUserFollow(userId).subscribeOn(Schedulers.io())

    /**
     * This stays an Observable because the service returns one and nothing converts it; the stream
     * id goes in the body so the follow is tied to the stream.
     */
    fun followUser(userId: String, streamId: String): Observable<BaseResponse> =
        apiService.followUser(userId, StreamFollowUserRequestModel(streamId)).subscribeOn(Schedulers.io())

    fun reportStream(streamId: String): Single<BaseResponse> =
        apiService.reportStream(streamId).subscribeOn(Schedulers.io())

    /**
     * Reports (and so blocks) the user and attaches the reason; when a stream is given (the
     * streamer is reported), the stream is reported too.
     */
    fun reportUser(userId: String, reason: String, streamId: String?): Completable =
        apiService.reportUser(userId, ReportRequest(reason))
            .flatMap { apiService.sendReportReason(ReportReasonRequest(it.data.id, reason, "", userId)) }
            .flatMap { if (streamId != null) apiService.reportStream(streamId) else Single.just(it) }
            .ignoreElement()
            .subscribeOn(Schedulers.io())

    /**
     * Either rating may be null, so a caller can send only the stream's rating or only the
     * streamer's.
     */
    fun sendStreamRating(streamId: String, streamRating: Int?, streamerRating: Int?): Single<BaseResponse> =
        apiService.sendStreamRating(streamId, StreamRatingRequest(streamRating, streamerRating))
            .subscribeOn(Schedulers.io())
}
