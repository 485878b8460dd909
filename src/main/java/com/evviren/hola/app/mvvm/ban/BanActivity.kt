/*
 * The screen a banned account lands on (SplashFragment opens it when the splash is started with
 * the "banned" argument by BanHandler). It explains the ban; "contact us" opens the contact form
 * and the okay button closes the app.
 */
package com.evviren.hola.app.mvvm.ban

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evviren.hola.app.databinding.ActivityBannedBinding
import com.evviren.hola.app.mvvm.contactusform.ContactUsDialogFragment

class BanActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBannedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBannedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvBanContactUs.setOnClickListener {
            ContactUsDialogFragment.newInstance("ban").show(supportFragmentManager, ContactUsDialogFragment.TAG)
        }
        binding.btnBanOkay.setOnClickListener { finishAffinity() }
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, BanActivity::class.java))
            activity.finish()
        }
    }
}
