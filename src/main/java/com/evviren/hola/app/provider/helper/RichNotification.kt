/*
 * Collects notification settings through chained setters on one shared object, then show copies
 * them into a new dialog that puts a CookieBar at the top of the given activity and dismisses
 * itself after 2500 ms. Every show attempt, whether it succeeds or is refused, ends by resetting
 * the settings, so each call chain starts from defaults. Two guards refuse a notification: the
 * companion field usingActivity blocks the activity a dialog currently holds until that dialog
 * stops, and a list of recent ids blocks a repeated id for two seconds. setType must be called
 * before show whenever the title or the icon is left unset.
 */
package com.evviren.hola.app.provider.helper

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.util.LogManager
import com.evviren.hola.app.provider.model.enums.NotificationType
import kotlin.random.Random
import org.aviran.cookiebar2.CookieBar
import timber.log.Timber

/**
 * Builder for a notification shown at the top of an activity through a transparent dialog
 * hosting a custom CookieBar layout.
 */
object RichNotification {
    /**
     * Pending settings for the next show call; null means unset, and checkSettings fills title and
     * icon from type.
     */
    private var type: NotificationType? = null
    private var text: String? = null
    private var title: String? = null
    private var icon: String? = null
    /**
     * Id of the pending notification; it is random unless setId is called, and clearSettings draws
     * a new one so unrelated calls rarely collide.
     */
    private var notificationId: Int = Random.nextInt()
    /**
     * Ids shown within the last 2000 ms; show refuses any id still in this list.
     */
    private val notificationIdList = mutableListOf<Int>()
    /**
     * When non-null, the dialog shows a retry button wired to this listener; when null, the button
     * is hidden.
     */
    private var retryClickListener: View.OnClickListener? = null

    /**
     * Chooses the card background and colours: DEFAULT tints the title by type, while DIAMOND uses
     * fixed colours.
     */
    enum class Style {
        DEFAULT,
        DIAMOND
    }

    private var style: Style = Style.DEFAULT

    /**
     * The two refusal checks run before checkSettings, so a refused call never reads type, and the
     * id is recorded only after the dialog is shown. For example, two calls with setId(7) within
     * 2000 ms: the first shows and stores 7, the second finds 7 and is dropped.
     */
    fun show(activity: Activity) {
        if (isNotAvailable(activity)) {
            log(message = "Displaying notification is not available for activity: ${activity.javaClass.simpleName}")
            clearSettings()
            return
        }
        if (notificationIdList.contains(notificationId)) {
            log(message = "Notification is already attached. Activity: ${activity.javaClass.simpleName}")
            clearSettings()
            return
        }
        // Throws if type is null while title or icon is still missing, because of the non-null
        // assertions.
        checkSettings(activity)
        log(message = "Ready to show notification for activity: ${activity.javaClass.simpleName}")
        // newInstance snapshots the fields here, before clearSettings below wipes them.
        RichNotificationDialog.newInstance(this, activity).show()
        addNotification(notificationId)
        clearSettings()
    }

    /**
     * True while a dialog has claimed this activity; the dialog releases it in onClear when it
     * stops.
     */
    private fun isNotAvailable(activity: Activity): Boolean {
        return RichNotificationDialog.usingActivity == activity
    }

    /**
     * Resets after every attempt so leftover values cannot leak into the next call chain; the
     * fresh random id keeps the next notification from being blocked by this one's id.
     */
    private fun clearSettings() {
        style = Style.DEFAULT
        this.type = null
        this.text = null
        this.title = null
        this.icon = null
        this.retryClickListener = null
        notificationId = Random.nextInt()
        log(message = "Notification settings cleared.")
    }

    private fun checkSettings(activity: Activity) {
        if (this.title == null) this.title = getDefaultTitle(type!!, activity)
        if (this.icon == null) this.icon = activity.getString(type!!.iconRes)
    }

    /**
     * Appends "!" to the type's string resource; the when is an exhaustive expression, so a new
     * NotificationType value needs a branch here.
     */
    private fun getDefaultTitle(type: NotificationType, activity: Activity): String {
        return when (type) {
            NotificationType.SUCCESS -> {
                activity.getString(R.string.rich_notification_default_success) + "!"
            }
            NotificationType.WARNING -> {
                activity.getString(R.string.rich_notification_default_warning) + "!"
            }
            NotificationType.CAUTION -> {
                activity.getString(R.string.rich_notification_default_caution) + "!"
            }
        }
    }

    /**
     * Keeps the id for 2000 ms on the main looper, then removes it; remove takes the element
     * rather than an index, so only one matching entry goes.
     */
    private fun addNotification(notificationId: Int) {
        notificationIdList.add(notificationId)
        Handler(Looper.getMainLooper()).postDelayed({
            if (notificationIdList.contains(notificationId)) notificationIdList.remove(
                notificationId
            )
        }, 2000)
    }

    /**
     * Defaults to DEBUG priority, with this object's simple class name as the tag.
     */
    private fun log(priority: Int = Log.DEBUG, tag: String = this::class.java.simpleName, message: String) {
        LogManager.crashlyticsLog(priority, tag, message)
    }

    /**
     * Each setter stores one value on the shared object and returns it for chaining; the value
     * lasts only until the next show attempt.
     */
    fun setStyle(style: Style): RichNotification {
        this.style = style
        return this
    }

    fun setType(type: NotificationType): RichNotification {
        this.type = type
        return this
    }

    fun setText(text: String): RichNotification {
        this.text = text
        return this
    }

    fun setIcon(icon: String): RichNotification {
        this.icon = icon
        return this
    }

    fun setTitle(title: String): RichNotification {
        this.title = title
        return this
    }

    /**
     * A fixed id lets a caller suppress repeats of the same notification within two seconds.
     */
    fun setId(notificationId: Int): RichNotification {
        this.notificationId = notificationId
        return this
    }

    fun setRetryClickListener(clickListener: View.OnClickListener): RichNotification {
        this.retryClickListener = clickListener
        return this
    }

    /**
     * Notification Dialog to show
     *
     */
    private class RichNotificationDialog constructor(private val activity: Activity) :
        AppCompatDialog(activity) {

        /**
         * newInstance builds the dialog and copies the builder's settings into it, because the
         * builder is cleared right after.
         */
        companion object {
            fun newInstance(
                builder: RichNotification,
                activity: Activity,
            ): RichNotificationDialog {
                val dialog = RichNotificationDialog(activity)
                dialog.build(builder)
                return dialog
            }

            /**
             * Shared by all dialogs: show sets it and onClear clears it, and RichNotification.show
             * refuses any activity equal to it.
             */
            var usingActivity: Activity? = null
        }

        /**
         * This dialog's own copy of the settings; reset nulls it after dismissal.
         */
        private var style: Style = Style.DEFAULT
        private var type: NotificationType? = null
        private var text: String? = null
        private var title: String? = null
        private var icon: String? = null
        private var retryClickListener: View.OnClickListener? = null
        /**
         * Handler and runnable for the 2500 ms auto-dismiss, kept so onClear can cancel it.
         */
        private var autoDismissHandler: Handler? = null
        private var autoDismissRunnable: Runnable? = null
        /**
         * Set when the CookieBar listener fires, so that the dismiss listener skips a second
         * CookieBar.dismiss.
         */
        private var dismissed = false
        private var notification: CookieBar.Builder? = null
        /**
         * False from show until 200 ms after the CookieBar goes away; together with dismissed it
         * guards re-entry into show.
         */
        private var available = true

        private fun build(builder: RichNotification) {
            this.style = builder.style
            this.type = builder.type
            this.text = builder.text
            this.title = builder.title
            this.icon = builder.icon
            this.retryClickListener = builder.retryClickListener
            log(Log.INFO, this::class.java.simpleName,
                "Notification built: {" +
                        "\nstyle: $style" +
                        " type: $type" +
                        " text: $text" +
                        " title: $title" +
                        "}"
            )
        }

        /**
         * Makes the dialog window zero-size, transparent and non-dimming, and lets outside touches
         * pass to the activity; the visible card comes from the CookieBar built on the activity,
         * not from this window.
         */
        private fun setDialogOptions() {
            window?.run {
                setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setBackgroundDrawableResource(android.R.color.transparent)
                setLayout(0, 0)
                attributes.dimAmount = 0F
            }
            setCanceledOnTouchOutside(false)
        }

        /**
         * A call while an earlier show is still in progress (not available and not dismissed) only
         * resets fields. Otherwise it claims the activity, builds the CookieBar from this dialog's
         * copy of the settings, registers listeners, shows the bar, arms the auto-dismiss and
         * finally shows the window. A fresh dialog from newInstance starts with available true, so
         * it always proceeds.
         */
        override fun show() {
            if (!available && !dismissed) {
                reset()
                return
            }
            available = false
            dismissed = false
            setDialogOptions()
            val dialog = this@RichNotificationDialog
            usingActivity = activity
            notification = CookieBar.build(activity)
                .setCustomView(R.layout.layout_notification)
                .setCustomViewInitializer { view ->
                    val cardView = view.findViewById<ConstraintLayout>(R.id.rich_notification)
                    val iconView = view.findViewById<TextView>(R.id.notification_icon)
                    val titleView = view.findViewById<TextView>(R.id.notification_title)
                    val textView = view.findViewById<TextView>(R.id.notification_text)
                    val buttonView = view.findViewById<Button>(R.id.notification_button)
                    iconView.text = dialog.icon
                    titleView.text = dialog.title
                    textView.text = dialog.text
                    buttonView.text = dialog.activity.getString(R.string.retry)
                    // Reads this dialog's copy of the listener when the bar's view is initialised.
                    if (dialog.retryClickListener == null) {
                        buttonView.visibility = View.GONE
                    } else {
                        buttonView.setOnClickListener(dialog.retryClickListener)
                    }
                    // Background, title colour and text colour come from style and type through
                    // the helpers below.
                    cardView.setBackgroundResource(getBackground())
                    titleView.setTextColor(ContextCompat.getColor(view.context, getTitleColor()))
                    textView.setTextColor(ContextCompat.getColor(view.context, getTextColor()))
                }
                .setEnableAutoDismiss(false)
                .setSwipeToDismiss(true)
                .setCookiePosition(Gravity.TOP)
                .setCookieListener {
                    // Runs when the bar goes away, for example after a swipe; it closes the dialog
                    // and makes it available again after 200 ms.
                    log(message = "Dismiss rich notification")
                    dialog.dismiss()
                    dialog.dismissed = true
                    Handler(Looper.getMainLooper()).postDelayed({
                        dialog.available = true
                    }, 200)
                }

            // Every dismissal, whether from the timer or from the cookie listener, ends here: it
            // closes the bar unless the bar caused the dismissal, then clears the copied settings.
            // Errors from CookieBar.dismiss are logged, not rethrown.
            setOnDismissListener {
                log(message = "Dismiss rich notification dialog")
                log(message = "Ready to dismiss rich notification")
                try { if (!dismissed) CookieBar.dismiss(dialog.activity) }
                catch (e: Exception) { Timber.e(e) }
                dialog.reset()
            }
            // The builder is dropped after show, and this dialog keeps no reference to the bar.
            notification!!.show()
            notification = null
            log(message = "Showing notification for activity: ${activity.javaClass.simpleName}")
            // For example, a dialog shown at t=0 dismisses itself at t=2500 ms unless onStop has
            // removed the runnable first.
            autoDismissHandler = Handler(Looper.getMainLooper()).also {
                autoDismissRunnable = Runnable {
                    try { dialog.dismiss() }
                    catch (e: Exception) { Timber.e(e) }
                }
                it.postDelayed(autoDismissRunnable!!, 2500)
            }
            super.show()
        }

        /**
         * Cancels the pending auto-dismiss and frees the activity for the next notification.
         */
        override fun onStop() {
            onClear()
            super.onStop()
        }

        private fun onClear() {
            // The callback is removed only when both handler and runnable exist; both are then
            // nulled.
            if (autoDismissHandler != null)
                if (autoDismissRunnable != null)
                    autoDismissHandler!!.removeCallbacks(autoDismissRunnable!!)
            autoDismissHandler = null
            autoDismissRunnable = null
            usingActivity = null
        }

        private fun getBackground(): Int {
            return when (style) {
                Style.DEFAULT -> R.drawable.bg_rich_notification
                Style.DIAMOND -> R.drawable.bg_rich_notification_diamond
            }
        }

        /**
         * Only DEFAULT varies by type: SUCCESS gives aqua_marine, WARNING gives pink_red, and any
         * other value, including CAUTION or null, gives mango. DIAMOND is always cyan.
         */
        private fun getTitleColor(): Int {
            return when (style) {
                Style.DEFAULT -> {
                    when(type) {
                        NotificationType.SUCCESS -> R.color.aqua_marine
                        NotificationType.WARNING -> R.color.pink_red
                        else -> R.color.mango
                    }
                }
                Style.DIAMOND -> R.color.cyan
            }
        }

        private fun getTextColor(): Int {
            return when (style) {
                Style.DEFAULT -> R.color.black
                Style.DIAMOND -> R.color.white
            }
        }

        /**
         * Clears only the copied settings; the timer and usingActivity are handled by onClear.
         */
        fun reset() {
            style = Style.DEFAULT
            type = null
            text = null
            title = null
            icon = null
            RichNotification.log(message = "Notification reset")
        }
    }
}
