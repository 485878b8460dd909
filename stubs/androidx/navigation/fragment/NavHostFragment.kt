// Stand-in for androidx.navigation.fragment.NavHostFragment (not served by the registry): it shows
// the graph's start destination in a container of its own, with the activity's launch extras as the
// destination's arguments, and navigation from there replaces its child fragment.
package androidx.navigation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.Navigation

class NavHostFragment : Fragment() {

    /** Its container takes the host's own id, so it is the same after a restore. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = this@NavHostFragment.id }

    /** Adds the start destination at once, as the library does, so that it is created with the host. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val start = Navigation.startDestination(requireContext()) ?: return
        val fragment = childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, start)
        fragment.arguments = requireActivity().intent.extras
        childFragmentManager.beginTransaction().add(id, fragment).setPrimaryNavigationFragment(fragment).commit()
    }
}
