package com.evviren.hola.app.mvvm.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.evviren.hola.app.databinding.FragmentPrivatePhotoSliderBinding
import com.evviren.hola.app.provider.model.enums.MessageTypes
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

/**
 * Shows a photo or video sent in the chat full screen, above the chat. The arguments hold the
 * media type ("media_type", a MessageTypes value) and its URL ("media_url"); a video plays in the
 * player view, anything else loads in the image view. The back button closes it.
 */
class PrivatePhotoSliderFragment : Fragment() {

    companion object {
        const val MEDIA_TYPE = "media_type"
        const val MEDIA_URL = "media_url"

        fun newInstance(bundle: Bundle) = PrivatePhotoSliderFragment().apply { arguments = bundle }
    }

    private var binding: FragmentPrivatePhotoSliderBinding? = null
    private var player: ExoPlayer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPrivatePhotoSliderBinding.inflate(inflater, container, false)
        this.binding = binding
        val mediaType = arguments?.getString(MEDIA_TYPE)
        val mediaUrl = arguments?.getString(MEDIA_URL)

        if (mediaType == MessageTypes.VIDEO.value) {
            binding.ppsfImageView.visibility = View.GONE
            binding.ppsfVideoView.visibility = View.VISIBLE
            player = ExoPlayer.Builder(requireContext()).build().also { exoPlayer ->
                binding.ppsfVideoView.player = exoPlayer
                mediaUrl?.let { exoPlayer.setMediaItem(MediaItem.fromUri(it)) }
                exoPlayer.prepare()
                exoPlayer.playWhenReady = true
            }
        } else {
            binding.ppsfVideoView.visibility = View.GONE
            binding.ppsfImageView.visibility = View.VISIBLE
            Glide.with(this).load(mediaUrl).into(binding.ppsfImageView)
        }
        // Consumes touches so they don't reach the chat below.
        binding.ppsfMainHolder.setOnClickListener { }
        binding.ppsfBackButton.setOnClickListener { parentFragmentManager.popBackStack() }
        return binding.root
    }

    override fun onDestroyView() {
        player?.release()
        player = null
        binding = null
        super.onDestroyView()
    }
}
