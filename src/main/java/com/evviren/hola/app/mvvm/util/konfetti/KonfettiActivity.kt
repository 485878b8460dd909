/*
 * Shows a confetti animation as a screen overlay that ignores focus and touches, and closes itself
 * when another part of the app sets a shared close flag. onCreate sets the window flags, builds
 * the view through the base class, then resets the flag, starts observing it and starts the
 * emitter, in that order. The flag lives in SharedLiveData, so any code that can reach it can end
 * the animation.
 */
package com.evviren.hola.app.mvvm.util.konfetti

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.extensions.setVisible
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.core.EmptyViewModel
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

class KonfettiActivity : BaseActivity<EmptyViewModel>() {
    override var layoutId: Int = R.layout.activity_konfetti

    override val viewModel: EmptyViewModel by lazy {
        val creator: (() -> EmptyViewModel)? = { EmptyViewModel() }
        creator?.let {
            ViewModelProvider(
                this,
                BaseViewModelFactory(it)
            ).get(EmptyViewModel::class.java)
        }
            ?: ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The confetti overlay must not take focus or touches from the screen below
        this.window.addFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )

        super.onCreate(savedInstanceState)

        setContentView(viewModelBinder.binding.root)

        // Resets the shared flag before observing it, so a true left by an earlier close request
        // does not end this screen; postValue applies the value later on the main thread.
        setShouldCloseKonfettiActivityLiveDataToDefault()
        initObservers()
        initKonfetti()
    }

    private fun setShouldCloseKonfettiActivityLiveDataToDefault() {
        SharedLiveData.shouldCloseKonfettiActivity.postValue(false)
    }

    private fun initObservers() {
        SharedLiveData.shouldCloseKonfettiActivity.observe(this) { shouldIt ->
            if (shouldIt!!) {
                // Sets the flag back to false before finishing, so the next confetti screen that
                // observes it does not close at once.
                SharedLiveData.shouldCloseKonfettiActivity.postValue(false)

                finish()
            }
        }
    }

    private fun initKonfetti() {
        findViewById<KonfettiView>(R.id.konfetti_view).build()
            .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA, Color.BLUE, Color.RED)
            .setDirection(0.0, 359.0)
            .setSpeed(1f, 2f)
            .setFadeOutEnabled(true)
            .setTimeToLive(20000L)
            .addShapes(Shape.RECT, Shape.CIRCLE)
            .addSizes(Size(12))
            .setPosition(
                -50f,
                findViewById<KonfettiView>(R.id.konfetti_view).width + 5000f,
                -50f,
                -50f
            )
            .streamFor(300, 50_000_000)

        findViewById<KonfettiView>(R.id.konfetti_view).setVisible(true)
    }


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, KonfettiActivity::class.java))
        }
    }
}
