/*
 * A coroutine body that inserts one CustomThemeEntity through the art DAO of the activity's
 * RoomAppSingleton. ThemeOrStickerHandler launches it on ioScope, so the write happens off the
 * main thread. invoke builds a fresh copy through create, carrying over the activity and entity,
 * and runs invokeSuspend at once.
 */
package com.selrabex.fotoaikeyboard.actions2;

import com.example.basemodule.room.RoomAppSingleton;
import com.example.basemodule.room.db_entities.CustomThemeEntity;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.storage.CustomThemeDao;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class SaveCustomThemeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    public final CustomThemeEntity themeEntity;

    public SaveCustomThemeTask(HomeActivity homeActivity, CustomThemeEntity customThemeEntity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
        this.themeEntity = customThemeEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveCustomThemeTask(this.activity, this.themeEntity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveCustomThemeTask saveCustomThemeTask = (SaveCustomThemeTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveCustomThemeTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CustomThemeDao artDao;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The singleton is read when the task runs, not when it was built; ThemeOrStickerHandler
        // assigns it before launching.
        RoomAppSingleton roomAppSingleton = this.activity.roomAppSingleton;
        // If the singleton or its DAO is null, the entity is dropped without an error and Unit is
        // still returned.
        if (roomAppSingleton != null && (artDao = roomAppSingleton.getArtDao()) != null) {
            artDao.insert(this.themeEntity);
        }
        return Unit.INSTANCE;
    }
}
