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
import com.selrabex.fotoaikeyboard.flow.StateHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.io.CloseableKt;
import com.selrabex.fotoaikeyboard.json.JsonConverter;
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
import com.selrabex.fotoaikeyboard.themelist.ThemesViewModel;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.words.WordUtils;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;
import com.selrabex.wordmanipulatelibs.WordManipulation;
import com.selrabex.wordmanipulatelibs.WordManipulation$setCapitalizeFile$1$invoke$$inlined$readJsonFileToList$1;
import com.selrabex.wordmanipulatelibs.others.CapitalizeModel;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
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

// One lambda class shared by several call sites; kind selects which body runs.
public final class ThemeDetailsTask extends Lambda implements Function0 {
    /**
     * Selects the body that runs: 0 to 6 and any unknown value go through invoke_2, 7 to 12 return
     * a value from invoke, and 8 and 9 both route to buildOptions.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public ThemeDetailsTask(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        // The fields are assigned before the super call, so they already hold their values by the
        // time the base constructor runs.
        super(0);
    }

    /**
     * Runs the side-effect bodies and returns nothing. Any checked exception, such as one from the
     * file reads, is rethrown unchanged through rethrow instead of being wrapped.
     */
    public final void invoke_2() {
        try {
            int currentKind = kind;
            int lineIndex = 0;
            Object extra1 = extra;
            Object target1 = target;
            switch (currentKind) {
                case 0:
                    {
                        // The retry body runs on the IO scope. The network check and the fetch it
                        // triggers therefore happen off the main thread.
                        CoroutineBuilders.launch(AppScopes.ioScope, null, null,
                                new ThemeDetailsRetryCoroutine((ThemeDetailsActivity) target1, (String) extra1, null), 3);
                        return;
                    }
                case 1:
                    {
                        CoroutineBuilders.launch(AppScopes.mainScope, null, null,
                                new SaveDownloadedThemeCoroutine((ThemeDetailsActivity) target1, (DownloadedThemeEntity) extra1, null), 3);
                        return;
                    }
                case 2:
                    {
                        // Dismisses the previous dialog before replacing it, so a second call
                        // never leaves an earlier dialog showing with no reference to it.
                        ThemeDetailsActivity activity = (ThemeDetailsActivity) target1;
                        Dialog dialog = activity.dialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        activity.dialog = new ModalDialog(activity, (Function0) extra1, 0);
                        // Showing a dialog on a finishing activity can fail with a window error.
                        // The new dialog is still stored, so the next call will dismiss it.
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
                        ThemesFragment fragment = (ThemesFragment) target1;
                        int defaultValue = ThemesFragment.DEFAULT_VALUE;
                        ThemesViewModel viewModel = fragment.getViewModel();
                        if (viewModel != null) {
                            View view = (RecyclerView) extra1;
                            Context context = ContextUtils.getSafeContext(view.getContext());
                            int refreshCount = fragment.refreshCount;
                            StateHolder hashTags = viewModel.hashTagsFlow;
                            Map map = (Map) hashTags.getValue();
                            String pageKey = ResourceUtils.getStringResource(context, R.string.api_key_page);
                            // A missing page entry counts as page 1, so the first call stores 2.
                            // For example, a stored 3 becomes 4.
                            Integer currentPage = (Integer) map.get(ResourceUtils.getStringResource(context, R.string.api_key_page));
                            map.put(pageKey, (currentPage != null ? currentPage.intValue() : 1) + 1);
                            // The page is read back through String.valueOf. A non-integer value
                            // stored under this key makes parseInt throw, and that exception
                            // leaves invoke_2 through rethrow.
                            int parseInt = Integer.parseInt(String.valueOf(map.get(ResourceUtils.getStringResource(context,
                                    R.string.api_key_page))));
                            // When refreshCount is 0, nothing is published or loaded, yet the page
                            // has already been incremented in the map taken from the flow.
                            if (refreshCount != 0 && parseInt <= refreshCount) {
                                hashTags.setValue(map);
                                fragment.shouldRefresh = false;
                                ThemesViewModel viewModel1 = fragment.getViewModel();
                                if (viewModel1 != null) {
                                    Context context1 = ContextUtils.getSafeContext(view.getContext());
                                    viewModel1.loadHashTags(context1,
                                            new ThemeFetchContinuation(viewModel1, context1, null));
                                }
                            }
                        }
                        return;
                    }
                case 4:
                    {
                        // Target must be a File, and extra must be a String array with a slot for
                        // every line. If there are more lines than slots, the write throws
                        // ArrayIndexOutOfBoundsException.
                        FileInputStream stream = new FileInputStream((File) target1);
                        byte[] buffer = new byte[4096];
                        while (stream.read(buffer) != -1) {
                            stream.available();
                            // Each read wraps the whole 4096-byte buffer, not only the bytes that
                            // read returned. Line numbering continues across chunks, because
                            // lineIndex is reset only once per call.
                            ByteArrayInputStream chunkStream = new ByteArrayInputStream(buffer);
                            Charset charset = CharsetConstants.UTF_8;
                            InputStreamReader reader = new InputStreamReader(chunkStream, charset);
                            BufferedReader bufferedReader;
                            if ((Object) reader instanceof BufferedReader) {
                                bufferedReader = (BufferedReader) (Object) reader;
                            } else {
                                bufferedReader = new BufferedReader(reader, 8192);
                            }
                            String[] words = (String[]) extra1;
                            try {
                                Iterator iterator = Sequences.lines(new LineSequence(bufferedReader)).iterator();
                                while (iterator.hasNext()) {
                                    words[lineIndex] = WordUtils.normalizeWord((String) iterator.next());
                                    lineIndex++;
                                }
                            } catch (Throwable e) {
                                // On failure the reader is closed with the error passed along, and
                                // the original throwable still propagates.
                                try {
                                    throw e;
                                } finally {
                                    CloseableKt.closeFinally(bufferedReader, e);
                                }
                            }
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
                        File file = (File) target1;
                        ArrayList models = new ArrayList<>();
                        JsonConverter parser = new JsonConverter();
                        // Any parse or IO failure leaves models empty, so none of the three lists
                        // gains entries and the method returns normally.
                        try {
                            FileReader reader = new FileReader(file);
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
                        ArrayList capitalizeList = manipulation.mListCapitalize;
                        ArrayList capitalizeMatches = new ArrayList<>();
                        Iterator iterator = models.iterator();
                        while (iterator.hasNext()) {
                            Object element;
                            Object item = element = iterator.next();
                            // The type codes are: "1" goes to the capitalize list, "2" to the
                            // apostrophe list, and "3" to the emoji list. Models with any other
                            // type are dropped.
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
                        // Only the local list is cleared. The models already appended to the three
                        // lists stay in place.
                        models.clear();
                        return;
                    }
                default:
                    {
                        LazyEffectHolder holder = (LazyEffectHolder) target1;
                        // This is lazy, create-once initialisation. The check is not synchronised,
                        // so concurrent calls may each call create.
                        if (holder.instance == null) {
                            holder.instance = holder.create((EffectManager) extra1);
                        }
                        return;
                    }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds kind 9 with the serial name "kotlin.Unit", so buildOptions takes its default branch
     * and produces an object descriptor.
     */
    public ThemeDetailsTask(EnumDescriptorHolder holder) {
        kind = 9;
        extra = "kotlin.Unit";
        target = holder;
        super(0);
    }

    @Override
    public final Object invoke() {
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
                // Wraps whatever compute returns for the class reference in a new CacheEntry.
                return new CacheEntry((Serializer) ((SerializerCache) target1).compute.invoke((ClassReference) extra1));
            case 8:
                return buildOptions();
            case 9:
                return buildOptions();
            case 10:
                {
                    AdInstance descriptor = (AdInstance) target1;
                    JsonInstance json = (JsonInstance) extra1;
                    LinkedHashMap map = new LinkedHashMap<>();
                    Map result = map;
                    int caseInsensitive;
                    // Element names are lower-cased only when the configuration enables
                    // case-insensitive enums and the descriptor is an enum.
                    if (json.configuration.caseInsensitiveEnums && Intrinsics.areEqual(descriptor.getKind(), SerialKinds.ENUM)) {
                        caseInsensitive = 1;
                    } else {
                        caseInsensitive = 0;
                    }
                    JsonNamesSupport.resolveNaming(descriptor, json);
                    int count = descriptor.getElementsCount();
                    for (int index = 0; index < count; index++) {
                        Iterable annotations = (Iterable) descriptor.getElementAnnotations(index);
                        ArrayList list = new ArrayList<>();
                        for (Object annotation : annotations) {
                            if (annotation instanceof AlternativeNames) {
                                list.add(annotation);
                            }
                        }
                        // Alternative names are used only when exactly one AlternativeNames
                        // annotation is present. With zero or several, they are ignored.
                        AlternativeNames alternativeNames = (AlternativeNames) (list.size()
                                == 1 ? list.get(0) : null);
                        if (alternativeNames != null) {
                            String[] names = alternativeNames.names();
                            if (names != null) {
                                for (String s : names) {
                                    if (caseInsensitive != 0) {
                                        s = s.toLowerCase(Locale.ROOT);
                                        Intrinsics.checkNotNullExpressionValue(s, "toLowerCase(...)");
                                    }
                                    JsonNamesSupport.putName(map, descriptor, s, index);
                                }
                            }
                        }
                        String s;
                        if (caseInsensitive != 0) {
                            s = descriptor.getElementName(index).toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(s, "toLowerCase(...)");
                        } else {
                            s = null;
                        }
                        // Plain element names are added only in case-insensitive mode, in
                        // lower-case form under Locale.ROOT, so the result does not depend on the
                        // device locale.
                        if (s != null) {
                            JsonNamesSupport.putName(map, descriptor, s, index);
                        }
                    }
                    // Returns the shared empty map when no names were collected, rather than the
                    // new empty map.
                    return result.isEmpty() ? EmptyMap.INSTANCE : result;
                }
            case 11:
                {
                    AdInstance descriptor = (AdInstance) target1;
                    int count = descriptor.getElementsCount();
                    String[] names = new String[count];
                    // Any descriptor with elements ends in failure here. Only a zero-element
                    // descriptor returns, yielding an empty array.
                    if (count > 0) {
                        descriptor.getElementName(0);
                        Failures.fail(extra1);
                        throw null;
                    }
                    return names;
                }
            case 12:
                return SerializerLookup.lookup((SerializerLookup) target1, (ClassReference) extra1);
            default:
                invoke_2();
                return unit;
        }
    }

    public final AdInstance buildOptions() {
        int currentKind = kind;
        Object target1 = target;
        Object extra1 = extra;
        switch (currentKind) {
            case 8:
                {
                    EnumDescriptorHolder holder = (EnumDescriptorHolder) target1;
                    AdInstance descriptor = (AdInstance) (Object) holder.presetDescriptor;
                    // A preset descriptor is returned as it is. Otherwise one element is added per
                    // enum constant, using name(), in declaration order.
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
                // The object descriptor gets no type parameters, and its element building is
                // handed to DescriptorBuildAction kind 14.
                return SerialDescriptors.buildSerialDescriptor((String) extra1, StructureKinds.OBJECT,
                        new AdInstance[0], new DescriptorBuildAction((EnumDescriptorHolder) target1, 14));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
