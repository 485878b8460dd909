/*
 * One detail row of a profile: its text and the drawable shown before it. Rows with equal text
 * and icon are equal, which is how the profile list finds a row to remove.
 */
package com.evviren.hola.app.provider.model.data

import androidx.annotation.DrawableRes

data class ProfileItem(
    val text: String?,
    @DrawableRes val iconRes: Int
)
