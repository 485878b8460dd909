/*
 * Base of the photo slider pages' view holders.
 */
package com.evviren.hola.app.mvvm.profile

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class SliderBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
