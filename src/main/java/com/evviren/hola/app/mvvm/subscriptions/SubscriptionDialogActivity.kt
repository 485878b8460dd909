/*
 * Hosts SubscriptionsDialogFragment inside its own activity. onCreate sets the SubscriptionHandler
 * lock and creates the dialog, onResume shows it, and onDestroy releases the lock. The purchase
 * outcome reaches the caller as a result code set by onProductPurchased or
 * onProductPendingPurchased, and either one then dismisses the dialog and finishes. Activity
 * results are forwarded to the dialog, and the font scale is fixed at 1.0.
 */
package com.evviren.hola.app.mvvm.subscriptions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.ActivityHeadQuarter
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

class SubscriptionDialogActivity : ActivityHeadQuarter(), DIAware {

    companion object {
        const val SUBSCRIPTION_REQUEST_CODE = 100
        const val SUBSCRIPTION_RESULT_CODE_PRODUCT_PURCHASED = Activity.RESULT_OK
        /**
         * A custom code that differs from RESULT_OK and RESULT_CANCELED, so the caller can tell a
         * pending purchase from a completed one.
         */
        const val SUBSCRIPTION_RESULT_CODE_PRODUCT_PENDING_PURCHASED = 1525
    }

    override val di by di()

    private val preferenceProvider: PreferenceProvider by instance()

    private var dialog: SubscriptionsDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SubscriptionHandler.onSubscriptionStart()
        dialog = supportFragmentManager.findFragmentByTag("SubscriptionsDialogFragment") as? SubscriptionsDialogFragment
            ?: SubscriptionsDialogFragment()
    }

    override fun onResume() {
        super.onResume()
        // The isAdded check keeps onResume, which runs again each time the activity returns to the
        // foreground, from showing the dialog twice.
        if (!dialog!!.isAdded) {
            dialog!!.show(supportFragmentManager, "SubscriptionsDialogFragment")
        }
    }

    override fun onDestroy() {
        dialog = null
        // Releasing the lock lets SubscriptionHandler hand out a new intent again.
        SubscriptionHandler.onSubscriptionEnd()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Assumes the dialog created in onCreate has not yet been cleared by onDestroy.
        dialog!!.onActivityResult(requestCode, resultCode, data)
    }

    fun onProductPurchased() {
        setResult(SUBSCRIPTION_RESULT_CODE_PRODUCT_PURCHASED)
        dialog?.let {
            if (it.isAdded) {
                it.dismiss()
            }
        }
        finish()
    }

    fun onProductPendingPurchased() {
        setResult(SUBSCRIPTION_RESULT_CODE_PRODUCT_PENDING_PURCHASED)
        dialog?.let {
            if (it.isAdded) {
                it.dismiss()
            }
        }
        finish()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        val configuration: Configuration? = if (newBase?.resources != null) newBase.resources.configuration else null
        val configurationScaled = Configuration(configuration)
        // Overriding fontScale to 1.0 means the system text-size setting does not resize text on
        // this screen.
        configurationScaled.fontScale = 1.0f
        applyOverrideConfiguration(configurationScaled)
    }

}
