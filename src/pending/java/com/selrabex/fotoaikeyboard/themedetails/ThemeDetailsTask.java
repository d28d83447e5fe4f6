/*
 * Packs many small callbacks into one Function0, with target and extra as the two inputs that each
 * body casts to its own types. Tasks built through the activity constructor carry kind -1; invoke
 * sends them to invokeDetails, which either builds a sign-in manager, reads the theme id from the
 * intent, or calls invokeInternal to run a screen action such as applying or downloading the
 * theme, wiring views and observers, or loading the saved theme. Kinds 0 to 6, and any kind
 * without its own case, run side effects in invoke_2 and return Unit. Kinds 7 to 12 return values
 * for serializer and descriptor code, with 8 and 9 going through buildOptions.
 */
package com.selrabex.fotoaikeyboard.themedetails;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.room.db_entities.DownloadedThemeEntity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.actions.DescriptorBuildAction;
import com.selrabex.fotoaikeyboard.builders.CoroutineBuilders;
import kotlin.collections.EmptyMap;
import com.selrabex.fotoaikeyboard.collections.LineSequence;
import com.selrabex.fotoaikeyboard.descriptors.AdInstance;
import com.selrabex.fotoaikeyboard.descriptors.SerialKinds;
import com.selrabex.fotoaikeyboard.descriptors.StructureKinds;
import com.selrabex.fotoaikeyboard.dialog2.ModalDialog;
import com.selrabex.fotoaikeyboard.effect.EffectManager;
import com.selrabex.fotoaikeyboard.effectholder.LazyEffectHolder;
import com.selrabex.fotoaikeyboard.errors.Failures;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.io.CloseableKt;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.jsonapi.AlternativeNames;
import com.selrabex.fotoaikeyboard.jsonapi.JsonInstance;
import com.selrabex.fotoaikeyboard.jsonnames.JsonNamesSupport;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.lookup.SerializerLookup;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.jvm.internal.ClassReference;
import com.selrabex.fotoaikeyboard.runtime.SerialDescriptors;
import com.selrabex.fotoaikeyboard.scopes.AppScopes;
import com.selrabex.fotoaikeyboard.sequences.Sequences;
import com.selrabex.fotoaikeyboard.serialinternal.CacheEntry;
import com.selrabex.fotoaikeyboard.serialinternal.EnumDescriptorBuilder;
import com.selrabex.fotoaikeyboard.serialinternal.EnumDescriptorHolder;
import com.selrabex.fotoaikeyboard.serialinternal.SerializerCache;
import com.selrabex.fotoaikeyboard.serializer.Serializer;
import com.selrabex.fotoaikeyboard.text.CharsetConstants;
import com.selrabex.fotoaikeyboard.theme2.ThemesFragment;
import com.selrabex.fotoaikeyboard.theme.ThemeFetchContinuation;
import com.selrabex.fotoaikeyboard.theme.ThemeTagsViewModel;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.words.WordUtils;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;
import com.selrabex.wordmanipulatelibs.WordManipulation;
import com.selrabex.wordmanipulatelibs.WordManipulation$setCapitalizeFile$1$invoke$$inlined$readJsonFileToList$1;
import com.selrabex.wordmanipulatelibs.others.CapitalizeModel;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.example.basemodule.di.apiModels.ThemeDetailsDataResponse;
import com.example.basemodule.room.RoomAppSingleton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.api2.CommentRepository;
import com.selrabex.fotoaikeyboard.api2.ThemeDownloadLoader;
import com.selrabex.fotoaikeyboard.app.AppContextProvider;
import com.selrabex.fotoaikeyboard.askai3.DownloadCallback;
import com.selrabex.fotoaikeyboard.assetsync.BackPressHelper;
import com.selrabex.fotoaikeyboard.assetsync.DownloadSource;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsBinding;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import com.selrabex.fotoaikeyboard.binding2.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.binding3.ApplyButtonBinding;
import com.selrabex.fotoaikeyboard.binding3.OptionItemBinding;
import com.selrabex.fotoaikeyboard.binding3.PackageItemBinding;
import com.selrabex.fotoaikeyboard.callbacks.ActivityCallback;
import com.selrabex.fotoaikeyboard.color.ColorUtil;
import com.selrabex.fotoaikeyboard.storage.DownloadedThemeDao;
import com.selrabex.fotoaikeyboard.data.ClickCallback;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import com.selrabex.fotoaikeyboard.data.ObserverWrapper;
import com.selrabex.fotoaikeyboard.database.DatabaseHolder;
import com.selrabex.fotoaikeyboard.dialog2.ResponseJob;
import com.selrabex.fotoaikeyboard.editfocus.RateThemeDialog;
import com.selrabex.fotoaikeyboard.extensions.StringUtils;
import com.selrabex.fotoaikeyboard.home.DispatchWrapper;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.navigation.AppNavigator;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.startup2.SignInManager;
import kotlin.text.StringsKt;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import com.selrabex.fotoaikeyboard.viewutil.ViewUtils;
import java.util.HashMap;

// One lambda class shared by several call sites; kind selects which body runs.
public final class ThemeDetailsTask extends Lambda implements Function0 {
    /**
     * Routing values: -1 for details-screen tasks; 0 to 12 have cases in invoke. Any other value
     * falls through both switches to the lazy effect holder body at the end of invoke_2.
     */
    public final int kind;
    /**
     * First input, whose type depends on kind. Examples: the activity for kinds 0 to 2, a File for
     * kinds 4 and 6, a serializer cache for kind 7. A wrong pairing fails with ClassCastException
     * only when the task runs.
     */
    public final Object target;
    /**
     * Second input. For the enum-holder constructor it is the serial name that buildOptions gives
     * the descriptor.
     */
    public final Object extra;
    /** Set only by the details-screen constructor (kind -1); id then selects its action. */
    public ThemeDetailsActivity activity;
    /**
     * Action selector read by invokeDetails and invokeInternal. It is only set by the
     * details-screen constructor, so it stays 0 for every other constructor.
     */
    public int id;

    /**
     * General constructor. It stores both inputs without checks, so every type check happens at
     * run time inside the chosen case.
     */
    public ThemeDetailsTask(int kind, Object target, Object extra) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Details-screen constructor. target also holds the activity so that both fields agree, and
     * extra stays null.
     */
    public ThemeDetailsTask(ThemeDetailsActivity activity, int id) {
        super(0);
        this.kind = -1;
        this.target = activity;
        this.extra = null;
        this.id = id;
        this.activity = activity;
    }

    /**
     * Runs the bodies that only have side effects. The outer catch-all passes everything through
     * rethrow, so the IOException from the file reads in kinds 4 and 6 escapes through invoke,
     * which declares no checked exceptions.
     */
    public final void invoke_2() {
        try {
            int currentKind = kind;
            // Next free slot in the words array for kind 4. It rises by one for each line stored.
            int lineIndex = 0;
            Object extra1 = extra;
            Object target1 = target;
            switch (currentKind) {
                case 0:
                    {
                        // Kind 0: launches the retry coroutine on the I/O scope; extra is the
                        // theme id it fetches.
                        CoroutineBuilders.launch(AppScopes.ioScope, null, null,
                                new ThemeDetailsRetryCoroutine((ThemeDetailsActivity) target1, (String) extra1, null), 3);
                        return;
                    }
                case 1:
                    {
                        // Kind 1: launches the save coroutine on the main scope, with extra as the
                        // downloaded theme entity.
                        CoroutineBuilders.launch(AppScopes.mainScope, null, null,
                                new SaveDownloadedThemeCoroutine((ThemeDetailsActivity) target1, (DownloadedThemeEntity) extra1, null), 3);
                        return;
                    }
                case 2:
                    {
                        ThemeDetailsActivity activity = (ThemeDetailsActivity) target1;
                        // Kind 2: any dialog already held is dismissed before it is replaced, so
                        // at most one modal stays attached through this field.
                        Dialog dialog = activity.dialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // The new dialog gets extra, a Function0. It is stored in the activity
                        // even when it will not be shown.
                        activity.dialog = new ModalDialog(activity, (Function0) extra1, 0);
                        // The dialog is shown only while the activity is not finishing.
                        if (!activity.isFinishing()) {
                            Dialog dialog1 = activity.dialog;
                            if (dialog1 != null) {
                                dialog1.show();
                            }
                        }
                        return;
                    }
                case 3:
                    {
                        // Kind 3: loads the next page of hash tags for the fragment. extra is a
                        // RecyclerView, used only for its context.
                        ThemesFragment fragment = (ThemesFragment) target1;
                        int defaultValue = ThemesFragment.DEFAULT_VALUE;
                        ThemeTagsViewModel viewModel = fragment.getViewModel();
                        if (viewModel != null) {
                            View view = (RecyclerView) extra1;
                            Context context = ContextUtils.getSafeContext(view.getContext());
                            // refreshCount is the page limit. When it is 0, no further page is
                            // ever fetched.
                            int refreshCount = fragment.refreshCount;
                            MutableStateFlow hashTags = viewModel.hashTagsFlow;
                            Map map = (Map) hashTags.getValue();
                            String pageKey = ResourceUtils.getStringResource(context, R.string.api_key_page);
                            // A missing page entry counts as 1, so the first bump stores 2. The
                            // increment is written into the map the flow already holds, before the
                            // limit check below.
                            Integer currentPage = (Integer) map.get(ResourceUtils.getStringResource(context, R.string.api_key_page));
                            map.put(pageKey, (currentPage != null ? currentPage.intValue() : 1) + 1);
                            // The stored page is read back as text and parsed. Example: a stored
                            // page of 3 with refreshCount 5 becomes 4, and since 4 ≤ 5 the fetch
                            // runs; a stored 5 becomes 6, and no fetch follows.
                            int parseInt = Integer.parseInt(String.valueOf(map.get(ResourceUtils.getStringResource(context,
                                    R.string.api_key_page))));
                            if (refreshCount != 0 && parseInt <= refreshCount) {
                                hashTags.setValue(map);
                                // shouldRefresh is cleared before the fetch begins. The fetch uses
                                // a fresh view model read and a fresh safe context.
                                fragment.shouldRefresh = false;
                                ThemeTagsViewModel viewModel1 = fragment.getViewModel();
                                if (viewModel1 != null) {
                                    Context context1 = ContextUtils.getSafeContext(view.getContext());
                                    viewModel1.fetchHashTags(context1,
                                            new ThemeFetchContinuation(viewModel1, context1, null));
                                }
                            }
                        }
                        return;
                    }
                case 4:
                    {
                        // Kind 4: reads the whole file into memory in 4096-byte reads until read
                        // returns -1, then splits that copy into lines.
                        FileInputStream stream = new FileInputStream((File) target1);
                        byte[] buffer = new byte[4096];
                        ByteArrayOutputStream content = new ByteArrayOutputStream();
                        int count;
                        while ((count = stream.read(buffer)) != -1) {
                            content.write(buffer, 0, count);
                        }
                        {
                            stream.available();
                            // Only the bytes that read returned are collected, and the whole file
                            // is parsed at once, so no line is split between chunks.
                            ByteArrayInputStream chunkStream = new ByteArrayInputStream(content.toByteArray());
                            Charset charset = CharsetConstants.UTF_8;
                            InputStreamReader reader = new InputStreamReader(chunkStream, charset);
                            BufferedReader bufferedReader;
                            // The reader was just created as an InputStreamReader, so the wrapping
                            // branch always runs, with an 8192-char buffer.
                            if ((Object) reader instanceof BufferedReader) {
                                bufferedReader = (BufferedReader) (Object) reader;
                            } else {
                                bufferedReader = new BufferedReader(reader, 8192);
                            }
                            // extra is the destination array. Each line is normalized and stored
                            // at the next index, so the array needs at least as many slots as
                            // there are lines, or an ArrayIndexOutOfBoundsException is thrown.
                            // Example: a three-line file fills indices 0, 1 and 2 and leaves later
                            // slots untouched.
                            String[] words = (String[]) extra1;
                            try {
                                Iterator iterator = Sequences.lines(new LineSequence(bufferedReader)).iterator();
                                while (iterator.hasNext()) {
                                    words[lineIndex] = WordUtils.normalizeWord((String) iterator.next());
                                    lineIndex++;
                                }
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    CloseableKt.closeFinally(bufferedReader, e);
                                }
                            }
                            // On success the reader is closed with no pending error, which also
                            // closes the byte stream beneath it.
                            CloseableKt.closeFinally(bufferedReader, null);
                        }
                        return;
                    }
                case 5:
                    {
                        ((Function1) target1).invoke((String[]) extra1);
                        return;
                    }
                case 6:
                    {
                        // Kind 6: reads a JSON list of CapitalizeModel from the file and sorts the
                        // entries by type into the WordManipulation lists held in extra.
                        File file = (File) target1;
                        ArrayList models = new ArrayList<>();
                        Gson parser = new Gson();
                        try {
                            FileReader reader = new FileReader(file);
                            // The helper's type object tells Gson which generic list type to
                            // build. The checkNotNull call throws if the file parses to null, for
                            // example an empty file, and the catch below handles that.
                            Object parsed = parser.fromJson(reader,
                                    new WordManipulation$setCapitalizeFile$1$invoke$$inlined$readJsonFileToList$1()
                                    .getType());
                            Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                            ArrayList parsedList = (ArrayList) parsed;
                            reader.close();
                            models.addAll(parsedList);
                        } catch (Exception e) {
                            e.printStackTrace();
                            models = new ArrayList<>();
                        }
                        WordManipulation manipulation = (WordManipulation) extra1;
                        // Entries of type "1" go to the capitalize list, "2" to the apostrophe
                        // list and "3" to the emoji list; any other type is dropped. The lists are
                        // appended to, not replaced, so a second run adds duplicates. Example:
                        // types 1, 3, 3, 9 add one capitalize entry and two emoji entries.
                        ArrayList capitalizeList = manipulation.mListCapitalize;
                        ArrayList capitalizeMatches = new ArrayList<>();
                        Iterator iterator = models.iterator();
                        while (iterator.hasNext()) {
                            Object element;
                            Object item = element = iterator.next();
                            // areEqual handles null, so a model with a null type matches none of
                            // the three codes.
                            if (Intrinsics.areEqual(((CapitalizeModel) element).getType(), "1")) {
                                capitalizeMatches.add(item);
                            }
                        }
                        capitalizeList.addAll(capitalizeMatches);
                        ArrayList apostropheList = manipulation.mListApostrophe;
                        ArrayList apostropheMatches = new ArrayList<>();
                        Iterator iterator1 = models.iterator();
                        while (iterator1.hasNext()) {
                            Object element;
                            Object item = element = iterator1.next();
                            if (Intrinsics.areEqual(((CapitalizeModel) element).getType(), "2")) {
                                apostropheMatches.add(item);
                            }
                        }
                        apostropheList.addAll(apostropheMatches);
                        ArrayList emojiList = manipulation.mListEmoji;
                        ArrayList emojiMatches = new ArrayList<>();
                        Iterator iterator2 = models.iterator();
                        while (iterator2.hasNext()) {
                            Object element;
                            Object item = element = iterator2.next();
                            if (Intrinsics.areEqual(((CapitalizeModel) element).getType(), "3")) {
                                emojiMatches.add(item);
                            }
                        }
                        emojiList.addAll(emojiMatches);
                        // Only the local list is cleared. The items already added to the
                        // manipulation lists stay there.
                        models.clear();
                        return;
                    }
                default:
                    {
                        // Default body: the first run creates the holder's instance from the
                        // EffectManager in extra, and later runs keep that instance.
                        LazyEffectHolder holder = (LazyEffectHolder) target1;
                        if (holder.instance == null) {
                            holder.instance = holder.create((EffectManager) extra1);
                        }
                        return;
                    }
            }
        } catch (Throwable undeclared) {
            // Everything thrown, checked or unchecked, leaves unchanged; the throw keyword is only
            // there to satisfy the compiler.
            throw rethrow(undeclared);
        }
    }

    /**
     * Enum-holder constructor. Kind 9 makes invoke build, through buildOptions, an object
     * descriptor named by the string in extra.
     */
    public ThemeDetailsTask(EnumDescriptorHolder holder) {
        super(0);
        kind = 9;
        extra = "kotlin.Unit";
        target = holder;
    }

    /**
     * Entry point for every task. Kind -1 goes to invokeDetails; kinds 0 to 6 and unknown kinds
     * run invoke_2 and return Unit; kinds 7 to 12 return computed values.
     */
    @Override
    public final Object invoke() {
        if (kind == -1) {
            return invokeDetails();
        }
        Unit unit = Unit.INSTANCE;
        int currentKind = kind;
        Object extra1 = extra;
        Object target1 = target;
        switch (currentKind) {
            case 0:
                invoke_2();
                return unit;
            case 1:
                invoke_2();
                return unit;
            case 2:
                invoke_2();
                return unit;
            case 3:
                invoke_2();
                return unit;
            case 4:
                invoke_2();
                return unit;
            case 5:
                invoke_2();
                return unit;
            case 6:
                invoke_2();
                return unit;
            case 7:
                // Kind 7: computes a serializer for the class reference with the cache's compute
                // function and wraps the result in a new cache entry.
                return new CacheEntry((Serializer) ((SerializerCache) target1).compute.invoke((ClassReference) extra1));
            // Kinds 8 and 9 share buildOptions, which tells them apart by kind.
            case 8:
                return buildOptions();
            case 9:
                return buildOptions();
            case 10:
                {
                    // Kind 10: builds a map from each accepted JSON name to its element index for
                    // the descriptor in target.
                    AdInstance descriptor = (AdInstance) target1;
                    JsonInstance json = (JsonInstance) extra1;
                    LinkedHashMap map = new LinkedHashMap<>();
                    Map result = map;
                    int caseInsensitive;
                    // Names are lowercased only when the JSON configuration allows
                    // case-insensitive enums and the descriptor is of enum kind.
                    if (json.configuration.caseInsensitiveEnums && Intrinsics.areEqual(descriptor.getKind(), SerialKinds.ENUM)) {
                        caseInsensitive = 1;
                    } else {
                        caseInsensitive = 0;
                    }
                    // Naming is resolved against the JSON instance before any name is collected.
                    JsonNamesSupport.resolveNaming(descriptor, json);
                    int count = descriptor.getElementsCount();
                    for (int index = 0; index < count; index++) {
                        // Only a single AlternativeNames annotation is used. With none or with
                        // several, alternativeNames is null and this element adds no alternative
                        // names.
                        Iterable annotations = (Iterable) descriptor.getElementAnnotations(index);
                        ArrayList list = new ArrayList<>();
                        for (Object annotation : annotations) {
                            if (annotation instanceof AlternativeNames) {
                                list.add(annotation);
                            }
                        }
                        AlternativeNames alternativeNames = (AlternativeNames) (list.size()
                                == 1 ? list.get(0) : null);
                        if (alternativeNames != null) {
                            String[] names = alternativeNames.names();
                            if (names != null) {
                                for (String s : names) {
                                    // Lowercasing uses Locale.ROOT, so the keys do not depend on
                                    // the device language.
                                    if (caseInsensitive != 0) {
                                        s = s.toLowerCase(Locale.ROOT);
                                        Intrinsics.checkNotNullExpressionValue(s, "toLowerCase(...)");
                                    }
                                    // Each alternative name is registered to the element index
                                    // through putName, which also receives the descriptor.
                                    JsonNamesSupport.putName(map, descriptor, s, index);
                                }
                            }
                        }
                        String s;
                        // The element's own name is added only in case-insensitive mode, in
                        // lowercase; otherwise only alternative names fill the map. Example: an
                        // enum element "Red" at index 0 with alternative "Crimson" maps "crimson"
                        // and "red" to 0.
                        if (caseInsensitive != 0) {
                            s = descriptor.getElementName(index).toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(s, "toLowerCase(...)");
                        } else {
                            s = null;
                        }
                        if (s != null) {
                            JsonNamesSupport.putName(map, descriptor, s, index);
                        }
                    }
                    // An empty result is returned as the shared EmptyMap rather than the new
                    // LinkedHashMap.
                    return result.isEmpty() ? EmptyMap.INSTANCE : result;
                }
            case 11:
                {
                    // Kind 11: a descriptor with no elements returns an empty array. With one or
                    // more elements, control goes to Failures.fail with extra and never returns
                    // normally.
                    AdInstance descriptor = (AdInstance) target1;
                    int count = descriptor.getElementsCount();
                    String[] names = new String[count];
                    if (count > 0) {
                        descriptor.getElementName(0);
                        Failures.fail(extra1);
                        throw null;
                    }
                    return names;
                }
            case 12:
                // Kind 12: looks up a serializer for the class reference in extra through the
                // lookup held in target.
                return SerializerLookup.lookup((SerializerLookup) target1, (ClassReference) extra1);
            default:
                invoke_2();
                return unit;
        }
    }

    // Runs the details-screen action selected by id.
    public final void invokeInternal() {
        Intent launch;
        // invokeDetails never sends id 2 here. Id 10 and any other unmatched id take the default
        // branch.
        switch (this.id) {
            // Id 0 applies the theme. If its key already matches the applied theme, ignoring case,
            // the screen is only reset and nothing is written.
            case 0: {
                ThemeDetailsActivity activity = this.activity;
                ThemeDetailsActivity context = activity.context;
                String themeKey = String.valueOf(activity.getThemeKey());
                Intrinsics.checkNotNullParameter(context, "<this>");
                if (StringsKt.equals(themeKey, AppUtilsKt.getAppliedTheme(context), true)) {
                    activity.showDefaultState();
                    return;
                }
                try {
                    // For a downloaded theme, data.json under the theme path is loaded, the
                    // portrait and landscape drawable folders and the premium flag are set, and
                    // the model is stored as JSON in preferences before its id is marked as
                    // applied. Example: a theme path of /x/t gives /x/t/data.json,
                    // /x/t/key/drawable/ and /x/t/key/drawable-land/. With no downloaded theme,
                    // nothing is applied, but the label, analytics and dialog steps still run.
                    if (activity.downloadedTheme != null) {
                        ThemeInfoModel themeModel = AppNavigator.loadThemeInfo(activity.downloadedTheme.getThemePath() + "/data.json");
                        themeModel.setTheme_path(activity.downloadedTheme.getThemePath() + "/key/drawable/");
                        themeModel.setLand_theme_path(activity.downloadedTheme.getThemePath() + "/key/drawable-land/");
                        themeModel.setPremiumTheme(activity.downloadedTheme.isPremiumTheme());
                        PreferenceStore2.write(new Gson().toJson(themeModel), ResourceUtils.getString(activity, R.string.pref_key_theme_model));
                        AppUtilsKt.setAppliedTheme(activity, activity.downloadedTheme.getThemeId());
                    }
                    TextView buttonText = null;
                    ThemeDetailsBinding binding = activity.binding;
                    ApplyButtonBinding applyButtonBinding;
                    if (binding != null && (applyButtonBinding = (ApplyButtonBinding) binding.applyBinding) != null) {
                        buttonText = applyButtonBinding.buttonText;
                    }
                    // The label is recomputed after the apply step: it reads "applied" only when
                    // the stored theme now matches the key, otherwise "apply".
                    if (buttonText != null) {
                        String appliedText = ResourceUtils.getString(activity, R.string.applied);
                        ThemeDetailsActivity currentContext = activity.context;
                        String currentKey = String.valueOf(activity.getThemeKey());
                        Intrinsics.checkNotNullParameter(currentContext, "<this>");
                        if (!StringsKt.equals(currentKey, AppUtilsKt.getAppliedTheme(currentContext), true)) {
                            appliedText = null;
                        }
                        buttonText.setText(appliedText == null ? ResourceUtils.getString(activity, R.string.apply) : appliedText);
                    }
                    AnalyticsTracker analytics = AnalyticsTracker.Companion.getInstance();
                    // The event name depends on whether the theme was opened as a recommendation,
                    // and the bundle carries the theme name.
                    String string = activity.isRecommended ? activity.getString(R.string.theme_recommed_apply) : activity.getString(R.string.theme_apply);
                    Intrinsics.checkNotNull(string);
                    Bundle bundle = new Bundle();
                    bundle.putString(activity.getString(R.string.key_name), activity.getThemeName());
                    AnalyticsTracker.logEvent$default(analytics, string, bundle, false, 4);
                    // Paid-free themes also store their id, expiry time and an in-use flag. With
                    // no downloaded theme, String.valueOf stores the id as the text "null" and the
                    // expiry as null.
                    if (activity.isPaidFree) {
                        PreferenceStore2.write(String.valueOf(activity.downloadedTheme != null ? activity.downloadedTheme.getThemeId() : null), ResourceUtils.getString(activity, R.string.pref_key_paid_free_theme_id));
                        PreferenceStore2.write(activity.downloadedTheme != null ? Long.valueOf(activity.downloadedTheme.getThemeExpiryTime()) : null, ResourceUtils.getString(activity, R.string.pref_key_paid_free_expire_time));
                        PreferenceStore2.write(Boolean.TRUE, ResourceUtils.getString(activity, R.string.pref_key_paid_free_in_use));
                    }
                    // A rating dialog is offered only when details are loaded and the theme is
                    // marked as not commented. If the activity is finishing, that path returns
                    // without resetting the screen; in every other case the screen is reset.
                    if (activity.themeDetailsData != null && Intrinsics.areEqual(activity.themeDetailsData.isCommented(), Boolean.FALSE)) {
                        if (!activity.isFinishing()) {
                            activity.ratingDialog = new RateThemeDialog(activity, null, new CommentTagHandler(activity));
                            activity.ratingDialog.show();
                            return;
                        }
                        return;
                    }
                    activity.showDefaultState();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }

            // Id 1 starts a download: both package cards and the apply button are hidden and the
            // theme item is shown, all before the zip is checked.
            case 1: {
                ThemeDetailsActivity activity = this.activity;
                ThemeDetailsBinding binding = activity.binding;
                if (binding != null) {
                    PackageItemBinding freePackageBinding = (PackageItemBinding) binding.freePackage;
                    ConstraintLayout freeRoot = freePackageBinding.rootView;
                    Intrinsics.checkNotNullExpressionValue(freeRoot, "getRoot(...)");
                    ViewUtils.hideView(freeRoot);
                    freePackageBinding = (PackageItemBinding) binding.paidPackage;
                    ConstraintLayout paidRoot = freePackageBinding.rootView;
                    Intrinsics.checkNotNullExpressionValue(paidRoot, "getRoot(...)");
                    ViewUtils.hideView(paidRoot);
                    ConstraintLayout themeItemRoot = ((ThemeItemBinding) binding.themeItem).asConstraintLayout();
                    Intrinsics.checkNotNullExpressionValue(themeItemRoot, "getRoot(...)");
                    ViewUtils.showView(themeItemRoot);
                    ApplyButtonBinding applyButtonBinding = (ApplyButtonBinding) binding.applyBinding;
                    ConstraintLayout applyRoot = applyButtonBinding.root;
                    Intrinsics.checkNotNullExpressionValue(applyRoot, "getRoot(...)");
                    ViewUtils.hideView(applyRoot);
                    try {
                        // The loading state is cleared before the requests start.
                        activity.setLoadingState(false);
                        // Nothing is requested when the details or their zip value are missing or
                        // empty; the view changes above stay in place.
                        if (StringUtils.isNotEmpty(activity.themeDetailsData != null ? activity.themeDetailsData.getThemeZip() : null)) {
                            CommentRepository repository = activity.getCommentRepository();
                            if (repository != null) {
                                String key = activity.getThemeKey();
                                // The query map starts from the device's Android id and adds the
                                // theme key under the theme parameter, using an empty string when
                                // the key is null.
                                HashMap<String, String> myQueries = ColorUtil.createMap(AppUtilsKt.getAndroidId(activity));
                                myQueries.put(ResourceUtils.getString(activity, R.string.api_key_theme), key != null ? key : "");
                                // The repository request is only made when a repository exists.
                                // The zip download below starts either way.
                                repository.launch(activity, new ThemeDownloadLoader(activity, repository, myQueries, null));
                            }
                            String themeZip = activity.themeDetailsData != null ? activity.themeDetailsData.getThemeZip() : null;
                            Intrinsics.checkNotNull(themeZip);
                            // The zip download is started with the activity and the binding handed
                            // to its callback.
                            BackPressHelper.startDownload(activity, DownloadSource.THEMES, themeZip, true, new DownloadCallback(1, activity, binding));
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                return;
            }
            // Id 3 retries the load only while the network is connected; otherwise the error toast
            // is shown.
            case 3: {
                ThemeDetailsActivity activity = this.activity;
                if (AppUtilsKt.isNetworkConnected(activity)) {
                    ThemeDetailsActivity.retryLoad(activity);
                    return;
                } else {
                    ToastUtils.showToast(activity, activity.getString(R.string.error_network_connection));
                    return;
                }
            }

            // Id 4 shows the free package card but hides its inner package layout. Every level is
            // null-checked, so a missing binding or view simply skips that step.
            case 4: {
                ThemeDetailsActivity activity = this.activity;
                ThemeDetailsBinding binding = activity.binding;
                if (binding != null) {
                    PackageItemBinding packageLayoutBinding = (PackageItemBinding) binding.freePackage;
                    if (packageLayoutBinding != null) {
                        ConstraintLayout constraintLayout = packageLayoutBinding.rootView;
                        if (constraintLayout != null) {
                            ViewUtils.showView(constraintLayout);
                        }
                    }
                }
                binding = activity.binding;
                if (binding != null) {
                    PackageItemBinding packageLayoutBinding2 = (PackageItemBinding) binding.freePackage;
                    if (packageLayoutBinding2 != null) {
                        ConstraintLayout constraintLayout2 = packageLayoutBinding2.packageLayout;
                        if (constraintLayout2 != null) {
                            ViewUtils.hideView(constraintLayout2);
                        }
                    }
                }
                return;
            }
            // Id 5 dismisses any loading dialog before replacing it, so the field never holds a
            // dialog that is still showing unseen.
            case 5: {
                ThemeDetailsActivity activity = this.activity;
                if (activity.loadingDialog != null) {
                    activity.loadingDialog.dismiss();
                }
                activity.loadingDialog = new ResponseJob(activity, new ActivityCallback(activity, 1));
                activity.loadingDialog.show();
                return;
            }

            // Id 6 is the one-time screen setup: the app bar listener, then the click handlers,
            // then the apply label, then the LiveData observers. Each number passed to
            // ThemeDetailsCallback selects which handler runs for that view. Running it twice
            // would add a second app bar listener and a second set of observers.
            case 6: {
                ThemeDetailsActivity activity = this.activity;
                ThemeDetailsBinding binding = activity.binding;
                if (binding != null) {
                    MultiLayoutBinding headerContent = (MultiLayoutBinding) binding.layoutBinding;
                    ((AppBarLayout) binding.appBar).addOnOffsetChangedListener(new ThemeDetailsAppBarListener(headerContent, binding, activity));
                    AppCompatImageView imageView = headerContent.iconView;
                    Intrinsics.checkNotNullExpressionValue(imageView, "imageButtonShare");
                    ViewUtils.setClickListener(imageView, new ThemeDetailsCallback(activity, 1));
                    ShapeableImageView imageView2 = (ShapeableImageView) headerContent.contentView;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "imageHeaderPreview");
                    ViewUtils.setClickListener(imageView2, new ThemeDetailsCallback(activity, 2));
                    OptionItemBinding optionItemBinding = (OptionItemBinding) headerContent.holder2;
                    ConstraintLayout optionRoot = optionItemBinding.rootView;
                    Intrinsics.checkNotNullExpressionValue(optionRoot, "getRoot(...)");
                    ViewUtils.setClickListener(optionRoot, new ThemeDetailsCallback(activity, 4));
                    optionItemBinding = (OptionItemBinding) headerContent.holder1;
                    optionRoot = optionItemBinding.rootView;
                    Intrinsics.checkNotNullExpressionValue(optionRoot, "getRoot(...)");
                    ViewUtils.setClickListener(optionRoot, new ThemeDetailsCallback(activity, 6));
                    optionItemBinding = (OptionItemBinding) headerContent.dataHolder;
                    optionRoot = optionItemBinding.rootView;
                    Intrinsics.checkNotNullExpressionValue(optionRoot, "getRoot(...)");
                    ViewUtils.setClickListener(optionRoot, new ThemeDetailsCallback(activity, 8));
                    optionItemBinding = (OptionItemBinding) headerContent.holder3;
                    optionRoot = optionItemBinding.rootView;
                    Intrinsics.checkNotNullExpressionValue(optionRoot, "getRoot(...)");
                    ViewUtils.setClickListener(optionRoot, new ThemeDetailsCallback(activity, 10));
                    View view = binding.emptyView;
                    Intrinsics.checkNotNullExpressionValue(view, "emptyView");
                    ViewUtils.setClickListener(view, new ThemeDetailsCallback(activity, 11));
                    // commentsHolder is read after initViews. If it is still null, the comment
                    // buttons get no handler.
                    activity.initViews();
                    ThemeDetailsHolder commentsHolder = activity.commentsHolder;
                    if (commentsHolder != null) {
                        AppCompatTextView view1 = commentsHolder.titleText;
                        Intrinsics.checkNotNullExpressionValue(view1, "buttonExploreMoreComments");
                        ViewUtils.setClickListener(view1, new ThemeDetailsCallback(activity, 12));
                        ConstraintLayout constraintLayout = (ConstraintLayout) commentsHolder.rootGroup;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintOuterComment");
                        ViewUtils.setClickListener(constraintLayout, new ShowDialogAction(activity));
                    }
                    PackageItemBinding freePackagePack = (PackageItemBinding) binding.freePackage;
                    ConstraintLayout downloadBtn = freePackagePack.buttonLayout;
                    Intrinsics.checkNotNullExpressionValue(downloadBtn, "constraintBtnDownload");
                    ViewUtils.setClickListener(downloadBtn, new ThemeDetailsCallback(activity, 13));
                    ConstraintLayout freePackageLayout = freePackagePack.packageLayout;
                    Intrinsics.checkNotNullExpressionValue(freePackageLayout, "constraintFreePackageLayout");
                    ViewUtils.setClickListener(freePackageLayout, new ThemeDetailsCallback(activity, 14));
                    PackageItemBinding paidPackageLayoutBinding = (PackageItemBinding) binding.paidPackage;
                    ConstraintLayout buyBtn = paidPackageLayoutBinding.buttonLayout;
                    Intrinsics.checkNotNullExpressionValue(buyBtn, "constraintBtnUnlockAll");
                    ViewUtils.setClickListener(buyBtn, new ThemeDetailsCallback(activity, 15));
                    ConstraintLayout freeLayoutClick = paidPackageLayoutBinding.packageLayout;
                    Intrinsics.checkNotNullExpressionValue(freeLayoutClick, "constraintPaidPackageLayout");
                    ViewUtils.setClickListener(freeLayoutClick, new ThemeDetailsCallback(activity, 16));
                    ApplyButtonBinding applyBtnBinding = (ApplyButtonBinding) binding.applyBinding;
                    TextView applyText = applyBtnBinding.buttonText;
                    // The apply label reads "applied" when the key matches the applied theme,
                    // ignoring case; a null key becomes the text "null" and so falls back to
                    // "apply".
                    String appliedText = ResourceUtils.getString(activity, R.string.applied);
                    String themeKey = String.valueOf(activity.getThemeKey());
                    ThemeDetailsActivity context = activity.context;
                    Intrinsics.checkNotNullParameter(context, "<this>");
                    String buttonLabel = null;
                    if (StringsKt.equals(themeKey, AppUtilsKt.getAppliedTheme(context), true)) {
                        buttonLabel = appliedText;
                    }
                    applyText.setText(buttonLabel == null ? ResourceUtils.getString(activity, R.string.apply) : buttonLabel);
                    ConstraintLayout applyClickLayout = applyBtnBinding.applyButton;
                    Intrinsics.checkNotNullExpressionValue(applyClickLayout, "constraintBtnApply");
                    ViewUtils.setClickListener(applyClickLayout, new ThemeDetailsCallback(activity, 17));
                }
                // The observers are attached even when binding was null. Each repository stream
                // feeds its own numbered callback through DispatchWrapper.
                CommentRepository commentRepository = activity.getCommentRepository();
                if (commentRepository != null) {
                    commentRepository.themeDetails.observe(activity, new DispatchWrapper(13, new ThemeDetailsCallback(activity, 23)));
                    commentRepository.recommendedResult.observe(activity, new DispatchWrapper(13, new ThemeDetailsCallback(activity, 24)));
                    LiveData listData = commentRepository.commentResult;
                    // Comment results are mapped through CommentNameFormatter into a
                    // MediatorLiveData. When the source already holds a value, the mediator starts
                    // with the mapped value, so the first observer receives it without waiting for
                    // a new emission.
                    CommentNameFormatter comments = new CommentNameFormatter(activity);
                    Intrinsics.checkNotNullParameter(listData, "<this>");
                    MediatorLiveData mediator;
                    if (listData.isInitialized()) {
                        mediator = new MediatorLiveData(comments.invoke(listData.getValue()));
                    } else {
                        mediator = new MediatorLiveData();
                    }
                    // ClickCallback is given the mediator and the formatter and is added, wrapped,
                    // as the observer of the source list.
                    ClickCallback sceneCopy = new ClickCallback(0, mediator, comments);
                    mediator.addSource(listData, new ObserverWrapper(0, sceneCopy));
                    mediator.observe(activity, new DispatchWrapper(13, new CommentListUpdater(activity)));
                    commentRepository.addCommentResult.observe(activity, new DispatchWrapper(13, new ThemeDetailsCallback(activity, 25)));
                    commentRepository.themeComment.observe(activity, new DispatchWrapper(13, new ThemeDetailsCallback(activity, 26)));
                    commentRepository.themeLikeUpdateResult.observe(activity, new DispatchWrapper(13, new ThemeDetailsCallback(activity, 27)));
                    commentRepository.detailsError.observe(activity, new DispatchWrapper(13, new ThemeDetailsCallback(activity, 28)));
                    commentRepository.addCommentReportResult.observe(activity, new DispatchWrapper(13, new ThemeDetailsCallback(activity, 29)));
                }
                // initObservers runs last, after the repository observers are attached.
                activity.initObservers();
                return;
            }
            // Id 7 opens home only when it is not already on top; the negative request code means
            // no result comes back. The screen then finishes and calls onNavigatedHome.
            case 7: {
                ThemeDetailsActivity activity = this.activity;
                if (!AppUtilsKt.isActivityOnTop(activity, HomeActivity.class)) {
                    launch = new Intent(activity, HomeActivity.class);
                    ThemeDetailsSelector.ALT_LAUNCH_INTENT.invoke(launch);
                    activity.startActivityForResult(launch, -1, null);
                }
                activity.finish();
                activity.onNavigatedHome();
                return;
            }

            // Id 8 opens the main screen using the activity's context field.
            case 8:
                AppNavigator.openMainScreen(this.activity.context);
                return;

            // Id 9 hands off to the activity's static refreshData.
            case 9:
                ThemeDetailsActivity.refreshData(this.activity);
                return;

            // Id 10 and any other id fill the database, DAO and downloaded theme in order, each
            // only when it is missing. Getting a new database also clears the DAO and the cached
            // theme, so both are read again from it.
            default: {
                ThemeDetailsActivity activity = this.activity;
                try {
                    if (activity.roomDatabase == null) {
                        activity.downloadedThemeDao = null;
                        activity.downloadedTheme = null;
                        DatabaseHolder databaseHolder = RoomAppSingleton.Companion;
                        activity.roomDatabase = databaseHolder.getDatabase(AppContextProvider.getContext());
                    }
                    if (activity.downloadedThemeDao == null) {
                        // A null database leaves the DAO null, and the theme then stays null as
                        // well.
                        activity.downloadedThemeDao = activity.roomDatabase != null ? activity.roomDatabase.getDownloadedThemeDao() : null;
                    }
                    if (activity.downloadedTheme == null) {
                        DownloadedThemeDao dao = activity.downloadedThemeDao;
                        DownloadedThemeEntity noEntity = null;
                        // A null theme key is looked up as the empty string.
                        activity.downloadedTheme = dao != null ? dao.getThemeById(StringUtils.orDefault(activity.getThemeKey(), "")) : noEntity;
                    }
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            }
        }
    }

    /** The body of a task built for the details screen: 2 builds the sign-in manager, 0 to 10 run invokeInternal, others return the theme id extra. */
    public final Object invokeDetails() {
        Unit unit = Unit.INSTANCE;
        ThemeDetailsActivity activity;
        switch (this.id) {
            case 0:
                invokeInternal();
                return unit;

            case 1:
                invokeInternal();
                return unit;

            // Id 2 returns a new SignInManager bound to the activity and callback 0; each call
            // builds another one.
            case 2:
                activity = this.activity;
                return new SignInManager(activity, new ThemeDetailsCallback(activity, 0));

            case 3:
                invokeInternal();
                return unit;

            case 4:
                invokeInternal();
                return unit;

            case 5:
                invokeInternal();
                return unit;

            case 6:
                invokeInternal();
                return unit;

            case 7:
                invokeInternal();
                return unit;

            case 8:
                invokeInternal();
                return unit;

            case 9:
                invokeInternal();
                return unit;

            case 10:
                invokeInternal();
                return unit;

            // Negative ids and ids above 10 return the theme id string from the launch intent, or
            // null when the extra is absent.
            default:
                activity = this.activity;
                return activity.getIntent().getStringExtra(ResourceUtils.getString(activity, R.string.key_theme_id));
        }
    }

    /**
     * Kind 8 builds an enum descriptor; any other kind, in practice 9, builds an object
     * descriptor. Both are named by the string in extra.
     */
    public final AdInstance buildOptions() {
        int currentKind = kind;
        Object target1 = target;
        Object extra1 = extra;
        switch (currentKind) {
            case 8:
                {
                    EnumDescriptorHolder holder = (EnumDescriptorHolder) target1;
                    // A preset descriptor on the holder is returned as it is. Otherwise one is
                    // built from the holder's enum values in declaration order, each element named
                    // after its constant. Example: values A and B give element "A" at 0 and "B" at
                    // 1.
                    AdInstance descriptor = (AdInstance) (Object) holder.presetDescriptor;
                    if (descriptor == null) {
                        String serialName = (String) extra1;
                        Enum[] values;
                        EnumDescriptorBuilder builder = new EnumDescriptorBuilder(serialName, (values = (Enum[]) holder.values).length);
                        descriptor = builder;
                        for (Enum e : values) {
                            builder.addElement(e.name(), false);
                        }
                    }
                    return descriptor;
                }
            default:
                // Kind 9: an object-kind descriptor with no type parameters, named by extra,
                // configured by DescriptorBuildAction against the holder.
                return SerialDescriptors.buildSerialDescriptor((String) extra1, StructureKinds.OBJECT,
                        new AdInstance[0], new DescriptorBuildAction((EnumDescriptorHolder) target1, 14));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves as it is. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
