/*
 * The row of story reactions (story_reactions_view). A tap hands the reaction to the
 * StoryReactionActions given to initActions; animateStoryReactionActive floats the sent
 * reaction's image up over the given container.
 */
package com.evviren.hola.app.mvvm.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.evviren.hola.app.R

/**
 * Works like ReactionsView for the eight story reactions, but keeps no active or dimmed state.
 */
class StoryReactionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * All eight StoryReactionType values have a button here; each method reaches the buttons only
     * through this map.
     */
    private val reactionViews: Map<StoryReactionType, ImageView>

    init {
        // Attached to this view, so the ids below are found among its own children.
        LayoutInflater.from(context).inflate(R.layout.story_reactions_view, this, true)
        reactionViews = mapOf(
            StoryReactionType.LOVE to R.id.reaction_love,
            StoryReactionType.LAUGH to R.id.reaction_laugh,
            StoryReactionType.HOT to R.id.reaction_hot,
            StoryReactionType.SHOCK to R.id.reaction_shock,
            StoryReactionType.CRY to R.id.reaction_cry,
            StoryReactionType.CLAP to R.id.reaction_clap,
            StoryReactionType.TADA to R.id.reaction_tada,
            StoryReactionType.HUNDRED to R.id.reaction_hundred
        ).mapValues { (type, id) ->
            findViewById<ImageView>(id).apply {
                // Images come from the same ReactionUtils lookup by string value as the photo
                // reactions, so a shared value such as "love" shows the same image in both rows.
                setImageResource(ReactionUtils.getReactionImageSource(type.value))
                contentDescription = type.value
            }
        }
    }

    /**
     * The callback receives the enum key of the tapped button; a second call replaces the
     * listeners.
     */
    fun initActions(actions: StoryReactionActions) {
        reactionViews.forEach { (type, view) ->
            view.setOnClickListener { actions.onUserReaction(type) }
        }
    }

    /**
     * Only floats the image over the container, with no opacity change, unlike
     * ReactionsView.animateReactionActive.
     */
    fun animateStoryReactionActive(storyReactionType: StoryReactionType, container: ViewGroup) {
        ReactionsView.floatReaction(container, ReactionUtils.getReactionImageSource(storyReactionType.value))
    }
}
