/*
 * Ends the current activity with a result code and an optional bundle, whether called from an
 * activity or from a fragment. The bundle travels under one extra key, and getResultBundle reads
 * it back from the returned intent.
 */
package com.evviren.hola.app.mvvm.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

data class ResultNavigation(val data: Bundle?, val resultCode: Int = Activity.RESULT_OK) :
    ActivityOwnedNavigation,
    FragmentOwnedNavigation {

    override fun navigateFromActivity(activity: AppCompatActivity) {
        // With null data the intent is null, so the caller receives only the code.
        val intent = data?.let { Intent().putExtra("KEY_RESULT", data) }
        activity.setResult(resultCode, intent)
        activity.finish()
    }

    override fun navigateFromFragment(fragment: Fragment) {
        fragment.activity?.let {
            val intent = data?.let { Intent().putExtra("KEY_RESULT", data) }
            it.setResult(resultCode, intent)
            it.finish()
        } ?: throw IllegalStateException(
            "Fragment is not attached to an activity"
        )
    }

    companion object {
        fun getResultBundle(intent: Intent?) = intent?.getBundleExtra("KEY_RESULT")
    }
}
