/*
 * One row of the block/report sheet: label, end icon, and the action its click runs.
 */
package com.evviren.hola.app.mvvm.report

import android.view.View
import androidx.annotation.DrawableRes

data class BlockReportItem(
    val text: String,
    @DrawableRes val iconRes: Int,
    val clickListener: View.OnClickListener
)
