/*
 * Runs as a coroutine body that saves one font item into the database and, if that works, launches
 * a refresh that calls the supplied listener. create copies the repository, font and listener into
 * a fresh instance and stores the coroutine scope in result; invoke then runs invokeSuspend
 * straight through without suspending. A closed database and a thrown insert error are both caught
 * and logged rather than rethrown, so the caller's scope does not see them.
 */
package com.selrabex.fotoaikeyboard.instafont;

import com.example.basemodule.room.db_entities.ItemInstaFont;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.storage.CameraPermissions;

public final class FontInsertContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Function0 handed to RefreshFontsBlock only after a successful insert.
     */
    public final Function0 listener;
    /**
     * Holds the CoroutineScope passed to create; invokeSuspend casts it back.
     */
    public Object result;
    public final ItemInstaFont font;
    public final FontRepository repository;


    public FontInsertContinuation(FontRepository fontRepository, ItemInstaFont itemInstaFont, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.repository = fontRepository;
        this.font = itemInstaFont;
        this.listener = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ItemInstaFont itemInstaFont = this.font;
        FontInsertContinuation fontInsertContinuation = new FontInsertContinuation(this.repository, itemInstaFont, this.listener, continuation);
        fontInsertContinuation.result = obj;
        return fontInsertContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FontInsertContinuation fontInsertContinuation = (FontInsertContinuation) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fontInsertContinuation.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result; invoke passes Unit, so that
        // path continues.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        FontRepository fontRepository = this.repository;
        ItemInstaFont itemInstaFont = this.font;
        try {
            boolean inserted;
            // Inserts only when the database is open; the Boolean or the caught failure is kept in
            // obj so both outcomes are handled in one place below.
            if (CameraPermissions.isOpen(fontRepository.database)) {
                fontRepository.database.getAiHistoryDao().insert(itemInstaFont);
                inserted = true;
            } else {
                inserted = false;
            }
            obj = Boolean.valueOf(inserted);
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        // A Boolean in obj means the try block finished; only a Result.Failure carries an
        // exception.
        Throwable exceptionOrNull = obj instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) obj).exception : null;
        if (exceptionOrNull == null) {
            if (((Boolean) obj).booleanValue()) {
                // The refresh runs as its own coroutine on CoroutineScopes.mainScope, so the
                // listener does not run inside this body.
                CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new RefreshFontsBlock(this.listener, null), 3);
            } else {
                AppLogger.logError("Exception", "\"instaFont\" database was not opened");
            }
        } else {
            AppLogger.logError("Exception", "Error while insert data into \"instaFont\" database: " + exceptionOrNull.getMessage());
        }
        return Unit.INSTANCE;
    }
}
