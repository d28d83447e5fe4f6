/*
 * Coroutine body that loads the kaomoji list from a JSON file and hands it to an AdStore.
 * invokeSuspend reads and parses the file with Gson. It then posts either the list to _items or a
 * Throwable to _error; postValue lets it run off the main thread. As in the other jobs, create
 * copies the captured store, and invoke runs the copy directly with Unit.
 */
package com.selrabex.fotoaikeyboard.storeload;

import android.app.Application;

import com.selrabex.fotoaikeyboard.util4.ViewFactory;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.util3.AdViewHelper;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.presentation.store.viewmodels.KamojiResponseListTypeToken;

import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

    /* Reads normal_kaomoji.json from the app directory and posts the list, or the error. */
    public final class LoadKaomojiJob extends SuspendLambda implements Function2<Object, Object, Object> {
        public final AdStore this$0;

        public LoadKaomojiJob(AdStore adStore, Continuation continuation) {
            super(2, continuation);
            this.this$0 = adStore;
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation) {
            return new LoadKaomojiJob(this$0, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object continuation) {
            LoadKaomojiJob job = (LoadKaomojiJob) create((CoroutineScope) obj, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            job.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            Object r2;
            try {
                Application application = ViewFactory.application;
                // Throws when ViewFactory.application is null, before any file access; the outer
                // catch turns that into a value that goes to _error.
                Intrinsics.checkNotNull(application);
                String dir = AdViewHelper.getEmojiDirectory(application);
                File file = new File(dir, "normal_kaomoji.json");
                ArrayList list = new ArrayList<>();
                r2 = list;
                // A missing, unreadable or malformed file is caught here and gives an empty list,
                // so it reaches _items, not _error.
                try {
                    FileReader reader = new FileReader(file);
                    Type type = new KamojiResponseListTypeToken()
                            .getType();
                    Object parsed = new Gson().fromJson(reader, type);
                    // Gson returns null for an empty file, so the later addAll throws, and the
                    // catch below also turns that into an empty list.
                    ArrayList parsedList = (ArrayList) parsed;
                    reader.close();
                    list.addAll(parsedList);
                } catch (Exception e) {
                    e.printStackTrace();
                    r2 = new ArrayList<>();
                }
            } catch (Throwable th) {
                // Reached by throws outside the inner try, such as from getEmojiDirectory, and by
                // Errors the inner catch lets through; r2 then holds a failure value instead of a
                // list.
                r2 = ResultKt.createFailure(th);
            }
            Throwable r0 = ResultUtils.exceptionOrNull(r2);
            AdStore store = this$0;
            // When exceptionOrNull yields null, r2 is posted as the list; otherwise its result
            // goes to _error.
            if (r0 == null) {
                store._items.postValue((ArrayList) r2);
            } else {
                store._error.postValue(r0);
            }
            return Unit.INSTANCE;
        }
    }
