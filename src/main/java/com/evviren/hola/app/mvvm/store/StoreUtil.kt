/*
 * Maps a credit amount to a drawable by upper bounds checked in order; for example, 150 fails the
 * first test and matches below 201, giving the 200-credit image.
 */
package com.evviren.hola.app.mvvm.store

import com.evviren.hola.app.R

object StoreUtil {
    fun getProductImageByValue(credit: Int): Int {
        return when {
            credit < 50 -> R.drawable.ic__10credit
            credit < 201 -> R.drawable.ic__200credit
            credit < 501 -> R.drawable.ic__500credit
            credit < 2001 -> R.drawable.ic__2000credit
            credit < 5001 -> R.drawable.ic__5000credit
            credit < 15001 -> R.drawable.ic__10000credit
            else -> R.drawable.ic__10000credit
        }
    }
}
