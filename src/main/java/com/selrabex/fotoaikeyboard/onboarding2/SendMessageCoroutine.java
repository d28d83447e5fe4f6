/*
 * Turns plain text into a user chat message and appends it to LiveDataHolder's message list. It
 * copies the current list, adds a new message whose from value is 1, and sets the copy back. These
 * are the same copy-then-set steps as in AppendMessageCoroutine.
 */
package com.selrabex.fotoaikeyboard.onboarding2;

import kotlin.collections.EmptyList;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.presentation.onboarding.models.OnBoardingMessageResponse;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Collection;
import java.util.List;

public final class SendMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ LiveDataHolder this$0;
    public final /* synthetic */ String $message;

    public SendMessageCoroutine(LiveDataHolder liveDataHolder, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = liveDataHolder;
        this.$message = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendMessageCoroutine(this.this$0, this.$message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LiveDataHolder liveDataHolder = this.this$0;
        List list = (List) liveDataHolder._messages.getValue();
        List mutableList = list != null ? ListUtils.toMutableList((Collection) list) : null;
        if (mutableList != null) {
            // A from value of 1 makes MessageAdapter choose the user layout and set the text
            // without HTML parsing.
            mutableList.add(new OnBoardingMessageResponse("", this.$message, "text", 1));
        }
        // If the LiveData held null, the text is discarded and the list is reset to empty rather
        // than starting a new list with this message.
        if (mutableList == null) {
            mutableList = EmptyList.INSTANCE;
        }
        // Setting a new list object, not mutating the old one, lets the adapter's differ compare
        // old and new contents.
        liveDataHolder._messages.setValue(mutableList);
        return Unit.INSTANCE;
    }
}
