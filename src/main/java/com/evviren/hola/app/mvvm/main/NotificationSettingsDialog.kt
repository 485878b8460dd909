/*
 * Shows a dialog that asks the user to turn on notifications. It has a rounded window background
 * and two buttons. The settings button opens the system notification settings through
 * NotificationUtils and then closes the dialog. The other button only closes it.
 */
package com.evviren.hola.app.mvvm.main

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ViewNotificationSettingsDialogBinding
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.service.NotificationUtils

class NotificationSettingsDialog(context: Context) : AlertDialog(context) {

    private lateinit var binding: ViewNotificationSettingsDialogBinding

    /**
     * Order matters: the binding must be inflated before setContentView and initView use it. The
     * background is set before the content is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewNotificationSettingsDialogBinding.inflate(LayoutInflater.from(context))
        setWindowBackground()
        setContentView(binding.root)
        initView()
    }

    private fun setWindowBackground() {
        // If the dialog has no window, the default background stays in place.
        window?.apply {
            val backgroundDrawable = GradientDrawable().apply {
                DrawableUtil.setAttributes(this,this@NotificationSettingsDialog.context,R.color.white,20f)
            }
            setBackgroundDrawable(backgroundDrawable)
        }
    }

    private fun initView() {
        with(binding) {
            // Inside this apply, context is the button's context, not the dialog's.
            goToSettings.apply {
                background = GradientDrawable().apply {
                    DrawableUtil.setAttributes(this,context, R.color.pale_grey, 31f)
                }
                setOnClickListener {
                    NotificationUtils.openNotificationSettings(context)
                    dismiss()
                }
            }
            maybeLater.setOnClickListener {
                dismiss()
            }
        }
    }
}
