/*
 * Holds the settings tab's data as LiveData that SettingsFragment observes; each get* call asks
 * the repository to load one part again.
 */
package com.evviren.hola.app.mvvm.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.GiftSettings
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.network.response.UserProfileResponse
import com.evviren.hola.app.mvvm.base.BaseViewModel
import javax.inject.Inject

/**
 * Owns one private MutableLiveData per part of the settings tab and exposes each one as read-only
 * LiveData. Each loading method passes its matching holder to SettingsRepository, which sets it on
 * the main thread once the request succeeds. The loads do not depend on each other and can be
 * called in any order. A failed request leaves its holder at its last value, or unset if it never
 * had one.
 */
class SettingsViewModel @Inject constructor(private val settingsRepository: SettingsRepository) :
    BaseViewModel(settingsRepository) {

    /**
     * The mutable holders are private, so only this class and the repository methods it passes
     * them to can publish values.
     */
    private val mutableUserLiveData = MutableLiveData<LoginUser>()
    val userLiveData: LiveData<LoginUser> get() = mutableUserLiveData

    private val mutableProfileLiveData = MutableLiveData<UserProfileResponse>()
    val profileLiveData: LiveData<UserProfileResponse> get() = mutableProfileLiveData

    private val mutableGiftSettingsLiveData = MutableLiveData<GiftSettings>()
    /**
     * Because this property's name already begins with get, Java sees its getter as
     * getGetGiftSettingsLiveData().
     */
    val getGiftSettingsLiveData: LiveData<GiftSettings> get() = mutableGiftSettingsLiveData

    private val mutableCreditLiveData = MutableLiveData<String>()
    val creditLiveData: LiveData<String> get() = mutableCreditLiveData

    private val mutableFollowerCountLiveData = MutableLiveData<Int>()
    val followerCountLiveData: LiveData<Int> get() = mutableFollowerCountLiveData

    private val mutableFollowingCountLiveData = MutableLiveData<Int>()
    val followingCountLiveData: LiveData<Int> get() = mutableFollowingCountLiveData

    private val mutableViolationsCountLiveData = MutableLiveData<Int>()
    val violationsCountLiveData: LiveData<Int> get() = mutableViolationsCountLiveData

    private val mutableCanContactLiveData = MutableLiveData<Boolean>()
    val canContactLiveData: LiveData<Boolean> get() = mutableCanContactLiveData

    /** The rate row is offered to every signed-in user; no server flag decides otherwise. */
    val askForReview: Boolean get() = settingsRepository.getUser() != null

    /** Publishes the signed-in user and loads its profile, whose photo the tab shows. */
    fun getPhotoUrl() {
        // With nobody signed in, the method returns before touching either holder, so userLiveData
        // keeps any value it had before.
        val user = settingsRepository.getUser() ?: return
        mutableUserLiveData.value = user
        // Writes to the same holder as getProfileDetails, so if both are in flight, observers end
        // up seeing whichever response arrives last.
        settingsRepository.getProfile(user.id, mutableProfileLiveData)
    }

    fun getProfileDetails(userId: String) {
        settingsRepository.getProfile(userId, mutableProfileLiveData)
    }

    /**
     * The repository reads the signed-in user itself and does nothing when there is none; a
     * profile whose canContact is null leaves the value unchanged.
     */
    fun getCanContact() {
        settingsRepository.getCanContact(mutableCanContactLiveData)
    }

    fun getGiftSettings() {
        settingsRepository.getGiftSettings(mutableGiftSettingsLiveData)
    }

    /**
     * Credits arrive already turned into a String by the repository, which is why this holder is
     * typed String rather than a number.
     */
    fun getCreditCount() {
        settingsRepository.getCredits(mutableCreditLiveData)
    }

    fun getFollowerCount() {
        settingsRepository.getFollowerCount(mutableFollowerCountLiveData)
    }

    fun getFollowingCount() {
        settingsRepository.getFollowingCount(mutableFollowingCountLiveData)
    }

    fun getViolationsCount() {
        settingsRepository.getViolationsCount(mutableViolationsCountLiveData)
    }
}
