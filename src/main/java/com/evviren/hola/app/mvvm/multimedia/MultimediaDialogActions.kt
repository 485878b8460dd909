package com.evviren.hola.app.mvvm.multimedia

/**
 * What MultimediaOptionsDialog shows and where its taps go: each flag says whether an option row
 * is shown (or, for gift and calls, usable), and each handler runs the tapped option.
 */
interface MultimediaDialogActions {
    var isContentManager: Boolean
    var isVoiceEnabled: Boolean
    var isCameraEnabled: Boolean
    var isLibraryEnabled: Boolean
    var isGifButtonEnabled: Boolean
    var isGameButtonEnabled: Boolean
    var isGiftButtonEnabled: Boolean
    var isAudioCallEnabled: Boolean
    var isVideoCallEnabled: Boolean
    var isPrivateCallEnabled: Boolean

    fun onVoiceButtonClicked()
    fun onCameraButtonClicked()
    fun onLibraryButtonClicked()
    fun onGifButtonClicked()
    fun onGameButtonClicked()
    fun onGiftButtonClicked()
    fun onAudioCallButtonClicked()
    fun onVideoCallButtonClicked()
}
