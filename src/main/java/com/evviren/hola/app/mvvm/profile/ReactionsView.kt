/*
 * The row of photo reactions (reactions_view). A tap hands the reaction to the ReactionActions
 * given to initActions; the active reaction is shown at full opacity and the others dimmed, and
 * animateReactionActive also floats the reaction's image up over the given container.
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
 * Each reaction button is found and dressed once, at construction, and the other methods work only
 * on the views gathered here.
 */
class ReactionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * One ImageView per reaction type listed in init. Every method below goes through this map, so
     * a type left out of it gets no image, click listener, alpha change or clickable change.
     */
    private val reactionViews: Map<ReactionType, ImageView>

    init {
        // Attaching to this LinearLayout puts the layout's buttons under this view, which is why
        // findViewById below finds the reaction ids on this view itself.
        LayoutInflater.from(context).inflate(R.layout.reactions_view, this, true)
        reactionViews = mapOf(
            ReactionType.LIKE to R.id.reaction_like,
            ReactionType.LOVE to R.id.reaction_love,
            ReactionType.LAUGH to R.id.reaction_laugh,
            ReactionType.SHOCK to R.id.reaction_shock,
            ReactionType.COOL to R.id.reaction_cool,
            ReactionType.HOT to R.id.reaction_hot,
            ReactionType.CLAP to R.id.reaction_clap
        ).mapValues { (type, id) ->
            findViewById<ImageView>(id).apply {
                // The image is picked from the type's string value through ReactionUtils, and the
                // same string becomes the content description.
                setImageResource(ReactionUtils.getReactionImageSource(type.value))
                contentDescription = type.value
            }
        }
    }

    /**
     * Each listener passes its map key, so the callback gets the enum rather than a string.
     * Calling this again replaces the earlier listeners.
     */
    fun initActions(actions: ReactionActions) {
        reactionViews.forEach { (type, view) ->
            view.setOnClickListener { actions.onUserReaction(type) }
        }
    }

    /**
     * Matching is by string value: "love" leaves LOVE at 1 and dims the other six to 0.4. A string
     * that matches no value dims all seven.
     */
    fun activateReaction(reaction: String) {
        reactionViews.forEach { (type, view) ->
            view.alpha = if (type.value == reaction) 1f else DIMMED
        }
    }

    /**
     * Undoes activateReaction by bringing every button back to full opacity.
     */
    fun deactivateReactions() {
        reactionViews.values.forEach { it.alpha = 1f }
    }

    fun setReactionsClickableTrue() {
        reactionViews.values.forEach { it.isClickable = true }
    }

    /**
     * Setting a click listener on a View makes it clickable again, so initActions called after
     * this turns the buttons back on.
     */
    fun setReactionsClickableFalse() {
        reactionViews.values.forEach { it.isClickable = false }
    }

    /**
     * The container must already be laid out, since floatReaction centres the image from its width
     * and height.
     */
    fun animateReactionActive(reactionType: ReactionType, container: ViewGroup) {
        activateReaction(reactionType.value)
        floatReaction(container, ReactionUtils.getReactionImageSource(reactionType.value))
    }

    companion object {
        private const val DIMMED = 0.4f

        /**
         * Adds the image to the container, lets it rise and fade, then removes it.
         */
        fun floatReaction(container: ViewGroup, imageRes: Int) {
            // The image is 96 dp square in pixels: at density 2 that is 192 px.
            val size = (container.resources.displayMetrics.density * 96).toInt()
            val image = ImageView(container.context).apply { setImageResource(imageRes) }
            container.addView(image, ViewGroup.LayoutParams(size, size))
            // The image is centred: a container 1080 px wide with a 192 px image gives x = (1080 -
            // 192) / 2 = 444.
            image.x = (container.width - size) / 2f
            image.y = (container.height - size) / 2f
            // The image rises by its own height while fading to 0 over 800 ms. The end action
            // removes it, so repeated taps leave no views behind.
            image.animate()
                .translationYBy(-size.toFloat())
                .alpha(0f)
                .setDuration(800)
                .withEndAction { container.removeView(image) }
                .start()
        }
    }
}
