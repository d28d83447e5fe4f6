package com.selrabex.fotoaikeyboard.watchers

import com.selrabex.fotoaikeyboard.binding7.SearchBinding
import kotlin.jvm.internal.Ref

/** The search-field watcher under the name the sticker search imports; see watcher.SearchTextWatcher. */
class SearchTextWatcher(panel: Any, binding: SearchBinding, suggestions: Ref.ObjectRef<*>, kind: Int) :
    com.selrabex.fotoaikeyboard.watcher.SearchTextWatcher(panel, binding, suggestions, kind)
