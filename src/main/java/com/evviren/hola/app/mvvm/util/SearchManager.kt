/*
 * Turns what the user types into a search field into search terms. queryTextChanges watches an
 * EditText and returns a SearchQuery to configure: skip(n) holds back terms shorter than n
 * characters, debounce(ms) waits until typing has paused that long, onSuccess receives each trimmed
 * term that gets through, and onError receives why a term was held back (EMPTY when the field was
 * cleared, TOO_SHORT below the skip length). Watching the same EditText again replaces the earlier
 * watcher, so a rebound view holder does not search twice. Callbacks run on the main thread.
 */
package com.evviren.hola.app.mvvm.util

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.WeakHashMap

object SearchManager {

    enum class SearchErrors {
        EMPTY,
        TOO_SHORT
    }

    private val watchers = WeakHashMap<EditText, TextWatcher>()

    fun queryTextChanges(editText: EditText): SearchQuery {
        watchers.remove(editText)?.let { editText.removeTextChangedListener(it) }
        val query = SearchQuery()
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                query.onText(s?.toString().orEmpty())
            }
        }
        editText.addTextChangedListener(watcher)
        watchers[editText] = watcher
        return query
    }

    class SearchQuery internal constructor() {

        private val handler = Handler(Looper.getMainLooper())
        private var pending: Runnable? = null
        private var minLength = 0
        private var debounceMillis = 0L
        private var successAction: ((String) -> Unit)? = null
        private var errorAction: ((SearchErrors) -> Unit)? = null

        fun skip(minLength: Int): SearchQuery = apply { this.minLength = minLength }

        fun debounce(millis: Long): SearchQuery = apply { debounceMillis = millis }

        fun onSuccess(action: (String) -> Unit): SearchQuery = apply { successAction = action }

        fun onError(action: (SearchErrors) -> Unit): SearchQuery = apply { errorAction = action }

        internal fun onText(text: String) {
            pending?.let { handler.removeCallbacks(it) }
            val term = text.trim()
            val next = Runnable {
                when {
                    term.isEmpty() -> errorAction?.invoke(SearchErrors.EMPTY)
                    term.length < minLength -> errorAction?.invoke(SearchErrors.TOO_SHORT)
                    else -> successAction?.invoke(term)
                }
            }
            pending = next
            handler.postDelayed(next, debounceMillis)
        }
    }
}
