/*
 * Shows the matched user's profile as a RecyclerView list during a call. onAttach takes the
 * CallDependencyProvider from the host activity, and the lazy view model factory reads it, so it
 * has to be set before viewModel is first used. onViewCreated adds a "connecting" row and replaces
 * it with a "connected" row once the view model reports PEER_CONNECTED. After that it reads the
 * user from matchedUserRepository and adds rows for name, country, languages, followers, about,
 * job, college and company.
 */
package com.evviren.hola.app.mvvm.call.random

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.ProfileData
import com.evviren.hola.app.databinding.FragmentCallProfileBinding
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.call.CallDependencyProvider
import com.evviren.hola.app.mvvm.call.ConnectionState
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.profile.ProfileDependencyProvider
import com.evviren.hola.app.mvvm.profile.ProfileListAdapter
import com.evviren.hola.app.provider.helper.EmojiHelper
import java.util.Locale

class CallProfileFragment : BaseFragment<CallProfileViewModel>(), ProfileDependencyProvider {
    /**
     * Lazy creation means the factory lambda runs on first access, after onAttach has assigned
     * callDependencyProvider.
     */
    override val viewModel: CallProfileViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { CallProfileViewModel(callDependencyProvider) })
            .get(CallProfileViewModel::class.java)
    }

    private lateinit var binding: FragmentCallProfileBinding
    internal lateinit var callDependencyProvider: CallDependencyProvider

    lateinit var adapter: ProfileListAdapter

    companion object {
        fun newInstance() = CallProfileFragment()
    }

    /**
     * A new ResourceManager is built on every read and needs an attached activity.
     */
    override fun getResourceManager(): ResourceManager = ResourceManager(requireActivity())

    override val layoutResId: Int
        get() = R.layout.fragment_call_profile

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // viewModelBinder is filled by the base class's onCreateView, so the super call must come
        // first.
        binding = viewModelBinder.binding as FragmentCallProfileBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rvProfiles = binding.fragmentCallProfileRecyclerview
        adapter = ProfileListAdapter(this)
        rvProfiles.layoutManager = LinearLayoutManager(activity)
        rvProfiles.adapter = adapter
        adapter.add(
            getString(R.string.call_connecting),
            ProfileListAdapter.CONNECTION,
            0
        )
        // Only PEER_CONNECTED changes the list. It removes the connecting row and adds the
        // connected row, so the status appears to flip in place. Other states leave the list
        // unchanged.
        viewModel.connectionState.observe(
            viewLifecycleOwner,
            { state: ConnectionState? ->
                if (state === ConnectionState.PEER_CONNECTED) {
                    adapter.remove(
                        getString(R.string.call_connecting),
                        ProfileListAdapter.CONNECTION
                    )
                    adapter.add(
                        getString(R.string.call_connected),
                        ProfileListAdapter.CONNECTION,
                        0
                    )
                }
            })
        // acquire user information
        val userProfile: ProfileData? = callDependencyProvider.matchedUserRepository.withUser
        userProfile?.user?.let {
            // Any gender value other than exactly "female", including null, gets the MALE row
            // type.
            if (it.gender == "female"){
                adapter.add(it.username, ProfileListAdapter.FEMALE)
            } else{
                adapter.add(it.username, ProfileListAdapter.MALE)
            }
            // Every later row is nested inside this check, so a user with a null or empty country
            // code shows only the name row.
            if (it.countryCode?.isNotEmpty() == true) {
                // If no available locale matches the code, the country row is skipped and the
                // remaining rows are still added.
                getLocaleByCountryCode(it.countryCode)?.let { locale ->
                    adapter.add(
                        EmojiHelper.locale2emoji(locale) + " " + locale.displayCountry,
                        0
                    )
                }
                if (!it.speaks.isNullOrEmpty()) {
                    var speakingLanguage = ""
                    // Each language code becomes " <display name>", with a comma after every entry
                    // that differs from the last. For example, ["en","fr"] builds " English,
                    // French" in an English locale.
                    for (language in it.speaks!!) {

                        speakingLanguage += " ${Locale(language).displayName}"
                        if (language != it.speaks!!.last()) speakingLanguage += ","
                    }
                    val languageDisclaimer = getString(R.string.call_speaks_language, speakingLanguage)
                    adapter.add(languageDisclaimer, R.drawable.ic_call_languages)
                }
                // followerCount is read from the ProfileData (withUser), not from its user object.
                // A null count adds no row.
                callDependencyProvider.matchedUserRepository.withUser?.followerCount?.let { count ->
                    adapter.add(
                        getString(R.string.followers_with_count, count),
                        R.drawable.ic_follower_count
                    )
                }
                if (!it.about.isNullOrEmpty())
                    adapter.add(
                        it.about,
                        ProfileListAdapter.ABOUT
                    )
                if (!it.jobTitle.isNullOrEmpty())
                    adapter.add(
                        it.jobTitle,
                        ProfileListAdapter.JOB
                    )
                if (!it.college.isNullOrEmpty())
                    adapter.add(
                        it.college,
                        ProfileListAdapter.COLLEGE
                    )
                if (!it.company.isNullOrEmpty())
                    adapter.add(
                        it.company,
                        ProfileListAdapter.COMPANY
                    )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement CallDependencyProvider, or this cast throws a
        // ClassCastException.
        callDependencyProvider = activity as CallDependencyProvider
    }

    override fun onClickInstagramPhoto(position: Int) {

    }

    /**
     * Returns the first available locale whose country equals the code exactly. Locale.country is
     * an uppercase ISO code, so "DE" can match de_DE but "de" matches nothing and the result is
     * null.
     */
    private fun getLocaleByCountryCode(countryCode: String?): Locale? {
        return Locale.getAvailableLocales().firstOrNull { it.country == countryCode }
    }
}
