/*
 * On each page change, hides the boost tooltip, moves the progress indicator to the new position
 * and asks the view model to reload the profile.
 */
package com.evviren.hola.app.mvvm.profile

import androidx.viewpager2.widget.ViewPager2

class ProfileFragmentPageCallback(private val fragment: ProfileFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(currentPosition: Int) {
        fragment.apply {
            hideBoostPhotoTooltipVisibility()
            setImageProgressSlider(currentPosition)
            profileViewModel.getProfileDetails(userId)
        }
    }
}
