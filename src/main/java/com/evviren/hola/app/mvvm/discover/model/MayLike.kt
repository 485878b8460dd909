/*
 * Wraps a mutable list of Photo entries; copy() shares the same list instance.
 */
package com.evviren.hola.app.mvvm.discover.model

import java.util.ArrayList

data class MayLike(var photos: ArrayList<Photo>)
