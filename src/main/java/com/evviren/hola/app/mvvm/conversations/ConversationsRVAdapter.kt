/*
 * Builds the conversations screen as one flat RecyclerView list of mixed rows: a search bar, then
 * either a popular-users strip or a call-history header with a horizontal call list, then a
 * conversations header and one row per conversation. Callers push data through
 * updateCallHistoryList, updateConversationList and updatePopularUserList, which fill source
 * lists; updateList then rebuilds the flat list from those sources and notifies. getItemViewType
 * maps each row object's class to a view-type constant, onCreateViewHolder picks the matching
 * holder, and onBindViewHolder casts the row and binds it. The show-popular-users preference is
 * read on every rebuild and decides which of the two top blocks appears.
 */
package com.evviren.hola.app.mvvm.conversations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.github.curioustechizen.ago.RelativeTimeTextView
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.CallHistory
import com.evviren.hola.app.data.network.response.Conversation
import com.evviren.hola.app.data.network.response.PopularUser
import com.evviren.hola.app.data.network.response.PopularUsersData
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.extensions.addStoryCircle
import com.evviren.hola.app.extensions.isLastItemDisplaying
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.discover.adapter.PopularUsersItemEventListener
import com.evviren.hola.app.mvvm.discover.viewholder.PopularUsersViewHolder
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.story.StoryViewTypes
import com.evviren.hola.app.mvvm.util.SearchManager
import com.evviren.hola.app.provider.model.constants.args.CallArgs
import com.evviren.hola.app.provider.model.data.Ad
import com.evviren.hola.app.provider.model.data.CallHistories
import com.evviren.hola.app.provider.model.data.ConversationSearch
import com.evviren.hola.app.provider.model.data.Header
import com.evviren.hola.app.provider.model.enums.MessageTypes
import java.util.Calendar
import java.util.Date
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

// The item views that kotlinx.android.synthetic named (no compiler plugin here), looked up by id.
private val View.header_text: TextView get() = findViewById(R.id.header_text)
private val View.conversation_call_history: RecyclerView get() = findViewById(R.id.conversation_call_history)
private val View.iv_filter: View get() = findViewById(R.id.iv_filter)
private val View.et_search: android.widget.EditText get() = findViewById(R.id.et_search)
private val View.conversation_message: TextView get() = findViewById(R.id.conversation_message)
private val View.conversation_username: TextView get() = findViewById(R.id.conversation_username)
private val View.conversation_image_avatar: android.widget.ImageView get() = findViewById(R.id.conversation_image_avatar)
private val View.conversation_date: RelativeTimeTextView get() = findViewById(R.id.conversation_date)

/**
 * moreAction is called with null from the popular-users row's more callback; when it is null, that
 * tap does nothing.
 */
class ConversationsRVAdapter(
    private val conversationsDependencyProvider: ConversationsDependencyProvider,
    private val conversationAdapterDependencyProvider: ConversationAdapterDependencyProvider,
    private val popularUsersEventListener: PopularUsersItemEventListener,
    private var moreAction: ((filterType: Int?) -> Unit)? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), DIAware {

    /**
     * View-type ids that getItemViewType returns and onCreateViewHolder and onBindViewHolder
     * switch on, so all three must stay in step when a type is added.
     */
    companion object {
        const val HEADER = 0
        const val CALL = 1
        const val CONVERSATION = 2
        const val AD = 3
        const val SEARCH = 4
        const val POPULAR_USERS = 5
    }

    /**
     * Kodein container taken from the application instance; preferenceProvider below is resolved
     * through it on first use.
     */
    override val di by di(HolaApp.appInstance)
    /**
     * The flat row list the RecyclerView shows. It is only a view of the source lists below and is
     * rebuilt by updateList, so adding to it directly is lost on the next rebuild.
     */
    private val list = ArrayList<Any>()
    private val conversationList = ArrayList<Conversation>()
    /**
     * One CallHistories object holds every call entry and sits in the flat list as a single row.
     * The horizontal child list, not the outer list, shows its entries.
     */
    private val callHistories = CallHistories(ArrayList())
    private var popularUserList = ArrayList<PopularUser>()
    private val preferenceProvider: PreferenceProvider by instance()
    private val search: ConversationSearch by lazy { ConversationSearch("") }
    /**
     * The headers are lazy single instances, so the string lookup waits until first use and
     * list.remove(headerCalls) or list.remove(headerConversations) finds the same object that
     * updateList inserted.
     */
    private val headerCalls: Header by lazy {
        Header(
            conversationsDependencyProvider.resourceManager.getString(
                R.string.call_history
            )
        )
    }
    /**
     * A single child adapter shared by every CallViewHolder, so new call entries can be pushed to
     * it without rebinding the outer row.
     */
    private val callHistoryListAdapter =
        CallHistoryListAdapter(conversationsDependencyProvider, conversationAdapterDependencyProvider)

    private val headerConversations: Header by lazy {
        Header(
            conversationsDependencyProvider.resourceManager
                .getString(R.string.conversations)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type without a branch gets an AdViewHolder.
        return when (viewType) {
            HEADER -> HeaderViewHolder(inflater.inflate(R.layout.conversation_item_header, parent, false))
            CALL -> CallViewHolder(
                conversationsDependencyProvider,
                callHistoryListAdapter,
                inflater.inflate(R.layout.conversation_item_call_history, parent, false)
            )
            CONVERSATION -> ConversationViewHolder(
                conversationsDependencyProvider,
                conversationAdapterDependencyProvider,
                inflater.inflate(R.layout.conversation_item_conversation, parent, false)
            )
            AD -> AdViewHolder(conversationsDependencyProvider, inflater.inflate(R.layout.conversation_item_ad, parent, false))
            SEARCH -> SearchViewHolder(conversationAdapterDependencyProvider, inflater.inflate(R.layout.conversation_item_search, parent, false))
            // This branch inflates with a second LayoutInflater; the trailing lambda forwards the
            // holder's more action to moreAction with a null filter.
            POPULAR_USERS -> PopularUsersViewHolder(
                popularUsersEventListener,
                LayoutInflater.from(parent.context).inflate(R.layout.item_discover_popular_users, parent, false),
                false
            ) { moreAction?.invoke(null) }
            else -> AdViewHolder(conversationsDependencyProvider, inflater.inflate(R.layout.conversation_item_ad, parent, false))
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Each cast relies on getItemViewType having chosen the type from the same object's class. The
     * popular-users row binds from the popularUserList field, not from the PopularUsersData object
     * in the list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            HEADER -> (holder as HeaderViewHolder).bind(list[position] as Header)
            CALL -> (holder as CallViewHolder).bind(list[position] as CallHistories)
            CONVERSATION -> (holder as ConversationViewHolder).bind(list[position] as Conversation)
            AD -> (holder as AdViewHolder).bind(list[position] as Ad)
            SEARCH -> (holder as SearchViewHolder).bind()
            POPULAR_USERS -> (holder as PopularUsersViewHolder).bindData(popularUserList)
        }
    }

    /**
     * Removes the first call entry whose other party has the given id, then stops. Returning right
     * after the removal means the loop never moves on over the changed list.
     */
    private fun removeCallHistoryWith(withId: String) {
        for (callHistory in callHistories.list) {
            if (callHistory.with.id == withId) {
                callHistories.list.remove(callHistory)
                // remove header if there is no call history
                if (callHistories.list.isEmpty()) {
                    // Only the header is taken out here; the CallHistories row object stays in the
                    // flat list.
                    list.remove(headerCalls)
                }
                notifyDataSetChanged()
                return
            }
        }
    }

    /**
     * Appends a page of call history entries. An empty page, or a page whose last id equals the
     * stored last id, is treated as already seen and ignored. For example, with stored ids [a, b,
     * c], an incoming [b, c] ends in c and is dropped, while [d, e] is appended.
     */
    fun updateCallHistoryList(list: List<CallHistory>) {
        // Taken before the append because the first page needs a full rebuild to insert the header
        // and call row, while later pages only refresh the child adapter.
        val wasListEmpty = callHistories.list.isEmpty()
        if (list.isEmpty()) {
            return
        }
        if (callHistories.list.isNotEmpty() &&
            callHistories.list.last().id == list.last().id
        ) {
            return
        }

        callHistories.list.addAll(list)
        if (wasListEmpty) {
            updateList()
        } else {
            callHistoryListAdapter.updateList(callHistories.list)
        }
    }

    /**
     * Replaces the list reference and redraws. No rebuild happens here, so the strip only shows if
     * updateList already placed a PopularUsersData row.
     */
    fun updatePopularUserList(users: ArrayList<PopularUser>) {
        this.popularUserList = users
        notifyDataSetChanged()
    }

    /**
     * Same last-id check as updateCallHistoryList. Each accepted page is appended and the whole
     * flat list is rebuilt.
     */
    fun updateConversationList(list: List<Conversation>) {
        if (list.isEmpty()) {
            return
        }
        if (conversationList.isNotEmpty() &&
            conversationList.last().id == list.last().id
        ) {
            return
        }
        conversationList.addAll(list)
        updateList()
    }

    /**
     * Empties both source lists and rebuilds, leaving only the search row and, when the preference
     * is on, the popular-users row. popularUserList is cleared after the rebuild.
     */
    fun clearList() {
        clearConversationList()
        callHistories.list.clear()
        updateList()
        popularUserList.clear()
    }

    /**
     * Clears only the source list and does not notify; the flat list keeps its old rows until the
     * next updateList.
     */
    fun clearConversationList()  {
        conversationList.clear()
    }

    /**
     * When the popular-users strip is off, the call block is on screen, so the same user's call
     * entry is removed first. Then the first conversation with that user is taken out of both the
     * flat and source lists, and the loop returns straight after.
     */
    fun removeConversationWith(withId: String) {
        if (!preferenceProvider.getShowPopularUsers()) {
            removeCallHistoryWith(withId)
        }

        for (rv in list) {
            if (rv !is Conversation) continue

            val conversation = rv
            if (conversation.with.id == withId) {
                list.remove(rv)
                conversationList.remove(rv)
                // remove header if there is no conversation
                if (conversationList.isEmpty()) {
                    list.remove(headerConversations)
                }
                notifyDataSetChanged()
                return
            }
        }
    }

    /**
     * Rebuild order is search, then one top block, then conversations. Example: with the
     * preference off, 2 calls and 3 conversations give [search, header, callHistories, header, c1,
     * c2, c3], which is 7 rows, because all calls share one row.
     */
    private fun updateList() {
        list.clear()
        list.add(search)
        // The preference is checked on each rebuild, so toggling it takes effect on the next
        // update or clear.
        if (preferenceProvider.getShowPopularUsers()) {
            // add popular users into list
            list.add(PopularUsersData(popularUserList))
        } else if (callHistories.list.isNotEmpty()) {
            list.add(headerCalls)
            list.add(callHistories)
        }

        if (conversationList.isNotEmpty()) {
            list.add(headerConversations)
            list.addAll(conversationList)
        }

        notifyDataSetChanged()
    }

    /**
     * Branch order matters only for overlapping types. Anything not matched, which here means the
     * CallHistories object, falls to CALL.
     */
    override fun getItemViewType(position: Int): Int {
        val obj = list[position]
        return when {
            obj is ConversationSearch -> SEARCH
            obj is Ad -> AD
            obj is Header -> HEADER
            obj is Conversation -> CONVERSATION
            obj is PopularUsersData -> POPULAR_USERS
            else -> CALL
        }
    }

    /**
     * The id is just the position, so it changes whenever rows before it are inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Shows a section title; the same holder type serves both the call and conversation headers.
     */
    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: Header) {
            bindHeaderText(item.text)
        }

        private fun bindHeaderText(headerText: String) {
            with(itemView) {
                header_text.text = headerText
            }
        }
    }

    /**
     * Hosts the horizontal call-history list. scrollPosition remembers where the user left it, so
     * a rebind scrolls back there instead of to the start.
     */
    class CallViewHolder(
        private val conversationsDependencyProvider: ConversationsDependencyProvider,
        private val callHistoryListAdapter: CallHistoryListAdapter,
        itemView: View,
        private var scrollPosition: Int? = null
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Flag that stops one "last item visible" state from asking the repository on two
         * onScrolled calls in a row.
         */
        private var callHistoryWhenScroll = true

        /**
         * The layout manager and adapter are reassigned on every bind because a recycled holder
         * may be reused.
         */
        fun bind(callHistories: CallHistories) {
            with(itemView) {
                with(conversation_call_history as RecyclerView) {
                    layoutManager =
                        LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = callHistoryListAdapter

                    scrollPosition?.let { (layoutManager as LinearLayoutManager).scrollToPosition(it) }

                    // Cleared first so repeated binds don't stack copies of the same listener,
                    // which would save positions and fetch more than once per scroll.
                    clearOnScrollListeners()
                    addOnScrollListener(rvOnScrollListener)

                    callHistoryListAdapter.updateList(callHistories.list)
                }
            }
        }

        private fun saveScrollPosition(scrollPositionParam: Int) {
            scrollPosition = scrollPositionParam
        }

        /**
         * Loads more call history when the end of the row is reached. The else branch runs both
         * when the end isn't shown and when the flag is already false. While the last item stays
         * visible, the request therefore fires on every second onScrolled call: calls 1, 3 and 5
         * fetch, and calls 2 and 4 reset the flag.
         */
        private val rvOnScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The true argument is passed to the isLastItemDisplaying extension.
                if (recyclerView.isLastItemDisplaying(true) && callHistoryWhenScroll) {
                    callHistoryWhenScroll = false
                    conversationsDependencyProvider.conversationsRepository.retrieveCallHistories()
                } else {
                    callHistoryWhenScroll = true

                    // Save the first completely visible position so bind can restore it
                    saveScrollPosition(
                        (recyclerView.layoutManager as LinearLayoutManager)
                            .findFirstCompletelyVisibleItemPosition()
                    )
                }
            }
        }
    }

    /**
     * Search row. Each bind wires the filter button and subscribes to the text changes of
     * et_search.
     */
    class SearchViewHolder(
        private val conversationAdapterDependencyProvider: ConversationAdapterDependencyProvider,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        fun bind(): Unit = with(itemView) {
            iv_filter.setOnClickListener {
                conversationAdapterDependencyProvider.openConversationFilter()
            }
            // Terms that get through the SearchManager chain go to searchUserName. Of the errors,
            // only EMPTY is handled, by clearing the search; any other error is ignored.
            SearchManager.queryTextChanges(et_search).skip(3).debounce(300).onSuccess { searchTerm ->
                conversationAdapterDependencyProvider.searchUserName(searchTerm)
            }.onError {
                if (it == SearchManager.SearchErrors.EMPTY) {
                    conversationAdapterDependencyProvider.searchCleared()
                }
            }
            // Focus is requested on every bind, so each time the row is rebound the search field
            // takes focus again.
            et_search.requestFocus()
        }
    }

    /**
     * One conversation row: avatar with story ring, username, relative date and a one-line summary
     * of the last message chosen by message type.
     */
    class ConversationViewHolder(
        private val conversationsDependencyProvider: ConversationsDependencyProvider,
        private val conversationAdapterDependencyProvider: ConversationAdapterDependencyProvider,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: Conversation) {
            // Holds the item view's context; the ResourceManager built from it resolves game names
            // for the game summaries.
            val resources = itemView.context
            val resourceManager = ResourceManager(resources)

            bindUserName(item.with.username)
            bindUserImage(item.with.photo?.displayUrl, item.with.id, item.with.hasStory)
            bindDate(item.date)

            // Compares the conversation's userId with the other participant's id. The media,
            // story, reaction and question branches use it to pick between their two strings.
            val isIncomingMessage = item.userId == item.with.id
            when (item.type) {
                MessageTypes.TEXT.value -> {
                    bindLastMessage(item.message, item.read)
                }
                MessageTypes.GAME.value -> {
                    // The game state string picks the summary. For active and requested games, the
                    // turn field is compared with the other participant's id; for ended games, the
                    // winner is null for a draw, equals the other participant for a loss, and is
                    // anything else for a win.
                    when (item.game!!.state) {
                        "active" -> {
                            if (item.game.turn == item.with.id) {
                                bindLastMessage(
                                    itemView.context.getString(
                                        R.string.game_conversation_rival_turn,
                                        resourceManager.getGameNameString(item.game.type)
                                    ),
                                    item.read
                                )
                            } else {
                                bindLastMessage(
                                    itemView.context.getString(
                                        R.string.game_conversation_your_turn,
                                        resourceManager.getGameNameString(item.game.type)
                                    ),
                                    item.read
                                )
                            }
                        }
                        "requested" -> {
                            if (item.game.turn == item.with.id) {
                                bindLastMessage(
                                    itemView.context.getString(
                                        R.string.game_conversation_request_waiting,
                                        resourceManager.getGameNameString(item.game.type)
                                    ),
                                    item.read
                                )
                            } else {
                                bindLastMessage(
                                    itemView.context.getString(
                                        R.string.game_conversation_new_request,
                                        resourceManager.getGameNameString(item.game.type)
                                    ),
                                    item.read
                                )
                            }
                        }
                        "ended" -> {
                            when {
                                item.game.winner == null -> {
                                    bindLastMessage(
                                        itemView.context.getString(
                                            R.string.game_conversation_draw,
                                            resourceManager.getGameNameString(item.game.type)
                                        ),
                                        item.read
                                    )
                                }
                                item.game.winner == item.with.id -> {
                                    bindLastMessage(
                                        itemView.context.getString(
                                            R.string.game_conversation_lost,
                                            resourceManager.getGameNameString(item.game.type)
                                        ),
                                        item.read
                                    )
                                }
                                else -> {
                                    bindLastMessage(
                                        itemView.context.getString(
                                            R.string.game_conversation_win,
                                            resourceManager.getGameNameString(item.game.type)
                                        ),
                                        item.read
                                    )
                                }
                            }
                        }
                    }
                }
                MessageTypes.PHOTO_REACTION.value -> {
                    if (isIncomingMessage) {
                        bindLastMessage(
                            itemView.context.getString(R.string.chat_user_reacts),
                            item.read
                        )
                    } else {
                        bindLastMessage(
                            itemView.context.getString(R.string.chat_user_reacted),
                            item.read
                        )
                    }
                }
                MessageTypes.CALL.value -> {
                    // Audio and video calls with status ACCEPTED or ENDED get the plain call text;
                    // every other status gets the missed-call text.
                    when (item.call!!.type) {
                        "audio" -> {
                            if (item.call!!.status == CallArgs.VOIP_CALL_STATUS.ACCEPTED.type ||
                                item.call!!.status == CallArgs.VOIP_CALL_STATUS.ENDED.type
                            ) {
                                bindLastMessage(
                                    itemView.context.getString(R.string.chat_call_audio),
                                    item.read
                                )
                            } else {
                                bindLastMessage(
                                    itemView.context.getString(R.string.chat_call_missed_audio),
                                    item.read
                                )
                            }
                        }
                        "video" -> {
                            if (item.call!!.status == CallArgs.VOIP_CALL_STATUS.ACCEPTED.type ||
                                item.call!!.status == CallArgs.VOIP_CALL_STATUS.ENDED.type
                            ) {
                                bindLastMessage(
                                    itemView.context.getString(R.string.chat_call_video),
                                    item.read
                                )
                            } else {
                                bindLastMessage(
                                    itemView.context.getString(R.string.chat_call_missed_video),
                                    item.read
                                )
                            }
                        }
                    }
                }
                MessageTypes.PRIVATE_PHOTO.value -> {
                    if (isIncomingMessage) {
                        bindLastMessage(
                            itemView.context.getString(R.string.chat_user_incoming_photo),
                            item.read
                        )
                    } else {
                        bindLastMessage(
                            itemView.context.getString(R.string.chat_user_outgoing_photo),
                            item.read
                        )
                    }
                }
                MessageTypes.VIDEO.value -> {
                    if (isIncomingMessage) {
                        bindLastMessage(
                            itemView.context.getString(R.string.chat_user_incoming_video),
                            item.read
                        )
                    } else {
                        bindLastMessage(
                            itemView.context.getString(R.string.chat_user_outgoing_video),
                            item.read
                        )
                    }
                }
                MessageTypes.AUDIO.value -> {
                    if (isIncomingMessage) {
                        bindLastMessage(
                            itemView.context.getString(R.string.chat_user_incoming_audio),
                            item.read
                        )
                    } else {
                        bindLastMessage(
                            itemView.context.getString(R.string.chat_user_outgoing_audio),
                            item.read
                        )
                    }
                }
                MessageTypes.GIF.value -> {
                    if (isIncomingMessage) {
                        bindLastMessage(
                            itemView.context.getString(R.string.chat_user_incoming_gif),
                            item.read
                        )
                    } else {
                        bindLastMessage(
                            itemView.context.getString(R.string.chat_user_outgoing_gif),
                            item.read
                        )
                    }
                }
                MessageTypes.STORY.value -> {
                    if (isIncomingMessage) {
                        bindLastMessage(
                            itemView.context.getString(R.string.chat_user_replies_story),
                            item.read
                        )
                    } else {
                        bindLastMessage(
                            itemView.context.getString(R.string.chat_user_replied_story),
                            item.read
                        )
                    }
                }
                // Gift summaries use the dependency provider's resourceManager rather than the
                // item view's context.
                MessageTypes.GIFT.value -> {
                    bindLastMessage(
                        conversationsDependencyProvider.resourceManager.getString(R.string.gift_sent),
                        item.read
                    )
                }
                MessageTypes.QUESTION.value -> {
                    if (isIncomingMessage) {
                        bindLastMessage(
                            itemView.context.getString(R.string.chat_user_replied_question),
                            item.read
                        )
                    } else {
                        bindLastMessage(
                            itemView.context.getString(R.string.chat_user_replies_question),
                            item.read
                        )
                    }
                }
                MessageTypes.CALL_PERMISSION.value -> {
                    bindLastMessage(
                        itemView.context.getString(R.string.call_permission_audio_video_call_request),
                        item.read
                    )
                }
            }

            // The badge is cleared at once on tap so the row looks read before any new data
            // arrives.
            itemView.setOnClickListener {
                conversationAdapterDependencyProvider.startChatActivity(item.with.id)
                removeReadBadge()
            }

            // Returning true consumes the long press so it doesn't also trigger the click
            // listener.
            itemView.setOnLongClickListener {
                displayReportDialog(item.with.id)
                true
            }
        }

        /**
         * Drops all compound drawables on the message text, which removes the unread badge that
         * bindLastMessage sets on the left.
         */
        private fun removeReadBadge() {
            with(itemView) {
                conversation_message.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            }
        }

        private fun bindUserName(username: String) {
            with(itemView) {
                conversation_username.text = username
            }
        }

        /**
         * Loads the avatar with Glide, circle-cropped, with a placeholder and disk caching of both
         * original and transformed images. The story ring is then drawn from hasStory.
         */
        private fun bindUserImage(imageUrl: String?, userId: String, hasStory: Int) {
            with(itemView) {
                val targetImageView = conversation_image_avatar

                Glide.with(context)
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
                    .into(targetImageView)

                targetImageView.addStoryCircle(hasStory)

                // An unviewed story opens the story player; a viewed story or no story opens the
                // profile. Any other hasStory value adds no new click listener.
                when (hasStory) {
                    StoryViewTypes.VIEWED.key -> targetImageView.setOnClickListener {
                        conversationAdapterDependencyProvider.startProfileActivity(userId)
                    }
                    StoryViewTypes.NOT_VIEWED.key -> targetImageView.setOnClickListener {
                        ProfileActivity.startStoryPlayer(
                            itemView.context,
                            userId
                        )
                    }
                    StoryViewTypes.NO_STORY.key -> targetImageView.setOnClickListener {
                        conversationAdapterDependencyProvider.startProfileActivity(userId)
                    }
                }
            }
        }

        /**
         * The unread badge goes on the left as a compound drawable; passing 0 removes it, so read
         * rows show plain text.
         */
        private fun bindLastMessage(message: String, isReadMessage: Boolean) {
            with(itemView) {
                with(this.conversation_message as TextView) {
                    text = message
                    setCompoundDrawablesWithIntrinsicBounds(
                        if (isReadMessage) 0 else R.drawable.ic_read_badge,
                        0,
                        0,
                        0
                    )
                }
            }
        }

        /**
         * Ages from 0 to 60000 ms show the "just now" string. Anything older, or a date in the
         * future (negative difference), is handed to RelativeTimeTextView as referenceTime. For
         * example, 45 s ago gives 45000, which shows "just now", while 90 s ago gives 90000, which
         * sets the reference time.
         */
        private fun bindDate(date: Date) {
            with(itemView) {
                with(this.conversation_date as RelativeTimeTextView) {
                    // show just now for anything up to a minute old
                    val currentDate: Calendar = Calendar.getInstance()
                    val difference = currentDate.timeInMillis - date.time
                    if (difference in 0L..60000L) {
                        // -1 clears a recycled row's reference time, so its updates leave the text.
                        referenceTime = -1L
                        text = resources.getString(R.string.just_now)
                    } else {
                        referenceTime = date.time
                    }
                }
            }
        }

        /**
         * Long-press handler; the repository shows the report dialog for that user.
         */
        private fun displayReportDialog(userId: String) {
            conversationsDependencyProvider.conversationsRepository.displayReportDialog(userId)
        }
    }

    /**
     * Holder for AD rows, and the fallback for unknown view types; its bind takes an Ad and sets
     * nothing on the view.
     */
    class AdViewHolder(
        private val conversationsDependencyProvider: ConversationsDependencyProvider,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: Ad) {
        }
    }
}
