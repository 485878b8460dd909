/*
 * Presents an incoming game invitation as a non-cancelable dialog showing the sender, the game's
 * name and its icon, then forwards the user's choice to a GameRequestListener before closing. The
 * invitation details travel through the arguments bundle built by newInstance and are read back in
 * onViewCreated. The listener is picked up from the hosting context in onAttach. Because the
 * dialog cannot be cancelled, the user can close it only by tapping one of its two buttons.
 */
package com.evviren.hola.app.mvvm.game

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.evviren.hola.app.R
import com.evviren.hola.app.managers.ResourceManager

class GameRequestFragment: DialogFragment() {
    companion object {
        fun newInstance(
            username: String,
            gameType: String,
            gameId: String
        ): GameRequestFragment {
            // The values go into arguments rather than fields so they survive when Android
            // recreates the fragment. The keys must match the ones read in onViewCreated.
            val fragment = GameRequestFragment()
            val args = Bundle()
            args.putString("username", username)
            args.putString("game_type", gameType)
            args.putString("game_id", gameId)
            fragment.arguments = args
            return fragment
        }
    }

    interface GameRequestListener {
        fun onAcceptGame(gameId: String, gameType: String)
        fun onRejectGame(gameId: String)
    }

    /**
     * This is set only when the host context implements the interface. Otherwise it stays
     * uninitialized, and the first button tap throws.
     */
    lateinit var listener: GameRequestListener

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is GameRequestListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.isCancelable = false
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return inflater.inflate(R.layout.fragment_game_request, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // username is left nullable, while gameType and gameId are asserted with !!. A fragment
        // built without these arguments therefore crashes here.
        val username = requireArguments().getString("username")
        val gameType = requireArguments().getString("game_type")!!
        val gameId = requireArguments().getString("game_id")!!

        val resourceManager = ResourceManager(requireContext())

        val gameTypeIcon: ImageView = view.findViewById(R.id.game_type_icon_for_live_request)
        gameTypeIcon.setBackgroundResource(resourceManager.getGameIconResource(gameType))

        val requestMessage: TextView = view.findViewById(R.id.requestMessage)
        // The string resource receives the username as its first argument and the game name as its
        // second.
        val message =
            String.format(resources.getString(R.string.push_notification_new_game_request), username, resourceManager.getGameNameString(gameType))
        requestMessage.text = message

        val notNowButton: TextView = view.findViewById(R.id.notNowButton)
        notNowButton.setOnClickListener {
            // The listener is called before dismiss, so it gets the choice while the dialog is
            // still attached.
            listener.onRejectGame(gameId)

            dismiss()
        }

        val acceptButton: TextView = view.findViewById(R.id.acceptButton)
        acceptButton.setOnClickListener {
            listener.onAcceptGame(gameId, gameType)

            dismiss()
        }
    }
}
