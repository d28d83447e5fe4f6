/*
 * Runs one of many small deferred actions, chosen by an integer kind and applied to two untyped
 * operands, target and payload. invoke is the Function0 entry point: kind 13 builds and returns a
 * preferences DataStore File, and every other kind calls perform and returns Unit. perform casts
 * target and payload to the types its branch expects. It then queues credential and event work on
 * executors, removes listeners, forwards sticker and result callbacks, inserts or reloads
 * clipboard items, submits feedback, records recent stickers, focuses an input, or merges saved
 * keyboard-language selections read from preferences. Whoever builds an instance must pair the
 * kind with operands of the matching types, or the casts throw ClassCastException.
 */
package com.selrabex.fotoaikeyboard.callbacks3;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import com.example.basemodule.di.apiModels.FeedbackCategoryData;
import com.example.basemodule.di.apiModels.StickerLimitResponse;
import com.example.basemodule.room.db_entities.ItemInstaFont;
import com.example.basemodule.room.db_entities.RecentStickerEntity;
import com.example.presentation.aiStickers.models.FaceStickerDownloadedModel;
import com.foto.ai.keyboard.R;
import com.selrabex.clipboard.models.ClipboardItem;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.Result;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.binding.ProUnlockBinding;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardContentAdapter;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardPanel;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardSuspendAction;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardViewModel;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import com.selrabex.fotoaikeyboard.credentials.CredentialCallback;
import com.selrabex.fotoaikeyboard.credentials.CredentialEvent;
import com.selrabex.fotoaikeyboard.datastore.DataStoreSpec;
import com.selrabex.fotoaikeyboard.dispatch.ExecutorProvider;
import com.selrabex.fotoaikeyboard.dispatch.IndexedRunnable;
import com.selrabex.fotoaikeyboard.dispatch.TaskRunnable;
import com.selrabex.fotoaikeyboard.events.EventObserver;
import com.selrabex.fotoaikeyboard.events.EventSubscriber;
import com.selrabex.fotoaikeyboard.executor.LazyExecutor;
import com.selrabex.fotoaikeyboard.adapters.FaceStickerAdapter;
import com.selrabex.fotoaikeyboard.feedback.TitleMessageFunction;
import com.selrabex.fotoaikeyboard.feedback3.FeedbackDataSource;
import com.selrabex.fotoaikeyboard.feedback3.SubmitFeedback;
import com.selrabex.fotoaikeyboard.feedbackcategory.CategorySelection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.instafont2.InstaFontFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.internal.ScheduledEvent;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.languages.KeyboardLanguageDataModel;
import com.selrabex.fotoaikeyboard.layout.ScreenLayoutBinding;
import com.selrabex.fotoaikeyboard.listeners.Listener;
import com.selrabex.fotoaikeyboard.listeners.ListenerHolder;
import com.selrabex.fotoaikeyboard.loader.ExecutorLoader;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.picker.LanguagePicker;
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.SettingKeyboardLanguagesActivity;
import com.selrabex.fotoaikeyboard.registry.ListenerRegistry;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;
import com.selrabex.fotoaikeyboard.sticker.AddRecentStickerCoroutine;
import com.selrabex.fotoaikeyboard.sticker.AiStickerPanel;
import com.selrabex.fotoaikeyboard.sticker.StickerViewModel;
import com.selrabex.fotoaikeyboard.support.Errors;
import com.selrabex.fotoaikeyboard.utils.SharedPref$getLanguages$1;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Deferred action whose behaviour is chosen by {@code kind}; the meaning of
 * {@code target} and {@code payload} depends on that kind.
 */
public final class ActionTask extends Lambda implements Function0 {
    /**
     * Selects the branch in both invoke and perform. Values 0 to 28 have their own cases in
     * invoke, and any other value takes the default. In perform, the default treats target as an
     * InstaFontFragment.
     */
    public final int kind;
    /**
     * First operand, cast per kind; it is an executor, a context, an adapter, a panel, a callback,
     * an activity or a list, depending on the branch.
     */
    public final Object target;
    /**
     * Second operand, cast per kind. Some branches ignore it entirely, for example kinds 5 to 12
     * only read target.
     */
    public final Object payload;

    /**
     * super(0) declares the lambda's arity as zero, which matches the no-argument invoke of
     * Function0.
     */
    public ActionTask(int kind, Object target, Object payload) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Returns a File for kind 13 and Unit.INSTANCE for every other kind, so callers that expect
     * the File must only use kind 13.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every case except 13 delegates to perform; only kind 13 produces a value of its own.
        switch (this.kind) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            case 2:
                perform();
                return unit;
            case 3:
                perform();
                return unit;
            case 4:
                perform();
                return unit;
            case 5:
                perform();
                return unit;
            case 6:
                perform();
                return unit;
            case 7:
                perform();
                return unit;
            case 8:
                perform();
                return unit;
            case 9:
                perform();
                return unit;
            case 10:
                perform();
                return unit;
            case 11:
                perform();
                return unit;
            case 12:
                perform();
                return unit;
            case 13:
                // Resolves the preferences DataStore file for the given name
                Context context = (Context) this.target;
                // Throws NullPointerException if target is null, before any path is built.
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                String str = ((DataStoreSpec) this.payload).name;
                Intrinsics.checkNotNullParameter(str, "name");
                // For a DataStoreSpec named "settings", this gives "settings.preferences_pb".
                String concat = Intrinsics.stringPlus(str, ".preferences_pb");
                Intrinsics.checkNotNullParameter(concat, "fileName");
                // The file sits under the application-wide files directory even when an Activity
                // context is passed. With the example above, the path ends in
                // datastore/settings.preferences_pb.
                return new File(context.getApplicationContext().getFilesDir(), Intrinsics.stringPlus("datastore/", concat));
            case 14:
                perform();
                return unit;
            case 15:
                perform();
                return unit;
            case 16:
                perform();
                return unit;
            case 17:
                perform();
                return unit;
            case 18:
                perform();
                return unit;
            case 19:
                perform();
                return unit;
            case 20:
                perform();
                return unit;
            case 21:
                perform();
                return unit;
            case 22:
                perform();
                return unit;
            case 23:
                perform();
                return unit;
            case 24:
                perform();
                return unit;
            case 25:
                perform();
                return unit;
            case 26:
                perform();
                return unit;
            case 27:
                perform();
                return unit;
            case 28:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }

    /**
     * Performs the side effect for the current kind. Kind 13 has no branch here and would fall to
     * the default; invoke handles that kind itself instead of calling this method.
     */
    public final void perform() {
        switch (this.kind) {
            case 0:
                // After logging, the CredentialResultRunnable built from the callback runs on the
                // supplied executor, so the callback is reached on that executor's thread.
                Log.i("PlayServicesImpl", "During clear credential, signed out successfully!");
                Executor executor = (Executor) this.target;
                CredentialCallback credentialCallback = (CredentialCallback) this.payload;
                executor.execute(new CredentialResultRunnable(credentialCallback, 0));
                return;
            case 1:
                // Kinds 1 to 4 do not run the event work on the caller's thread; they wrap the
                // provider and the event in a runnable and hand it to the provider's own executor.
                ExecutorProvider executorProvider = (ExecutorProvider) this.target;
                Executor executor2 = executorProvider.getExecutor();
                CredentialEvent credentialEvent = (CredentialEvent) this.payload;
                // The leading number passed to IndexedRunnable differs per kind: 0 for kind 1, 1
                // for kind 2 and 2 for kind 4.
                executor2.execute(new IndexedRunnable(0, executorProvider, credentialEvent));
                return;
            case 2:
                ExecutorProvider executorProvider2 = (ExecutorProvider) this.target;
                Executor executor3 = executorProvider2.getExecutor();
                ScheduledEvent scheduledEvent = (ScheduledEvent) this.payload;
                executor3.execute(new IndexedRunnable(1, executorProvider2, scheduledEvent));
                return;
            case 3:
                ExecutorProvider executorProvider3 = (ExecutorProvider) this.target;
                Executor executor4 = executorProvider3.getExecutor();
                EventObserver eventObserver = (EventObserver) this.payload;
                // Kind 3 is the only one here to use TaskRunnable, with the number passed last
                // instead of first.
                executor4.execute(new TaskRunnable(executorProvider3, eventObserver, 1));
                return;
            case 4:
                ExecutorProvider executorProvider4 = (ExecutorProvider) this.target;
                Executor executor5 = executorProvider4.getExecutor();
                EventSubscriber eventSubscriber = (EventSubscriber) this.payload;
                executor5.execute(new IndexedRunnable(2, executorProvider4, eventSubscriber));
                return;
            case 5:
                LazyExecutor lazyExecutor = (LazyExecutor) this.target;
                int i2 = LazyExecutor.STABILITY;
                lazyExecutor.getClass();
                Intrinsics.throwUninitializedPropertyAccessException("executor");
                throw null;
            case 6:
                ExecutorLoader executorLoader = (ExecutorLoader) this.target;
                int i3 = ExecutorLoader.STABILITY;
                executorLoader.getClass();
                Intrinsics.throwUninitializedPropertyAccessException("executor");
                throw null;
            case 7:
                ExecutorLoader executorLoader2 = (ExecutorLoader) this.target;
                int i4 = ExecutorLoader.STABILITY;
                executorLoader2.getClass();
                Intrinsics.throwUninitializedPropertyAccessException("executor");
                throw null;
            case 8:
                Errors.raise(this.target);
                throw null;
            case 9:
                Errors.raise(this.target);
                throw null;
            case 10:
                Errors.raise(this.target);
                throw null;
            case 11:
                Errors.raise(this.target);
                throw null;
            case 12:
                Errors.raise(this.target);
                throw null;
            case 14:
                // Removes the listener from the holder's registry while holding the registry's
                // lock.
                ListenerRegistry listenerRegistry = ((ListenerHolder) this.target).registry;
                Listener listener = (Listener) this.payload;
                listenerRegistry.getClass();
                // A null listener throws before the lock is taken.
                Intrinsics.checkNotNullParameter(listener, "listener");
                synchronized (listenerRegistry.lock) {
                    // onEmpty fires only when this call actually removed something and left the
                    // set empty. With listeners {a}, removing a calls onEmpty once; removing a
                    // again returns false and does nothing.
                    if (listenerRegistry.listeners.remove(listener) && listenerRegistry.listeners.isEmpty()) {
                        listenerRegistry.onEmpty();
                    }
                }
                return;
            case 15:
                Function1 function1 = ((FaceStickerAdapter) this.target).onStickerTap;
                FaceStickerDownloadedModel faceStickerDownloadedModel = (FaceStickerDownloadedModel) this.payload;
                // A null sticker model throws NullPointerException here, so the adapter's tap
                // callback never sees null.
                Intrinsics.checkNotNull(faceStickerDownloadedModel);
                function1.invoke(faceStickerDownloadedModel);
                return;
            case 16:
                Function1 function12 = (Function1) this.target;
                StickerLimitResponse stickerLimitResponse = (StickerLimitResponse) this.payload;
                // Wraps the response as a success value in ResultUtils. Kind 17 reports failures
                // through the same wrapper type, so one Function1 can receive both outcomes.
                function12.invoke(new ResultUtils(stickerLimitResponse));
                return;
            case 17:
                Function1 function13 = (Function1) this.target;
                // createFailure stores the throwable as the failure form of a Kotlin Result before
                // it is wrapped.
                Object failureResult = ResultKt.createFailure((Throwable) this.payload);
                function13.invoke(new ResultUtils(failureResult));
                return;
            case 18:
                ClipboardViewModel clipboardViewModel = ((ClipboardContentAdapter) this.target).viewModel;
                int id = ((ClipboardItem) this.payload).getId();
                clipboardViewModel.getClass();
                // The view model is not called directly here: an action carrying the item id and 0
                // is posted to the main thread.
                ThemeDownloadHelper.postToMainThread(new ClipboardSuspendAction(id, 0, clipboardViewModel));
                return;
            case 19:
                ClipboardPanel clipboardPanel = (ClipboardPanel) this.payload;
                // Inserts each string in list order with the arguments (0, 2, text). The panel's
                // controller is read again on each pass, and nothing is inserted while it is null.
                Iterator it = ((ArrayList) this.target).iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    ClipboardViewModel clipboardViewModel2 = clipboardPanel.clipboardController;
                    if (clipboardViewModel2 != null) {
                        clipboardViewModel2.insertClipboardItem(0, 2, str);
                    }
                }
                return;
            case 20:
                ((ClipboardViewModel) this.target).insertClipboardItem(0, 0, (String) this.payload);
                return;
            case 21:
                ClipboardViewModel clipboardViewModel3 = ((ClipboardPanel) this.target).clipboardController;
                if (clipboardViewModel3 != null) {
                    // Takes the current text of the bound edit box and inserts it with the
                    // arguments (0, 1, text). Nothing is inserted when the panel has no
                    // controller.
                    clipboardViewModel3.insertClipboardItem(0, 1, String.valueOf(((AppCompatEditText) ((EmptyStateBinding) this.payload).imageView).getText()));
                    return;
                }
                return;
            case 22:
                ClipboardViewModel clipboardViewModel4 = ((ClipboardPanel) this.target).clipboardController;
                if (clipboardViewModel4 != null) {
                    // The reload happens only when a controller exists.
                    clipboardViewModel4.loadClipboardItems();
                }
                ((ScreenLayoutBinding) this.payload).itemLayout.performClick();
                return;
            case 23:
                // Gathers the category name, sub-category id, feedback text (the payload) and
                // attached file paths from the activity, then either submits them or reports the
                // lack of a network.
                FeedBackActivity feedBackActivity = (FeedBackActivity) this.target;
                int i7 = FeedBackActivity.STABILITY;
                FeedbackDataSource feedbackDataSource = feedBackActivity.getFeedbackDataSource();
                ArrayList arrayList = feedBackActivity.categories;
                CategorySelection categorySelection = feedBackActivity.categorySelection;
                // Uses the selected index, or 0 when nothing has been selected. With no selection
                // and categories [A, B], A's name is used. An empty category list throws
                // IndexOutOfBoundsException here.
                String str2 = ((FeedbackCategoryData) arrayList.get(categorySelection != null ? categorySelection.selectedIndex : 0)).getName();
                if (str2 == null) {
                    // A null category name is sent as an empty string.
                    str2 = "";
                }
                String str3 = feedBackActivity.subCategoryId;
                String str4 = (String) this.payload;
                ArrayList arrayList2 = feedBackActivity.filePaths;
                TitleMessageFunction resultCallback = new TitleMessageFunction(feedBackActivity, 1);
                feedbackDataSource.getClass();
                // These checks throw if the sub-category id, the feedback text or the file list is
                // null, before the network is checked.
                Intrinsics.checkNotNullParameter(str3, "subCategoryId");
                Intrinsics.checkNotNullParameter(str4, "feedbackText");
                Intrinsics.checkNotNullParameter(arrayList2, "filePaths");
                if (AppUtilsKt.isNetworkAvailable(feedBackActivity)) {
                    // When online, the submission runs through the data source's launchRequest,
                    // and the result callback is handed to SubmitFeedback.
                    feedbackDataSource.launchRequest(feedBackActivity, new SubmitFeedback(feedBackActivity, str4, str2, str3, arrayList2, feedbackDataSource, resultCallback, null));
                    return;
                }
                Boolean bool = Boolean.FALSE;
                String string = feedBackActivity.getResources().getString(R.string.lib_feedback_network_not_available);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // When offline, the same callback is invoked at once with false and the localized
                // network message, and no request is made.
                resultCallback.invoke(bool, string);
                return;
            case 24:
                AiStickerPanel aiStickerPanel = (AiStickerPanel) this.target;
                StickerViewModel stickerViewModel = aiStickerPanel.stickerViewModel;
                // Builds the recent-sticker record from the current time in milliseconds (as a
                // string) and the absolute path of the payload file.
                RecentStickerEntity recentStickerEntity = new RecentStickerEntity(0, String.valueOf(System.currentTimeMillis()), ((File) this.payload).getAbsolutePath().toString(), 1, null);
                stickerViewModel.getClass();
                // The insert runs in a coroutine started through CoroutineLauncher on the sticker
                // view model, so this branch returns before the record is stored.
                CoroutineLauncher.launch(stickerViewModel, null, null, new AddRecentStickerCoroutine(stickerViewModel, recentStickerEntity, null), 3);
                return;
            case 25:
                ProUnlockBinding proUnlockBinding = (ProUnlockBinding) this.target;
                ((AppCompatEditText) proUnlockBinding.auxiliaryView).requestFocus();
                AppCompatEditText appCompatEditText = (AppCompatEditText) proUnlockBinding.auxiliaryView;
                HomeActivity homeActivity = (HomeActivity) this.payload;
                AppUtilsKt.showKeyboardAfterLayout(homeActivity, appCompatEditText);
                return;
            case 26:
                LanguagePicker languagePicker = (LanguagePicker) this.target;
                ArrayList arrayList3 = (ArrayList) this.payload;
                // Replaces items with a new list holding the payload's elements, so later
                // additions to or removals from the payload list do not change items.
                languagePicker.items = new ArrayList<>();
                languagePicker.items.addAll(arrayList3);
                // Reads the saved language list as JSON under the "languages" key, with "" as the
                // default.
                String str5 = (String) PreferenceStore2.getOrLoad("", "languages");
                ArrayList savedLanguages = (ArrayList) new Gson().fromJson(str5, new SharedPref$getLanguages$1().getType());
                // A null parse result, as Gson gives for empty input, becomes an empty list.
                if (savedLanguages == null) {
                    savedLanguages = new ArrayList<>();
                }
                languagePicker.pendingItems = savedLanguages;
                // With no saved languages, the items keep the selection flags they arrived with.
                if (savedLanguages.isEmpty()) {
                    return;
                }
                // For each item, the first saved entry with an equal languageTranslatedName
                // supplies the selected flag. With items [English, French] and saved [French
                // selected], French becomes selected and English is unchanged.
                for (KeyboardLanguageDataModel keyboardLanguageDataModel : (ArrayList<KeyboardLanguageDataModel>) ListUtils.toMutable(languagePicker.items)) {
                    KeyboardLanguageDataModel savedModel = null;
                    Iterator it2 = languagePicker.pendingItems.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        KeyboardLanguageDataModel keyboardLanguageDataModel2 = (KeyboardLanguageDataModel) it2.next();
                        if (Intrinsics.areEqual(keyboardLanguageDataModel2 != null ? keyboardLanguageDataModel2.languageTranslatedName : null, keyboardLanguageDataModel.languageTranslatedName)) {
                            savedModel = keyboardLanguageDataModel2;
                            break;
                        }
                    }
                    if (savedModel != null) {
                        // Sets the flag on the item objects themselves, so any other holder of the
                        // payload list sees the change.
                        keyboardLanguageDataModel.selected = savedModel.selected;
                    }
                }
                return;
            case 27:
                ((Function1) this.target).invoke((Map) this.payload);
                return;
            case 28:
                SettingKeyboardLanguagesActivity settingKeyboardLanguagesActivity = (SettingKeyboardLanguagesActivity) this.target;
                Object obj3 = this.payload;
                // Always stores the payload as languages, even when the merge below is skipped.
                settingKeyboardLanguagesActivity.languages = (ArrayList) obj3;
                // The merge runs only while loadedLanguages is still null.
                if (settingKeyboardLanguagesActivity.loadedLanguages == null) {
                    ArrayList arrayList4 = new ArrayList();
                    String str6 = (String) PreferenceStore2.getOrLoad("", "languages");
                    ArrayList arrayList5 = (ArrayList) new Gson().fromJson(str6, new SharedPref$getLanguages$1().getType());
                    arrayList4.addAll(arrayList5 == null ? new ArrayList() : arrayList5);
                    // allLanguages is rebuilt from the saved preference, and a missing or null
                    // list becomes empty.
                    settingKeyboardLanguagesActivity.allLanguages = arrayList4;
                    if (!arrayList4.isEmpty()) {
                        ArrayList mutable = ListUtils.toMutable(settingKeyboardLanguagesActivity.allLanguages);
                        // Sizes the map from the number of saved languages, with a floor of 16.
                        // collectionSizeOrDefault uses the real size for collections and 10
                        // otherwise.
                        int capacityFor = ResourceUtils.capacityFor(CollectionsKt.collectionSizeOrDefault(mutable, 10));
                        if (capacityFor < 16) {
                            capacityFor = 16;
                        }
                        LinkedHashMap linkedHashMap = new LinkedHashMap(capacityFor);
                        Iterator it3 = mutable.iterator();
                        while (it3.hasNext()) {
                            Object next = it3.next();
                            // Keyed by translated name. If two saved entries share a name, the
                            // later one overwrites the earlier.
                            linkedHashMap.put(((KeyboardLanguageDataModel) next).languageTranslatedName, next);
                        }
                        ArrayList arrayList6 = new ArrayList();
                        // Keeps only payload elements that are KeyboardLanguageDataModel
                        // instances, so nulls and other types are skipped.
                        for (Object obj4 : (Iterable) obj3) {
                            if (obj4 instanceof KeyboardLanguageDataModel) {
                                arrayList6.add(obj4);
                            }
                        }
                        Iterator it4 = arrayList6.iterator();
                        while (it4.hasNext()) {
                            KeyboardLanguageDataModel keyboardLanguageDataModel3 = (KeyboardLanguageDataModel) it4.next();
                            KeyboardLanguageDataModel keyboardLanguageDataModel4 = (KeyboardLanguageDataModel) linkedHashMap.get(keyboardLanguageDataModel3.languageTranslatedName);
                            if (keyboardLanguageDataModel4 != null) {
                                // Copies the saved selected flag onto the matching entry of the
                                // payload list, which is the same list now held in languages. With
                                // saved {Hindi: selected} and payload [Hindi, Urdu], Hindi becomes
                                // selected and Urdu is unchanged.
                                keyboardLanguageDataModel3.selected = keyboardLanguageDataModel4.selected;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any kind without a case of its own lands here, and target and payload must then
                // be an InstaFontFragment and an ItemInstaFont.
                InstaFontFragment instaFontFragment = (InstaFontFragment) this.target;
                ItemInstaFont itemInstaFont = (ItemInstaFont) this.payload;
                String itemType = itemInstaFont.getItemType();
                String str7 = itemInstaFont.get_id();
                int i8 = InstaFontFragment.STABILITY;
                // Selects the font by its item type and id.
                instaFontFragment.selectInstaFont(itemType, str7);
                return;
        }
    }
}
