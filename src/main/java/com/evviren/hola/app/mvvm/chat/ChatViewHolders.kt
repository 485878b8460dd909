/*
 * View holders for invalid messages and the opponent-typing row; each only holds its view.
 */
package com.evviren.hola.app.mvvm.chat

import android.view.View

import androidx.recyclerview.widget.RecyclerView

object ChatViewHolders {
    class InvalidMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class OpponentTypingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
