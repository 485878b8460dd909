// Stand-in for androidx.navigation.fragment (not served by the registry): only what the app calls.
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation

fun Fragment.findNavController(): NavController = Navigation.findNavController(requireView())
