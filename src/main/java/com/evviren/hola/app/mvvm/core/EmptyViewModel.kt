/*
 * A view model with no state, for screens that bind nothing but still go through the MVVM base
 * classes.
 */
package com.evviren.hola.app.mvvm.core

class EmptyViewModel : BaseViewModel()
