/*
 * Drives the Ask AI panel shown inside the keyboard. It loads AI categories and chat limits from
 * remote config, builds a horizontal category strip and a history list, and routes category taps
 * to behaviour for each category. A tap flows into onItemSelected, which toggles keyboard rows and
 * content panels, checks the network and the typed text, and then either asks the ViewModel to
 * generate, shows a language or tone option list, or loads history. Results come back through
 * LiveData observed against the lifecycle supplied to the constructor. The isGenerating flag,
 * selectedIndex and the chosen language and tone are shared state read across these steps, and
 * setupViews must run first so that askAiData, the adapters and the ViewModel exist.
 */
package com.selrabex.fotoaikeyboard.askai;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.HorizontalScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.adapter2.AvatarShareAdapter;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.tasks.ApiClients;
import com.selrabex.fotoaikeyboard.tasks.ApiService;
import com.selrabex.fotoaikeyboard.tasks.OpenAiApiService;
import com.selrabex.fotoaikeyboard.askai3.AskAiCategoryAdapter;
import com.selrabex.fotoaikeyboard.askai3.AskAiListAdapter;
import com.selrabex.fotoaikeyboard.askai4.AskAiViewModel;
import com.selrabex.fotoaikeyboard.askai4.AskAiViewModelFactory;
import com.selrabex.fotoaikeyboard.askai4.LoadHistory;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.binding3.ImageTextItemBinding;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.binding3.ScreenPackagesBinding;
import kotlin.collections.EmptyList;
import com.selrabex.fotoaikeyboard.common.CommonUtils;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import com.selrabex.fotoaikeyboard.features.ask_ai.model.AiChatLimitModel;
import com.selrabex.fotoaikeyboard.features.ask_ai.model.AskAiTypeResponse;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Job;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigSource;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.strings.StringHelper;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Acts as its own LifecycleOwner by handing out the registry given to the constructor. Every
 * LiveData observer registered in observeViewModel therefore follows that registry: updates arrive
 * only while it is at least STARTED, and observers are removed when it reaches DESTROYED.
 */
public final class AskAiKeyboardView implements LifecycleOwner {

    // =========================================================================
    // Dependencies
    // =========================================================================

    public final LatinIME latinIme;
    /**
     * Binding of the top strip, which holds the horizontal category list and the back button;
     * setupViews wires both.
     */
    public final EmptyStateBinding topBinding;
    /** The top binding again, as the keyboard's theming reads it. */
    public final EmptyStateBinding binding;
    /**
     * Binding of the content area below the strip; every panel that the show and hide helpers
     * toggle lives here.
     */
    public final ScreenPackagesBinding bodyBinding;
    /**
     * Returned by getLifecycle. The constructor stores the LifecycleRegistry it receives, so
     * whoever owns that registry controls when the observers are active.
     */
    public final Lifecycle lifecycleOwner;
    /**
     * Called from onItemSelected with the tapped position, after the category suffix and adapter
     * selection are updated and before the panels are reset. The early-return guards and the face
     * sticker branch skip it.
     */
    public final Function1 onItemClick;

    // =========================================================================
    // State Variables
    // =========================================================================

    /** List of available AI categories (Fix Grammar, Tone Changer, etc.). */
    public final ArrayList<AskAiTypeResponse.AskAiData> askAiData = new ArrayList<>();

    /** Currently selected index in askAiData. */
    public int selectedIndex = 0;

    public int responseIndex = 0;

    /** Selected language for translation (e.g., "English"). */
    public String languageType = "";

    /** Selected tone for tone changer. */
    public String toneType = "";
    public String savedTone = "";

    /** Whether AI model is currently generating a response. */
    public boolean isGenerating = false;

    public boolean isReady = false;

    public boolean isLoading = false;

    /**
     * History entries for historyAdapter. setupViews builds the adapter with this list, and
     * observeViewModel clears it before registering the history observer.
     */
    public final ArrayList historyList;
    /**
     * Adapter of the vertical history list, created in setupViews.
     */
    public AvatarShareAdapter historyAdapter;

    /**
     * Null until observeViewModel runs, and replaced by a ViewModel from a fresh store on each
     * call. cancelRequests, generate and the history branch skip their ViewModel work while it is
     * null.
     */
    public AskAiViewModel viewModel;

    /** Short suffix for the selected category (e.g., "_fg"). */
    public String categorySuffix = "";
    /**
     * Raw remote config strings from the last loadAskAiData call: limitJson decides whether
     * chatLimit is replaced, and askAiJson is parsed into askAiData.
     */
    public String limitJson;
    public String askAiJson;
    public int chatLimitCount;
    /**
     * Starts as a default model and is replaced only when the limit config string is non-empty, so
     * an empty config keeps the previous value.
     */
    public AiChatLimitModel chatLimit = new AiChatLimitModel();
    public Drawable background;
    /**
     * Created in setupViews over askAiData. onItemSelected writes its selectedType and calls
     * notifyDataSetChanged so the tapped category is redrawn as selected.
     */
    public AskAiCategoryAdapter categoryAdapter;

    /** Binding of the language / tone hint view, inflated from its stub on first use. */
    public ImageTextItemBinding languageHintBinding;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Job of the running typing animation started by animateText; cancelRequests cancels it while
     * it is active.
     */
    public Job requestJob;

    public Integer prevIndex = 0;
    public Integer lastIndex = 0;

    // =========================================================================
    // Constructor
    // =========================================================================

    public AskAiKeyboardView(@NonNull LatinIME mLatinIME,
                             @NonNull EmptyStateBinding askAiKeyboardTopBinding,
                             @NonNull ScreenPackagesBinding askAiKeyboardBinding,
                             @NonNull LifecycleRegistry objLifecycle,
                             com.selrabex.fotoaikeyboard.binding5.DailyLimitCallback onItemClick) {
        this.latinIme = mLatinIME;
        this.topBinding = askAiKeyboardTopBinding;
        this.binding = askAiKeyboardTopBinding;
        this.bodyBinding = askAiKeyboardBinding;
        this.lifecycleOwner = objLifecycle;
        this.onItemClick = onItemClick;

        // Starts as the resource English name, but loadAskAiData overwrites it with the saved
        // preference, which is an empty string when nothing was saved. After setupViews the
        // translator therefore needs an explicit choice unless one is stored.
        String languageType = this.latinIme.getString(R.string._english);
        Intrinsics.checkNotNullExpressionValue(languageType, "getString(...)");
        this.languageType = languageType;

        this.historyList = new ArrayList<>();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycleOwner;
    }

    // =========================================================================
    // Internal Helpers
    // =========================================================================

    /** Returns the tab size setting: "small", "medium", or "large". */
    @NonNull
    public final String getSizeTag() {
        Context context = this.latinIme;
        LinkedHashMap linkedHashMap = PreferenceStore2.cache;
        // The preference key is a string resource and is resolved on every call.
        String string = context.getString(R.string.pref_key_selected_ask_ai_tab);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        int intValue = ((Number) PreferenceStore2.getOrLoad(0, string)).intValue();
        // Maps the stored tab index, read with 0 as its default: 1 gives medium, 2 gives large,
        // and 0 or any other value gives small. For example, a stored 5 still returns small.
        return intValue != 1 ? (intValue != 2 ? "small" : "large") : "medium";
    }

    /** Cancels active generation and request jobs. */
    public final void cancelRequests() {
        // Cancels two independent jobs in order: first this view's animation job, then the
        // ViewModel's current request job. Any exception is logged and swallowed, so callers go on
        // with their UI changes.
        try {
            Job activeTask = this.requestJob;
            if (activeTask != null && activeTask.isActive()) {
                Job cancellableJob = this.requestJob;
                if (cancellableJob != null) {
                    // cancel(null) cancels with no explicit cause. The job stays referenced in
                    // requestJob, but isActive is then false, so a later call skips it.
                    cancellableJob.cancel(null);
                }
            }
            AskAiViewModel askAiViewModel = this.viewModel;
            if (askAiViewModel != null) {
                // The ViewModel exposes its in-flight job as currentJob, which is checked and
                // cancelled the same way; the ViewModel itself stays in place.
                Job cancellableJob2 = askAiViewModel.currentJob;
                if (cancellableJob2 != null && cancellableJob2.isActive()) {
                    Job cancellableJob3 = askAiViewModel.currentJob;
                    if (cancellableJob3 != null) {
                        cancellableJob3.cancel(null);
                    }
                }
            }
        } catch (Exception e) {
            // Only the message is logged; the stack trace is dropped and no exception reaches the
            // caller.
            AppLogger.logException("Ask Ai Exception: " + e.getMessage());
        }
    }

    // =========================================================================
    // Initialization & Setup
    // =========================================================================

    /**
     * Full UI wiring.
     */
    public final void setupViews() {
        // Data must load before the adapters are built, because AskAiCategoryAdapter is given
        // askAiData.
        loadAskAiData();
        ScreenPackagesBinding binding = this.bodyBinding;
        // Starts with every content panel hidden, so nothing from an earlier session shows before
        // the user picks a category.
        hideAllContainers(binding);
        ConstraintLayout constraintLayout = binding.freeLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "clpremiumbtn");
        // The listeners are instances of shared handler classes that differ only in their integer
        // argument. Keep those integers unchanged when rewiring a control, because the handlers'
        // code decides what each value does.
        ViewUtils.setClickListener(constraintLayout, new AskAiUiHandler(this, 5));
        AppCompatTextView appCompatTextView = binding.titleLabel;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvBackToKeyboard");
        ViewUtils.setClickListener(appCompatTextView, new AskAiClickHandler(this, binding, 0));
        // Category taps go through AskAiClickHandler with tag 1. askAiData is passed as the list
        // object that loadAskAiData clears and refills in place.
        AskAiCategoryAdapter categoryAdapter = new AskAiCategoryAdapter(this.latinIme, this.askAiData, new AskAiClickHandler(this, binding, 1));
        this.categoryAdapter = categoryAdapter;
        // Orientation 1 is LinearLayoutManager.VERTICAL for the history list; the category strip
        // below uses 0, HORIZONTAL.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.latinIme, 1, false);
        RecyclerView recyclerView = binding.thumbnailList;
        recyclerView.setLayoutManager(linearLayoutManager);
        ArrayList arrayList = this.historyList;
        if (arrayList == null) {
            arrayList = new ArrayList();
        }
        AvatarShareAdapter shareContentAdapter = new AvatarShareAdapter(this.latinIme, arrayList, new AskAiUiHandler(this, 6));
        this.historyAdapter = shareContentAdapter;
        recyclerView.setAdapter(shareContentAdapter);
        AppCompatImageView appCompatImageView = binding.iconImage;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "btKeyboard");
        ViewUtils.setClickListener(appCompatImageView, new AskAiUiHandler(this, 7));
        AppCompatImageView appCompatImageView2 = binding.closeIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivClosePremium");
        ViewUtils.setClickListener(appCompatImageView2, new AskAiClickHandler(this, binding, 2));
        ConstraintLayout constraintLayout2 = binding.bannerLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "containerCopy");
        ViewUtils.setClickListener(constraintLayout2, new AskAiClickHandler(this, binding, 3));
        ConstraintLayout constraintLayout3 = binding.containerLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "containerRetry");
        ViewUtils.setClickListener(constraintLayout3, new AskAiClickHandler(this, binding, 4));
        ConstraintLayout constraintLayout4 = binding.headerLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout4, "containerApply");
        // The apply container alone uses ApplyResponseLambda, which also receives the body
        // binding.
        ViewUtils.setClickListener(constraintLayout4, new ApplyResponseLambda(this, binding));
        AppCompatTextView appCompatTextView2 = binding.footnoteText;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "tvStopGenerating");
        ViewUtils.setClickListener(appCompatTextView2, new AskAiUiHandler(this, 4));
        // The category strip is made horizontal and bound to the adapter assigned above. This must
        // come after the adapter is created, or the strip would receive null.
        EmptyStateBinding emptyStateBinding = this.topBinding;
        ((RecyclerView) emptyStateBinding.categoryList).setLayoutManager(new LinearLayoutManager(this.latinIme, 0, false));
        ((RecyclerView) emptyStateBinding.categoryList).setAdapter(this.categoryAdapter);
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) emptyStateBinding.backButton;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "ivAskAiBack");
        ViewUtils.setClickListener(appCompatImageView3, new AskAiUiHandler(this, 8));
        // Runs last, after both adapters are assigned; it also clears historyList and hides all
        // panels again.
        observeViewModel();
    }

    /** Loads category list and chat limit from RemoteConfig and reads the saved language and tone. */
    public final void loadAskAiData() {
        RemoteConfigSource remoteConfig = RemoteConfigManager.getInstance();
        Context context = this.latinIme;
        this.askAiJson = remoteConfig.getString(ResourceUtils.getString(context, R.string.const_rc_ask_ai_format_keyboard_side));
        // Gson returns null for an empty config string, and the null check below turns that, or a
        // missing ask_ai_data field, into an empty category list. Malformed JSON throws
        // JsonSyntaxException out of this method.
        AskAiTypeResponse askAiTypeResponse = (AskAiTypeResponse) new Gson().fromJson(this.askAiJson, AskAiTypeResponse.class);
        ArrayList<AskAiTypeResponse.AskAiData> mutableList = this.askAiData;
        // Clearing first makes repeated calls replace the categories rather than append to them.
        // It also keeps the same list object that categoryAdapter was given.
        mutableList.clear();
        List<AskAiTypeResponse.AskAiData> ask_ai_data;
        Collection collection;
        if (askAiTypeResponse != null && (ask_ai_data = askAiTypeResponse.getAsk_ai_data()) != null) {
            collection = ask_ai_data;
        } else {
            collection = EmptyList.INSTANCE;
        }
        mutableList.addAll(collection);
        RemoteConfigSource remoteConfig2 = RemoteConfigManager.getInstance();
        String string = ResourceUtils.getString(context, R.string.const_rc_ask_ai_limit);
        this.limitJson = remoteConfig2.getString(string);
        // An empty limit string leaves chatLimit as it was; a string that Gson parses to null
        // falls back to a fresh default model.
        if (this.limitJson.length() != 0) {
            AiChatLimitModel aiChatLimitModel = (AiChatLimitModel) new Gson().fromJson(this.limitJson, AiChatLimitModel.class);
            this.chatLimit = aiChatLimitModel == null ? new AiChatLimitModel() : aiChatLimitModel;
        }
        LinkedHashMap linkedHashMap = PreferenceStore2.cache;
        String string3 = context.getString(R.string.pref_key_selected_ask_ai_language_type);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        // The preferences default to an empty string. Later that reads as no language or tone
        // chosen, and the translator and tone changer then show their option list instead of
        // generating.
        this.languageType = (String) PreferenceStore2.getOrLoad("", string3);
        String string4 = context.getString(R.string.pref_key_selected_ask_ai_tone_type);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        this.toneType = (String) PreferenceStore2.getOrLoad("", string4);
        String string5 = context.getString(R.string.pref_key_selected_ask_ai_tone_type);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        this.savedTone = (String) PreferenceStore2.getOrLoad("", string5);
    }

    // =========================================================================
    // ViewModel Observation
    // =========================================================================

    /** Creates the ViewModel, observes its LiveData streams and updates UI accordingly. */
    public final void observeViewModel() {
        // A new ViewModelStore per call means ViewModelProvider.get creates a fresh AskAiViewModel
        // each time rather than returning the one from an earlier call.
        ViewModelStore viewModelStore = new ViewModelStore();
        // Two default clients are built: one inside the chat API and the other for the Retrofit
        // service below.
        OpenAiApiService openAiApiService = ApiClients.createChatApi(ApiClients.createDefaultClient());
        OkHttpClient httpClient = ApiClients.createDefaultClient();
        String baseUrl = StringHelper.resolveUrl(AppLogger.getInstance().apiKey, RemoteConfigManager.getInstance().getBaseUrl());
        // The API service is only created when a base URL is available
        ApiService apiService = (ApiService) (StringHelper.isNotBlank(baseUrl)
                ? new Retrofit.Builder().baseUrl(CommonUtils.toBaseUrl(baseUrl)).client(httpClient)
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class) : null);
        // apiService is null here when no base URL was resolved, and the factory is built with
        // that null.
        AskAiViewModelFactory askAiViewModelFactory = new AskAiViewModelFactory(openAiApiService, apiService);
        viewModel = (AskAiViewModel) new ViewModelProvider(viewModelStore, askAiViewModelFactory).get(AskAiViewModel.class);

        LiveData liveData = viewModel.exceptionLiveData;
        // Each stream gets its own handler, wrapped in ObserverWrapper with the same constant 25.
        // This view is the LifecycleOwner, so delivery follows the registry passed to the
        // constructor.
        if (liveData != null) liveData.observe(this, new com.selrabex.fotoaikeyboard.data.ObserverWrapper(25, new AskAiUiHandler(this, 1)));
        if (viewModel != null) {
            LiveData liveData2 = viewModel.errorLiveData;
            if (liveData2 != null) liveData2.observe(this, new com.selrabex.fotoaikeyboard.data.ObserverWrapper(25, new AskAiCallTokenHandler(this)));
        }
        if (viewModel != null) {
            LiveData liveData3 = viewModel.answerLiveData;
            if (liveData3 != null) liveData3.observe(this, new com.selrabex.fotoaikeyboard.data.ObserverWrapper(25, new AskAiResponseHandler(this)));
        }
        ArrayList arrayList3 = this.historyList;
        // Clears the existing history before the history observer is added, so entries held from
        // an earlier ViewModel are dropped.
        if (arrayList3 != null) arrayList3.clear();
        if (viewModel != null) {
            LiveData liveData4 = viewModel.historyLiveData;
            if (liveData4 != null) liveData4.observe(this, new com.selrabex.fotoaikeyboard.data.ObserverWrapper(25, new AskAiUiHandler(this, 2)));
        }
        if (viewModel != null) {
            LiveData liveData5 = viewModel.statusLiveData;
            if (liveData5 != null) liveData5.observe(this, new com.selrabex.fotoaikeyboard.data.ObserverWrapper(25, new AskAiUiHandler(this, 3)));
        }

        // Leaves every panel hidden once the observers are attached.
        hideAllContainers(bodyBinding);
    }

    // =========================================================================
    // Language / Tone Hint View
    // =========================================================================

    /**
     * Inflates the language / tone hint view once and hides its stub.
     */
    public final void inflateHintView() {
        // The binding doubles as an inflated flag: a ViewStub can only be inflated once, so later
        // calls return immediately.
        if (this.languageHintBinding == null) {
            ScreenPackagesBinding askAiKeyboardBinding = this.bodyBinding;
            View view = askAiKeyboardBinding.optionalStub.inflate();
            // id is moved forward before each lookup, so if a child is missing the exception names
            // the first view not found. For example, a missing hint text reports the resource name
            // of tvHintSelectLanguage.
            int id = R.id.ivArrowAskAi;
            AppCompatImageView arrowView = (AppCompatImageView) CommonUtils.findChildViewById(R.id.ivArrowAskAi, view);
            if (arrowView != null) {
                id = R.id.tvHintSelectLanguage;
                AppCompatTextView hintText = (AppCompatTextView) CommonUtils.findChildViewById(R.id.tvHintSelectLanguage, view);
                if (hintText != null) {
                    id = R.id.viewBgRvHint;
                    View backgroundView = CommonUtils.findChildViewById(R.id.viewBgRvHint, view);
                    if (backgroundView != null) {
                        this.languageHintBinding = new ImageTextItemBinding((ConstraintLayout) view, arrowView, hintText, backgroundView, 0);
                        ViewStub conSelectLanguageHint = askAiKeyboardBinding.optionalStub;
                        Intrinsics.checkNotNullExpressionValue(conSelectLanguageHint, "conSelectLanguageHint");
                        ViewUtils.hide(conSelectLanguageHint);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            // Throws instead of returning, so a broken layout fails at once; languageHintBinding
            // stays null after this throw.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    // =========================================================================
    // UI State Management
    // =========================================================================

    /** Hides every content panel: response, history, no-data, no-internet, generating, type, premium. */
    public static void hideAllContainers(@NonNull ScreenPackagesBinding askAiKeyboardBinding) {
        // Only these seven panels are hidden. The hint stub, the option list, the retry container
        // and the response action views keep their visibility, so callers reset those themselves.
        ConstraintLayout constraintLayout = askAiKeyboardBinding.bottomLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "conResponseCommon");
        ViewUtils.hide(constraintLayout);
        RecyclerView recyclerView = askAiKeyboardBinding.thumbnailList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvHistory");
        ViewUtils.hide(recyclerView);
        ConstraintLayout constraintLayout2 = askAiKeyboardBinding.unlockLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "conNoDataFound");
        ViewUtils.hide(constraintLayout2);
        ConstraintLayout constraintLayout3 = askAiKeyboardBinding.buttonLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "conNoInternet");
        ViewUtils.hide(constraintLayout3);
        ConstraintLayout constraintLayout4 = askAiKeyboardBinding.generatingLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout4, "conGeneratingText");
        ViewUtils.hide(constraintLayout4);
        ConstraintLayout constraintLayout5 = askAiKeyboardBinding.itemLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout5, "conTypeSomething");
        ViewUtils.hide(constraintLayout5);
        ConstraintLayout constraintLayout6 = askAiKeyboardBinding.packageLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout6, "conPremium");
        ViewUtils.hide(constraintLayout6);
    }

    /** Hides the generating panel and shows the response views with their actions. */
    public static void showResponseViews(@NonNull AskAiKeyboardView askAiKeyboardView) {
        // Restores the response actions that setupOptionList hides while a language or tone is
        // missing: the receive icon, the receive area, the scroll row and the keyboard button.
        ScreenPackagesBinding askAiKeyboardBinding = askAiKeyboardView.bodyBinding;
        ConstraintLayout constraintLayout = askAiKeyboardBinding.generatingLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "conGeneratingText");
        ViewUtils.hide(constraintLayout);
        ConstraintLayout constraintLayout2 = askAiKeyboardBinding.bottomLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "conResponseCommon");
        ViewUtils.show(constraintLayout2);
        AppCompatImageView appCompatImageView = askAiKeyboardBinding.arrowIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "tvReceiveIcon");
        ViewUtils.show(appCompatImageView);
        ConstraintLayout constraintLayout3 = askAiKeyboardBinding.footerLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "constraintReceive");
        ViewUtils.show(constraintLayout3);
        HorizontalScrollView horizontalScrollView = askAiKeyboardBinding.categoryScroll;
        Intrinsics.checkNotNullExpressionValue(horizontalScrollView, "linearCopyRetry");
        ViewUtils.show(horizontalScrollView);
        AppCompatImageView appCompatImageView2 = askAiKeyboardBinding.iconImage;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "btKeyboard");
        ViewUtils.show(appCompatImageView2);
        AppCompatTextView appCompatTextView = askAiKeyboardBinding.priceText;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvReceiveMessage");
        ViewUtils.show(appCompatTextView);
        ConstraintLayout constraintLayout4 = askAiKeyboardBinding.bannerLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout4, "containerCopy");
        ViewUtils.show(constraintLayout4);
        ConstraintLayout constraintLayout5 = askAiKeyboardBinding.headerLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout5, "containerApply");
        ViewUtils.show(constraintLayout5);
    }

    // =========================================================================
    // User Interaction
    // =========================================================================

    /**
     * Handles user clicking on a category card.
     * - Face stickers: restores the keyboard views
     * - History: shows history list and loads it from the ViewModel
     * - Chat AI: cancels requests, shows default view
     * - Translator/Tone Changer: shows the option list and hint
     * - Other categories: shows the retry action
     */
    public final void onItemSelected(@NonNull ScreenPackagesBinding binding, int position) {
        LatinIME latinIme = this.latinIme;
        boolean hasText = latinIme.mainKeyboardController.hasEditorText();
        ArrayList list = this.askAiData;
        // Without editor text, only the history category gets through; any other tap shows the
        // type-something toast and clears isGenerating. An out-of-range position throws
        // IndexOutOfBoundsException from ArrayList.get.
        if (!hasText) {
            AskAiTypeResponse.AskAiData askAiData = (AskAiTypeResponse.AskAiData) list.get(position);
            if (!StringUtils.isEqual(askAiData != null ? askAiData.getCategory_type() : null, latinIme.getString(R.string.history), false)) {
                Toast.makeText(latinIme, ResourceUtils.getString(latinIme, R.string.type_something), 0).show();
                this.isGenerating = false;
                return;
            }
        }
        // While a generation runs, or the premium or generating panel is visible (visibility 0 is
        // View.VISIBLE), taps are ignored, so a second request is not started from a tap.
        if (this.isGenerating) {
            return;
        }
        ConstraintLayout constraintLayout = binding.packageLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "conPremium");
        if (constraintLayout.getVisibility() == 0) {
            return;
        }
        ConstraintLayout constraintLayout2 = binding.generatingLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "conGeneratingText");
        if (constraintLayout2.getVisibility() == 0) {
            return;
        }
        // The category is fetched again after the guards; each read in this method guards against
        // a null entry in askAiData.
        AskAiTypeResponse.AskAiData askAiData2 = (AskAiTypeResponse.AskAiData) list.get(position);

        // Face stickers leave Ask AI mode. The keyboard's third row and the suggestion bar become
        // VISIBLE again, pending jobs are cancelled and the strip marks this category as selected;
        // nothing below runs.
        if (StringUtils.isEqual(askAiData2 != null ? askAiData2.getCategory_type() : null, latinIme.getString(R.string.face_stickers_), false)) {
            hideAllContainers(binding);
            ((MainKeyboardBinding) latinIme.mainKeyboardController.viewHolder.extraView).layoutThird.setVisibility(0);
            latinIme.mainKeyboardController.getSuggestionBar().setVisibility(0);
            this.isGenerating = false;
            cancelRequests();
            AskAiCategoryAdapter categoryAdapter = this.categoryAdapter;
            if (categoryAdapter != null) {
                AskAiTypeResponse.AskAiData askAiData3 = (AskAiTypeResponse.AskAiData) list.get(position);
                String string = "";
                String category_type = askAiData3 != null ? askAiData3.getCategory_type() : null;
                if (category_type != null) string = category_type;
                categoryAdapter.selectedType = string;
                categoryAdapter.notifyDataSetChanged();
                return;
            }
            return;
        }

        // Hide the keyboard's extra row and suggestions for the other categories
        ((MainKeyboardBinding) latinIme.mainKeyboardController.viewHolder.extraView).layoutThird.setVisibility(8);
        latinIme.mainKeyboardController.getSuggestionBar().setVisibility(8);
        // isGenerating is set before any request starts, so repeated taps are rejected by the
        // guard above. The branches below that do not call generate() set it back to false.
        this.isGenerating = true;
        // Written here so setupOptionList reads the options of the category just tapped.
        this.selectedIndex = position;

        // The hint stub and the response container are reset, while the response actions are shown
        // again in case setupOptionList hid them on an earlier translator or tone tap.
        ViewStub viewStub = binding.optionalStub;
        Intrinsics.checkNotNullExpressionValue(viewStub, "conSelectLanguageHint");
        ViewUtils.hide(viewStub);
        ConstraintLayout constraintLayout3 = binding.bottomLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "conResponseCommon");
        ViewUtils.hide(constraintLayout3);
        AppCompatImageView appCompatImageView = binding.arrowIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "tvReceiveIcon");
        ViewUtils.show(appCompatImageView);
        ConstraintLayout constraintLayout4 = binding.footerLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout4, "constraintReceive");
        ViewUtils.show(constraintLayout4);
        HorizontalScrollView horizontalScrollView = binding.categoryScroll;
        Intrinsics.checkNotNullExpressionValue(horizontalScrollView, "linearCopyRetry");
        ViewUtils.show(horizontalScrollView);
        AppCompatImageView appCompatImageView2 = binding.iconImage;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "btKeyboard");
        ViewUtils.show(appCompatImageView2);

        AskAiTypeResponse.AskAiData askAiData4 = (AskAiTypeResponse.AskAiData) list.get(position);
        String category_type2 = askAiData4 != null ? askAiData4.getCategory_type() : null;

        // History is matched against a literal here and clears categorySuffix. Chat AI matches
        // neither branch, so it keeps the previous suffix and leaves the adapter selection
        // unchanged.
        if (StringUtils.isEqual(category_type2, "history", false)) {
            this.categorySuffix = "";
            AskAiCategoryAdapter categoryAdapter2 = this.categoryAdapter;
            if (categoryAdapter2 != null) {
                categoryAdapter2.selectedType = category_type2 != null ? category_type2 : "";
                categoryAdapter2.notifyDataSetChanged();
            }
        } else if (!StringUtils.isEqual(category_type2, "chat_ai", false)) {
            AskAiTypeResponse.AskAiData askAiData5 = (AskAiTypeResponse.AskAiData) list.get(position);
            String categoryType = askAiData5 != null ? askAiData5.getCategory_type() : null;

            // Maps the category to a short suffix; for example, Paraphrase gives "_pp", and any
            // category not listed gives an empty suffix.
            this.categorySuffix = Intrinsics.areEqual(categoryType, latinIme.getString(R.string.fix_grammar)) ? "_fg" :
                    Intrinsics.areEqual(categoryType, latinIme.getString(R.string._tone_changer)) ? "_tc" :
                            Intrinsics.areEqual(categoryType, latinIme.getString(R.string.paraphrase)) ? "_pp" :
                                    Intrinsics.areEqual(categoryType, latinIme.getString(R.string.translator)) ? "_tl" : "";

            AskAiCategoryAdapter categoryAdapter3 = this.categoryAdapter;
            if (categoryAdapter3 != null) {
                categoryAdapter3.selectedType = category_type2 != null ? category_type2 : "";
                categoryAdapter3.notifyDataSetChanged();
            }
        }

        this.onItemClick.invoke(position);
        // The panels are cleared after the callback, so the branches below start from a blank
        // content area.
        hideAllContainers(binding);

        AskAiTypeResponse.AskAiData askAiData6 = (AskAiTypeResponse.AskAiData) list.get(position);
        String type = askAiData6 != null ? askAiData6.getCategory_type() : null;
        boolean areEqual2 = Intrinsics.areEqual(type, latinIme.getString(R.string.chat_ai));

        // The type-something prompt, hidden whenever generation starts or is blocked.
        ConstraintLayout constraintLayout5 = binding.itemLayout;

        /* ===== Generation for categories that work on the typed text ===== */
        // Translator and tone changer generate only once their language or tone is chosen.
        if (!areEqual2 && !Intrinsics.areEqual(type, latinIme.getString(R.string.history))
                && !Intrinsics.areEqual(type, latinIme.getString(R.string.face_stickers_))
                && !Intrinsics.areEqual(type, latinIme.getString(R.string.translator)) && !Intrinsics.areEqual(type, latinIme.getString(R.string._tone_changer))
                || Intrinsics.areEqual(type, latinIme.getString(R.string.translator)) && languageType.length() != 0
                || Intrinsics.areEqual(type, latinIme.getString(R.string._tone_changer)) && toneType.length() != 0) {
            // Only the generating path checks the network. When offline, the no-internet panel
            // replaces the prompt, response and generating panels, and the attempt ends with
            // isGenerating false.
            boolean isNetworkConnected = com.selrabex.fotoaikeyboard.misc.AppUtilsKt.isNetworkConnected(latinIme);
            ConstraintLayout constraintLayout6 = binding.buttonLayout;
            if (!isNetworkConnected) {
                Intrinsics.checkNotNullExpressionValue(constraintLayout6, "conNoInternet");
                ViewUtils.show(constraintLayout6);
                Intrinsics.checkNotNullExpressionValue(constraintLayout5, "conTypeSomething");
                ViewUtils.hide(constraintLayout5);
                ViewUtils.hide(constraintLayout3);
                ViewUtils.hide(constraintLayout2);
                this.isGenerating = false;
                return;
            }
            Intrinsics.checkNotNullExpressionValue(constraintLayout6, "conNoInternet");
            ViewUtils.hide(constraintLayout6);

            /* ===== Type something check ===== */
            if (!latinIme.mainKeyboardController.hasEditorText()) {
                Toast.makeText(latinIme, ResourceUtils.getString(latinIme, R.string.type_something), 0).show();
                this.isGenerating = false;
            } else {
                Intrinsics.checkNotNullExpressionValue(constraintLayout5, "conTypeSomething");
                ViewUtils.hide(constraintLayout5);
                // The generating panel is shown before generate() is called, so progress is
                // visible while the ViewModel works.
                ViewUtils.show(constraintLayout2);
                generate();
            }
        } else {
            // Chat, history, and a translator or tone changer without a saved choice skip
            // generation and keep the generating panel hidden.
            ViewUtils.hide(constraintLayout2);
        }

        // The suggestion bar is hidden once more after the generation branch, unless the offline
        // path has already returned.
        latinIme.mainKeyboardController.getSuggestionBar().setVisibility(8);

        /* ===== Category branching ===== */
        AskAiTypeResponse.AskAiData askAiData7 = (AskAiTypeResponse.AskAiData) list.get(position);
        String type2 = askAiData7 != null ? askAiData7.getCategory_type() : null;
        // Chat AI ends here: jobs are cancelled, isGenerating is cleared and the controller's
        // hidePanels is called. The content panels stay hidden from hideAllContainers.
        if (Intrinsics.areEqual(type2, latinIme.getString(R.string.chat_ai))) {
            this.isGenerating = false;
            cancelRequests();
            latinIme.mainKeyboardController.hidePanels();
            return;
        }
        // For the translator, if languageType is "" the hint asks for a language and no generation
        // was started. If a language is already saved, generate() has already run above. Either
        // way the retry action is hidden and the option list is shown.
        boolean isTranslator = Intrinsics.areEqual(type2, latinIme.getString(R.string.translator));
        // The retry container and the option list, both toggled per category below.
        ConstraintLayout constraintLayout7 = binding.containerLayout;
        RecyclerView recyclerView = binding.previewList;
        String string2;
        if (isTranslator) {
            latinIme.mainKeyboardController.getSuggestionBar().setVisibility(8);
            // Must run before the hint text is read, because languageHintBinding is null until the
            // stub has been inflated.
            inflateHintView();
            if (!StringHelper.isNotBlank(languageType)) {
                this.isGenerating = false;
                ImageTextItemBinding imageTextItemBinding = this.languageHintBinding;
                TextView textView = imageTextItemBinding != null ? imageTextItemBinding.labelText : null;
                if (textView != null) {
                    textView.setText(latinIme.getString(R.string.select_language_to_translate));
                }
            }
            Intrinsics.checkNotNullExpressionValue(constraintLayout7, "containerRetry");
            ViewUtils.hide(constraintLayout7);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvBottomCommon");
            ViewUtils.show(recyclerView);
            string2 = latinIme.getString(R.string.translator);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            setupOptionList(binding, string2);
        } else if (Intrinsics.areEqual(type2, latinIme.getString(R.string._tone_changer))) {
            latinIme.mainKeyboardController.getSuggestionBar().setVisibility(8);
            inflateHintView();
            if (!StringHelper.isNotBlank(toneType)) {
                this.isGenerating = false;
                ImageTextItemBinding imageTextItemBinding2 = this.languageHintBinding;
                TextView textView2 = imageTextItemBinding2 != null ? imageTextItemBinding2.labelText : null;
                if (textView2 != null) {
                    textView2.setText(latinIme.getString(R.string.select_a_category_to_change_the_tone));
                }
            }
            // The tone changer shows the copy, apply and retry actions together with the option
            // list, whereas the translator hides retry.
            ConstraintLayout constraintLayout8 = binding.bannerLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout8, "containerCopy");
            ViewUtils.show(constraintLayout8);
            ConstraintLayout constraintLayout9 = binding.headerLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout9, "containerApply");
            ViewUtils.show(constraintLayout9);
            Intrinsics.checkNotNullExpressionValue(constraintLayout7, "containerRetry");
            ViewUtils.show(constraintLayout7);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvBottomCommon");
            ViewUtils.show(recyclerView);
            string2 = latinIme.getString(R.string._tone_changer);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            setupOptionList(binding, string2);
        } else {
            /* ===== History branching ===== */
            if (Intrinsics.areEqual(type2, latinIme.getString(R.string.history))) {
                latinIme.mainKeyboardController.getSuggestionBar().setVisibility(8);
                AnalyticsTracker analyticsTracker = AnalyticsTracker.Companion.getInstance();
                String eventName = latinIme.getString(R.string.ai_click_history);
                Intrinsics.checkNotNullExpressionValue(eventName, "getString(...)");
                AnalyticsTracker.logEvent(analyticsTracker, eventName, null, false, 6);
                ArrayList arrayList = this.historyList;

                RecyclerView recyclerView5 = binding.thumbnailList;
                ConstraintLayout constraintLayout10 = binding.unlockLayout;
                // The emptiness check uses the list as it is at tap time, since the history load
                // is launched only afterwards. An empty list shows the no-data panel instead of
                // the list.
                if (arrayList != null && !arrayList.isEmpty()) {
                    Intrinsics.checkNotNullExpressionValue(constraintLayout10, "conNoDataFound");
                    ViewUtils.hide(constraintLayout10);
                    Intrinsics.checkNotNullExpressionValue(recyclerView5, "rvHistory");
                    ViewUtils.show(recyclerView5);
                } else {
                    Intrinsics.checkNotNullExpressionValue(constraintLayout10, "conNoDataFound");
                    ViewUtils.show(constraintLayout10);
                    Intrinsics.checkNotNullExpressionValue(recyclerView5, "rvHistory");
                    ViewUtils.hide(recyclerView5);
                }
                // Cancels any in-flight generation or animation before LoadHistory is launched as
                // a coroutine on the ViewModel through CoroutineLauncher.
                cancelRequests();
                AskAiViewModel askAiViewModel = this.viewModel;
                if (askAiViewModel != null) {
                    CoroutineLauncher.launch(askAiViewModel, null, null, new LoadHistory(askAiViewModel, null), 3);
                }
                Intrinsics.checkNotNullExpressionValue(constraintLayout5, "conTypeSomething");
                ViewUtils.hide(constraintLayout5);
                ViewUtils.hide(constraintLayout2);
                ViewUtils.hide(constraintLayout3);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvBottomCommon");
                ViewUtils.hide(recyclerView);
                // The history path never starts a generation, so isGenerating is cleared before
                // returning.
                this.isGenerating = false;
                return;
            }
            // Every other category shows the retry action and hides the option list.
            Intrinsics.checkNotNullExpressionValue(constraintLayout7, "containerRetry");
            ViewUtils.show(constraintLayout7);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvBottomCommon");
            ViewUtils.hide(recyclerView);
        }
    }

    /** Set up option list (language / tone selector). Delegates to AskAiListAdapter. */
    public final void setupOptionList(@NonNull ScreenPackagesBinding binding, @NonNull String stringName) {
        // When the needed choice is missing, for example the translator with languageType "", the
        // hint stub and response container are shown but the response actions and the generating
        // panel are hidden, so only the hint and the options appear. When a choice exists, the
        // panels stay as the caller set them.
        if ((Intrinsics.areEqual(stringName, this.latinIme.getString(R.string.translator)) && this.languageType.length() == 0) || (Intrinsics.areEqual(stringName, this.latinIme.getString(R.string._tone_changer)) && this.toneType.length() == 0)) {
            ViewStub viewStub = binding.optionalStub;
            Intrinsics.checkNotNullExpressionValue(viewStub, "conSelectLanguageHint");
            ViewUtils.show(viewStub);
            ConstraintLayout constraintLayout = binding.bottomLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "conResponseCommon");
            ViewUtils.show(constraintLayout);
            AppCompatImageView appCompatImageView = binding.arrowIcon;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "tvReceiveIcon");
            ViewUtils.hide(appCompatImageView);
            ConstraintLayout constraintLayout2 = binding.footerLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "constraintReceive");
            ViewUtils.hide(constraintLayout2);
            HorizontalScrollView horizontalScrollView = binding.categoryScroll;
            Intrinsics.checkNotNullExpressionValue(horizontalScrollView, "linearCopyRetry");
            ViewUtils.hide(horizontalScrollView);
            AppCompatImageView appCompatImageView2 = binding.iconImage;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "btKeyboard");
            ViewUtils.hide(appCompatImageView2);
            ConstraintLayout constraintLayout3 = binding.generatingLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout3, "conGeneratingText");
            ViewUtils.hide(constraintLayout3);
        }

        // The option list gets a new horizontal layout manager (0 is
        // LinearLayoutManager.HORIZONTAL) on every call.
        binding.previewList.setLayoutManager(new LinearLayoutManager(this.latinIme, 0, false));
        LatinIME latinIme = this.latinIme;
        // The options come from the category at selectedIndex, so onItemSelected must set that
        // index first; a null entry passes null data to the adapter.
        AskAiTypeResponse.AskAiData askAiData = (AskAiTypeResponse.AskAiData) this.askAiData.get(this.selectedIndex);
        // SelectAiOptionLambda receives the category name, this view and the binding, so a picked
        // option is handled with the same category context.
        AskAiListAdapter optionAdapter = new AskAiListAdapter(latinIme, stringName, askAiData != null ? askAiData.getData() : null, new SelectAiOptionLambda(stringName, this, binding));
        binding.previewList.setAdapter(optionAdapter);
    }

    // =========================================================================
    // Generation
    // =========================================================================

    /**
     * Marks a generation as running and asks the ViewModel for a response.
     */
    public final void generate() {
        // The flag is set before the ViewModel is called, so onItemSelected rejects taps while the
        // request is pending. Without a ViewModel the call is skipped and the flag stays set.
        this.isGenerating = true;
        AskAiViewModel askAiViewModel = this.viewModel;
        if (askAiViewModel != null) askAiViewModel.initialize(this.latinIme);
    }

    // =========================================================================
    // Animation
    // =========================================================================

    /**
     * Sets the text as transparent and reveals it with a typing animation.
     */
    public static void animateText(AskAiKeyboardView askAiKeyboardView, @NonNull AppCompatTextView tvText, @NonNull String fullText) {
        // Calling getClass() on the instance throws NullPointerException at once when it is null,
        // before any text changes.
        askAiKeyboardView.getClass();
        SpannableString spannableString = new SpannableString(fullText);
        Context context = tvText.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The whole text starts transparent with flag 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The
        // view therefore holds the full text at its final size while it looks empty.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, android.R.color.transparent)), 0, fullText.length(), 33);
        tvText.setText(spannableString);
        // The reveal runs on mainScope (the main thread) and is kept in requestJob, so cancelRequests stops it;
        // starting a new animation replaces the reference without cancelling the previous job. The
        // span is recoloured from transparent to -16777216, which is 0xFF000000, opaque black, in
        // 20 ms steps.
        askAiKeyboardView.requestJob = CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new ColorTypewriter(fullText, 20L, spannableString, -16777216, tvText, null), 3);
    }

    // =========================================================================
    // Helpers
    // =========================================================================

    public static void logError(AskAiKeyboardView askAiKeyboardView, String str) {
        askAiKeyboardView.getClass();
        // Logs under the fixed tag AppName with an "Error : " prefix; a null message makes concat
        // throw NullPointerException.
        AppLogger.logError("AppName", "Error : ".concat(str));
    }

}
