/*
 * Holds the one-based section number set by SlideFragment and exposes it as a zero-based page
 * position. For example, setIndex(3) makes text emit 2.
 */
package com.evviren.hola.app.mvvm.subscriptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

class SliderViewModel : ViewModel() {
    private val mIndex: MutableLiveData<Int> = MutableLiveData()

    // Zero-based page position for the one-based section number
    val text: LiveData<Int> = mIndex.map { input -> input - 1 }

    fun setIndex(index: Int) {
        mIndex.value = index
    }

}
