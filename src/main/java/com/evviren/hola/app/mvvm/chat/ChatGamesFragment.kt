/*
 * Shows a three-column grid of games that can be sent to a remote chat partner, with that
 * partner's photo and name in the header. Callers build the fragment through newInstance, which
 * packs the photo URL, name and parcelable game list into arguments. onAttach takes the dependency
 * provider from the host activity. onViewCreated reads the arguments, fills the header, asks the
 * view model to map the games, and then observes its list to fill the RecyclerView. Picking a game
 * or tapping navigation pops the back stack.
 */
package com.evviren.hola.app.mvvm.chat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.GameInfo
import com.evviren.hola.app.databinding.FragmentChatGamesBinding
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.game.GameSelectionItemViewModel

class ChatGamesFragment : BaseFragment<ChatGamesViewModel>() {

    companion object {
        const val BUNDLE_PHOTO_URL = "BUNDLE_PHOTO_URL"
        const val BUNDLE_REMOTE_USER_NAME = "BUNDLE_REMOTE_USER_NAME"
        const val BUNDLE_GAME_INFOS = "BUNDLE_GAME_INFOS"

        fun newInstance(
            photoUrl: String,
            remoteUserName: String,
            gameInfos: ArrayList<GameInfo>
        ) = ChatGamesFragment().apply { arguments = createArguments(photoUrl, remoteUserName, gameInfos) }

        /**
         * These keys must stay the same as the ones getBundle reads back, because the values
         * travel only through the arguments Bundle.
         */
        fun createArguments(photoUrl: String,
                            remoteUserName: String,
                            gameInfos: ArrayList<GameInfo>
        ) = Bundle().apply {
            putString(BUNDLE_PHOTO_URL, photoUrl)
            putString(BUNDLE_REMOTE_USER_NAME, remoteUserName)
            putParcelableArrayList(BUNDLE_GAME_INFOS, gameInfos)
        }
    }

    override val layoutResId: Int get() = R.layout.fragment_chat_games

    /**
     * The first call builds the view model through the lazy holder, which reads
     * chatDependencyProvider, so this must not run before onAttach. It is not retained, so it
     * never outlives the host activity and its repository.
     */
    override val viewModel: ChatGamesViewModel get() = viewModelHolder

    private val viewModelHolder: ChatGamesViewModel by lazy {
        ChatGamesViewModel(chatDependencyProvider)
    }

    private lateinit var binding: FragmentChatGamesBinding
    private val gameSelectionAdapter by lazy {
        ChatGamesRVAdapter()
    }

    lateinit var chatDependencyProvider: ChatDependencyProvider
    lateinit var photoUrl: String
    lateinit var remoteUserName: String
    var gameInfos: ArrayList<GameInfo>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = viewModelBinder.binding as FragmentChatGamesBinding
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ChatDependencyProvider, or this cast throws
        // ClassCastException.
        chatDependencyProvider = activity as ChatDependencyProvider
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getGames runs in init before the observer is added, but LiveData keeps its latest value,
        // so the observer registered next still gets the posted list.
        getBundle()
        init()
        listenLiveDatas()
    }

    /**
     * Returns true to report the back press as handled after popping this fragment.
     */
    override fun onBackPressed(): Boolean {
        fragmentManager?.popBackStack()
        return true
    }

    /**
     * The photo URL and name must be present, or the !! throws. The game list may be absent, and
     * it then stays null and is passed on as null.
     */
    private fun getBundle() = arguments?.let {
        photoUrl = it.getString(BUNDLE_PHOTO_URL)!!
        remoteUserName = it.getString(BUNDLE_REMOTE_USER_NAME)!!
        gameInfos = it.getParcelableArrayList(BUNDLE_GAME_INFOS)
    }

    fun init() {
        binding.toolbarChatGames.setNavigationOnClickListener{ onBackPressed() }

        binding.tvSubtitle.text = getString(R.string.chat_games_subtitle, remoteUserName)

        Glide.with(binding.ivUserPhoto)
            .load(photoUrl)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
            .into(binding.ivUserPhoto)

        viewModel.getGames(gameInfos)
    }

    private fun listenLiveDatas() {
        viewModel.gameList.observe(this) {
            // A null list, which the view model posts when the arguments had no games, fails this
            // !!.
            initGameRV(it!!)
        }
    }

    /**
     * Runs on every emission and sets a fresh layout manager each time, but it reuses the one
     * lazily created adapter.
     */
    private fun initGameRV(gameInfos: List<GameSelectionItemViewModel>) {
        binding.rvGames.apply {
            layoutManager= GridLayoutManager(activity,3)
            adapter = gameSelectionAdapter
        }
        // After a game is selected, the callback closes this screen by popping the back stack.
        gameSelectionAdapter.updateGameList(gameInfos) { onBackPressed() }
    }
}
