/*
 * Drives text substitution over a shared SubstitutionState through one Function1 whose id fixes
 * the branch. The measuring branch reads state.layout() and builds a TextLayoutResult over the
 * same text only when that layout already has a font loader, a layout direction, a paragraph and
 * paragraph intrinsics; it then appends the result to the caller's list. The setting branch
 * creates or rewrites state.substitution along with its own TextLayout cache. The toggling branch
 * flips isShowingSubstitution. Both of these call refreshLayout, refreshHighlight and
 * refreshCursor on the state, in that order.
 */
package com.selrabex.fotoaikeyboard.substitution

import com.selrabex.fotoaikeyboard.colorspace.ColorConstants
import com.selrabex.fotoaikeyboard.constraints.CallbackHelper
import kotlin.jvm.internal.Lambda
import com.selrabex.fotoaikeyboard.geometry.EnumEntriesFactory
import com.selrabex.fotoaikeyboard.invalidation.TextFormatter
import com.selrabex.fotoaikeyboard.layout.SizeHelper
import com.selrabex.fotoaikeyboard.style.ConstraintHelper
import com.selrabex.fotoaikeyboard.text.AnnotatedText
import com.selrabex.fotoaikeyboard.text.LayoutInput
import com.selrabex.fotoaikeyboard.text.ParagraphData
import com.selrabex.fotoaikeyboard.text.ParagraphIntrinsicInfo
import com.selrabex.fotoaikeyboard.text.TextLayoutResult
import com.selrabex.fotoaikeyboard.text.TextStyle

/**
 * Callbacks for the text substitution state; [id] selects which one this instance runs:
 * 0 collects the current layout result, 1 sets the substituted text, anything else toggles
 * whether the substitution is shown.
 */
class SubstitutionHandler(
    @JvmField val state: SubstitutionState,
    @JvmField val id: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Every branch returns a Boolean; branch 1 returns true even when the text is unchanged.
     */
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val results = p1 as MutableList<TextLayoutResult>

                val layout: TextLayout = state.layout()

                // Both the layout input and the intrinsics use this copy of state.textStyle, not
                // any style held by the layout itself.
                val emptyStyle = TextStyle.copyStyle(
                        0, 16777214, ColorConstants.DEFAULT_COLOR, 0L,
                        0L, 0L, state.textStyle, null, null, null, null
                )

                val fontLoader = layout.fontLoader
                // Because of the nested null checks, a TextLayout with these fields cleared yields
                // null and false, which is how branch 1 leaves the substitution cache.
                val newLayout: TextLayoutResult? = if (fontLoader != null) {
                    val layoutDirection = layout.layoutDirection
                    if (layoutDirection != null) {
                        val annotatedText = AnnotatedText(layout.text)
                        if (layout.paragraph != null && layout.paragraphIntrinsics != null) {
                            // LayoutInput and ParagraphData share the same adjusted constraints.
                            val constraints = SizeHelper.copyConstraints(layout.constraints, 0, 0, 0, 10)
                            // The size is reused from the existing layout rather than remeasured.
                            TextLayoutResult(
                                    LayoutInput(
                                            annotatedText,
                                            emptyStyle,
                                            emptyList(),
                                            layout.maxLines,
                                            layout.softWrap,
                                            layout.overflow,
                                            layoutDirection,
                                            fontLoader,
                                            layout.fontResolver,
                                            constraints
                                    ),
                                    ParagraphData(
                                            ParagraphIntrinsicInfo(
                                                    annotatedText,
                                                    emptyStyle,
                                                    emptyList(),
                                                    layoutDirection,
                                                    layout.fontResolver
                                            ),
                                            constraints,
                                            layout.maxLines,
                                            ConstraintHelper.matches(layout.overflow, 2)
                                    ),
                                    layout.layoutSize
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }

                if (newLayout != null) {
                    results.add(newLayout)
                }
                // Returns true exactly when a result was appended.
                newLayout != null
            }
            1 -> {
                // Only the text property of the AnnotatedText is used.
                val text: String = (p1 as AnnotatedText).text

                val currentSubstitution = state.substitution
                if (currentSubstitution != null) {
                    // When the text is equal, the update is skipped, but the refreshes below still
                    // run and true is returned.
                    if (text != currentSubstitution.substitutedText) {
                        // Substitution exists, update it
                        currentSubstitution.substitutedText = text
                        // When the cache is null, only substitutedText is updated.
                        currentSubstitution.layoutCache?.apply {
                            this.text = text
                            textStyle = state.textStyle
                            fontResolver = state.fontResolver
                            overflow = state.overflow
                            softWrap = state.softWrap
                            maxLines = state.maxLines
                            minLines = state.minLines
                            // Drop the previous measurement so the layout is recomputed
                            paragraph = null
                            paragraphIntrinsics = null
                            fontLoader = null
                            // Constraints and size are zeroed and didOverflow is cleared alongside
                            // the nulled fields, so no value from the earlier measurement remains.
                            constraints = CallbackHelper.constraintsOf(0, 0, 0, 0)
                            layoutSize = EnumEntriesFactory.pack(0, 0)
                            didOverflow = false
                        }
                    }
                } else {
                    // No substitution yet, create one
                    val substitution = TextSubstitution(state.originalText, text)
                    val layoutCache = TextLayout(
                            text,
                            state.textStyle,
                            state.fontResolver,
                            state.overflow,
                            state.softWrap,
                            state.maxLines,
                            state.minLines
                    )
                    // The new cache takes its layout direction from the state's current layout.
                    layoutCache.updateLayoutDirection(state.layout().layoutDirection)
                    substitution.layoutCache = layoutCache
                    state.substitution = substitution
                }

                TextFormatter.refreshLayout(state)
                TextFormatter.refreshHighlight(state)
                TextFormatter.refreshCursor(state)
                true
            }
            else -> {
                // A non-Boolean argument throws ClassCastException here.
                val showSubstitution = p1 as Boolean
                val substitution = state.substitution
                // Without a substitution, nothing is refreshed and false is returned.
                if (substitution == null) {
                    false
                } else {
                    substitution.isShowingSubstitution = showSubstitution
                    TextFormatter.refreshLayout(state)
                    TextFormatter.refreshHighlight(state)
                    TextFormatter.refreshCursor(state)
                    true
                }
            }
        }
    }
}
