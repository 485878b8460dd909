// Stand-in for androidx.navigation (not served by the registry): only what the app calls.
// A NavController belongs to the FragmentContainerView that holds the calling fragment (the one a
// NavHostFragment makes, or one of the activity's); its graph is read from the app's
// res/xml/nav_graph.xml (<navigation> of <fragment android:id android:name> holding <action
// android:id android:targetId>, the first fragment being the start), and navigating replaces the
// container's fragment.
package androidx.navigation

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import org.xmlpull.v1.XmlPullParser
import java.util.WeakHashMap

class NavDestination(val id: Int, val className: String) {
    internal val actions = HashMap<Int, Int>()
}

class NavController internal constructor(
    private val activity: FragmentActivity,
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
    private val graph: Map<Int, NavDestination>,
) {
    var currentDestination: NavDestination? = null
        private set

    init {
        val shown = fragmentManager.findFragmentById(containerId)
        currentDestination = graph.values.firstOrNull { it.className == shown?.javaClass?.name }
    }

    fun navigate(resId: Int) = navigate(resId, null)

    fun navigate(resId: Int, args: Bundle?) {
        val destination = currentDestination?.actions?.get(resId)?.let { graph[it] } ?: graph[resId]
            ?: throw IllegalArgumentException("Navigation action/destination $resId is unknown to this NavController")
        val fragment = fragmentManager.fragmentFactory.instantiate(activity.classLoader, destination.className)
        fragment.arguments = args
        fragmentManager.beginTransaction().replace(containerId, fragment).addToBackStack(null).commit()
        // currentDestination moves only here and at creation, so a back press that pops the
        // container's back stack leaves it on the popped destination, unlike the library's
        // NavController, which follows its own back stack.
        currentDestination = destination
    }
}

object Navigation {
    private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    private val controllers = WeakHashMap<View, NavController>()

    @JvmStatic
    fun findNavController(view: View): NavController {
        // Any FragmentContainerView above the view gets a controller, made once per container and
        // read from nav_graph.xml; the library instead looks up the views for one that a
        // NavHostFragment has set, and throws IllegalStateException when none has.
        var current: View? = view
        while (current != null && current !is FragmentContainerView) current = current.parent as? View
        val container = current ?: throw IllegalStateException("View $view is not inside a FragmentContainerView")
        return controllers.getOrPut(container) {
            val activity = activityOf(container.context)
            // A NavHostFragment's container holds the fragments of its own fragment manager.
            val host = try { FragmentManager.findFragment<Fragment>(container) } catch (e: IllegalStateException) { null }
            val fragmentManager = (host as? NavHostFragment)?.childFragmentManager ?: activity.supportFragmentManager
            NavController(activity, fragmentManager, container.id, readGraph(container.context))
        }
    }

    /** The graph's start destination: its first fragment. */
    internal fun startDestination(context: Context): String? =
        readGraph(context).values.firstOrNull()?.className

    private fun activityOf(context: Context): FragmentActivity {
        var c: Context? = context
        while (c != null && c !is FragmentActivity) c = (c as? ContextWrapper)?.baseContext
        return c as? FragmentActivity ?: throw IllegalStateException("No FragmentActivity for $context")
    }

    private fun readGraph(context: Context): Map<Int, NavDestination> {
        val graph = LinkedHashMap<Int, NavDestination>()
        val xmlId = context.resources.getIdentifier("nav_graph", "xml", context.packageName)
        if (xmlId == 0) return graph
        val parser = context.resources.getXml(xmlId)
        var destination: NavDestination? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            when (parser.name) {
                "fragment" -> {
                    destination = NavDestination(
                        parser.getAttributeResourceValue(ANDROID_NS, "id", 0),
                        parser.getAttributeValue(ANDROID_NS, "name"),
                    )
                    graph[destination.id] = destination
                }
                "action" -> destination?.actions?.put(
                    parser.getAttributeResourceValue(ANDROID_NS, "id", 0),
                    parser.getAttributeResourceValue(ANDROID_NS, "targetId", 0),
                )
            }
        }
        return graph
    }
}
