/*
 * Runs one of many unrelated actions, chosen by an integer id, against one stored target object,
 * and acts as a zero-argument Kotlin function. invoke is the entry point. Ids whose work is a side
 * effect are passed to runAction and return Unit. The other ids build and return a value, such as
 * a reserved file, an open helper, a view binding, a drawable or a list of tab items. Each case
 * casts target to the type it expects, so the id and the target's type must match at construction
 * or a ClassCastException follows. Ids named in neither switch reach invoke's default branch,
 * which treats target as an AiChatFragment.
 */
package com.selrabex.fotoaikeyboard.dispatch;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.example.basemodule.room.db_entities.DownloadedStickerEntity;
import com.example.basemodule.utils.helper.ItemFragmentStateAdapter;
import com.example.commons.activities.CameraActivity;
import com.example.commons.activities.FaceDetectionActivity;
import com.example.commons.activities.UploadPhotosActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.subscription_module.helper.ProductPurchaseFoundListener;
import com.selrabex.diy.presentation.sound.model.KeySoundModel;
import com.selrabex.diy.utils.helper.MyView;
import com.selrabex.emoji.advancedkamoji.AdvancedKamojiState;
import com.selrabex.emoji.artemoji.ArtmojiViewModel$getData$1$invoke$$inlined$readJsonFileToList$1;
import com.selrabex.emoji.kamoji.KamojiViewModel$getData$1$invoke$$inlined$readJsonFileToList$1;
import com.selrabex.emoji.sticker.model.StickerPack;
import com.selrabex.fotoaikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.locale.LocaleManager;
import com.selrabex.fotoaikeyboard.sqlite.ImageViewHost;
import com.selrabex.fotoaikeyboard.lifecycle.BundleUtils;
import com.selrabex.fotoaikeyboard.callbacks3.TaskRunnable;
import com.selrabex.fotoaikeyboard.data.DataProviders;
import com.selrabex.fotoaikeyboard.data.DataConfig;
import com.selrabex.fotoaikeyboard.database.AppDatabase;
import com.selrabex.fotoaikeyboard.database.ScrollOffsetStrategy;
import com.selrabex.fotoaikeyboard.sqlitehelper.SqliteHelperHolder;
import com.selrabex.fotoaikeyboard.sqlitehelper.DbOpenHelper;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.base.BlockSuspendLambda;
import com.selrabex.fotoaikeyboard.base.ErrorLogCoroutine;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.callbacks4.CameraActionHandler;
import com.selrabex.fotoaikeyboard.callbacks4.FaceDetectionLambda;
import com.selrabex.fotoaikeyboard.app.AppHolder;
import com.selrabex.fotoaikeyboard.tasks5.LanguageCode;
import com.selrabex.fotoaikeyboard.preference.PreferenceStoreProvider;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.adview.AdViewHelper;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.handlers.InputMethodHelper;
import com.selrabex.fotoaikeyboard.request.RequestParts;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardContentAdapter;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.strings.TextSplitter;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import com.selrabex.fotoaikeyboard.comparators.ComparatorLambda;
import com.selrabex.fotoaikeyboard.gifpicker.holder.GifAdapter;
import com.selrabex.fotoaikeyboard.compat.Drawables;
import com.selrabex.fotoaikeyboard.artmoji.ArtmojiData;
import com.selrabex.fotoaikeyboard.sticker.AiStickerPanel;
import com.selrabex.fotoaikeyboard.kaomoji.KaomojiRepository;
import com.selrabex.fotoaikeyboard.startup.AppStartupTask;
import com.selrabex.fotoaikeyboard.ui.chat.AiChatFragment;
import com.selrabex.fotoaikeyboard.stickerpage.StickerPageAdapter;
import com.selrabex.fotoaikeyboard.sticker.StickerViewModel;
import com.selrabex.fotoaikeyboard.download2.PreparedListener;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.core.ResultUnwrapper;
import com.selrabex.fotoaikeyboard.collections.EmptyItems;
import com.selrabex.fotoaikeyboard.collections.ListSorter;
import kotlin.collections.ArraysKt;
import com.selrabex.fotoaikeyboard.datastore.FileDataStore;
import com.selrabex.fotoaikeyboard.datastore.StoreSettings;
import com.selrabex.fotoaikeyboard.entries.MappedEntry;
import com.selrabex.fotoaikeyboard.sources.SourceEntry;
import com.selrabex.fotoaikeyboard.databinding.CrashActivityBinding;
import com.selrabex.fotoaikeyboard.viewutil.ViewBindings;

import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Each instance holds one id and one target and does its work only when invoke is called, so it
 * can be handed to code that takes a Function0 and run later.
 */
public final class ActionDispatcher extends Lambda implements Function0 {

    /**
     * Selects the branch in both invoke and runAction. Both switches read it, so a new id must be
     * added to invoke's forwarding list if its work lives in runAction.
     */
    public final int actionId;
    /**
     * The object the chosen branch acts on. Its runtime type depends on actionId: for example an
     * Intent for id 28, a file path String for id 20, or a StickerViewModel for id 27.
     */
    public final Object target;

    /**
     * The zero passed to super is the function's arity, matching the no-argument invoke.
     */
    public ActionDispatcher(Object target, int actionId) {
        super(0);
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * Does the side-effect actions. It is reached only from invoke for the ids listed there, and
     * it reads actionId again to choose the case. Id 28 has no case of its own here, so it lands
     * in the default branch.
     */
    public final void runAction() {
        switch (this.actionId) {
            case 0: {
                // Hands a TaskRunnable built from the same provider to that provider's own
                // executor, so the work runs on whatever thread the executor uses rather than the
                // caller's.
                final ExecutorProvider executorProvider = (ExecutorProvider) target;
                executorProvider.getExecutor().execute(new TaskRunnable(executorProvider, 1));
                return;
            }
            case 3:
                BundleUtils.fail(target);
                throw null;
            case 10: {
                final AppHolder appHolder = (AppHolder) target;
                final MyApp app = (MyApp) appHolder;
                // The startup task is handed to ThemeDownloadHelper before AdDisplayHelper is
                // initialized. Both calls take the same application object, seen once as AppHolder
                // and once as MyApp.
                ThemeDownloadHelper.execute(new AppStartupTask(app, 2));
                AdDisplayHelper.initialize(appHolder);
                return;
            }
            case 11: {
                Context context = (Context) target;
                // Compares the stored language code with the language the app is running in. When
                // the app has locales of its own, the first one is used; otherwise the JVM default
                // locale is used.
                final LanguageCode languageCode = PreferenceStoreProvider.getInstance(context).getLanguageCode();
                String str2 = languageCode != null ? languageCode.getCode() : null;
                String language;
                if (!LocaleManager.getApplicationLocales().isEmpty()) {
                    final Locale locale = LocaleManager.getApplicationLocales().get(0);
                    language = locale != null ? locale.getLanguage() : null;
                } else {
                    language = Locale.getDefault().getLanguage();
                }
                // Acts only when the two languages differ and the stored code has text. Example:
                // stored code "fr" while the first app locale is "en" launches the coroutine with
                // "fr". A null or empty stored code does nothing.
                if (!Intrinsics.areEqual(language, str2) && StringUtils.hasText(str2)) {
                    CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new ErrorLogCoroutine(str2, null), 3);
                }
                return;
            }
            case 12:
                AppLogger.log("AccessToken", "New token generated.");
                // target must be a Function2. It is wrapped in a BlockSuspendLambda and launched
                // on the app scope after the log line is written.
                CoroutineLauncher.launch(CoroutineScopes.appScope, null, null, new BlockSuspendLambda((Function2) target, null), 3);
                return;
            case 13: {
                final CameraActivity activity = (CameraActivity) target;
                // The handler gets the new Intent to fill in before the activity is started. The
                // request code -1 means no result is sent back, and the current screen then
                // finishes.
                final CameraActionHandler handler = new CameraActionHandler(activity, 10);
                final Intent intent = new Intent(activity, UploadPhotosActivity.class);
                handler.invoke(intent);
                activity.startActivityForResult(intent, -1, null);
                activity.finish();
                return;
            }
            case 14: {
                final FaceDetectionActivity activity = (FaceDetectionActivity) target;
                // The analytics event is logged only when the activity's flag is set. The event
                // name and the click/back pair both come from string resources.
                if (activity.shouldLogEvent) {
                    final AnalyticsTracker tracker = AnalyticsTracker.companion.getInstance();
                    final String eventName = activity.getString(R.string.face_sticker_gallery);
                    final Bundle bundle = BundleUtils.newBundleChecked(eventName, "getString(...)");
                    bundle.putString(activity.getString(R.string.click), activity.getString(R.string.back));
                    AnalyticsTracker.logEventWithDefaults(tracker, eventName, bundle, false, 4);
                }
                // Same hand-off as the camera case: configure the Intent, start the upload screen
                // without a result, then finish the current activity.
                final FaceDetectionLambda configure = new FaceDetectionLambda(activity, 8);
                final Intent intent = new Intent(activity, UploadPhotosActivity.class);
                configure.invoke(intent);
                activity.startActivityForResult(intent, -1, null);
                activity.finish();
                return;
            }
            case 15: {
                final UploadPhotosActivity activity = (UploadPhotosActivity) target;
                // finish is called before onClosed, so onClosed runs while the activity is already
                // finishing.
                activity.finish();
                activity.onClosed();
                return;
            }
            case 18:
                ((ClipboardContentAdapter) target).viewModel.refresh();
                return;
            case 19: {
                final ProductPurchaseFoundListener productPurchaseFoundListener = (ProductPurchaseFoundListener) target;
                // A null listener is skipped without error. Otherwise it is told that no purchase
                // of type "subs" was found.
                if (productPurchaseFoundListener != null) {
                    productPurchaseFoundListener.onPurchaseNotFound("subs");
                }
                return;
            }
            case 20:
                // The boolean result of delete is ignored, so a missing file or a failed delete is
                // not reported.
                new File((String) target).delete();
                return;
            case 21: {
                final MyView view = (MyView) target;
                // All key-sound playback on this view is serialized on soundLock, so two presses
                // cannot pick and reset the same player at once.
                synchronized (view.soundLock) {
                    try {
                        // Reuse the first player that is not currently playing
                        MediaPlayer idlePlayer = null;
                        for (Object player : view.mediaPlayers) {
                            if (!((MediaPlayer) player).isPlaying()) {
                                idlePlayer = (MediaPlayer) player;
                                break;
                            }
                        }
                        // currentPlayer is set even when every player is busy. In that case it
                        // becomes null and the block below is skipped, so that press plays no
                        // sound.
                        view.currentPlayer = idlePlayer;
                        if (idlePlayer != null) {
                            idlePlayer.reset();
                        }
                        final MediaPlayer currentPlayer = view.currentPlayer;
                        if (currentPlayer != null) {
                            final KeySoundModel soundDataModel = view.getSoundDataModel();
                            final String basePath = soundDataModel.getBasePath();
                            final KeySoundModel soundDataModel1 = view.getSoundDataModel();
                            // The sound file path is the model's base path, then "/", then the
                            // sound name. For example, base "/data/s" and name "click.mp3" give
                            // "/data/s/click.mp3".
                            currentPlayer.setDataSource(basePath + "/" + soundDataModel1.getSound_name());
                            final float volume = view.volume;
                            currentPlayer.setVolume(volume, volume);
                            // Preparation is asynchronous. Playback is left to the
                            // PreparedListener, and exceptions from the player calls are caught
                            // and ignored, which leaves the press silent.
                            currentPlayer.prepareAsync();
                            currentPlayer.setOnPreparedListener(new PreparedListener(2));
                        }
                    } catch (Exception e) {
                    }
                }
                return;
            }
            case 23: {
                final ArtmojiData artmojiData = (ArtmojiData) target;
                final ArrayList items = new ArrayList();
                // The fresh list is attached to the target before parsing, so the target always
                // ends up with a list of its own, empty if the file can't be read.
                artmojiData.items = items;
                File file3 = artmojiData.jsonFile;
                ArrayList list = new ArrayList();
                try {
                    final FileReader fileReader = new FileReader(file3);
                    final Type type = new ArtmojiViewModel$getData$1$invoke$$inlined$readJsonFileToList$1().getType();
                    // Gson reads the whole JSON file using the element type carried by the
                    // anonymous type-token class, and the result is cast to ArrayList.
                    final Object fromJson = new Gson().fromJson(fileReader, type);
                    final ArrayList parsed = (ArrayList) fromJson;
                    fileReader.close();
                    list.addAll(parsed);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    list = new ArrayList();
                }
                items.addAll(list);
                return;
            }
            case 25: {
                final KaomojiRepository kaomojiRepository = (KaomojiRepository) target;
                final ArrayList items = new ArrayList();
                // Same pattern as the artmoji case: attach an empty list first, then fill it from
                // the JSON file, leaving it empty on any failure.
                kaomojiRepository.items = items;
                File file = kaomojiRepository.jsonFile;
                ArrayList list = new ArrayList();
                try {
                    final FileReader fileReader = new FileReader(file);
                    final Type type = new KamojiViewModel$getData$1$invoke$$inlined$readJsonFileToList$1().getType();
                    final Object fromJson = new Gson().fromJson(fileReader, type);
                    final ArrayList parsed = (ArrayList) fromJson;
                    fileReader.close();
                    list.addAll(parsed);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    list = new ArrayList();
                }
                items.addAll(list);
                return;
            }
            case 26: {
                final StickerPageAdapter stickerPageAdapter = ((AiStickerPanel) target).stickerPagerAdapter;
                if (stickerPageAdapter != null) {
                    // This runs only when the panel already has a pager adapter; otherwise nothing
                    // happens.
                    stickerPageAdapter.refreshFirstItem();
                }
                return;
            }
            case 27: {
                final ArrayList list = new ArrayList();
                // result holds either the list or a failure object made by ResultKt.createFailure,
                // the same shape as a Kotlin Result, and the code below checks which one it is.
                Object result = list;
                final StickerViewModel viewModel = (StickerViewModel) target;
                try {
                    // Reads every downloaded-sticker row from the database. A thrown database
                    // error is caught below and turned into a failure.
                    for (DownloadedStickerEntity entity : (ArrayList<DownloadedStickerEntity>) viewModel.stickerDatabase.downloadedStickerDao().getAll()) {
                        String stickerPath = entity.getStickerPath();
                        // Only packs whose folder still exists on disk are listed
                        if (stickerPath.length() > 0 && new File(stickerPath).exists()) {
                            // Each matching pack carries the files found in its folder. If
                            // listFiles returns null, the pack gets null for its files instead of
                            // an empty list.
                            final File[] files = new File(entity.getStickerPath()).listFiles();
                            list.add(new StickerPack(entity.getStickerId(), entity.getPackId(),
                                    entity.getStickerPackName(),
                                    files != null ? ArraysKt.toList(files) : null, entity.getStickerPackPosition(),
                                    entity.getStickerType(), null, 64, null));
                        }
                    }
                    // Lists of zero or one pack are already in order, so the comparator runs only
                    // when there are at least two.
                    if (list.size() > 1) {
                        ListSorter.sortWith(list, new ComparatorLambda(7));
                    }
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                if (ResultUnwrapper.exceptionOrNull(result) == null) {
                    // On success the built list is posted. On any failure the shared empty-items
                    // instance is posted instead, so observers always get a list.
                    viewModel.stickerPacks.post((List) result);
                } else {
                    viewModel.stickerPacks.post(EmptyItems.INSTANCE);
                }
                return;
            }
            default: {
                final Intent intent = (Intent) target;
                Boolean isReferrerAction;
                String action;
                // Reached for id 28. A null Intent or a null action gives a null flag, which
                // BooleanHelper.isTrue is expected to treat as not true, so nothing is logged.
                if (intent != null && (action = intent.getAction()) != null) {
                    isReferrerAction = action.equals("com.android.vending.INSTALL_REFERRER");
                } else {
                    isReferrerAction = null;
                }
                // Both the install-referrer action and a "referrer" extra are required before the
                // extra is read.
                if (BooleanHelper.isTrue(isReferrerAction)
                        && BooleanHelper.isTrue((intent != null) ? Boolean.valueOf(intent.hasExtra("referrer")) : null)) {
                    final String valueOf = String.valueOf((intent != null) ? intent.getStringExtra("referrer") : null);
                    if (StringUtils.hasText(valueOf)) {
                        try {
                            // Split the decoded referrer into key=value pairs
                            final HashMap hashMap = new HashMap<Object, Object>();
                            // The referrer is URL-decoded as UTF-8 and then split on "&". For
                            // example, "utm_source%3Dx%26utm_medium%3Dy" becomes
                            // "utm_source=x&utm_medium=y", then the parts "utm_source=x" and
                            // "utm_medium=y".
                            for (final String s : (List<String>) TextSplitter.split(URLDecoder.decode(valueOf, StandardCharsets.UTF_8.name()).toString(), new String[] { "&" }, 0, 6)) {
                                final List parts = TextSplitter.split(s, new String[] { "=" }, 0, 6);
                                if (BooleanHelper.isLessThan(0, parts.size()) && !((Collection) parts).isEmpty()) {
                                    // A part without "=" gives a single element. Its key is stored
                                    // with the value "AndroidApp", so "gclid" alone becomes gclid
                                    // → AndroidApp.
                                    if (parts.size() == 1) {
                                        hashMap.put(parts.get(0), "AndroidApp");
                                        continue;
                                    }
                                    hashMap.put(parts.get(0), parts.get(1));
                                }
                            }
                            final AnalyticsTracker tracker = AnalyticsTracker.companion.getInstance();
                            final Bundle bundle = ViewBindings.newBundle();
                            // Keys missing from the map give null values in the bundle. The bundle
                            // key "utm_terms" is read from the map key "utm_term".
                            bundle.putString("utm_source", (String) hashMap.get("utm_source"));
                            bundle.putString("utm_medium", (String) hashMap.get("utm_medium"));
                            bundle.putString("utm_terms", (String) hashMap.get("utm_term"));
                            bundle.putString("utm_content", (String) hashMap.get("utm_content"));
                            bundle.putString("utm_campaign", (String) hashMap.get("utm_campaign"));
                            AnalyticsTracker.logEventWithDefaults(tracker, "utm_analysis", bundle, false, 4);
                        } catch (Exception ex) {
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        final Object target = this.target;
        switch (this.actionId) {
            case 0:
            case 3:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 18:
            case 19:
            case 20:
            case 21:
            case 23:
            case 25:
            case 26:
            case 27:
            case 28:
                // Every listed id goes through runAction. Id 28 reaches runAction's default branch
                // and the referrer handling there.
                runAction();
                return Unit.INSTANCE;
            case 4: {
                // The file producer is called first and the absolute path is then used as the key
                // in a process-wide set.
                final File file = (File) ((FileDataStore) target).fileProducer.invoke();
                String str = file.getAbsolutePath();
                // The check and the add happen under one lock, so two stores racing for the same
                // path cannot both pass. The second one throws IllegalStateException and the path
                // stays reserved by the first.
                synchronized (FileDataStore.activeFilesLock) {
                    final Set set = FileDataStore.activeFiles;
                    if (set.contains(str)) {
                        throw new IllegalStateException(("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                    }
                    set.add(str);
                }
                return file;
            }
            case 5:
                // The config is passed straight to the factory, and its result is returned.
                return DataProviders.create((DataConfig) target);
            case 6: {
                final ImageViewHost imageViewHost = (ImageViewHost) target;
                String sql = imageViewHost.createQuery();
                final AppDatabase database = (AppDatabase) imageViewHost.database;
                // These checks run before the writable database is opened, so the statement is
                // never compiled on the main thread or inside a suspending transaction when the
                // checks apply.
                database.checkNotMainThread();
                database.checkNoSuspendingTransaction();
                // The SQL from the host is compiled against the writable database, and the
                // reusable statement is returned to the caller.
                return ((SqliteHelperHolder) database.getOpenHelper()).getWritableDb().compileStatement(sql);
            }
            case 7: {
                final SQLiteOpenHelper openHelper;
                final SqliteHelperHolder holder = (SqliteHelperHolder) target;
                // The given name is used as it stands when it is null or the no-backup option is
                // off. Only a named database with the option on moves into the no-backup
                // directory.
                if (holder.name == null || !holder.useNoBackupDirectory) {
                    final Context context = holder.context;
                    final String name = holder.name;
                    final InputMethodHelper inputMethodHelper = new InputMethodHelper(null, 12);
                    final ScrollOffsetStrategy callback = holder.callback;
                    final boolean allowDataLoss = holder.allowDataLossOnRecovery;
                    openHelper = new DbOpenHelper(context, name, inputMethodHelper, callback, allowDataLoss);
                } else {
                    final Context context = holder.context;
                    // Example: name "app.db" with the option on becomes the absolute path of
                    // "app.db" inside the context's no-backup files directory, so it is left out
                    // of backups.
                    File file2 = new File(context.getNoBackupFilesDir(), holder.name);
                    final Context helperContext = holder.context;
                    final String absolutePath = file2.getAbsolutePath();
                    final InputMethodHelper inputMethodHelper2 = new InputMethodHelper(null, 12);
                    final ScrollOffsetStrategy callback = holder.callback;
                    final boolean allowDataLoss = holder.allowDataLossOnRecovery;
                    openHelper = new DbOpenHelper(helperContext, absolutePath, inputMethodHelper2, callback, allowDataLoss);
                }
                // The write-ahead logging setting is applied in both branches before the helper is
                // returned, so it is set before the database is first opened through this helper.
                openHelper.setWriteAheadLoggingEnabled(holder.writeAheadLoggingEnabled);
                return openHelper;
            }
            case 8:
                // Returns an array as long as the source array. Every element is null until the
                // caller fills it.
                return new MappedEntry[((SourceEntry[]) target).length];
            case 9: {
                // Builds the crash screen's view binding by hand. The inflated root must be a
                // LinearLayout, and every required child must be present.
                final View inflate = ((DefaultErrorActivity) target).getLayoutInflater().inflate(R.layout.customcrashactivity, null, false);
                // i always holds the id being checked, so the exception below names the first view
                // that was missing.
                int i = R.id.btnReportUs;
                final AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(R.id.btnReportUs, inflate);
                if (appCompatButton != null) {
                    i = R.id.btnRestartApp;
                    final AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(R.id.btnRestartApp, inflate);
                    if (appCompatButton2 != null) {
                        i = R.id.error_act_more_info_button;
                        final AppCompatButton appCompatButton3 = (AppCompatButton) ViewBindings.findChildViewById(R.id.error_act_more_info_button, inflate);
                        if (appCompatButton3 != null) {
                            i = R.id.imgCrash;
                            final AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(R.id.imgCrash, inflate);
                            if (appCompatImageView != null) {
                                final LinearLayout linearLayout = (LinearLayout) inflate;
                                i = R.id.txtCrashDescription;
                                // The description text view must exist, but it is not stored in
                                // the binding, which keeps only the root, three buttons and the
                                // image.
                                if (((AppCompatTextView) ViewBindings.findChildViewById(R.id.txtCrashDescription, inflate)) != null) {
                                    return new CrashActivityBinding(linearLayout, appCompatButton, appCompatButton2, appCompatButton3, appCompatImageView);
                                }
                            }
                        }
                    }
                }
                // The message joins the fixed text with the resource name of the missing id, for
                // example its name for btnRestartApp if that button is absent.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
            case 17:
                // Wraps the settings in a new RequestParts object on each call.
                return new RequestParts((StoreSettings) target);
            case 22:
                // Passes the state's source to the helper and returns its result.
                return AdViewHelper.create(((AdvancedKamojiState) target).source);
            case 24: {
                final GifAdapter gifAdapter = (GifAdapter) target;
                // A fresh placeholder drawable is tinted with the adapter's color. If the drawable
                // can't be loaded, null is returned without tinting.
                final Drawable drawable = Drawables.getDrawable(gifAdapter.context, R.drawable.drb_placeholder);
                if (drawable != null) {
                    drawable.setTint(gifAdapter.placeholderTint);
                }
                return drawable;
            }
            default: {
                // Reached by every id not named above. It builds three tab entries in a fixed
                // order: ask, avatar and face sticker.
                final ArrayList list2 = new ArrayList();
                final Fragment fragment = (AiChatFragment) target;
                // Each title and preference key comes from string resources through the fragment's
                // context, as resolved by ContextUtils.
                final String askAiTitle = ResourceUtils.getString(ContextUtils.resolve(fragment.getContext()), R.string.ask_ai);
                final String askAiKey = ResourceUtils.getString(ContextUtils.resolve(fragment.getContext()), R.string.pref_key_ai_chat);
                // Each entry pairs a title and a preference key with a screen-name string
                // resource. The other arguments are the same fixed values for all three entries.
                list2.add(new ItemFragmentStateAdapter(askAiTitle, 0, null, null, askAiKey, R.string.screen_frag_ask_chat, 14, null));
                final String avatarTitle = ResourceUtils.getString(ContextUtils.resolve(fragment.getContext()), R.string.ai_avtar);
                final String avatarKey = ResourceUtils.getString(ContextUtils.resolve(fragment.getContext()), R.string.pref_key_ai_avatar);
                list2.add(new ItemFragmentStateAdapter(avatarTitle, 0, null, null, avatarKey, R.string.screen_frag_ai_avatar, 14, null));
                final String stickerTitle = ResourceUtils.getString(ContextUtils.resolve(fragment.getContext()), R.string.face_sticker);
                final String stickerKey = ResourceUtils.getString(ContextUtils.resolve(fragment.getContext()), R.string.pref_key_face_sticker);
                list2.add(new ItemFragmentStateAdapter(stickerTitle, 0, null, null, stickerKey, R.string.screen_frag_ai_sticker, 14, null));
                return list2;
            }
        }
    }
}
