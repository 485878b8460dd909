/*
 * Custom card view for a game's top bar that shows both players' photos, names and scores, whose
 * turn it is, and a turn timer. It inflates its layout once in init and keeps references to the
 * child views. Most setters post their view changes to the view's message queue, so they can be
 * called off the main thread or before layout. setTurn stores the turn in isMyTurn and then
 * updates the label, colours, arrow rotation and sliding bottom indicator from that value.
 */
package com.evviren.hola.app.mvvm.game

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.evviren.hola.app.R

class GamePlayerbar(context: Context, attrs: AttributeSet) : CardView(context, attrs) {

    private val resDrawableTurnIndicatorMyColor: Drawable =
            resources.getDrawable(R.drawable.bg_game_playerbar_my_turn, context.theme)
    private val resDrawableTurnIndicatorRivalColor: Drawable =
            resources.getDrawable(R.drawable.bg_game_playerbar_rival_turn, context.theme)
    private val bottomTurnIndicator: View
    private val clTurn: ConstraintLayout
    private val ivArrowsLeft: ImageView
    private val ivArrowsRight: ImageView
    private val ivMe: ShapeableImageView
    private val ivRival: ShapeableImageView
    private val pbTurnTimer: ProgressBar
    private val tvMe: TextView
    private val tvMyScore: TextView
    private val tvRival: TextView
    private val tvRivalScore: TextView
    private val tvWhoseTurn: TextView

    private var leftAnimator: ValueAnimator? = null
    private var rightAnimator: ValueAnimator? = null

    /**
     * The posted arrow and indicator updates read this when they run, so the latest setTurn value
     * wins over the one current when they were posted.
     */
    var isMyTurn = true

    companion object {
        /**
         * Distance in dp kept between the bottom indicator and the bar's edge; getIndicatorMargin
         * converts it to pixels.
         */
        private const val PROFILE_PHOTO_MARGIN = 17.5f
    }

    init {
        inflate(context, R.layout.view_game_playerbar, this)
        bottomTurnIndicator = findViewById(R.id.bottom_turn_indicator)
        clTurn = findViewById(R.id.cl_turn)
        ivArrowsLeft = findViewById(R.id.iv_arrows_left)
        ivArrowsRight = findViewById(R.id.iv_arrows_right)
        ivMe = findViewById(R.id.iv_me)
        ivRival = findViewById(R.id.iv_rival)
        pbTurnTimer = findViewById(R.id.pb_turn_timer)
        tvMe = findViewById(R.id.tv_me)
        tvMyScore = findViewById(R.id.tv_my_score)
        tvRival = findViewById(R.id.tv_rival)
        tvRivalScore = findViewById(R.id.tv_rival_score)
        tvWhoseTurn = findViewById(R.id.tv_whose_turn)
    }

    fun setRivalImage(imageUrl: String?) {
        this.post {
            Glide.with(context)
                    .load(imageUrl)
                    .apply(
                            RequestOptions()
                                    .fitCenter()
                                    .placeholder(R.drawable.profile_ig_placeholder_bg)
                    )
                    .into(ivRival)
        }
    }

    fun setRivalImageClickListener(onClickListener: View.OnClickListener?) {
        ivRival.setOnClickListener(onClickListener)
    }

    fun setRivalName(name: String?) {
        this.post {
            tvRival.text = name
        }
    }

    fun setRivalScore(score: String) {
        this.post {
            tvRivalScore.text = score
        }
    }

    /**
     * Unlike setRivalImage, this load caches to disk with DiskCacheStrategy.ALL.
     */
    fun setMyImage(imageUrl: String?) {
        this.post {
            Glide.with(context)
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(
                            RequestOptions()
                                    .fitCenter()
                                    .placeholder(R.drawable.profile_ig_placeholder_bg)
                    )
                    .into(ivMe)
        }
    }

    fun setMyName(name: String?) {
        this.post {
            tvMe.text = name
        }
    }

    fun setMyScore(score: String) {
        this.post {
            tvMyScore.text = score
        }
    }

    /**
     * The label and turn background change at once on the calling thread, while the arrows and the
     * indicator change in posted blocks.
     */
    fun setTurn(isMyTurn: Boolean) {
        this.isMyTurn = isMyTurn

        tvWhoseTurn.text = context.getString(if (isMyTurn) R.string.your_turn else R.string.their_turn)
        clTurn.background = if (isMyTurn) resDrawableTurnIndicatorMyColor else resDrawableTurnIndicatorRivalColor

        changeArrowRotations()
        relocateBottomTurnIndicator()
    }

    private fun changeArrowRotations() {
        this.post {
            ivArrowsLeft.rotation = if (isMyTurn) 180f else 0f
            ivArrowsRight.rotation = if (isMyTurn) 180f else 0f
        }
    }

    fun setTimerVisibility(visibility: Int) {
        this.post {
            pbTurnTimer.visibility = visibility
        }
    }

    /**
     * Progress is measured against the max set by setTurnTime, so both must use the same unit; for
     * example, a turn time of 30000 and a remaining time of 15000 fill half the bar.
     */
    fun setTimer(remainingTime: Long) {
        this.post {
            pbTurnTimer.progress = remainingTime.toInt()
        }
    }

    fun setTurnTime(turnTime: Int) {
        pbTurnTimer.max = turnTime
    }

    /**
     * Slides the indicator to the right edge on my turn and to the left edge on the rival's, inset
     * by the margin in pixels. With a parent 1080 px wide, an indicator 200 px wide and a 52 px
     * margin, x is 828 on my turn and 52 otherwise. The widths are read in the posted block with
     * the animation and colour change, so a call before the bar is laid out reads its laid-out widths.
     */
    private fun relocateBottomTurnIndicator() {
        this.post {
            val layout = bottomTurnIndicator.parent as View
            val width: Int = layout.width
            val indicatorMargin = getIndicatorMargin(PROFILE_PHOTO_MARGIN)
            val indicatorWidth: Int = bottomTurnIndicator.width
            val x: Int =
                    if (isMyTurn) width - indicatorWidth - indicatorMargin else indicatorMargin

            bottomTurnIndicator.animate().x(x.toFloat()).setDuration(500).setInterpolator(BounceInterpolator()).start()
            bottomTurnIndicator.setBackgroundColor(
                resources.getColor(
                    if (isMyTurn) R.color.game_my_color else R.color.game_rival_color
                )
            )
        }
    }

    /**
     * Converts dp to pixels by scaling with densityDpi over the 160 dpi baseline and then
     * truncating: 17.5 dp at 480 dpi gives 17.5 × 3 = 52.5, which is returned as 52.
     */
    private fun getIndicatorMargin(dp: Float): Int {
        val r: Resources = context.resources
        val displayMetrics: DisplayMetrics = r.displayMetrics
        return (dp * (displayMetrics.densityDpi.toFloat() / 160)).toInt()
    }

    /**
     * Cancels any running animators before the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        leftAnimator?.cancel()
        rightAnimator?.cancel()
        super.onDetachedFromWindow()
    }
}
