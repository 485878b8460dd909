/*
 * Wraps a mutable list of Winner entries; copy() shares the same list instance.
 */
package com.evviren.hola.app.mvvm.discover.model

import java.util.ArrayList

data class LatestWinners(var list: ArrayList<Winner>)
