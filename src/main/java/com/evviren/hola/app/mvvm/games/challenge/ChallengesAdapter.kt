/*
 * Shows one card per challenge ranking, and each card holds a vertical list of that game's top
 * ranks. The outer adapter keeps a mutable list that updateList replaces as a whole. Each bind
 * builds a new ChallengeListItemAdapter from the ranking's gameType and topRanks, and a tap on the
 * card title goes to the list dependency provider. The two notify methods change topRanks entries
 * in place and then rebind the whole card, so its inner list is rebuilt from the changed data.
 */
package com.evviren.hola.app.mvvm.games.challenge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.ChallengeRanking
import com.evviren.hola.app.mvvm.story.StoryViewTypes

class ChallengesAdapter(
    var challengeListDependencyProvider: ChallengeListDependencyProvider,
    var challengeListItemDependencyProvider: ChallengeListItemDependencyProvider
) : RecyclerView.Adapter<ChallengesAdapter.ChallengeItemViewHolder>() {
    var list = ArrayList<ChallengeRanking>()

    inner class ChallengeItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        // Reassigned on every bind, so it always belongs to the ranking bound to this holder most
        // recently.
        lateinit var challengeListItemAdapter: ChallengeListItemAdapter

        fun bind(challengeRanking: ChallengeRanking) {
            val cmicTitleContainer = itemView.findViewById<LinearLayout>(R.id.cmic_title_container)
            val cmicGameIcon = itemView.findViewById<ImageView>(R.id.cmic_game_icon)
            val cmicGameName = itemView.findViewById<TextView>(R.id.cmic_game_name)
            val cmicRecycler = itemView.findViewById<RecyclerView>(R.id.cmic_recycler)

            // A new inner adapter is created on every bind rather than reused.
            challengeListItemAdapter = ChallengeListItemAdapter(
                challengeRanking.gameType,
                challengeRanking.topRanks,
                challengeListItemDependencyProvider
            )

            // The listener is set again on every bind, so "see all" always reports the game type
            // of the current ranking.
            cmicTitleContainer.setOnClickListener {
                challengeListDependencyProvider.onSeeAll(challengeRanking.gameType)
            }

            cmicGameName.text = challengeListDependencyProvider.resourceManager.getGameNameString(challengeRanking.gameType)
            cmicGameIcon.setImageResource(challengeListDependencyProvider.resourceManager.getGameIconResource(challengeRanking.gameType))

            cmicRecycler.adapter = challengeListItemAdapter
            cmicRecycler.layoutManager = LinearLayoutManager(itemView.context)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeItemViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.challenge_main_item_container, parent, false)
        return ChallengeItemViewHolder(view)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ChallengeItemViewHolder, position: Int) {
        val challengeRankingList = list[position]
        holder.bind(challengeRankingList)
    }

    fun updateList(newList: List<ChallengeRanking>) {
        // The entries are copied into this adapter's own list, so later changes to the caller's
        // list are not seen. Every card is then redrawn.
        this.list.clear()
        this.list.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * Every top-rank entry whose id equals userId is marked as VIEWED, in every game's card, and
     * that card is rebound. A user listed twice in one card causes two change notices for the same
     * position.
     */
    fun notifyChangeInStoryView(userId: String) {
        list.forEachIndexed { outerIndex, it ->
            it.topRanks.forEach { item ->
                if (item.id == userId) {
                    item.hasStory = StoryViewTypes.VIEWED.key
                    notifyItemChanged(outerIndex)
                }
            }
        }
    }

    /**
     * Only rankings whose gameType matches are searched. Each matching entry with id withId gets
     * gameExists set to true, and its card is rebound.
     */
    fun notifyChangeInGameState(gameType: String, withId: String) {
        list.forEachIndexed { outerIndex, challengeRanking ->
            if (gameType == challengeRanking.gameType) {
                challengeRanking.topRanks.forEach {
                    if (it.id == withId) {
                        it.gameExists = true
                        notifyItemChanged(outerIndex)
                    }
                }
            }
        }
    }
}
