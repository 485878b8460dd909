/*
 * Shows a short, non-interactive overlay that animates a credit total changing from an initial
 * value to a final one, then closes itself. newInstance stores the three numbers in plain fields.
 * onViewCreated fills the views and starts a chain of steps, each begun from the previous one's
 * end callback: the box slides in, the change fades in, a 500 ms timer runs, then the final total
 * replaces the old one and the dialog dismisses itself. Pausing ends the dialog early, and
 * onDestroy disposes the pending timer.
 */
package com.evviren.hola.app.provider.helper

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.view.AnimatorListenerWrapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

class CreditAnimationDialog : DialogFragment() {

    private lateinit var currentCredit: TextView
    private lateinit var creditChange: TextView
    private lateinit var animationBox: View
    private var delayDisposable: Disposable? = null

    /**
     * Set only by newInstance and not written to the arguments bundle, so onViewCreated reads
     * whatever these fields hold at that point.
     */
    private var initial = 0
    private var change = 0
    private var finalCredit = 0

    companion object {
        fun newInstance(initial: Int, change: Int, finalCredit: Int): CreditAnimationDialog {
            val dialog = CreditAnimationDialog()
            dialog.initial = initial
            dialog.change = change
            dialog.finalCredit = finalCredit
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.CreditAnimation)
        setDialogOptions(dialog)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_credit_animation, container, false)
        currentCredit = view.findViewById(R.id.current_credit)
        creditChange = view.findViewById(R.id.credit_change)
        animationBox = view.findViewById(R.id.credit_animation_box)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checks that the three values agree: initial 100, change 20, final 120 passes, while
        // final 130 leads to dismissal.
        if (change != finalCredit - initial) {
            dismiss()
            return
        }
        currentCredit.text = "$initial"
        creditChange.text = "$change"
        // A zero change takes the else branch and is shown in pink_red.
        if (change > 0) {
            creditChange.setTextColor(ContextCompat.getColor(view.context, R.color.turquoise_green))
        } else {
            creditChange.setTextColor(ContextCompat.getColor(view.context, R.color.pink_red))
        }
        // Starts the box 60 dp above its resting place so the first animation can slide it down to
        // 0.
        animationBox.translationY = DisplayUtils.dpToPx(-60f, view.context)
        startCreditAnimation(view.context)
    }

    /**
     * Skipping super means the dialog's own state is not saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Intentionally saves no state.
    }

    private fun setDialogOptions(dialog: Dialog) {
        val shape = ColorDrawable(Color.TRANSPARENT)
        // Alpha 0 keeps the window background fully invisible, so only the layout's own content is
        // drawn.
        shape.alpha = 0

        dialog.window?.apply {
            setBackgroundDrawable(shape)
            navigationBarColor = Color.TRANSPARENT
            attributes?.windowAnimations = R.style.CreditAnimation_Animation
            // NOT_TOUCHABLE lets touches pass to the window behind, and NOT_FOCUSABLE leaves input
            // focus with the activity, so the overlay never blocks the user; KEEP_SCREEN_ON holds
            // the display on while it shows.
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            // requestFeature must run before content is set, which holds here because
            // onCreateDialog runs before the view is attached.
            requestFeature(Window.FEATURE_NO_TITLE)
        }

        // Back presses and outside taps cannot close the dialog; only the animation chain, onPause
        // or the consistency check do.
        isCancelable = false
    }

    private fun startCreditAnimation(context: Context) {
        // Moves the box from its -60 dp offset to 0 and fades it in over 800 ms; the end callback
        // starts the second step.
        animationBox.animate().translationY(0f).alpha(1f).setDuration(800).setListener(object : AnimatorListenerWrapper() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                startCreditChangeAnim(context)
            }
        }).start()
    }

    private fun startCreditChangeAnim(context: Context) {
        // Hides the old total and raises it 10 dp so the final total can later slide down into
        // place, while the change starts 10 dp low and rises.
        currentCredit.alpha = 0f
        currentCredit.translationY = DisplayUtils.dpToPx(-10f, context)
        creditChange.translationY = DisplayUtils.dpToPx(10f, context)
        creditChange.animate().translationY(0f).alpha(1f).setDuration(300).setListener(object : AnimatorListenerWrapper() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Kept in a field so onDestroy can dispose the timer; the callback is moved to the
                // main thread because it touches views.
                delayDisposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { startFinalCreditAnimation() }
            }
        }).start()
    }

    fun startFinalCreditAnimation() {
        // Hides the change, then shows the final total moving from -10 dp back to 0.
        creditChange.alpha = 0f
        currentCredit.text = "$finalCredit"
        currentCredit.animate().translationY(0f).alpha(1f).setDuration(300).setListener(object : AnimatorListenerWrapper() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Allowing state loss lets this run even if state has already been saved by the
                // time the animation ends.
                dismissAllowingStateLoss()
            }
        }).start()
    }

    /**
     * Ends the overlay when the host leaves the foreground, so the animation never resumes
     * part-way.
     */
    override fun onPause() {
        dismissAllowingStateLoss()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        delayDisposable?.dispose()
    }

    /**
     * Adds the fragment with commitAllowingStateLoss rather than the default commit, and logs an
     * IllegalStateException instead of letting it propagate.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Timber.e("CreditAnimationDialog IllegalStateException: $e")
        }
    }
}
