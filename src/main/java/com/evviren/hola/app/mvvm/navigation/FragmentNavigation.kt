/*
 * Base for navigation steps that show a fragment: it keeps the target class and its arguments, and
 * builds a fresh instance on demand.
 */
package com.evviren.hola.app.mvvm.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

abstract class FragmentNavigation(private val clazz : Class<*>,
                                                      private val bundle : Bundle?,
                                                      @IdRes val fragmentContainerId : Int,
                                                      var addToBackStack : Boolean,
                                                      var transactionType : Int)
    : Navigation                     {

    fun getFragmentNewInstance(): Fragment{
        // The cast throws if clazz is not a Fragment, and newInstance needs a public no-argument
        // constructor.
        return (clazz.newInstance() as Fragment).apply { arguments = bundle }
    }
}
