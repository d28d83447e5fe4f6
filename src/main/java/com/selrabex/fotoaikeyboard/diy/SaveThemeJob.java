/*
 * A coroutine body that saves a DIY theme. It builds a SavedThemeEntity from the given name, the
 * file's path and name, and the activity's theme flag, then inserts it through the activity's save
 * controller inside one Room transaction. create copies the captured activity, name and file into
 * a fresh instance for each continuation, and invoke runs that copy at once. The body never
 * suspends, so it finishes by returning Unit.
 */
package com.selrabex.fotoaikeyboard.diy;

import com.example.basemodule.room.db_entities.SavedThemeEntity;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.storage.SaveThemeController;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import java.io.File;

// This class encapsulates the logic for saving the theme to the database.
public final class SaveThemeJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DIYActivity diyActivity;

    // --- Data needed for the operation ---
    public final String themeName;
    public final File bitmapFile;

    public SaveThemeJob(DIYActivity activity, String name, File file, Continuation completion) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, completion);
        this.diyActivity = activity;
        this.themeName = name;
        this.bitmapFile = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveThemeJob( diyActivity, themeName, bitmapFile, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveThemeJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume result is rethrown before anything is written.
        ResultKt.throwOnFailure(obj);

        // Use the diyActivity reference to get the controller.
        SaveThemeController saveThemeController = diyActivity.saveThemeController;
        // Without a controller nothing is saved, and the job still completes normally with Unit.
        if (saveThemeController != null) {
            String name = this.themeName;
            File file = this.bitmapFile;

            // Derived from the file name with an empty second argument; the formatting rules live
            // in StringUtils.
            String formattedName = StringUtils.formatName(file.getName(), "");

            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            String name2 = file.getName();
            Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");

            SavedThemeEntity savedThemeEntity = new SavedThemeEntity(
                    name,
                    formattedName,
                    absolutePath,
                    name2,
                    "0",
                    diyActivity.themeFlag // Use the activity's member variable for the boolean flag.
            );

            // Insert inside a Room transaction.
            RoomDatabase roomDatabase = (RoomDatabase) saveThemeController.database;
            // Room throws here if this runs inside a suspending transaction, because the insert
            // below is blocking.
            roomDatabase.assertNotSuspendingTransaction();
            roomDatabase.beginTransaction();
            try {
                ((EntityInsertionAdapter) saveThemeController.insertionAdapter).insert(savedThemeEntity);
                roomDatabase.setTransactionSuccessful();
            } finally {
                // Because this sits in finally, the transaction is always closed; if insert threw,
                // setTransactionSuccessful was skipped and the insert is rolled back.
                roomDatabase.endTransaction();
            }
        }

        return Unit.INSTANCE;
    }
}
