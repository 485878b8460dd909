/*
 * Shows the available games as fixed-size cells, each with an icon, a name and a Play or Continue
 * label. The label depends on whether the game has an ongoing match. Cells are sized when they are
 * created, at a third of the parent's width. updateList replaces the contents and posts the new
 * count to a private LiveData. updateOngoingGameStatus sets or clears a game's ongoing match and
 * rebinds its cell, so the label switches.
 */
package com.evviren.hola.app.mvvm.games.matchandplay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.MatchAndPlayAvailableGameInfo
import com.evviren.hola.app.data.network.response.MatchData
import com.evviren.hola.app.data.network.response.OngoingGameData
import com.evviren.hola.app.ui.UIHelper

import timber.log.Timber

class MatchAndPlayAvailableGamesAdapter(private val matchAndPlayDependencyProvider: MatchAndPlayDependencyProvider) :
    RecyclerView.Adapter<MatchAndPlayAvailableGamesAdapter.MatchAndPlayAvailableGamesViewHolder>() {

    companion object {
        /**
         * The number of cells across the parent's width, used as the divisor for cell width.
         */
        const val ITEM_PER_ROW = 3
    }

    var list = ArrayList<MatchAndPlayAvailableGameInfo>()
    /**
     * Holds the item count after each updateList. It uses postValue, so the update may come from
     * any thread.
     */
    private val listSizeLiveData = MutableLiveData<Int>(0)

    /**
     * Returns the same backing list instance, so changes made through it also change the adapter's
     * data.
     */
    val matchAndPlayAvailableGameList: ArrayList<MatchAndPlayAvailableGameInfo>
        get() = this.list

    class MatchAndPlayAvailableGamesViewHolder(
        private val matchAndPlayDependencyProvider: MatchAndPlayDependencyProvider,
        itemView: View
    ) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(gameInfo: MatchAndPlayAvailableGameInfo) {
            itemView.setOnClickListener {
                matchAndPlayDependencyProvider.onAvailableGameClicked(gameInfo)
            }

            val mapItemGameIcon = itemView.findViewById<ImageView>(R.id.map_item_game_icon)
            val mapItemGameType = itemView.findViewById<TextView>(R.id.map_item_game_type)
            val mapItemPlayText = itemView.findViewById<TextView>(R.id.map_item_play_text)


            mapItemGameIcon.setImageResource(matchAndPlayDependencyProvider.resourceManager
                .getGameIconResource(gameInfo.key))

            mapItemGameType.text = matchAndPlayDependencyProvider.resourceManager.getGameNameString(gameInfo.key)

            // If an ongoing game is recorded, the label shows "continue" with its own background.
            // Otherwise it shows "play".
            if (gameInfo.ongoingGame != null) {
                mapItemPlayText.text = matchAndPlayDependencyProvider.resourceManager.getString(R.string.map_available_game_continue)
                mapItemPlayText.setBackgroundResource(R.drawable.map_item_continue_bg)
            } else {
                mapItemPlayText.text = matchAndPlayDependencyProvider.resourceManager.getString(R.string.map_available_game_play)
                mapItemPlayText.setBackgroundResource(R.drawable.map_item_play_bg)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchAndPlayAvailableGamesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.map_game_item, parent, false)
        // For example, with a 1080 px parent each cell is 360 px wide. At a density of 3, 151 dp
        // is 453 px and 112 dp is 336 px, so the height is 453 × 360 / 336 ≈ 485 px.
        val width = parent.width / ITEM_PER_ROW
        // Height keeps the 112x151 dp item proportions at the computed width
        view.layoutParams = ViewGroup.LayoutParams(
            width,
            (UIHelper.dpToPx(151, parent.context) * (width.toDouble() / UIHelper.dpToPx(112, parent.context))).toInt()
        )


        return MatchAndPlayAvailableGamesViewHolder(matchAndPlayDependencyProvider, view)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: MatchAndPlayAvailableGamesViewHolder, position: Int) {
        // Any exception from lookup or binding is logged through Timber and not thrown, so that
        // cell keeps whatever it showed before.
        try {
            val matchAndPlayAvailableGameInfo = list[position]
            holder.bind(matchAndPlayAvailableGameInfo)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun updateList(list: List<MatchAndPlayAvailableGameInfo>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
        // The count is read after addAll, so it equals the size of the new list.
        listSizeLiveData.postValue(this.itemCount)
    }

    /**
     * A null matchData clears the ongoing game. Otherwise the game's gameId and withId are stored.
     * Every entry whose key matches is updated and rebound through its index.
     */
    fun updateOngoingGameStatus(gameType: String, matchData: MatchData? = null) {
        list.forEach {
            if (it.key == gameType) {
                if (matchData == null) {
                    list[this.list.indexOf(it)].ongoingGame = null
                } else {
                    list[this.list.indexOf(it)].ongoingGame =
                        OngoingGameData(matchData.gameId, matchData.withId)
                }
                notifyItemChanged(this.list.indexOf(it))
            }
        }
    }
}
