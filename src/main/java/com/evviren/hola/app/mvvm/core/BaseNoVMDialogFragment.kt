/*
 * Base dialog fragment for dialogs with or without a view model; BaseDialogFragment adds the
 * view model and its binding.
 */
package com.evviren.hola.app.mvvm.core

import androidx.fragment.app.DialogFragment

abstract class BaseNoVMDialogFragment : DialogFragment()
