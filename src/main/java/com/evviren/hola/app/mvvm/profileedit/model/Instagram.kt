/*
 * Pairs a connection flag with a mutable list of photos, compared by contents.
 */
package com.evviren.hola.app.mvvm.profileedit.model

import java.util.ArrayList

data class Instagram(
        val connected: Boolean,
        val photoList: ArrayList<Photo>
)
