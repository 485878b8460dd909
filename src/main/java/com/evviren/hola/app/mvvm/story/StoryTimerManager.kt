/*
 * Drives one progress value across a list of stories on a 0 to 1000 scale, giving each story an
 * equal share whatever its duration. Call setTotalTime first, to store the list and each story's
 * share. Then startTimer or resumeTimer runs a CountDownTimer for a single story that posts
 * overall progress every 100 ms and calls onTimerFinished when the story ends. A pause keeps the
 * last currentProgressPercentage, which resumeTimer turns back into time left.
 */
package com.evviren.hola.app.mvvm.story

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.Story
import timber.log.Timber

class StoryTimerManager(var storyTimerActions : StoryTimerActions){

	var countDownTimer : CountDownTimer? = null
	var countDownInterval : Long = 100
	var totalTimeMillis : Int = 0
	var totalProgressPercentage : Int = 1000
	var unitPercentage : Double = 0.0
	var currentProgressPercentage : Double = 0.0
	var currentProgressPercentageLiveData = MutableLiveData<Double>()
	lateinit var stories : ArrayList<Story>


	interface StoryTimerActions {
		fun onTimerFinished()
	}

	fun setTotalTime(_stories: ArrayList<Story>) {

		stories = _stories

		var totalTime = 0.0
		for (story in stories) {
			totalTime += story.storyDuration
		}

		totalTimeMillis = (totalTime * 1000).toInt()
		// Example: 4 stories give 250 each. An empty list divides by zero and yields Infinity.
		unitPercentage = totalProgressPercentage.toDouble() / stories.size.toDouble()
	}

	fun setTimerForStory(story: Story){
		resetTimer()
		// Moves progress to the start of the story's share. A story not in the list has index -1,
		// which gives a negative value.
		currentProgressPercentage = unitPercentage * stories.indexOf(story)
		currentProgressPercentageLiveData.postValue(currentProgressPercentage)
	}

	fun startTimer(story : Story) {
		// Cancels any running timer first so two timers never post progress at once.
		resetTimer()
		countDownTimer = object : CountDownTimer(getStoryDurationMillis(story), countDownInterval) {
			override fun onTick(millisUntilFinished: Long) {

				currentProgressPercentage = calculatePercentageForStory(millisUntilFinished, story)
				currentProgressPercentageLiveData.postValue(currentProgressPercentage)
				Timber.d( "==CDT== \t onTick: $millisUntilFinished")
			}

			override fun onFinish() {
				Timber.d("==CDT== \t onFinish")
				storyTimerActions.onTimerFinished()
			}

		}.start()
	}

	fun resumeTimer(story: Story){
		resetTimer()
		countDownTimer = object : CountDownTimer(calculateTimeLeftForStory(story), countDownInterval) {
			override fun onTick(millisUntilFinished: Long) {

				currentProgressPercentage = calculatePercentageForStory(millisUntilFinished, story)
				currentProgressPercentageLiveData.postValue(currentProgressPercentage)
				Timber.d( "==CDT== \t onTick: $millisUntilFinished")
			}

			override fun onFinish() {
				Timber.d("==CDT== \t onFinish")
				storyTimerActions.onTimerFinished()
			}

		}.start()
	}

	fun calculatePercentageForStory(timeLeft : Long, story: Story): Double {

		// Example: share 250, index 1, a 10 s story with 4000 ms left gives 250 + 0.6 × 250 = 400.
		return (unitPercentage * stories.indexOf(story)) + ((1 - (timeLeft / getStoryDurationMillis(story)
				.toDouble())) * unitPercentage)
	}

	fun calculateTimeLeftForStory(story: Story): Long {
		// Inverse of calculatePercentageForStory: progress 400 on that same story gives 10000 × (1
		// − 150/250) = 4000 ms left.
		return (getStoryDurationMillis(story).toDouble() * (1-((currentProgressPercentage - (unitPercentage * stories.indexOf(story))) / unitPercentage))).toLong()
	}

	fun getStoryDurationMillis(story: Story): Long {
		return (story.storyDuration * 1000).toLong()
	}

	fun resetTimer() {
		Timber.d( "==CDT== \t onReset")
		if (countDownTimer != null) {
			countDownTimer?.cancel()
		}
		countDownTimer = null
	}

	fun resetStoryTime() {
		currentProgressPercentage = 0.0
	}

}
