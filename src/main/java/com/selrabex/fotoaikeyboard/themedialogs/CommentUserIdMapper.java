/*
 * Predicate over a comment's Data that returns Boolean.TRUE when the comment's user id, turned
 * into text, equals the owning CommentAdapter's currentUserId.
 */
package com.selrabex.fotoaikeyboard.themedialogs;

import com.example.basemodule.di.apiModels.GetThemeCommentResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Tells whether a comment was written by the current user.
 */
public final class CommentUserIdMapper extends Lambda implements Function1 {
    public final CommentAdapter owner;

    public CommentUserIdMapper(CommentAdapter commentAdapter) {
        super(1);
        this.owner = commentAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        GetThemeCommentResponse.Data.User user = ((GetThemeCommentResponse.Data) obj).getUser();
        // The id is compared as text, so id 42 matches currentUserId "42"; with no user the left
        // side becomes "null", and areEqual accepts a null currentUserId.
        return Boolean.valueOf(Intrinsics.areEqual(String.valueOf(user != null ? user.getId() : null), this.owner.currentUserId));
    }
}
