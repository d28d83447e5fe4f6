/*
 * Runs an AI chat screen: onCreateView builds the view binding, and onViewCreated creates the view
 * model, loads remote-config prompts and limits, and wires the lists, tabs, input, send button and
 * three LiveData observers. A question goes through sendQuestion, which logs analytics, measures a
 * weighted length against the selected tab's input limit, and appends the question to the chat
 * adapter. It then calls onQuestionSent, which checks the network and asks the view model to
 * start. Reply text comes back through showReceivedMessage, which writes it into the last chat
 * row. The flags isBusy, selectedTab, sizeCode and limitCount are shared between these steps.
 */
package com.selrabex.fotoaikeyboard.askai2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.fotoaikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.tree.ViewUtil;
import com.selrabex.fotoaikeyboard.features.ask_ai.model.AiChatLimitModel;
import com.selrabex.fotoaikeyboard.features.ask_ai.model.AskAiChatModel;
import com.selrabex.fotoaikeyboard.features.ask_ai.model.AskAiDefaultPrompt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.data.ObserverWrapper;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.binding.ProUnlockBinding;
import com.selrabex.fotoaikeyboard.base.BaseFragment;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.tasks.ApiClients;
import com.selrabex.fotoaikeyboard.tasks.ApiService;
import com.selrabex.fotoaikeyboard.tasks.OpenAiApiService;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.dialog2.ResponseJob;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.callbacks4.PromptQuestionClick;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.util.ToastUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.provider.AppContextProvider;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.text.CharSplitter;
import com.selrabex.fotoaikeyboard.askai3.AskAiChatAdapter;
import com.selrabex.fotoaikeyboard.askai4.AskAiViewModel;
import com.selrabex.fotoaikeyboard.askai4.AskAiViewModelFactory;
import com.selrabex.fotoaikeyboard.actions2.ChatSendClick;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import com.selrabex.fotoaikeyboard.text.RegexHelper;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import com.selrabex.fotoaikeyboard.adapters.HomeItemAdapter;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.ViewInflater;

/**
 * A fragment that holds its views through one binding and its adapters in public fields, so the
 * handler and listener classes created here can reach them through the fragment reference.
 */
public final class AiChatFragment extends BaseFragment {
    public static final int DEFAULT_STATE = 0;

    /**
     * Assigned in onCreateView and set to null in onDestroy. As this class uses it, primaryView is
     * the message EditText, headerImage the send image, imageView the progress bar, auxiliaryView
     * the empty-state binding, smallHeaderView the tab layout, descriptionView the stop-generating
     * text, headerView the prompt list and actionView the chat list.
     */
    public ProUnlockBinding binding;
    /**
     * Built in onViewCreated through a factory and set to null in onDestroy, so getViewModel
     * returns null outside that span.
     */
    public AskAiViewModel viewModel;

    /**
     * Its messages list backs the chat RecyclerView; sendQuestion appends to it, and
     * showReceivedMessage updates its final position.
     */
    public AskAiChatAdapter chatAdapter;
    /**
     * Created with stackFromEnd so that new rows appear at the bottom; both sendQuestion and
     * showReceivedMessage scroll it to the last index.
     */
    public LinearLayoutManager chatLayoutManager;
    /**
     * Shows the same defaultPrompts list instance that loadRemoteConfig fills and onDestroy
     * clears.
     */
    public HomeItemAdapter questionAdapter;
    /**
     * Cancelled and cleared in onDestroy if it is non-null.
     */
    public ResponseJob responseJob;

    public boolean layoutFlag;
    /**
     * While true, sendQuestion ignores new questions. onQuestionSent sets it when a request goes
     * ahead and clears it when the device is offline, and setSendState sets it from its argument.
     */
    public boolean isBusy;
    /**
     * retryLoad passes its check for the values 0, 1 and 2 and increments the counter each time,
     * so it re-initializes the view model at most three times; no code in this class lowers the
     * counter.
     */
    public int pendingCount;
    /**
     * Copied into the last chat model whenever showReceivedMessage writes a reply.
     */
    public int limitCount;
    /**
     * Used to index tabTitles for the logged size value, so it must stay between 0 and 2.
     */
    public int selectedTab;
    /**
     * Read from a remote-config boolean in loadRemoteConfig; it falls back to false when the
     * remote config client is null.
     */
    public boolean isContextPreferred;
    /**
     * Set to true only by onQuestionSent's offline branch.
     */
    public boolean isNetworkError;
    /** Set while a call-token result is being handled; cleared a second later. */
    public boolean pending;
    /**
     * Goes into the first analytics event name in sendQuestion as the size part, for example
     * prefix + app + "_u_s" + suffix for a typed question.
     */
    public String sizeCode = "s";

    /**
     * Cleared and then refilled with one parsed prompt by loadRemoteConfig. It is handed to the
     * question adapter by reference, so later changes reach that adapter's data.
     */
    public final ArrayList defaultPrompts = new ArrayList<>();
    /**
     * Holds the per-tab input limits; loadRemoteConfig replaces it with the parsed remote value,
     * and it keeps its earlier value if parsing throws first.
     */
    public AiChatLimitModel limitModel = new AiChatLimitModel();

    /**
     * Index order matches the tab positions and the short, medium and long limit branches in
     * sendQuestion.
     */
    public final String[] tabTitles = {"Short", "Medium", "Long"};
    /**
     * All of its pending callbacks are removed in onDestroy, so none run after the fragment is
     * destroyed.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Puts reply text and the current limitCount into the chat model fetched from the end of the
     * adapter's messages. It then rebinds only the final row and scrolls the layout manager and
     * the RecyclerView to the bottom; nothing is changed when the adapter or its list is null.
     */
    public static final void showReceivedMessage(AiChatFragment fragment, String message) {
        AskAiChatAdapter adapter = fragment.chatAdapter;
        ArrayList messages;
        AskAiChatModel model;
        if (adapter != null && (messages = adapter.messages) != null) {
            model = (AskAiChatModel) ViewInflater.getFromEnd(messages, 1);
        } else {
            model = null;
        }
        if (model != null) {
            model.setReceiveMessage(message);
        }
        if (model != null) {
            model.setLimitCount(fragment.limitCount);
        }
        RecyclerView.Adapter listAdapter = fragment.chatAdapter;
        // Notifying only the last index rebinds just the reply row instead of the whole list.
        listAdapter.notifyItemChanged(fragment.chatAdapter.messages.size() - 1);
        LinearLayoutManager manager = fragment.chatLayoutManager;
        if (manager != null) {
            manager.scrollToPosition(fragment.chatAdapter.messages.size() - 1);
        }
        ProUnlockBinding localBinding = fragment.binding;
        if (localBinding != null) {
            RecyclerView rvChat = (RecyclerView) localBinding.actionView;
            if (rvChat != null) {
                // Scrolls by the view's bottom offset as well as by position, so the newly grown
                // last row is brought into view.
                rvChat.scrollTo(0, rvChat.getBottom());
            }
        }
    }

    /**
     * Validates and submits a question. It returns early while a response is shown as generating,
     * does nothing while isBusy is set, logs two analytics events, and checks the weighted length
     * against the selected tab's limit. If the length is within the limit, it clears the input,
     * appends the question row and calls onQuestionSent; otherwise it shows an error on the input.
     */
    public static final void sendQuestion(AiChatFragment fragment, boolean fromPrompt, String question) {
        ProUnlockBinding localBinding = fragment.binding;
        String inputLimit = null;
        if (localBinding != null) {
            View stopView = (AppCompatTextView) localBinding.descriptionView;
            // The stop view is visible only while a response is in progress or can be regenerated.
            // When it is hidden or the binding is null, the guard lets the send through.
            if (stopView != null && stopView.getVisibility() == 0) {
                ProUnlockBinding currentBinding = fragment.binding;
                AppCompatTextView stopText;
                CharSequence text;
                if (currentBinding != null && (stopText = (AppCompatTextView) currentBinding.descriptionView) != null) {
                    text = stopText.getText();
                } else {
                    text = null;
                }
                // While a response is streaming, only the "re-generate" state allows a new question
                if (!Intrinsics.areEqual(text,
                        ResourceUtils.getString(ContextUtils.orApp(fragment.getContext()), R.string.re_generate))) {
                    return;
                }
            }
        }
        if (!fragment.isBusy) {
            AnalyticsTracker.Companion trackerHolder = AnalyticsTracker.Companion;
            AnalyticsTracker tracker = trackerHolder.getTracker();
            // The first event name is prefix + app + "_" + source + "_" + sizeCode + suffix, where
            // source is "pd" for a prompt tap and "u" for typed text.
            String prefix = ResourceUtils.getString(ContextUtils.orApp(fragment.getContext()), R.string.ai_);
            String appName = ResourceUtils.getString(ContextUtils.orApp(fragment.getContext()), R.string.app);
            String promptTag = "pd";
            String promptSource;
            if (fromPrompt) {
                promptSource = "pd";
            } else {
                promptSource = null;
            }
            String userTag = "u";
            String sourceTag = promptSource == null ? "u" : promptSource;
            String size = fragment.sizeCode;
            String suffix = ResourceUtils.getString(ContextUtils.orApp(fragment.getContext()), R.string._input);
            String eventName = new StringBuilder().append(prefix).append(appName)
                    .append("_").append(sourceTag).append("_").append(size).append(suffix).toString();
            Bundle bundle = new Bundle();
            bundle.putString(ResourceUtils.getString(ContextUtils.orApp(fragment.getContext()), R.string.value), question);
            tracker.logEvent(eventName, bundle);
            trackerHolder.getTracker();
            // The second event uses a fixed name made of the same prefix, app and suffix strings,
            // and carries type, value and size as parameters instead.
            String inputEventName = ViewInflater.concat3(
                    ResourceUtils.getString(ContextUtils.orApp(fragment.getContext()), R.string.ai_),
                    ResourceUtils.getString(ContextUtils.orApp(fragment.getContext()), R.string.app),
                    ResourceUtils.getString(ContextUtils.orApp(fragment.getContext()), R.string._input));
            Bundle inputBundle = new Bundle();
            String typeKey = ResourceUtils.getString(ContextUtils.orApp(fragment.getContext()), R.string.tag_type);
            // The type parameter becomes "pd" for a prompt tap and "u" otherwise, the same choice
            // as the first event's source part.
            if (!fromPrompt) {
                promptTag = null;
            }
            inputBundle.putString(typeKey, promptTag != null ? promptTag : userTag);
            inputBundle.putString(ResourceUtils.getString(ContextUtils.orApp(fragment.getContext()), R.string.value), question);
            String sizeKey = ResourceUtils.getString(ContextUtils.orApp(fragment.getContext()), R.string.tag_size);
            // Lower-cases the title for the size parameter, for example "Medium" becomes "medium".
            String sizeValue = fragment.tabTitles[fragment.selectedTab].toLowerCase(Locale.ROOT);
            inputBundle.putString(sizeKey, sizeValue);
            AnalyticsTracker.logEventWithParams(inputBundle, inputEventName);
            ProUnlockBinding currentBinding = fragment.binding;
            if (currentBinding != null) {
                TabLayout tabLayout = (TabLayout) currentBinding.smallHeaderView;
                int selectedTabPosition;
                if (tabLayout != null) {
                    selectedTabPosition = tabLayout.getSelectedTabPosition();
                } else {
                    selectedTabPosition = 0;
                }
                // Position 1 picks the medium input limit and 2 picks the long one. Position 0 and
                // any other value, including the -1 TabLayout returns when no tab is selected,
                // pick the short limit; inputLimit stays null if that limit object is absent.
                if (selectedTabPosition != 0) {
                    if (selectedTabPosition != 1) {
                        if (selectedTabPosition != 2) {
                            AiChatLimitModel.ShortLimit shortLimit = fragment.limitModel.getShort_limit();
                            if (shortLimit != null) {
                                inputLimit = shortLimit.getInput();
                            }
                        } else {
                            AiChatLimitModel.LongLimit longLimit = fragment.limitModel.getLong_limit();
                            if (longLimit != null) {
                                inputLimit = longLimit.getInput();
                            }
                        }
                    } else {
                        AiChatLimitModel.MediumLimit mediumLimit = fragment.limitModel.getMedium_limit();
                        if (mediumLimit != null) {
                            inputLimit = mediumLimit.getInput();
                        }
                    }
                } else {
                    AiChatLimitModel.ShortLimit shortLimit = fragment.limitModel.getShort_limit();
                    if (shortLimit != null) {
                        inputLimit = shortLimit.getInput();
                    }
                }
                // Weighted length: special characters count once, symbols three times, long words in 5-char chunks
                RegexHelper specialChars = new RegexHelper("[?,!@#$%^&*()_\\-+=\\{\\}\\[\\];:\"'<>/\\\\|~`]");
                // Every character matched by this class adds 1 to the weight and is then removed
                // from the text before words are counted.
                int specialCount = SequencesKt.count(specialChars.findAll(0, question));
                String withoutSpecial = specialChars.pattern.matcher(question).replaceAll("");
                // Each character in the Unicode "other symbol" category adds 3 to the weight, and
                // the next steps strip those characters as well.
                int symbolWeight = SequencesKt.count(new RegexHelper("[\\p{So}]").findAll(0, question)) * 3;
                Pattern symbolPattern = Pattern.compile("[\\p{So}]");
                CharSequence cleaned = symbolPattern.matcher(withoutSpecial).replaceAll("");
                int wordCount;
                int fallback;
                // Splits the cleaned text on runs of whitespace by hand. When no whitespace is
                // found, the whole text becomes a single word.
                try {
                    Pattern whitespace = Pattern.compile("\\s+");
                    StringUtils.requireNonNegativeLimit(0);
                    Matcher matcher = whitespace.matcher(cleaned);
                    List words;
                    if (!matcher.find()) {
                        words = CharSplitter.listOf(cleaned.toString());
                    } else {
                        // A leading or trailing whitespace run yields an empty piece here; such
                        // pieces are dropped later by the blank filter, so they do not count.
                        ArrayList parts = new ArrayList<>(10);
                        int start = 0;
                        do {
                            parts.add(cleaned.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        parts.add(cleaned.subSequence(start, cleaned.length()).toString());
                        words = parts;
                    }
                    Iterable wordIterable = (Iterable) words;
                    ArrayList pieces = new ArrayList<>();
                    Iterator iterator = wordIterable.iterator();
                    int longWordCount = 0;
                    while (iterator.hasNext()) {
                        String word = (String) iterator.next();
                        List wordPieces;
                        // A word longer than 8 characters is cut into 5-character chunks and
                        // counts as its chunk count minus one. A 12-character word gives chunks of
                        // 5, 5 and 2, so it counts 2; a 9-character word gives 5 and 4, so it
                        // counts 1.
                        if (word.length() > 8) {
                            longWordCount++;
                            ToastUtils.checkWindowSize(5, 5);
                            int length = word.length();
                            int fullChunks = length / 5;
                            int partialChunk = length % 5 == 0 ? 0 : 1;
                            ArrayList chunks = new ArrayList<>(fullChunks + partialChunk);
                            wordPieces = chunks;
                            int next;
                            int total;
                            // Within the loop, length temporarily holds the end of the current
                            // chunk and is restored from total afterwards. For length 12, the
                            // chunks are 0–5, 5–10 and 10–12, and the loop stops when start
                            // reaches 15.
                            for (int start = 0; start >= 0 && start < length; start = next, length = total) {
                                next = start + 5;
                                if (next >= 0 && next <= length) {
                                    total = length;
                                    length = next;
                                } else {
                                    total = length;
                                }
                                CharSequence chunk = word.subSequence(start, length);
                                chunks.add(chunk.toString());
                            }
                        } else {
                            wordPieces = CharSplitter.listOf(word);
                        }
                        CollectionsKt.addAll(pieces, (Iterable) wordPieces);
                    }
                    int weighted = symbolWeight + specialCount;
                    ArrayList nonBlank = new ArrayList<>();
                    for (Object piece : pieces) {
                        if (!StringUtils.isBlank((String) piece)) {
                            nonBlank.add(piece);
                        }
                    }
                    // For example, "Hello, world!" has 2 special characters and no symbols, leaves
                    // "Hello world", and counts 2 words, so wordCount is 4.
                    wordCount = weighted + nonBlank.size() - longWordCount;
                    fallback = 0;
                } catch (Exception e) {
                    Pattern whitespace = Pattern.compile("\\s+");
                    fallback = 0;
                    StringUtils.requireNonNegativeLimit(0);
                    Matcher matcher = whitespace.matcher(cleaned);
                    List words;
                    if (!matcher.find()) {
                        words = CharSplitter.listOf(cleaned.toString());
                    } else {
                        ArrayList parts = new ArrayList<>(10);
                        int start = 0;
                        do {
                            parts.add(cleaned.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        parts.add(cleaned.subSequence(start, cleaned.length()).toString());
                        words = parts;
                    }
                    Iterable wordIterable = (Iterable) words;
                    ArrayList nonBlank = new ArrayList<>();
                    for (Object word : wordIterable) {
                        if (!StringUtils.isBlank((String) word)) {
                            nonBlank.add(word);
                        }
                    }
                    wordCount = nonBlank.size() + symbolWeight + specialCount;
                }
                // The count passes if it is at most the tab's input limit, or at most 50 when no
                // limit string is set. A non-null limit must be a decimal integer, or parseInt
                // throws out of this method.
                int withinLimit = wordCount <= (inputLimit != null ? Integer.parseInt(inputLimit) : 50) ? 1 : fallback;
                // The progress bar is hidden and the send image shown whether the text passes or
                // fails the limit check.
                ProgressBar loadingProgress = (ProgressBar) currentBinding.imageView;
                ViewUtils.hide(loadingProgress);
                AppCompatImageView imgSend = currentBinding.headerImage;
                ViewUtils.show(imgSend);
                View inputView = currentBinding.primaryView;
                // When the text is over the limit, the input keeps its text and shows an error so
                // it can be shortened.
                if (withinLimit == 0) {
                    EditText input = (EditText) inputView;
                    input.requestFocus();
                    input.setError(ResourceUtils.getString(ContextUtils.orApp(fragment.getContext()), R.string.long_text_error));
                } else {
                    ((EditText) inputView).setText("");
                    // On the first accepted send the prompt list is replaced by the chat list;
                    // later sends find it already hidden.
                    View rvQuestions = (RecyclerView) currentBinding.headerView;
                    if (rvQuestions.getVisibility() == 0) {
                        ViewUtils.hide(rvQuestions);
                        RecyclerView rvChat = (RecyclerView) currentBinding.actionView;
                        ViewUtils.show(rvChat);
                    }
                    AskAiChatAdapter adapter = fragment.chatAdapter;
                    if (adapter != null) {
                        AskAiChatModel model = new AskAiChatModel(question, null, false, 0);
                        TextView stopView = adapter.headerView;
                        // Setting the stop view to stop_generating makes the guard at the top of
                        // this method reject further sends until the text changes to re_generate.
                        ViewUtils.makeVisible(stopView);
                        Context context = adapter.context;
                        stopView.setText(context.getString(R.string.stop_generating));
                        ArrayList messages = adapter.messages;
                        // The previous last row is notified with a payload before the new row is
                        // added; the order matters because size minus one must still point to that
                        // previous row.
                        adapter.notifyItemChanged(messages.size() - 1, context.getString(R.string.removeretry));
                        messages.add(model);
                        adapter.notifyItemInserted(messages.size() - 1);
                    }
                    LinearLayoutManager manager = fragment.chatLayoutManager;
                    if (manager != null) {
                        manager.scrollToPosition(fragment.chatAdapter.messages.size() - 1);
                    }
                    // Hands the accepted question on for the network check and the request.
                    fragment.onQuestionSent(question);
                }
            }
        }
    }

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Builds the view model, loads remote config, and sets up both lists, the input, the send
     * button, the tabs, the empty state and the saved tab. It then observes the view model's
     * error, answer and status LiveData against the view lifecycle, so the observers detach when
     * the view is destroyed.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new ViewModelStore is created on each call, so every view creation gets a new view
        // model instead of one held in the fragment's own store.
        ViewModelStore viewModelStore = new ViewModelStore();
        ApiService apiService = org.koin.java.KoinJavaComponent.get(ApiService.class);
        OkHttpClient client = ApiClients.createHttpClient();
        // The base URL is resolved from the logger's value and the remote config value, and the
        // chat API is built only if the result is a valid URL; otherwise the factory receives
        // null.
        String baseUrl = StringUtils.resolveUrl(AppLogger.getInstance().baseUrlValue,
                RemoteConfigManager.getInstance().getBaseUrl());
        OpenAiApiService openAiApiService = (OpenAiApiService) (StringUtils.isValidUrl(baseUrl)
                ? ApiClients.createChatApi(client) : null);
        AskAiViewModelFactory viewModelFactory = new AskAiViewModelFactory(openAiApiService, apiService);
        viewModel = (AskAiViewModel) new ViewModelProvider(viewModelStore, viewModelFactory)
                .get(AskAiViewModel.class);
        ViewUtil.trackScreen(getContext(), R.string.screen_frag_ask_ai);
        ViewUtil.setCurrentScreen(getContext(), R.string.screen_frag_ask_ai);
        // Runs before the adapters are created, so the prompt list and the limits are filled when
        // the question list is built.
        loadRemoteConfig();

        ProUnlockBinding localBinding = this.binding;
        if (localBinding != null) {
            // --- Layout setup ---
            localBinding.container.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(localBinding, this));

            // Questions list setup
            RecyclerView rvQuestions = (RecyclerView) localBinding.headerView;
            // The prompt list is shown first and the chat list stays hidden until sendQuestion
            // accepts a question.
            ViewUtils.show(rvQuestions);

            RecyclerView rvChat = (RecyclerView) localBinding.actionView;
            ViewUtils.hide(rvChat);

            // Default prompt list
            ContextUtils.orApp(getContext());
            // An orientation value of 1 with no reversal gives a top-to-bottom vertical list.
            rvQuestions.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            ArrayList prompts = defaultPrompts;
            PromptQuestionClick promptCallback = new PromptQuestionClick(this);
            rvQuestions.setAdapter(questionAdapter = new HomeItemAdapter(prompts, promptCallback));
            // --- Chat list setup ---
            ContextUtils.orApp(getContext());
            (chatLayoutManager = new LinearLayoutManager(getContext(), 1, false)).setStackFromEnd(true);
            rvChat.setLayoutManager(chatLayoutManager);

            // Adapter over messages
            Context ctx = ContextUtils.orApp(getContext());
            Lifecycle lifecycle = getLifecycle();
            // The lifecycle's own coroutine scope, created and registered once
            LifecycleCoroutineScope lifecycleScope = LifecycleKt.getCoroutineScope(lifecycle);
            AppCompatTextView dismissView = (AppCompatTextView) localBinding.descriptionView;

            AskAiActionHandler stopHandler = new AskAiActionHandler(this, 2);
            AskAiDeferredAction firstAction = new AskAiDeferredAction(this, 0);
            AskAiDeferredAction secondAction = new AskAiDeferredAction(this, 2);
            rvChat.setAdapter(chatAdapter = new AskAiChatAdapter(ctx, this, lifecycleScope, dismissView,
                    stopHandler, firstAction, secondAction));
            // Input change listener
            TextView etTypeMessage = (EditText) localBinding.primaryView;
            etTypeMessage.addTextChangedListener(new ChatInputWatcher(localBinding, this));
            // Send button
            AppCompatImageView imgSend = localBinding.headerImage;
            ViewUtils.setSafeClickListener(imgSend, new ChatSendClick(localBinding, this));
            // Tabs
            for (int i = 0; i < tabTitles.length; i++) {
                View tabView = LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_ai_question_type, null, false);
                // i2 records which ID is being looked up, so the exception below names the view
                // that was missing.
                int i2 = R.id.ivTabIcon;
                AppCompatImageView ivTabIcon = (AppCompatImageView) ViewUtil.findChildViewById(R.id.ivTabIcon, tabView);
                if (ivTabIcon != null) {
                    i2 = R.id.tvTitle;
                    TextView tvTitle = (AppCompatTextView) ViewUtil.findChildViewById(R.id.tvTitle, tabView);
                    if (tvTitle != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) tabView;
                        ViewUtils.showIf(ivTabIcon, (i == 0 || !isAdded() || AppUtilsKt.isSubscribed(ContextUtils.orApp(getContext()))) ? false : true);
                        tvTitle.setText(tabTitles[i]);
                        TabLayout tabLayout = (TabLayout) localBinding.smallHeaderView;
                        TabLayout.Tab tab = tabLayout.newTab();
                        tab.setCustomView(constraintLayout);
                        tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
                        // A failure while setting the ripple foreground is ignored so that tab
                        // setup continues; without a fragment context the application context is
                        // used.
                        try {
                            TabLayout.Tab addedTab = ((TabLayout) localBinding.smallHeaderView).getTabAt(i);
                            View view2 = addedTab != null ? addedTab.view : null;
                            if (view2 != null) {
                                Context context2 = getContext();
                                if (context2 == null) {
                                    MyApp app = MyApp.instance;
                                    context2 = AppContextProvider.getAppContext();
                                }
                                view2.setForeground(ContextCompat.getDrawable(context2, R.drawable.ripple_effect_tab));
                            }
                        } catch (Exception ignored) {
                        }
                        continue;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(tabView.getResources().getResourceName(i2)));
            }
            // Tab selection listener
            TabLayout tabLayout = (TabLayout) localBinding.smallHeaderView;
            tabLayout.addOnTabSelectedListener(new AskAiTabListener(this, localBinding, 0));
            // Empty/no-data state
            EmptyStateBinding emptyBinding = (EmptyStateBinding) localBinding.auxiliaryView;

            ConstraintLayout clContinue = (ConstraintLayout) emptyBinding.contentLayout;
            ViewUtils.setSafeClickListener(clContinue, new AskAiActionHandler(this, 1));
            // Restore saved tab
            LinkedHashMap map = PreferenceStore2.cache;
            String string = ContextUtils.orApp(getContext()).getString(R.string.pref_key_selected_ask_ai_tab);
            // Restores the stored tab index, defaulting to 0. getTabAt returns null for an index
            // outside the tabs, and in that case no tab is selected.
            TabLayout.Tab savedTab = tabLayout.getTabAt(((Number) PreferenceStore2.getOrLoad(0, string)).intValue());
            if (savedTab != null) {
                savedTab.select();
            }
            ((AppCompatTextView) emptyBinding.buttonText).setText(ResourceUtils.getString(ContextUtils.orApp(getContext()),
                    R.string.error_network_connection));
            ((AppCompatTextView) emptyBinding.contentText).setText(ResourceUtils.getString(ContextUtils.orApp(getContext()),
                    R.string.try_turning_on_your_wi_fi_or_mobile_data));

            // The offline panel is shown at startup only when the fragment is visible and there is
            // no network.
            if (isVisible() && !AppUtilsKt.isNetworkConnected(ContextUtils.orApp(getContext()))) {
                ProUnlockBinding currentBinding = this.binding;
                if (currentBinding != null) {
                    EmptyStateBinding emptyState = (EmptyStateBinding) currentBinding.auxiliaryView;
                    if (emptyState != null) {
                        ConstraintLayout rootLayout = emptyState.rootLayout;
                        if (rootLayout != null) {
                            ViewUtils.show(rootLayout);
                        }
                    }
                }
            }
        }

        AskAiViewModel localViewModel = viewModel;
        if (localViewModel != null) {
            LiveData errorLiveData = localViewModel.errorLiveData;
            if (errorLiveData != null) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                AskAiChatTokenHandler errorObserver = new AskAiChatTokenHandler(this);
                errorLiveData.observe(viewLifecycleOwner, new ObserverWrapper(26, errorObserver));
            }
        }
        AskAiViewModel localViewModel2 = viewModel;
        if (localViewModel2 != null) {
            LiveData answerLiveData = localViewModel2.answerLiveData;
            if (answerLiveData != null) {
                LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                AiResponseHandler responseHandler = new AiResponseHandler(this);
                answerLiveData.observe(viewLifecycleOwner2, new ObserverWrapper(26, responseHandler));
            }
        }
        AskAiViewModel localViewModel3 = viewModel;
        if (localViewModel3 != null) {
            LiveData statusLiveData = localViewModel3.statusLiveData;
            if (statusLiveData != null) {
                LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
                AskAiActionHandler statusHandler = new AskAiActionHandler(this, 0);
                statusLiveData.observe(viewLifecycleOwner3, new ObserverWrapper(26, statusHandler));
            }
        }
    }

    /**
     * Stores the busy flag and updates the send icon. The icon is enabled and clickable only when
     * not busy and the trimmed input is non-empty; for input "   " the trimmed length is 0, so it
     * is disabled.
     */
    public final void setSendState(boolean isBusy) {
        this.isBusy = isBusy;
        ProUnlockBinding localBinding = this.binding;
        if (localBinding == null) {
            return;
        }
        AppCompatImageView ivSend = localBinding.headerImage;
        if (ivSend != null) {
            boolean hasText;
            EditText input;
            Editable textStr;
            CharSequence trimmed;
            if (!isBusy && localBinding != null && (input = (EditText) localBinding.primaryView) != null
                    && (textStr = input.getText()) != null && (trimmed = StringUtils.trim(textStr)) != null
                    && trimmed.length() > 0) {
                ivSend.setImageResource(R.drawable.ic_send_enable);
                hasText = true;
            } else {
                ivSend.setImageResource(R.drawable.ic_send_disable);
                hasText = false;
            }
            ivSend.setClickable(hasText);
        }
    }

    /**
     * Holds the most recent question passed to onQuestionSent; it is empty before the first one.
     */
    public String lastQuestion = "";

    /**
     * Proceeds when the fragment is not visible or the network is up: it sets isBusy, hides the
     * offline panel, and calls initialize on the view model only while visible. When visible and
     * offline, it clears isBusy, sets isNetworkError, shows the offline panel and logs two failure
     * events.
     */
    public final void onQuestionSent(String question) {
        this.lastQuestion = question;
        if (!isVisible() || AppUtilsKt.isNetworkConnected(ContextUtils.orApp(getContext()))) {
            isBusy = true;
            ProUnlockBinding localBinding = this.binding;
            if (localBinding != null) {
                EmptyStateBinding emptyState = (EmptyStateBinding) localBinding.auxiliaryView;
                if (emptyState != null) {
                    ConstraintLayout rootLayout = emptyState.rootLayout;
                    if (rootLayout != null) {
                        ViewUtils.hide(rootLayout);
                    }
                }
            }
            if (isVisible()) {
                AskAiViewModel localViewModel = viewModel;
                if (localViewModel != null) {
                    localViewModel.initialize(ContextUtils.orApp(getContext()));
                }
            }
            return;
        }
        // Clearing isBusy here lets sendQuestion accept another question after the connection
        // returns.
        isBusy = false;
        isNetworkError = true;
        ProUnlockBinding localBinding2 = this.binding;
        if (localBinding2 != null) {
            EmptyStateBinding emptyState2 = (EmptyStateBinding) localBinding2.auxiliaryView;
            if (emptyState2 != null) {
                ConstraintLayout rootLayout2 = emptyState2.rootLayout;
                if (rootLayout2 != null) {
                    ViewUtils.show(rootLayout2);
                }
            }
        }
        AnalyticsTracker.Companion trackerHolder = AnalyticsTracker.Companion;
        AnalyticsTracker tracker = trackerHolder.getTracker();
        String failPrefix = ResourceUtils.getString(ContextUtils.orApp(getContext()), R.string.ai_response_fail_);
        Context context = getActivity();
        String eventName = ViewInflater.concat(failPrefix, context != null ? context.getString(R.string.app) : null);
        Bundle bundle = new Bundle();
        // Both failure events carry the network_issue string, the first under the value key and
        // the second under the failed_reason key.
        bundle.putString(ResourceUtils.getString(ContextUtils.orApp(getContext()), R.string.value), ResourceUtils.getString(ContextUtils.orApp(getContext()), R.string.network_issue));
        tracker.logEvent(eventName, bundle);
        trackerHolder.getTracker();
        String failPrefix2 = ResourceUtils.getString(ContextUtils.orApp(getContext()), R.string.ai_response_fail_);
        Context context2 = getActivity();
        String eventName2 = ViewInflater.concat(failPrefix2, context2 != null ? context2.getString(R.string.app) : null);
        Bundle bundle2 = new Bundle();
        bundle2.putString(ResourceUtils.getString(ContextUtils.orApp(getContext()), R.string.failed_reason), ResourceUtils.getString(ContextUtils.orApp(getContext()), R.string.network_issue));
        AnalyticsTracker.logEventWithParams(bundle2, eventName2);
    }

    /**
     * Clears the prompt list first, so repeated calls do not add duplicates. It then parses one
     * default prompt and the limit model from remote-config JSON strings, and any exception is
     * printed and skips the steps that follow it. The context-preferred flag is read outside the
     * try block, so a parse failure does not skip it.
     */
    public final void loadRemoteConfig() {
        ArrayList arrayList = this.defaultPrompts;
        try {
            arrayList.clear();
            String promptJson = RemoteConfigManager.getInstance().getString(ResourceUtils.getString(ContextUtils.orApp(getContext()),
                    R.string.const_rc_ask_ai_default_prompt_app_side));
            Gson jsonParser = ThemeDownloadHelper.threadHelper;
            arrayList.add(jsonParser.fromJson(promptJson, AskAiDefaultPrompt.class));
            this.limitModel = (AiChatLimitModel) jsonParser.fromJson(
                    RemoteConfigManager.getInstance().getString(
                            ResourceUtils.getString(ContextUtils.orApp(getContext()), R.string.const_rc_ask_ai_limit)), AiChatLimitModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FirebaseRemoteConfig remoteConfigClient = RemoteConfigManager.getInstance().remoteConfig;
        this.isContextPreferred = remoteConfigClient != null
                ? remoteConfigClient.getBoolean(ResourceUtils.getString(ContextUtils.orApp(getContext()), R.string.rc_ask_ai_context_preferred))
                : false;
    }

    @Override
    public final void retryLoad() {
        // Each pass increments pendingCount before calling initialize, and nothing happens while
        // the fragment is not visible.
        if (pendingCount <= 2 && isVisible()) {
            Context context = ContextUtils.orApp(getContext());
            pendingCount = pendingCount + 1;
            AskAiViewModel localViewModel = viewModel;
            if (localViewModel != null) {
                localViewModel.initialize(context);
            }
        }
    }

    /**
     * Cancels the response job and drops the binding, adapters, layout manager and view model, so
     * later calls find nulls. The shared prompt list is cleared and queued handler callbacks are
     * removed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ResponseJob jobScope = this.responseJob;
        if (jobScope != null) {
            jobScope.cancel();
        }
        responseJob = null;
        binding = null;
        chatAdapter = null;
        chatLayoutManager = null;
        questionAdapter = null;
        viewModel = null;
        defaultPrompts.clear();
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * For users who are not subscribed, it selects tab 0, the one tab that never shows the icon.
     * For subscribers, it hides the icon on every tab. The loop runs from 0 up to and including
     * tabCount; getTabAt returns null for that last index, and the null check skips it.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!isAdded()) return;
        boolean isSubscribed = AppUtilsKt.isSubscribed(ContextUtils.orApp(getContext()));
        int curserPosition = 0;
        if (!isSubscribed) {
            ProUnlockBinding localBinding = this.binding;
            if (localBinding == null) return;
            TabLayout tabLayout = (TabLayout) localBinding.smallHeaderView;
            if (tabLayout == null) return;
            TabLayout.Tab firstTab = tabLayout.getTabAt(0);
            if (firstTab != null) {
                firstTab.select();
            }
        } else {
            ProUnlockBinding localBinding2 = this.binding;
            if (localBinding2 == null) return;
            TabLayout tabLayout = (TabLayout) localBinding2.smallHeaderView;
            int tabCount = tabLayout.getTabCount();
            if (tabCount < 0) return;
            while (true) {
                TabLayout.Tab tab = ((TabLayout) localBinding2.smallHeaderView).getTabAt(curserPosition);
                View view = tab != null ? tab.getCustomView() : null;
                if (view != null) {
                    AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.ivTabIcon);
                    if (appCompatImageView != null) {
                        ViewUtils.hide(appCompatImageView);
                    }
                }
                if (curserPosition == tabCount) {
                    return;
                }
                curserPosition++;
            }
        }
    }

    /**
     * Inflates the layout and looks up each required child in a fixed order, with i holding the ID
     * currently being checked. The first missing view ends the chain and raises a
     * NullPointerException naming that resource; otherwise the binding is stored and its root
     * returned.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
        View view = inflater.inflate(R.layout.fragment_ask_ai, parent, false);
        ConstraintLayout root = (ConstraintLayout) view;
        int i = R.id.etTypeMessage;
        EditText etTypeMessage = (EditText) ViewUtil.findChildViewById(R.id.etTypeMessage, view);
        if (etTypeMessage != null) {
            i = R.id.imgSend;
            AppCompatImageView imgSend = (AppCompatImageView) ViewUtil.findChildViewById(R.id.imgSend, view);
            if (imgSend != null) {
                i = R.id.layout_no_data_found;
                View found = ViewUtil.findChildViewById(R.id.layout_no_data_found, view);
                if (found != null) {
                    EmptyStateBinding emptyState = EmptyStateBinding.bind(found);
                    i = R.id.linearBottomview;
                    ConstraintLayout linearBottomview = (ConstraintLayout) ViewUtil.findChildViewById(R.id.linearBottomview, view);
                    if (linearBottomview != null) {
                        i = R.id.loadingProgress;
                        ProgressBar loadingProgress = (ProgressBar) ViewUtil.findChildViewById(R.id.loadingProgress, view);
                        if (loadingProgress != null) {
                            i = R.id.rv_chat;
                            RecyclerView rvChat = (RecyclerView) ViewUtil.findChildViewById(R.id.rv_chat, view);
                            if (rvChat != null) {
                                i = R.id.rv_questions;
                                RecyclerView rvQuestions = (RecyclerView) ViewUtil.findChildViewById(R.id.rv_questions, view);
                                if (rvQuestions != null) {
                                    i = R.id.tabQuestionType;
                                    TabLayout tabQuestionType = (TabLayout) ViewUtil.findChildViewById(R.id.tabQuestionType, view);
                                    if (tabQuestionType != null) {
                                        i = R.id.tvStopGenerating;
                                        AppCompatTextView tvStopGenerating = (AppCompatTextView) ViewUtil.findChildViewById(R.id.tvStopGenerating, view);
                                        if (tvStopGenerating != null) {
                                            // The root layout is passed twice, once as the root
                                            // and once as the container that gets the keyboard
                                            // layout listener in onViewCreated.
                                            return (this.binding = new ProUnlockBinding(
                                                    root, root,
                                                    etTypeMessage, imgSend, emptyState, linearBottomview, loadingProgress,
                                                    rvChat, rvQuestions, tabQuestionType, tvStopGenerating
                                            )).getRoot();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missing = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    /**
     * Forwards to showReceivedMessage with no extra work.
     */
    public static final void appendAiMessage(AiChatFragment fragment, String message) {
        showReceivedMessage(fragment, message);
    }

    /**
     * Another entry point that forwards to showReceivedMessage unchanged.
     */
    public static void showMessage(AiChatFragment fragment, String message) {
        showReceivedMessage(fragment, message);
    }
}
