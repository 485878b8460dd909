/*
 * Hosts a game screen with a conversation chat beneath it and a game toolbar above. handleExtras
 * reads the arguments, posts game type, mode and opponent id to GameHolderViewModel and adds a
 * GameFragment as a child; observers on those values then colour the status bar, set the mode icon
 * and, once the opponent id arrives, build the toolbar and chat. The toolbar reads both
 * gameFragment and gameType.value, so it must not be built before handleExtras has run. Leaving
 * through back navigation or view destruction publishes GameHolderDestroyedEvent on RxBus.
 */
package com.evviren.hola.app.mvvm.gameholder

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentGameHolderBinding
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.call.CallDependencyProvider
import com.evviren.hola.app.mvvm.call.ConnectionState
import com.evviren.hola.app.mvvm.chat.ChatDependencyProvider
import com.evviren.hola.app.mvvm.chat.ChatGiftsFragment
import com.evviren.hola.app.mvvm.chat.ChatRepository
import com.evviren.hola.app.mvvm.chat.ConversationChatFragment
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.game.GameFragment
import com.evviren.hola.app.mvvm.main.GameHolderDestroyedEvent
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.util.addFragment
import com.evviren.hola.app.provider.helper.ApplicationHelper
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

class GameHolderFragment : BaseFragment<GameHolderViewModel>() {
  companion object {
    /**
     * Builds a holder without a game id, so GameFragment later receives null for "game_id".
     */
    fun newInstance(
      gameType: String,
      gameMode: String,
      opponentId: String,
      gameEnded: Boolean = false,
    ): GameHolderFragment {
      val bundle: Bundle =
        Bundle().apply {
          putString("game_type", gameType)
          putString("game_mode", gameMode)
          // The opponent id is stored under "withId", the key handleExtras reads it back from.
          putString("withId", opponentId)
          putBoolean("endedGame", gameEnded)
        }
      return GameHolderFragment().apply { arguments = bundle }
    }

    fun newInstance(
      gameId: String,
      gameType: String,
      gameMode: String,
      opponentId: String,
      gameEnded: Boolean,
    ): GameHolderFragment {
      val bundle: Bundle =
        Bundle().apply {
          putString("game_id", gameId)
          putString("game_type", gameType)
          putString("game_mode", gameMode)
          putString("withId", opponentId)
          putBoolean("endedGame", gameEnded)
        }
      return GameHolderFragment().apply { arguments = bundle }
    }
  }

  lateinit var chatDependencyProvider: ChatDependencyProvider
  private var keyboardVisibilityListenerUnregistrar: Unregistrar? = null

  /**
   * Created once per holder and reused whenever the chat container is filled.
   */
  private val chatFragment: ConversationChatFragment by lazy { ConversationChatFragment.newInstance(true) }
  /**
   * Lazy so requireActivity is reached only after the fragment is attached.
   */
  private val _chatRepository by lazy { ChatRepository(requireActivity().applicationContext) }
  /**
   * Built directly on first access, so it lives exactly as long as this fragment instance.
   */
  override val viewModel: GameHolderViewModel by lazy { GameHolderViewModel(_chatRepository) }
  /**
   * Assigned only when handleExtras finds all three required keys; setToolbar and the keyboard
   * listener read it without a check.
   */
  private lateinit var gameFragment: GameFragment
  private lateinit var binding: FragmentGameHolderBinding
  override val layoutResId: Int
    get() {
      return R.layout.fragment_game_holder
    }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    binding = viewModelBinder.binding as FragmentGameHolderBinding

    handleExtras()
    initView()
    // Toolbar and chat are built when the opponent id is delivered; gameType is posted earlier, so
    // its value is already set when setToolbar reads it.
    viewModel.remoteUserIdLiveData.observe(viewLifecycleOwner) { initViews(it) }

    viewModel.gameType.observe(viewLifecycleOwner) {
      activity?.window?.let { window ->
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The colour resource is chosen by the activity's resource manager from the game type,
        // e.g. each type can map to its own bar colour.
        window.statusBarColor =
          ContextCompat.getColor(
            requireContext(),
            (activity as ChatDependencyProvider).resourceManager.getGameStatusBarColor(it)
          )
      }
    }

    // Swaps the mode indicator image whenever the mode changes.
    viewModel.gameMode.observe(viewLifecycleOwner) { gameMode ->
      binding.ivGameModeIndicator.setImageResource(
        ResourceManager(requireContext()).getGameModeImageResource(gameMode)
      )
    }

    return binding.root
  }

  override fun onResume() {
    // Registered on every resume; an opening keyboard moves the game bar up and a closing one
    // restores it.
    super.onResume()
    // register keyboard visibility listener
    keyboardVisibilityListenerUnregistrar =
      KeyboardVisibilityEvent.registerEventListener(requireActivity()) { isOpen ->
        if (isOpen) gameFragment.hideByUpMove() else gameFragment.restoreGameBarState()
      }
  }

  override fun onPause() {
    keyboardVisibilityListenerUnregistrar?.unregister()
    keyboardVisibilityListenerUnregistrar = null
    super.onPause()
  }

  private fun initViews(remoteUserId: String) {
    setToolbar()
    addChatView(remoteUserId)
  }

  private fun initView() {
    viewModel.getSelfUserId()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // A true value from the report flow restarts the whole app.
    viewModel.getReportUserLiveData().observe(viewLifecycleOwner) { shouldRestartApp ->
      if (shouldRestartApp) {
        ApplicationHelper.triggerRestart(requireActivity())
      }
    }
  }

  /**
   * Kept empty because the status bar colour is set by the gameType observer instead.
   */
  override fun updateStatusBarColor(colorResId: Int) {
    // Do nothing
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The cast throws ClassCastException if the host activity does not implement
    // ChatDependencyProvider.
    chatDependencyProvider = activity as ChatDependencyProvider
  }

  private fun setToolbar() {
    // The same id identifies the item in the menu click listener, and it is the only item handled
    // there.
    val VIEW_REPORT_REASONS_MENU_ITEM = 1000
    binding.gameToolbar.apply {
      menu
        .add(
          Menu.NONE,
          VIEW_REPORT_REASONS_MENU_ITEM,
          Menu.NONE,
          ""
        )
        .apply {
          setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
          // SRC_IN tints the overflow icon mango while keeping its shape.
          setIcon(R.drawable.ic_more_vert).icon?.setColorFilter(
            ContextCompat.getColor(
              requireContext().applicationContext,
              R.color.mango
            ),
            PorterDuff.Mode.SRC_IN
          )
        }
      // Set Game toolbar background color
      ResourceManager(requireContext())
        .getGameToolBarColor(viewModel.gameType.value!!.toString())
        .let(::setBackgroundResource)

      setNavigationOnClickListener { onBackPressed() }
      // Returning false for other items lets them fall through to default handling.
      setOnMenuItemClickListener { menuItem ->
        if (menuItem.itemId == VIEW_REPORT_REASONS_MENU_ITEM) {
          gameFragment.displayGameReportBottomDialog()
          true
        } else {
          false
        }
      }

      visibility = View.VISIBLE

      // The subtitle follows text pushed by the game's own view model.
      gameFragment.gameViewModel.gameToolbarData.observe(viewLifecycleOwner, ::onGameToolbarDataReceived)

      // The title shows the raw game type string.
      binding.tvGameToolbarTitle.text = viewModel.gameType.value!!
    }
  }
  private fun addChatView(rivalId: String) {
    addFragment(chatFragment, R.id.game_chat_container, rivalId, true)
  }


  /**
   * The subtitle colour resource comes from the game type and is resolved against the current
   * theme.
   */
  private fun onGameToolbarDataReceived(data: String) {
    binding.tvGameToolbarSubtitle.run {
      text = data

      // Set Game toolbar subtitle color
      ResourceManager(requireContext())
        .getGameToolBarSubtitleColor(viewModel.gameType.value!!.toString())
        .let { getResources().getColor(it, requireContext().theme) }
        .let(::setTextColor)

      visibility = View.VISIBLE
    }
  }
  /**
   * The event is published first on both paths; if the top fragment is not the gifts sheet and the
   * host is GameHolderActivity the activity finishes, otherwise the connection state returns to
   * IN_CALL and the back stack pops. Always reports the press as handled.
   */
  override fun onBackPressed(): Boolean {
    RxBus.publish(GameHolderDestroyedEvent())
    val fragments = parentFragmentManager.fragments
    if (fragments.last() !is ChatGiftsFragment && activity is GameHolderActivity) {
      requireActivity().finish()
    } else {
      (activity as? CallDependencyProvider)?.connectionRepository?.state?.onNext(
        ConnectionState.IN_CALL
      )
      parentFragmentManager.popBackStack()
    }
    return true
  }

  override fun onDestroyView() {
    // Published here too, so the event is sent even when the view goes away without a back press.
    RxBus.publish(GameHolderDestroyedEvent())
    super.onDestroyView()
  }

    fun handleExtras() {
    val bundle: Bundle? = arguments
    // All three keys must be present; otherwise nothing is posted and no game fragment is added.
    if (bundle != null &&
      bundle.containsKey("game_type") &&
      bundle.containsKey("game_mode") &&
      bundle.containsKey("withId")
    ) {
      val gameType: String = bundle.getString("game_type")!!
      val gameMode: String = bundle.getString("game_mode")!!
      val withId: String = bundle.getString("withId")!!
      // Defaults to false when "endedGame" is absent.
      val endedGame: Boolean = bundle.getBoolean("endedGame")

      viewModel.gameType.postValue(gameType)
      viewModel.gameMode.postValue(gameMode)
      viewModel.remoteUserIdLiveData.postValue(withId)

      val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
      // Arguments are enter, exit, pop-enter and pop-exit, so the game slides up in and down out
      // both ways.
      transaction.setCustomAnimations(
        R.anim.slide_in_up,
        R.anim.slide_out_down,
        R.anim.slide_in_up,
        R.anim.slide_out_down
      )

      gameFragment =
        childFragmentManager.findFragmentByTag(GameFragment::class.simpleName) as? GameFragment ?:
        GameFragment.newInstance(
            gameType,
            GameFragment.createArguments(
              withId,
              gameMode,
              bundle.getString("game_id"),
              endedGame
            )
          )
          .also {

            // Tagged with the class's simple name so it can be looked up later in the child
            // manager.
            transaction.add(R.id.game_holder_frame_layout, it, GameFragment::class.simpleName)
            transaction.commit()
          }
    }
  }
}
