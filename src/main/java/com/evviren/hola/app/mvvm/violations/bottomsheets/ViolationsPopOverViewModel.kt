/*
 * Counts down to the end of a suspension and publishes the time left as an hh:mm:ss string in an
 * observable field. The timer object exists only after startTimer, and timerStarted stops
 * cancelTimer from touching it before that.
 */
package com.evviren.hola.app.mvvm.violations.bottomsheets

import android.os.CountDownTimer
import androidx.databinding.ObservableField
import com.evviren.hola.app.mvvm.core.BaseViewModel
import java.util.Date

class ViolationsPopOverViewModel : BaseViewModel() {

    private lateinit var countDownTimer: CountDownTimer
    private var timerStarted = false

    val timer = ObservableField<String>("")

    fun startTimer(suspendedUntilInMillis: Long) {
        // Runs from now until the end time and ticks each second; 3,725,000 ms left gives 3725 s,
        // shown as 01:02:05, and hours do not wrap at 24.
        countDownTimer = object : CountDownTimer(suspendedUntilInMillis - Date().time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val totalSeconds = millisUntilFinished / 1000
                timer.set(
                    String.format(
                        "%02d:%02d:%02d",
                        totalSeconds / 3600,
                        (totalSeconds % 3600) / 60,
                        totalSeconds % 60
                    )
                )
            }

            override fun onFinish() {
                timerStarted = false
            }
        }
        countDownTimer.start()
        timerStarted = true
    }

    fun cancelTimer() {
        if (timerStarted) {
            countDownTimer.cancel()
            timerStarted = false
        }
    }
}
