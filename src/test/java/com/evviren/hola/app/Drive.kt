package com.evviren.hola.app

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evviren.hola.app.data.network.socket.SocketManager
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.room.HolaDatabase
import com.evviren.hola.app.mvvm.call.CallHeadService
import com.evviren.hola.app.mvvm.discover.DiscoverMainFragment
import com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks
import com.evviren.hola.app.mvvm.setup.SetupFragment
import com.evviren.hola.app.mvvm.started.GetStartedFragment
import com.evviren.hola.app.mvvm.story.StoryPlayerFragment
import com.evviren.hola.app.provider.helper.RichNotification
import com.google.android.material.tabs.TabLayout
import com.evviren.hola.standin.StandInServer
import io.socket.client.Socket
import org.json.JSONObject
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.webrtc.Camera1Enumerator
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Drives the app the way its host would: the launcher intent starts it, the main looper runs in
 * real time while the stand-in server answers on other threads, and each activity that the app
 * starts is started in turn (Robolectric only records startActivity).
 */
object Drive {

    /** Starts the stand-in server, then the freshly installed app from its launcher intent. */
    fun launch(): Activity {
        StandInServer.start()
        val app = RuntimeEnvironment.getApplication()
        // A fresh install: the app's database is a process-wide singleton that outlives each test.
        Thread { HolaDatabase(app).clearAllTables() }.apply { start(); join() }
        // A device has an id; Robolectric's settings start without one. Each launch is a new device.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device-${++launches}")
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    private var launches = 0

    /** What keeps running of the last test's app: its process lifecycle observer and its socket. */
    private var lastApp: Pair<ApplicationLifecycleCallbacks, SocketManager>? = null

    /**
     * Robolectric runs every test in one process, whose process lifecycle no start-up provider
     * started: before each test's app is created, the last test's app ends as its process would
     * (its activities stop, its lifecycle work ends, its socket closes) and the process lifecycle
     * starts afresh for the new app.
     */
    fun newProcess(app: Application) {
        background()
        controllers.clear()
        val process = ProcessLifecycleOwner.get()
        lastApp?.let { (lifecycle, socket) ->
            lifecycle.onStateChanged(process, Lifecycle.Event.ON_STOP)
            lifecycle.onStateChanged(process, Lifecycle.Event.ON_DESTROY)
            socket.disconnectSocket()
        }
        fun reset(field: String, value: Any) = ProcessLifecycleOwner::class.java.getDeclaredField(field).apply { isAccessible = true }.set(process, value)
        reset("mStartedCounter", 0)
        reset("mResumedCounter", 0)
        reset("mPauseSent", true)
        reset("mStopSent", true)
        reset("mRegistry", LifecycleRegistry(process))
        ProcessLifecycleOwner::class.java.getDeclaredMethod("init", Context::class.java).apply { isAccessible = true }.invoke(null, app)
        // A new process has heard of no gifts or profile views yet.
        SocketSubjects.giftCountPublishSubject.onNext(0)
        SocketSubjects.profileViewCountPublishSubject.onNext(0)
        // A new process has shown no in-app notification yet (the last test's ids leave only after 2 s on its looper).
        (RichNotification::class.java.getDeclaredField("notificationIdList").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
    }

    /**
     * Ends the test's app as its process would end, as Robolectric ends the test (it terminates the
     * app): its activities stop and their windows go, whose layout passes (and listeners) would
     * otherwise still run while the next test's app is set up, before there is one. The call
     * services that the test started end with it (their running state is process-wide), and the
     * other users' phones go offline; the users it queued for a random call leave the queue.
     */
    fun endProcess() {
        services.forEach { it.destroy() }
        phones.forEach { it.disconnect() }
        services.clear()
        phones.clear()
        StandInServer.callQueue.removeAll(queued.toSet())
        queued.clear()
        Camera1Enumerator.showPicture(null)
        background()
        controllers.keys.forEach { activity -> runCatching { activity.windowManager.removeViewImmediate(activity.window.decorView) } }
    }

    /** The call services the test started and the other users' phones it connected (see endProcess). */
    val services = mutableListOf<ServiceController<CallHeadService>>()
    val phones = mutableListOf<Socket>()

    /** The users the test put in the random call queue, who leave it as the test ends (the server outlives tests). */
    val queued = mutableListOf<String>()

    /** A session token of the user with the given id, as the server signed him in. */
    fun tokenOf(userId: String): String = StandInServer.sessions.entries.first { it.value == userId }.key

    /** The other user of the token, an adult, waits for a random call with anyone; returns his id. */
    fun waitsForRandomCall(token: String): String {
        api("POST", "user/birth-date", JSONObject().put("birthDate", "01-01-1990"), token)
        api("POST", "calls/enqueue", JSONObject().put("genderPreference", "both"), token)
        return StandInServer.userOfToken(token)!!.id.also { queued.add(it) }
    }

    /** Keeps what of the new app outlives its test (see newProcess). */
    fun created(app: HolaApp) {
        lastApp = HolaApp.getAppComponent().applicationLifecycleCallbacks() to (app as DIAware).direct.instance<SocketManager>()
    }

    private val controllers = HashMap<Activity, ActivityController<out Activity>>()

    /** Creates the activity and, unless it finished while being created (as Android does), starts and resumes it. */
    fun start(intent: Intent): Activity {
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
        controllers[controller.get()] = controller
        val activity = controller.create().get()
        if (!activity.isFinishing) controller.start().postCreate(null).resume().visible()
        return activity
    }

    /** A new user's discover tab at the given page (browse, the feed, trending); returns the main screen. */
    fun discover(page: Int): FragmentActivity {
        val main = completeSetup(signInToSetup()) as FragmentActivity
        main.findViewById<View>(R.id.action_discover)!!.performClick()
        assertTrue(until { resumed<DiscoverMainFragment>(main) != null })
        resumed<DiscoverMainFragment>(main)!!.requireView().findViewById<TabLayout>(R.id.discover_main_tab_layout)!!.getTabAt(page)!!.select()
        return main
    }

    /** From a new user's browse page, the named user's stories in the player; returns the player. */
    fun playFromBrowse(name: String): FragmentActivity {
        val grid = discover(0).findViewById<RecyclerView>(R.id.recycler_view)!!
        assertTrue(until { name in texts(grid) })
        (0 until grid.childCount).map { grid.getChildAt(it) }.first { name in texts(it) }.performClick()
        next()
        val player = next() as FragmentActivity
        assertTrue(until { resumed<StoryPlayerFragment>(player)?.isCurrentStoryInitialized() == true })
        return player
    }

    /** Sends the app to the background, as the home button does: every activity still started stops. */
    fun background() = controllers.values.forEach { controller ->
        val state = (controller.get() as? LifecycleOwner)?.lifecycle?.currentState ?: return@forEach
        if (state.isAtLeast(Lifecycle.State.RESUMED)) controller.pause()
        if (state.isAtLeast(Lifecycle.State.STARTED)) controller.stop()
    }

    /**
     * Ends an activity that finished itself, as Android would: it pauses, the activity under it
     * comes back to the front, then it stops and is destroyed.
     */
    fun finished(activity: Activity, under: Activity) {
        val controller = controllers.remove(activity) ?: return
        controller.pause()
        controllers[under]?.pause()?.resume()
        controller.stop().destroy()
    }

    /**
     * Recreates the activity as a configuration change such as a rotation does: it saves its state
     * and is destroyed, and a new instance restores it, while the view models of the activity and
     * of its fragments are kept; returns the new activity.
     */
    fun recreate(activity: Activity): Activity {
        val controller = controllers.remove(activity)!!.recreate()
        // The old activity's window goes with it, as on a device (see endProcess).
        runCatching { activity.windowManager.removeViewImmediate(activity.window.decorView) }
        return controller.get().also { controllers[it] = controller }
    }

    /**
     * Ends the activity in the background and creates it again from its saved state, as Android
     * does when it has ended the app's process and the user comes back (or with "don't keep
     * activities"): its fragments are re-created from that state, none kept; returns the new one.
     */
    fun restore(activity: Activity): Activity {
        val controller = controllers.remove(activity)!!
        val state = Bundle()
        controller.pause().stop().saveInstanceState(state).destroy()
        val again = Robolectric.buildActivity(activity.javaClass, activity.intent)
        controllers[again.get()] = again
        return again.setup(state).get()
    }

    /** Runs the main looper until the condition holds or the time is up; returns the condition. */
    fun until(timeoutMs: Long = 30_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return true
            Thread.sleep(20)
        }
        return condition()
    }

    /** Waits for the app to start an activity; returns the intent that starts it. */
    fun started(timeoutMs: Long = 30_000): Intent {
        var intent: Intent? = null
        check(until(timeoutMs) { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }) {
            "no activity was started"
        }
        return intent!!
    }

    /** Waits for the app to start an activity and starts it. */
    fun next(timeoutMs: Long = 30_000): Activity = start(started(timeoutMs))

    /** The screen that the splash activity's navigation host shows. */
    private fun shown(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.fcv_splash)?.childFragmentManager?.findFragmentById(R.id.fcv_splash)

    /**
     * A user name that sorts before every other user's on the server (later names sort first), so
     * that browse, which lists the users by name, shows it at the top.
     */
    fun firstName() = "0A${Long.MAX_VALUE - System.nanoTime()}"

    private var signUps = 0

    /** The name the last completeSetup gave its user. */
    var username = ""
        private set

    /** The server's record of the user that the last completeSetup named. */
    val me: StandInServer.User get() = StandInServer.users.values.single { it.username == username }

    /** From the launcher through Google sign-in as a new user, to the setup pages. */
    fun signInToSetup(): SetupFragment {
        val splash = launch() as FragmentActivity
        assertTrue(until { shown(splash) is GetStartedFragment })
        shown(splash)!!.requireView().findViewById<View>(R.id.google_login_holder)!!.performClick()
        assertTrue(until { shown(splash) is SetupFragment })
        return shown(splash) as SetupFragment
    }

    /**
     * Fills the setup pages as a user would (an empty name first, which must be refused), as a
     * woman unless male, and returns the activity that the last page opens.
     */
    fun completeSetup(setup: SetupFragment, male: Boolean = false): Activity {
        // The user allows the camera and the microphone when the system asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val pager = setup.requireView().findViewById<ViewPager>(R.id.setupViewPager)!!
        fun page(): View = setup.childFragmentManager.fragments.first { it.isResumed }.requireView()

        page().findViewById<View>(R.id.userNameContinue)!!.performClick()
        until(1_000) { false }
        assertEquals("an empty name is refused", 0, pager.currentItem)
        // Names are unique on the server, which outlives each test.
        username = "Alice${++signUps}"
        page().findViewById<EditText>(R.id.userNameEditText)!!.setText(username)
        page().findViewById<View>(R.id.userNameContinue)!!.performClick()
        assertTrue(until { pager.currentItem == 1 })

        page().findViewById<View>(if (male) R.id.maleLayout else R.id.femaleLayout)!!.performClick()
        page().findViewById<View>(R.id.genderContinue)!!.performClick()
        until(500) { false }
        // The first tap shows the gender notice, which must be confirmed before the gender is sent.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.genderDialogButton)!!.performClick()
        page().findViewById<View>(R.id.genderContinue)!!.performClick()
        assertTrue(until { pager.currentItem == 2 })

        val languages = page().findViewById<RecyclerView>(R.id.lang_list)!!
        assertTrue(until { languages.childCount > 0 })
        languages.getChildAt(0).findViewById<View>(R.id.checkbox)!!.performClick()
        page().findViewById<View>(R.id.languageContinue)!!.performClick()
        assertTrue(until { pager.currentItem == 3 })

        val permissionContinue = page().findViewById<View>(R.id.permissionContinue)!!
        assertTrue(until { permissionContinue.isEnabled })
        permissionContinue.performClick()
        return next()
    }

    /** Calls the stand-in server's API as another device would; returns the answer's data. */
    fun api(method: String, path: String, body: JSONObject, token: String?): JSONObject? {
        val connection = URL(StandInServer.start() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Content-Type", "application/json")
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (method != "GET") {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        return JSONObject(connection.inputStream.readBytes().toString(Charsets.UTF_8)).optJSONObject("data")
    }

    /** Another user, signed up on the server through its API as that user's own device would; returns its session token. */
    fun otherUser(name: String, gender: String): String {
        val token = api("POST", "auth/google", JSONObject().put("googleAuthCode", name), null)!!.getString("token")
        api("PUT", "user/username", JSONObject().put("username", name), token)
        api("PUT", "user/gender", JSONObject().put("gender", gender), token)
        return token
    }

    /** The resumed fragment of the given type anywhere in the activity's fragment tree. */
    inline fun <reified T : Fragment> resumed(activity: FragmentActivity): T? =
        generateSequence(activity.supportFragmentManager.fragments) { level ->
            level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null }
        }.flatten().filterIsInstance<T>().firstOrNull { it.isResumed }

    /** Every text shown under the view. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }
}
