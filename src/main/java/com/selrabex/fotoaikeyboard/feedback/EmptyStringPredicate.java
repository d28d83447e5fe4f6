/*
 * A java.util.function.Predicate adapter, as removeIf needs, that is true for an empty String; a
 * non-String argument fails the cast.
 */
package com.selrabex.fotoaikeyboard.feedback;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;

import java.util.function.Predicate;

public final class EmptyStringPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        int i = FeedBackActivity.initMarker;
        return ((Boolean) EmptyStringCheck.emptyStringCheckAlt.invoke(obj)).booleanValue();
    }
}
