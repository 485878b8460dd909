/*
 * Immutable event describing a user leaving a stream view and whether it finished.
 */
package com.evviren.hola.app.mvvm.call.random

data class LeaveFromStreamEvent (
  val streamViewId : String,
  val hasStreamFinished : Boolean,
  val userId : String,
  val userName : String)
