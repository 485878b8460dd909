package com.evviren.hola.app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import java.io.File
import java.lang.reflect.Modifier

/**
 * Every binding class inflates its real layout: data bindings through DataBindingUtil and the
 * app's DataBinderMapperImpl, view bindings through their own inflate, each with every view field set.
 */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    /** An activity's inflater, since some layouts hold a FragmentContainerView that adds its fragment. */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        .apply { setTheme(R.style.HolaAppTheme) }
    private val inflater = activity.layoutInflater

    private fun bindingClasses(): List<Class<*>> {
        val dir = File(javaClass.classLoader!!.getResource("com/evviren/hola/app/databinding")!!.toURI())
        return dir.list()!!.filter { it.endsWith("Binding.class") }
            .map { Class.forName("com.evviren.hola.app.databinding." + it.removeSuffix(".class")) }
    }

    private fun unsetViewFields(binding: Any): List<String> = binding.javaClass.fields
        .filter { View::class.java.isAssignableFrom(it.type) && Modifier.isFinal(it.modifiers) }
        .filter { field -> field.annotations.none { it.annotationClass.simpleName == "Nullable" } && field.get(binding) == null }
        .map { "${binding.javaClass.simpleName}.${it.name}" }

    @Test
    fun `each binding inflates its layout with every view field set`() {
        val failures = mutableListOf<String>()
        val classes = bindingClasses()
        for (type in classes) {
            try {
                // A layout whose root is <merge> inflates only into a parent.
                val binding = (type.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 1 }?.invoke(null, inflater)
                    ?: type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(activity))) as ViewBinding
                failures += unsetViewFields(binding)
            } catch (e: Throwable) {
                failures += "${type.simpleName}: ${(e.cause ?: e)}"
            }
        }
        assertTrue(classes.size > 200)
        assertEquals("", failures.joinToString("\n"))
    }
}
