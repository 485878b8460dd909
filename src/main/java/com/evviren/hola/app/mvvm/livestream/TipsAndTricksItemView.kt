/*
 * Custom tip row that inflates its layout into itself and fills the icon, title and description
 * from optional XML attributes. DrawableUtil sets up a white GradientDrawable as the background,
 * and 20dp of padding is added on the right. When an attribute is absent, the layout's own content
 * stays in place.
 */
package com.evviren.hola.app.mvvm.livestream

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.evviren.hola.app.R
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.mvvm.util.DrawableUtil

class TipsAndTricksItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var itemIcon: AppCompatImageView
    private lateinit var itemTitle: AppCompatTextView
    private lateinit var itemDesc: AppCompatTextView

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet? = null) {
        // Attaching to this view places the layout's children inside this ConstraintLayout, so the
        // findViewById calls below can find them only after this line.
        LayoutInflater.from(context).inflate(R.layout.view_tips_and_tricks_item, this, true)

        setPadding(0, 0, 20f.dpToPx(), 0)

        background = GradientDrawable().apply {
            DrawableUtil.setAttributes(this, context, R.color.white, 10f)
        }

        itemIcon = findViewById(R.id.itemIcon)
        itemTitle = findViewById(R.id.itemTitle)
        itemDesc = findViewById(R.id.itemDesc)

        // Passing 0 for both the default style attribute and the resource means the constructor's
        // defStyleAttr is not used when reading these values.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.TipAndTricksItem, 0, 0)

        try {
            // -1 marks an attribute the XML did not set, because getResourceId returns the given
            // default in that case. For example, leaving out titTitle keeps the title text from
            // the layout.
            val itemTitleId = typedArray.getResourceId(R.styleable.TipAndTricksItem_titTitle, -1)
            if (itemTitleId != -1) {
                itemTitle.setText(itemTitleId)
            }

            val itemDescId = typedArray.getResourceId(R.styleable.TipAndTricksItem_tipDesc, -1)
            if (itemDescId != -1) {
                itemDesc.setText(itemDescId)
            }

            val itemIconRes = typedArray.getResourceId(R.styleable.TipAndTricksItem_tipIcon, -1)
            if (itemIconRes != -1) {
                itemIcon.setImageResource(itemIconRes)
            }
        } finally {
            typedArray.recycle() // Recycle the typed array
        }
    }
}
