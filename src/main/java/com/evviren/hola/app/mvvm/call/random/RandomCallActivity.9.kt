/*
 * Hosts the random video call screen and acts as the dependency source for call, chat and game
 * fragments, handing them the repositories and camera helper it keeps in lateinit fields. The
 * getters return those fields directly, so a caller that reaches one before it is assigned gets an
 * UninitializedPropertyAccessException. Both companion start methods build an explicit intent and
 * pass it through the SafeDK wrapper, which logs and then launches. Most billing, ad and
 * chat-navigation callbacks do nothing; the only ad state kept is whether a banner was clicked.
 */
package com.evviren.hola.app.mvvm.call.random

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.android.billingclient.api.ProductDetails
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.safedk.android.utils.Logger
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationDialogFragment
import com.evviren.hola.app.mvvm.call.CallDependencyProvider
import com.evviren.hola.app.mvvm.call.MatchedUserRepository
import com.evviren.hola.app.mvvm.call.VideoCallConnectionRepository
import com.evviren.hola.app.mvvm.chat.ChatDependencyProvider
import com.evviren.hola.app.mvvm.chat.ChatRepository
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.game.GameDependencyProvider
import com.evviren.hola.app.mvvm.game.GameRequestFragment
import com.evviren.hola.app.mvvm.navigation.SiblingFragmentNavigation
import com.evviren.hola.app.mvvm.util.InAppBilling
import com.evviren.hola.app.mvvm.violations.bottomsheets.ViolationRemovalListener
import com.evviren.hola.app.provider.helper.CameraHelper
import org.kodein.di.DIAware

// Activity for random video calls.
class RandomCallActivity: BaseActivity<RandomCallViewModel>(), DIAware, CallDependencyProvider,
    ChatDependencyProvider,
    GameDependencyProvider,
    GameRequestFragment.GameRequestListener, AgeVerificationDialogFragment.AgeVerificationResultListener, InAppBilling.InAppBillingListener,
    ViolationRemovalListener, MaxAdViewAdListener {

    /**
     * Holds the layout resource id, which stays 0 until setLayoutId runs; getLayoutId returns it
     * unchanged.
     */
    private var layoutId: Int = 0
    /**
     * Set back to false by resetNSFWCheckCompletedParams; nothing in this class sets it to true.
     */
    private var isNSFWCheckCompleted: Boolean = false
    /**
     * Becomes true on the first onAdClicked and stays true, because nothing here clears it.
     */
    private var isBannerClicked: Boolean = false

    private lateinit var callSocketRepository: RandomCallSocketRepository
    private lateinit var callConnectionRepository: VideoCallConnectionRepository
    private lateinit var randomCallRepository: RandomCallRepository
    private lateinit var cameraHelper: CameraHelper
    private lateinit var chatRepository: ChatRepository

    /**
     * Declared internal rather than private, so code in the same module can read or assign it
     * directly instead of going through getMatchedUserRepository.
     */
    internal lateinit var matchedUserRepository: MatchedUserRepository


    companion object {
        fun start(context: Context) {
            val intent = Intent(context, RandomCallActivity::class.java)
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent)
        }

        /**
         * The threshold travels as a Long extra under "gift_request_threshold". The other start
         * overload sends no such extra, so whatever reads it needs a default for that case.
         */
        fun start(context: Context, giftRequestThreshold: Long) {
            val intent = Intent(context, RandomCallActivity::class.java)
            intent.putExtra("gift_request_threshold", giftRequestThreshold)
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent)
        }

        // Logs the call for SafeDK, then starts the activity unless the intent is missing.
        @JvmStatic
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // After the log line, a null intent makes the call a silent no-op, while a non-null
            // one goes straight to Context.startActivity. No FLAG_ACTIVITY_NEW_TASK is added, so a
            // non-Activity context would make Android throw.
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    private fun resetNSFWCheckCompletedParams() {
        isNSFWCheckCompleted = false
    }

    override fun getCameraHelper(): CameraHelper = cameraHelper

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun setLayoutId(layoutId: Int) {
        this.layoutId = layoutId
    }

    override fun getRandomCallRepository(): RandomCallRepository {
        return randomCallRepository
    }

    /**
     * Product details delivered by InAppBilling are dropped, both for subscription lists and for
     * one-time purchase lists.
     */
    override fun subscriptionDetails(productDetailsList: List<ProductDetails>) {

    }

    override fun singleDetails(productDetailsList: List<ProductDetails>) {

    }

    override fun getConnectionRepository(): VideoCallConnectionRepository {
        return callConnectionRepository
    }

    override fun getCallSocketRepository(): RandomCallSocketRepository {
        return callSocketRepository
    }

    /**
     * Random calls use no call-request repository, so this always returns null, and the Nothing?
     * return type allows only null.
     */
    override fun getCallRequestRepository(): Nothing? {
        return null
    }

    override fun getMatchedUserRepository(): MatchedUserRepository {
        return matchedUserRepository
    }

    override fun getChatRepository(): ChatRepository {
        return chatRepository
    }

    /**
     * Tells chat code this is not a conversation chat. Photo reactions, link styling and story
     * navigation are all turned off in this screen.
     */
    override fun isConversationChat(): Boolean = false

    override fun navigateToPhotoReaction(userId: String, photoId: String) = Unit

    override fun linkifyText(textView: TextView) = Unit

    override fun getStoryPlayerNavigation(userId: String, storyId: String): SiblingFragmentNavigation? = null

    override fun onAdLoaded(ad: MaxAd) = Unit

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = Unit

    override fun onAdDisplayed(ad: MaxAd) = Unit

    override fun onAdHidden(ad: MaxAd) = Unit

    /**
     * Only click events change state; load, display, hide, collapse and failure callbacks are
     * ignored.
     */
    override fun onAdClicked(ad: MaxAd) {
        isBannerClicked = true
    }

    override fun onAdCollapsed(ad: MaxAd) = Unit

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) = Unit
}
