/*
 * Appends one given message to the onboarding chat list held by LiveDataHolder. It copies the
 * current list, adds the message at the end, and stores the copy with setValue. Observers such as
 * MessageAdapter's list differ therefore receive a new list instead of a mutated one.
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

public final class AppendMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ LiveDataHolder this$0;
    public final /* synthetic */ OnBoardingMessageResponse $message;

    public AppendMessageCoroutine(LiveDataHolder liveDataHolder, OnBoardingMessageResponse onBoardingMessageResponse, Continuation continuation) {
        super(2, continuation);
        this.this$0 = liveDataHolder;
        this.$message = onBoardingMessageResponse;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppendMessageCoroutine(this.this$0, this.$message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppendMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LiveDataHolder liveDataHolder = this.this$0;
        List list = (List) liveDataHolder._messages.getValue();
        // A copy is needed because the stored value may be an immutable list, starting with
        // EmptyList.
        List mutableList = list != null ? ListUtils.toMutableList((Collection) list) : null;
        if (mutableList != null) {
            mutableList.add(this.$message);
        }
        // When the LiveData held null, the message is dropped and the value becomes an empty list;
        // otherwise [a, b] becomes [a, b, message].
        if (mutableList == null) {
            mutableList = EmptyList.INSTANCE;
        }
        // LiveData's setValue must run on the main thread, so the scope this is launched in has to
        // dispatch there.
        liveDataHolder._messages.setValue(mutableList);
        return Unit.INSTANCE;
    }
}
