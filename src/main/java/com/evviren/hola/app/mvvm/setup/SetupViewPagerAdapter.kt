/*
 * The four setup pages in the order SetupViewModel.getCurrentPosition counts them: user name,
 * gender, spoken languages, then the camera/microphone permission page.
 */
package com.evviren.hola.app.mvvm.setup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.evviren.hola.app.mvvm.permission.PermissionFragment
import com.evviren.hola.app.mvvm.setup.gender.GenderFragment
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesFragment
import com.evviren.hola.app.mvvm.setup.username.UserNameFragment

class SetupViewPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 4

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> UserNameFragment()
        1 -> GenderFragment()
        2 -> SpokenLanguagesFragment()
        else -> PermissionFragment.newInstance(isInRegistrationProcess = true)
    }
}
