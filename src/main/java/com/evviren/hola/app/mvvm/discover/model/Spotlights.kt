/*
 * Wraps a mutable list of Spotlight entries; copy() shares the same list instance.
 */
package com.evviren.hola.app.mvvm.discover.model

import java.util.ArrayList

data class Spotlights(var list: ArrayList<Spotlight>)
