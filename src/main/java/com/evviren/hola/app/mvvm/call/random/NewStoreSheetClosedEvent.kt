/*
 * Published when a new-style store sheet has closed and released its resources.
 */
package com.evviren.hola.app.mvvm.call.random

class NewStoreSheetClosedEvent
