/*
 * Coroutine body that finds, in the owning HomeSectionAdapter's current item list, the index of
 * the first section whose type equals the face-sticker string resource. It returns that index
 * boxed as an Integer. The body never suspends, so the whole result comes from a single run of
 * invokeSuspend.
 */
package com.selrabex.fotoaikeyboard.home2;

import com.example.basemodule.di.apiModels.ItemHomeScreenDataResponse;
import com.foto.ai.keyboard.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class SectionIndexFinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeSectionAdapter owner;

    public SectionIndexFinder(HomeSectionAdapter homeSectionAdapter, Continuation continuation) {
        super(2, continuation);
        this.owner = homeSectionAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SectionIndexFinder(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for this scope and continuation and runs its body at once, with
        // Unit as the resume value.
        return ((SectionIndexFinder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Position of the face sticker section, or -1 when there are no sections.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with an exception instead of a value.
        ResultKt.throwOnFailure(obj);
        HomeSectionAdapter homeSectionAdapter = this.owner;
        List list = homeSectionAdapter.getItems();
        int indexOf;
        if (list != null) {
            Object found = null;
            if (list != null) {
                for (Object element : list) {
                    // The expected type is read from a string resource through the adapter's
                    // context for every element, so it tracks the current resource value. Equality
                    // is exact and case-sensitive.
                    if (Intrinsics.areEqual(((ItemHomeScreenDataResponse) element).getSectionType(),
                            ResourceUtils.getString(homeSectionAdapter.context, R.string.enum_face_sticker))) {
                        found = element;
                        break;
                    }
                }
                found = (ItemHomeScreenDataResponse) found;
            }
            // With no match, found stays null. Because the loop got past every element, the list
            // holds no nulls, so indexOf(null) gives -1; for example, sections [banner, text]
            // yield -1.
            indexOf = list.indexOf(found);
        } else {
            indexOf = -1;
        }
        return new Integer(indexOf);
    }
}
