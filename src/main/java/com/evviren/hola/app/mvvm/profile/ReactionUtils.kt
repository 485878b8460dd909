/*
 * Maps a reaction type string to its drawable resource.
 */
package com.evviren.hola.app.mvvm.profile

import com.evviren.hola.app.R
import java.util.Locale

class ReactionUtils {
    companion object {
        fun getReactionImageSource(type: String): Int {
            // The input is upper-cased and matched against the enum constant names. For example,
            // "like" becomes LIKE and maps to ic_like. Locale.ROOT keeps "i" from turning into a
            // dotted capital under a Turkish locale. Names with no matching constant make valueOf
            // throw IllegalArgumentException.
            return when (ReactionType.valueOf(type.uppercase(Locale.ROOT))) {
                ReactionType.LIKE -> R.drawable.ic_like
                ReactionType.SHOCK -> R.drawable.ic_shock
                ReactionType.LAUGH -> R.drawable.ic_laugh
                ReactionType.CLAP -> R.drawable.ic_clap
                ReactionType.LOVE -> R.drawable.ic_love
                ReactionType.COOL -> R.drawable.ic_cool
                ReactionType.HOT -> R.drawable.ic_hot
                ReactionType.TADA -> R.drawable.ic_tada
                ReactionType.HUNDRED -> R.drawable.ic_hundred
                ReactionType.CRY -> R.drawable.ic_cry
            }
        }
    }
}
