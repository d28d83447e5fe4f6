/*
 * All the work happens in afterTextChanged; the other two TextWatcher callbacks are empty. The
 * suggestion list lives in a Ref.ObjectRef shared with other code, so this watcher edits the same
 * ArrayList in place, and the adapter's payload always carries the latest trimmed query.
 */
package com.selrabex.fotoaikeyboard.watcher

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.selrabex.emoji.gif.model.SearchSuggestionModel
import com.selrabex.fotoaikeyboard.adapter.ContentAdapter
import com.selrabex.fotoaikeyboard.binding7.SearchBinding
import com.selrabex.fotoaikeyboard.gifpicker.tabs.GifSearchPanel
import com.selrabex.fotoaikeyboard.gifsearch.autoCompleteCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Keeps the keyboard search suggestions in step with the typed text: the clear icon shows while
 * there is text and the suggestion list highlights it. Kind 1 (GIF search) asks the GIF API for
 * completions, which reach the list through the repository's suggestions; an empty field brings
 * back the default suggestions. Kind 2 (sticker search) narrows the shared suggestion list.
 */
open class SearchTextWatcher(
    private val panel: Any,
    private val binding: SearchBinding,
    private val suggestions: Ref.ObjectRef<*>,
    private val kind: Int
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // A null Editable becomes the empty string, and trimming makes a field of only spaces
        // count as empty, which hides the clear icon and restores the full list.
        val query = s?.toString()?.trim().orEmpty()
        binding.clearIcon.visibility = if (query.isEmpty()) View.GONE else View.VISIBLE
        // Returns after the icon update when the list has no ContentAdapter yet or the ref holds
        // something other than an ArrayList, so keystrokes before setup change nothing else.
        val adapter = binding.resultList.adapter as? ContentAdapter ?: return
        // Set on every change, including the kind 1 path that does not rebind the list here.
        adapter.payload = query
        @Suppress("UNCHECKED_CAST")
        val all = suggestions.element as? ArrayList<SearchSuggestionModel> ?: return
        if (kind == 1) {
            // A kind 1 watcher must be given a GifSearchPanel as panel, or this cast throws
            // ClassCastException.
            val gifPanel = panel as GifSearchPanel
            if (query.isEmpty()) {
                // The shared list is refilled in place rather than replaced, so every holder of
                // the ref sees the default suggestions.
                all.clear()
                all.addAll(gifPanel.loadSearchSuggestions())
                adapter.source = all
                adapter.notifyDataSetChanged()
            } else {
                // The API's autocomplete takes the key, the text and how many words to return.
                gifPanel.lifecycleScope.launch {
                    // Launched in the panel's lifecycle scope, so pending work is cancelled when
                    // that lifecycle ends; the adapter is not touched on this path.
                    autoCompleteCoroutine(gifPanel.gifRepository, gifPanel.context, gifPanel.apiKey, query, SUGGESTION_LIMIT)
                }
            }
        } else {
            // Case-insensitive substring match into a new list, so the shared list keeps every
            // item for later, broader queries; "ha" keeps both "Happy" and "chat".
            adapter.source = if (query.isEmpty()) all else all.filter { it.suggestion.contains(query, true) }
            adapter.notifyDataSetChanged()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    private companion object {
        /**
         * Upper bound on completions per request, passed as a Long.
         */
        const val SUGGESTION_LIMIT = 5L
    }
}
