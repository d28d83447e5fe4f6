package com.selrabex.fotoaikeyboard.keyboardBase.latin;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipDescription;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.inputmethodservice.InputMethodService;
import android.media.AudioManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.LocaleList;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.util.PrintWriterPrinter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.room.RoomAppSingleton;
import com.foto.ai.keyboard.R;
import com.selrabex.emoji.advancedkamoji.AdvanceKamojiManager;
import com.selrabex.emoji.artemoji.ArtMojiManager;
import com.selrabex.emoji.kamoji.KamojiManager;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.anim.AnimUtils;
import com.selrabex.fotoaikeyboard.app.AppConfig;
import com.selrabex.fotoaikeyboard.askai.AskAiKeyboardView;
import com.selrabex.fotoaikeyboard.askai4.AskAiViewModel;
import com.selrabex.fotoaikeyboard.hourlybanner.BannerLoadTask;
import com.selrabex.fotoaikeyboard.hourlybanner.BannerController;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.selrabex.fotoaikeyboard.callback.SimpleCallback;
import com.selrabex.fotoaikeyboard.util3.AdViewHelper;
import com.selrabex.fotoaikeyboard.binding6.EmojiPanelController;
import com.selrabex.fotoaikeyboard.binding5.FontPanelController;
import com.selrabex.fotoaikeyboard.binding5.FloatingPositionTask;
import com.selrabex.fotoaikeyboard.common.CommonUtils;
import com.selrabex.fotoaikeyboard.compare.LabelComparator;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfig;
import com.selrabex.fotoaikeyboard.connection.InputConnectionCache;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.builders2.ColorUtil;
import com.selrabex.fotoaikeyboard.device.DeviceUtils;
import com.selrabex.fotoaikeyboard.device.SystemFeatures;
import com.selrabex.fotoaikeyboard.assetsync.DownloadSource;
import com.selrabex.fotoaikeyboard.assetsync.BackPressHelper;
import com.selrabex.fotoaikeyboard.emoji.EmojiConfig;
import com.selrabex.fotoaikeyboard.emoji.EmojiLayout;
import com.selrabex.fotoaikeyboard.emoji.EmojiManager;
import com.selrabex.fotoaikeyboard.emojicore.CategoryInfo;
import com.selrabex.fotoaikeyboard.emojifont.EmojiFontRequest;
import com.selrabex.fotoaikeyboard.emojiprovider.EmojiProvider;
import com.selrabex.fotoaikeyboard.event.KeyboardEvent;
import com.selrabex.fotoaikeyboard.executor.BackgroundExecutor;
import com.selrabex.fotoaikeyboard.instafont.FontListManager;
import com.selrabex.fotoaikeyboard.events.FeatureFlags;
import com.selrabex.fotoaikeyboard.fontloader.FontApplier;
import com.selrabex.fotoaikeyboard.emoji2.SpriteMissTask;
import com.selrabex.fotoaikeyboard.emoji2.EmojiCache;
import com.selrabex.fotoaikeyboard.emoji2.SpriteIndex;
import com.selrabex.fotoaikeyboard.emoji2.SpriteRef;
import com.selrabex.fotoaikeyboard.feedback4.DelayedActionTimer;
import com.selrabex.fotoaikeyboard.feedback4.ActionRunner;
import com.selrabex.fotoaikeyboard.feedback4.FeedbackPlayer;
import com.selrabex.fotoaikeyboard.feedback4.ImeDelayedTask;
import com.selrabex.fotoaikeyboard.feedback4.CallbackDispatcher;
import com.selrabex.fotoaikeyboard.feedback4.SubtypeItem;
import com.selrabex.fotoaikeyboard.feedback4.SubtypeManager;
import com.selrabex.fotoaikeyboard.feedback4.SuggestionCallback;
import com.selrabex.fotoaikeyboard.feedback4.SuggestionCommitHandler;
import com.selrabex.fotoaikeyboard.imehelper.InputAttributes;
import com.selrabex.fotoaikeyboard.feedback4.KeySoundTask;
import com.selrabex.fotoaikeyboard.feedback4.KeyboardSubtype;
import com.selrabex.fotoaikeyboard.feedback4.ReloadCallback;
import com.selrabex.fotoaikeyboard.feedback4.LanguageDialogClickListener;
import com.selrabex.fotoaikeyboard.feedback4.LanguageDialogClickListener2;
import com.selrabex.fotoaikeyboard.feedback4.PrefChangeListener;
import com.selrabex.fotoaikeyboard.imehelper.RichInputConnection;
import com.selrabex.fotoaikeyboard.feedback4.AudioInitTask;
import com.selrabex.fotoaikeyboard.imehelper.SubtypeChangedListener;
import com.selrabex.fotoaikeyboard.feedback4.TextCommitter;
import com.selrabex.fotoaikeyboard.callbacks.ConfigSource;
import com.selrabex.fotoaikeyboard.feedback4.ImeHandler;
import com.selrabex.fotoaikeyboard.navigation.NavigationUtils;
import com.selrabex.fotoaikeyboard.indic.IndicLookup;
import com.selrabex.fotoaikeyboard.broadcast.RingerModeReceiver;
import com.selrabex.fotoaikeyboard.input.InputTransaction;
import com.selrabex.fotoaikeyboard.inputhandler.KeyboardInputHandler;
import kotlinx.coroutines.Job;
import com.selrabex.fotoaikeyboard.binding5.KeyTargetsGroup;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.MainKeyboardView;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.fotoaikeyboard.binding5.DispatchConsumer;
import com.selrabex.fotoaikeyboard.keyboardlayout.KeyboardStyle;
import com.selrabex.fotoaikeyboard.KeyboardActionListener;
import com.selrabex.fotoaikeyboard.keyboardtasks.KeyboardPrefs;
import com.selrabex.fotoaikeyboard.languages.KeyboardLanguageDataModel;
import com.selrabex.fotoaikeyboard.PointerTracker;
import com.selrabex.fotoaikeyboard.keyboardcore.SelectionListener;
import com.selrabex.fotoaikeyboard.keyboardcore.SuggestionResultListener;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.keyboardstate.AlphabetShiftState;
import com.selrabex.fotoaikeyboard.keyboardstate.KeyboardState;
import com.selrabex.fotoaikeyboard.keys.KeyState;
import com.selrabex.fotoaikeyboard.keyboardstate.PointerTrackerList;
import com.selrabex.fotoaikeyboard.markers.KeyboardStateListener;
import com.selrabex.fotoaikeyboard.keyboardstate.Tracker;
import com.selrabex.fotoaikeyboard.keyboardutil.KeyboardUtils;
import com.selrabex.fotoaikeyboard.language.LanguageRepository;
import com.selrabex.fotoaikeyboard.utils.LanguagesTypeToken;
import com.selrabex.fotoaikeyboard.latinutil.AppStats;
import com.selrabex.fotoaikeyboard.latinutil.EditorInfoUtils;
import com.selrabex.fotoaikeyboard.latinutil.KeyboardHeights;
import com.selrabex.fotoaikeyboard.latinutil.RecapitalizeStatus;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.inputmethod.InputMethodController;
import com.selrabex.fotoaikeyboard.listcallback.ListResultCallback;
import com.selrabex.fotoaikeyboard.listtask.ListMergeTask;
import com.selrabex.fotoaikeyboard.locale.LocaleUtils;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.menu.MenuItem;
import com.selrabex.fotoaikeyboard.menu.MenuItemType;
import com.selrabex.fotoaikeyboard.outline.InsetOutlineProvider;
import com.selrabex.fotoaikeyboard.prefs.Prefs;
import com.selrabex.fotoaikeyboard.prefs.SaveHeightTask;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.session.InputSessionTracker;
import com.selrabex.fotoaikeyboard.settings.SettingsLoader;
import com.selrabex.fotoaikeyboard.settings.KeyboardSettings;
import com.selrabex.fotoaikeyboard.state.SavedKeyboardState;
import com.selrabex.fotoaikeyboard.sticker.StickerViewModel;
import com.selrabex.fotoaikeyboard.sticker.AiStickerPanel;
import com.selrabex.fotoaikeyboard.storage.CursorUtil;
import com.selrabex.fotoaikeyboard.keyboardtasks.SuggestionQueryLambda;
import com.selrabex.fotoaikeyboard.keyboardtasks.SuggestionLoadedLambda;
import com.selrabex.fotoaikeyboard.keyboardtasks.SuggestionAdapter;
import com.selrabex.fotoaikeyboard.keyboardtasks.ThemeNameLogJob;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.wordmanipulatelibs.WordManipulation;

import java.io.File;
import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class LatinIME extends InputMethodService
    implements KeyboardActionListener, SubtypeChangedListener, LifecycleOwner {
  public static final int KEYBOARD_NONE;
  /**
   * Ten seconds in milliseconds, set in the static block; onFinishInputView uses it as the delay
   * before message 9 is posted on cursorTracker.
   */
  public static final long SHOW_DELAY_MILLIS;
  /**
   * Refreshed from the platform in sendShiftedDelete and from getActiveInputConnection in
   * onCreateInputView; sendShiftedDelete sends its key events through it.
   */
  public InputConnection currentInputConnection;
  /**
   * Made in onCreate and returned by getLifecycle; the input callbacks move it through CREATED,
   * RESUMED, STARTED and DESTROYED, and the FontListManager built in onStartInputView is tied to
   * it.
   */
  public LifecycleRegistry lifecycleRegistry;
  /**
   * Made in onCreate; each onStartInputView refreshes its currentValue from readCurrent.
   */
  public InputSessionTracker inputLogicHelper;
  /**
   * Rebuilt by loadSettings from the current subtype's locale tag. Recapitalizing uses it for case
   * rules, onMovePointer uses it for right-to-left direction, and reloadKeyboard uses it for the
   * "gu" check.
   */
  public Locale currentLocale;
  /**
   * The last view passed to setInputView. It stays null until then, and
   * updateSoftInputWindowLayout and onComputeInsets do nothing while it is null.
   */
  public View inputViewRoot;
  /**
   * Outline provider on inputViewRoot. onComputeInsets writes the computed top inset into it and
   * invalidates the outline only when the value changed.
   */
  public InsetOutlineProvider outlineProviderView;
  /**
   * The SubtypeManager singleton, set in onCreate; its store holds the subtype list, the current
   * index and this service as change listener.
   */
  public SubtypeManager keyboardSwitcher;
  /**
   * Parsed from the theme JSON preference by loadTheme. applyTheme calls loadTheme while this is
   * null, and the suggestion adapter is only built once it is set.
   */
  public ThemeInfoModel themeModel;
  public RoomAppSingleton roomAppSingleton;
  /**
   * Timer from startSuggestionTimer; starting a new one cancels the previous, so at most one is
   * pending.
   */
  public CountDownTimer shiftStateHandler;
  /**
   * Built by setUpSuggestionAdapter; updateSuggestions calls notifyDataSetChanged on it when the
   * composing word is empty.
   */
  public SuggestionAdapter suggestionAdapter;
  /**
   * Word prediction engine built in onCreateInputView and null before that; the update runnable
   * and the reload, config and start paths check for null before using it.
   */
  public WordManipulation wordManipulation;
  /**
   * Grid with three spans for the suggestion strip, replaced each time setUpSuggestionAdapter
   * runs.
   */
  public GridLayoutManager suggestionLayoutManager;
  public CountDownTimer secondaryTimer;
  /**
   * Language dialog from showLanguageSwitcherDialog. While it is non-null and showing, no second
   * dialog opens; hideWindow dismisses and clears it.
   */
  public AlertDialog languageDialog;
  public Boolean inputFlag;
  /**
   * Both flags start false. onUpdateSelection passes the real selection to selectionObserver only
   * while inputFlagEnabled is true and passes 0, 0 otherwise; onCreateInputView and onDestroy
   * reset it to false.
   */
  public Boolean inputFlagEnabled = inputFlag = Boolean.FALSE;
  /**
   * Told of selection changes in onUpdateSelection when set; onDestroy clears it.
   */
  public SelectionListener selectionObserver = null;
  /**
   * Recomputed at every onStartInputView from the editor app's category, the editor action and the
   * package name; it decides whether the fancy font bar and its button show.
   */
  public boolean fancyFontEligible = false;
  /**
   * Set in onCreate from SystemFeatures.isEffectsSupported. While false, onPressKey plays no key
   * feedback, loadSettings leaves FeedbackPlayer untouched, and onCreate and onDestroy skip the
   * audio setup and release.
   */
  public boolean useBatchInput = true;
  /**
   * True while an in-keyboard field takes the input. getActiveInputConnection and
   * getActiveEditorInfo then return the cached values, and onEvent, getCurrentAutoCapsState and
   * getCurrentRecapitalizeState use inputLogic's state instead of the editor's.
   */
  public boolean inputConnectionOverridden = false;
  /**
   * Holds the connection and editor info of the in-keyboard field. inputLogic's connection and
   * emojiKeyboardHelper are built on this same instance, so clearing it affects both.
   */
  public final InputConnectionCache inputConnectionCache = new InputConnectionCache(15);
  /**
   * Handles event chains while the override is on; the constructor wires it to this service, a
   * main-thread handler and a connection over inputConnectionCache.
   */
  public final KeyboardInputHandler inputLogic;
  /**
   * Handles event chains for the app's editor. Its inputSender connection carries the cached
   * selection and text before the cursor that the caps, cursor-move and delete methods read.
   */
  public final EmojiPanelController emojiKeyboardHelper;
  /**
   * Handler that sequences start and finish callbacks. While its message 1 is queued they are only
   * recorded in the needsStart, needsFinish and needsRestart flags; otherwise they run through
   * flushPending. It also carries the delayed shift update (message 0).
   */
  public final ImeHandler cursorTracker;
  /**
   * Set to true whenever onStartInputView had to reinstall the emoji style.
   */
  public boolean emojiStyleApplied;
  /**
   * Set to true when downloadLanguageData starts a download; while true, further calls start
   * nothing.
   */
  public boolean languageDownloading;
  /**
   * False for password fields or when suggestions are off in the saved preferences; recomputed at
   * every onStartInputView and checked before the word engine is touched.
   */
  public boolean suggestionEnabled;
  /**
   * Filter for ringer mode changes; onStartInputView adds the action before each registration of
   * ringerModeReceiver.
   */
  public final IntentFilter ringerFilter;
  /**
   * Preference listener that onStartInputView unregisters and registers again, so it is attached
   * once however often input starts.
   */
  public final PrefChangeListener preferenceListener;
  /**
   * Registered in onStartInputView and unregistered in onFinishInputView; the two calls have to
   * stay paired.
   */
  public final RingerModeReceiver ringerModeReceiver;
  /**
   * Backing list of the suggestion adapter; setUpSuggestionAdapter replaces it with a new list.
   */
  public ArrayList suggestionList;
  public String currentWord;
  public boolean pendingRestart;
  /**
   * The word the suggestion engine is queried with. When empty, updateSuggestions hides the strip;
   * on delete, onEvent removes this word from the user's saved words.
   */
  public String currentComposingTextValue;
  /**
   * The SettingsLoader singleton. Its current field holds the KeyboardSettings that loadSettings
   * rebuilds and that the input methods read.
   */
  public final SettingsLoader enableKeyboardDialog;
  /**
   * The FontPanelController singleton. It holds the keyboard view, the KeyboardState, the view
   * binding and the panels that this service shows and hides.
   */
  public final FontPanelController mainKeyboardController;
  /** The same controller under the name the panel classes use. */
  public final FontPanelController fontPanel;
  /** Switches to the voice input method for the microphone button; made in onCreate. */
  public InputMethodController inputMethodController;

  static {
    KEYBOARD_NONE = 0;
    // Ten seconds converted to milliseconds.
    SHOW_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(10L);
  }

  /**
   * Builds the helpers before onCreate runs. inputLogic gets its own RecapitalizeStatus, a
   * main-looper handler and a connection over inputConnectionCache, so both input paths read the
   * same cache.
   */
  public LatinIME() {
    KeyboardInputHandler chatInputLogic = new KeyboardInputHandler();
    chatInputLogic.recapitalizeStatus = new RecapitalizeStatus();
    chatInputLogic.handler = new Handler(Looper.getMainLooper());
    // Posted by the override path's delete 100 ms later. It only refreshes suggestions once
    // wordManipulation exists, so deletes made before onCreateInputView change nothing here.
    chatInputLogic.updateRunnable = () -> { if (wordManipulation != null) updateSuggestions(); };
    chatInputLogic.ime = this;
    chatInputLogic.connection = new RichInputConnection(this, inputConnectionCache);
    this.inputLogic = chatInputLogic;
    this.emojiKeyboardHelper = new EmojiPanelController(this, inputConnectionCache);
    this.cursorTracker = new ImeHandler(this);
    this.emojiStyleApplied = false;
    this.languageDownloading = false;
    this.suggestionEnabled = true;
    this.ringerFilter = new IntentFilter();
    this.preferenceListener = new PrefChangeListener(this, 0);
    this.ringerModeReceiver = new RingerModeReceiver(this);
    this.suggestionList = new ArrayList<>();
    this.currentWord = "";
    this.pendingRestart = false;
    this.currentComposingTextValue = "";
    this.enableKeyboardDialog = SettingsLoader.instance;
    // mainKeyboardController and fontPanel both point to the same FontPanelController singleton.
    this.mainKeyboardController = FontPanelController.instance;
    this.fontPanel = FontPanelController.instance;
  }

  // True for password variations of text, web and number input types.
  public static boolean isPasswordInputType(int inputType) {
    // Worked example: 0x81 has class 1 and variation 128, so the first test fails and true stands.
    // 0xE1 has variation 224 and is true for any class. 0x12 has class 2 and variation 16 and is
    // true. 0x21 has variation 32, matches none and gives false.
    boolean isPassword = true;
    // 0xf and 0xff0 are InputType.TYPE_MASK_CLASS and TYPE_MASK_VARIATION. 128 with class 1 is
    // TYPE_TEXT_VARIATION_PASSWORD; 224 is TYPE_TEXT_VARIATION_WEB_PASSWORD, matched for any
    // class, and 16 with class 2 is TYPE_NUMBER_VARIATION_PASSWORD.
    if ((inputType & 0xf) != 1 || (inputType & 0xff0) != 128) {
      int variation = inputType & 0xff0;
      if (variation != 224 && (variation != 16 || (inputType & 0xf) != 2)) {
        isPassword = false;
      }
    }
    return isPassword;
  }

  /**
   * Starts the language data download only when a network is available and no download is running.
   * The remote config base URL loses its "v1/" part and gets "language/language.zip" appended.
   * ReloadCallback receives the target path.
   */
  public final void downloadLanguageData(String path) {
    if (DeviceUtils.isNetworkAvailable(this) && !languageDownloading) {
      // Set before the download call, so a second call made while it runs is ignored.
      languageDownloading = true;
      BackPressHelper.download(
          this,
          DownloadSource.LANGUAGE,
          CommonUtils.fixUrl(RemoteConfigManager.getInstance().getBaseUrl().replace("v1/", "")) + "language/language.zip",
          false,
          new ReloadCallback(this, path));
    }
  }

  /**
   * Handles key down. It updates shift and symbol state first and then schedules key feedback.
   * Shift (-1) starts or detects a double tap through message 4 on the keyboard view's handler, -3
   * switches letters and symbols at once, and any other key marks a held shift or symbol key as
   * used with another key. Feedback is skipped while a more-keys panel shows or any pointer is
   * sliding.
   */
  @Override
  public final void onPressKey(int primaryCode, int repeatCount, String text, boolean isKeyRepeat) {
    FontPanelController keyboardViewController = mainKeyboardController;
    int shiftState = getCurrentAutoCapsState();
    int recapitalizeState = getCurrentRecapitalizeState();
    KeyboardState keyboardState = keyboardViewController.keyboardLayoutState;
    KeyboardStateListener switchActions = keyboardState.switchActions;
    // Any key other than shift removes a queued message 4, so a shift press that follows another
    // key is never taken as a double tap.
    if (primaryCode != -1) {
      ((FontPanelController) switchActions).getKeyboardView().keyHandler.removeMessages(4);
    }
    AlphabetShiftState alphabetShiftState = keyboardState.alphabetShiftState;
    KeyState shiftKeyState = keyboardState.shiftKeyState;
    int index = 0;
    if (primaryCode == -1) {
      // forcedShiftMode -1 means no forced mode. With a forced mode, a shift press changes nothing
      // here and onReleaseKey applies the forced mode.
      if (-1 == keyboardState.forcedShiftMode) {
        if (keyboardState.isAlphabetMode) {
          FontPanelController actions = (FontPanelController) switchActions;
          // inDoubleTapShift is true when message 4 from the previous shift press is still queued,
          // that is, within the double-tap timeout. Only when it is not queued is a new message 4
          // posted for this press.
          if (!(keyboardState.inDoubleTapShift = actions.getKeyboardView().keyHandler.hasMessages(4))) {
            Handler timerHandler = actions.getKeyboardView().keyHandler;
            timerHandler.sendMessageDelayed(timerHandler.obtainMessage(4), ViewConfiguration.getDoubleTapTimeout());
          }
          // On a double tap, shift locks when the alphabet state is 1 or 4, or when onReleaseKey
          // set shiftReleased after the first tap.
          if (keyboardState.inDoubleTapShift) {
            int state = alphabetShiftState.state;
            if (state == 1 || state == 4 || keyboardState.shiftReleased) {
              keyboardState.setShiftLocked(true);
            }
          } else if (alphabetShiftState.isShiftLocked()) {
            // Pressing shift while locked moves to shift state 3 and marks the key as pressed (1).
            keyboardState.setShifted(3);
            shiftKeyState.state = 1;
          } else {
            // From state 0 a first press shifts to 1 at once. State 2 only marks the key pressed,
            // and other non-zero states mark it 3; onReleaseKey reads these key states to decide
            // the result.
            int state = alphabetShiftState.state;
            if (state == 2) {
              shiftKeyState.state = 1;
            } else if (state != 0) {
              shiftKeyState.state = 3;
            } else {
              keyboardState.setShifted(1);
              shiftKeyState.state = 1;
            }
          }
        } else {
          // On symbol layouts, shift flips between plain and shifted symbols at press time.
          // switchState 4 lets onFinishSlidingInput flip back when the press turns into a slide.
          if (keyboardState.symbolsShifted) {
            keyboardState.setSymbolsKeyboard();
          } else {
            keyboardState.setSymbolsShiftedKeyboard();
          }
          keyboardState.switchState = 4;
          shiftKeyState.state = 1;
        }
      }
    } else if (primaryCode != -2) {
      KeyState symbolKeyState = keyboardState.symbolKeyState;
      // The symbol key switches layouts on press. switchState 3 tells onFinishSlidingInput to
      // switch back after a slide, and symbol key state 1 marks it as held.
      if (primaryCode == -3) {
        keyboardState.toggleAlphabetAndSymbols(shiftState, recapitalizeState);
        symbolKeyState.state = 1;
        keyboardState.switchState = 3;
      } else {
        // Another key pressed while shift is held moves the shift key from 1 to 2 or from 3 to 4,
        // and a held symbol key from 1 to 2. onReleaseKey treats state 2 as a chord rather than a
        // tap.
        int state = shiftKeyState.state;
        if (state == 1) {
          shiftKeyState.state = 2;
        } else if (state == 3) {
          shiftKeyState.state = 4;
        }
        if (symbolKeyState.state == 1) {
          symbolKeyState.state = 2;
        }
        // On letters, except for key repeats and caps-characters fields (4096 is
        // TYPE_TEXT_FLAG_CAP_CHARACTERS), the controller's updateKeyboardView(0, 3) runs when the
        // alphabet state is 2 without a held shift, or 1 or 4 with the shift key idle.
        if (!isKeyRepeat && keyboardState.isAlphabetMode && shiftState != 4096) {
          int alphabetState = alphabetShiftState.state;
          if (alphabetState == 2 && shiftKeyState.state != 2
              || (alphabetState == 1 || alphabetState == 4) && shiftKeyState.state == 0) {
            ((FontPanelController) switchActions).updateKeyboardView(0, 3);
          }
        }
      }
    }
    // The view can be null before the input view exists; the more-keys and sliding checks are then
    // skipped.
    MainKeyboardView view = mainKeyboardController.getKeyboardView();
    if (view != null) {
      if (view.isMoreKeysShowing()) {
        return;
      }
      PointerTrackerList trackerList = PointerTracker.TRACKER_LIST;
      ArrayList trackers;
      trackers = trackerList.trackers;
      // The tracker list is read under its own lock. Any tracker in sliding key input ends the
      // method without feedback.
      synchronized (trackers) {
        int size = trackerList.size;
        for (; index < size; index++) {
          if (((PointerTracker) (Tracker) trackerList.trackers.get(index)).inSlidingKeyInput) {
            return;
          }
        }
      }
    }
    // Feedback plays on a first press (repeatCount <= 0), and on repeats only at odd counts; for
    // delete (-5) it also needs a selection start above 0. Example: repeated delete at count 3
    // with the cursor at 10 plays, count 2 does not, and count 3 at position 0 does not. Nothing
    // plays while useBatchInput is false.
    if ((repeatCount <= 0 || (primaryCode != -5 || emojiKeyboardHelper.inputSender.selectionStart > 0) && repeatCount % 2 != 0) && useBatchInput) {
      KeySoundTask popupAction = new KeySoundTask(this, repeatCount, view, text);
      try {
        // The shared countdown of an earlier key is cancelled so only the latest key's feedback
        // runs. If the timer cannot be started, the task runs at once in the catch.
        CountDownTimer timer = NavigationUtils.countdownTimer;
        if (timer != null) {
          timer.cancel();
          NavigationUtils.countdownTimer = null;
        }
        NavigationUtils.countdownTimer = new DelayedActionTimer(popupAction).start();
      } catch (Exception e) {
        popupAction.invoke();
      }
    }
  }

  /** The width the keyboard may take: the display's width in pixels. */
  public final int getMaxWidth() {
    return getResources().getDisplayMetrics().widthPixels;
  }

  /**
   * Returns the editor's connection unless the override flag is set or the cache already holds a
   * connection. With the flag set and an empty cache the result is null, and callers such as
   * updateSoftInputWindowLayout check for that.
   */
  public final InputConnection getActiveInputConnection() {
    boolean overridden = inputConnectionOverridden;
    InputConnectionCache cache = inputConnectionCache;
    if (!overridden && (InputConnection) cache.inputConnection == null) {
      return getCurrentInputConnection();
    }
    return (InputConnection) cache.inputConnection;
  }

  /**
   * Rebuilds settings, keeps the indic preference in step with the current locale, and reloads the
   * layout. The word engine is reconfigured only when the flag changes: switching from a "en"
   * subtype to "gu" stores true and points the engine at the Gujarati files, and switching back
   * stores false.
   */
  public final void reloadKeyboard() {
    loadSettings();
    // A Gujarati layout types through the Indic word engine: the flag follows the current language.
    boolean indic = "gu".equals(currentLocale.getLanguage());
    if (indic != (Boolean) Prefs.get(Boolean.FALSE, getString(R.string.pref_key_is_indic))) {
      Prefs.put(indic, getString(R.string.pref_key_is_indic));
      configureWordManipulation(CursorUtil.getLanguagePath(this));
      if (suggestionEnabled && wordManipulation != null) {
        wordManipulation.setModelPreference(KeyboardPrefs.loadPreferences(this));
      }
    }
    // Before the input view exists there is no keyboard view and only the settings are refreshed.
    if (mainKeyboardController.getKeyboardView() != null) {
      mainKeyboardController.loadKeyboardLayout(getActiveEditorInfo(), enableKeyboardDialog.current, getCurrentAutoCapsState(), getCurrentRecapitalizeState(), FontPanelController.isFloating);
    }
  }

  /**
   * Reloads the keyboard for the editor it now types into (after the emoji search field took over
   * the input connection), so layout and shift state follow that editor.
   */
  public final void refreshKeyboardState() {
    reloadKeyboard();
  }

  /** The connection edits go to: the in-keyboard field's while it holds the override. */
  public final InputConnection getInputConnectionForEdit() {
    return getActiveInputConnection();
  }

  /**
   * Returns the rotation style of a recapitalize cycle that is active and still set at the current
   * selection, or -1. While the override is on, the status and selection come from inputLogic;
   * otherwise they come from the editor helper. onUpdateSelection deactivates the editor's status,
   * which also makes this -1.
   */
  public final int getCurrentRecapitalizeState() {
    boolean overridden = inputConnectionOverridden;
    int[] rotationStyles = RecapitalizeStatus.ROTATION_STYLE;
    int state = -1;
    if (overridden) {
      KeyboardInputHandler chatInputLogic = inputLogic;
      RecapitalizeStatus status = (RecapitalizeStatus) chatInputLogic.recapitalizeStatus;
      if (status.active) {
        RichInputConnection connection = (RichInputConnection) chatInputLogic.connection;
        if (status.isSetAt(connection.selectionStart, connection.selectionEnd)) {
          state = rotationStyles[((RecapitalizeStatus) chatInputLogic.recapitalizeStatus).rotationIndex];
        }
      }
      return state;
    }
    EmojiPanelController handler = emojiKeyboardHelper;
    RecapitalizeStatus recapitalizeStatus = handler.emojiStateHolder;
    if (recapitalizeStatus.active) {
      RichInputConnection connection = handler.inputSender;
      if (recapitalizeStatus.isSetAt(connection.selectionStart, connection.selectionEnd)) {
        state = rotationStyles[recapitalizeStatus.rotationIndex];
      }
    }
    return state;
  }

  /**
   * Handles key up and completes the shift and symbol transitions that onPressKey began, using the
   * key states it left. Key state 2 means another key was typed while this key was held.
   * withSliding marks a release reached by sliding, which keeps most shift changes from happening.
   */
  @Override
  public final void onReleaseKey(int primaryCode, boolean withSliding) {
    int shiftState = getCurrentAutoCapsState();
    int recapitalizeState = getCurrentRecapitalizeState();
    KeyboardState keyboardState = mainKeyboardController.keyboardLayoutState;
    AlphabetShiftState alphabetShiftState = keyboardState.alphabetShiftState;
    if (primaryCode == -1) {
      // A forced mode replaces the user's shift: modes 2 and 3 are passed to setShifted as they
      // are, and any other value clears shift.
      int forcedMode = keyboardState.forcedShiftMode;
      KeyState shiftKeyState = keyboardState.shiftKeyState;
      if (-1 != forcedMode) {
        if (forcedMode != 2) {
          if (forcedMode != 3) {
            keyboardState.setShifted(0);
          } else {
            keyboardState.setShifted(3);
          }
        } else {
          keyboardState.setShifted(2);
        }
      } else if (keyboardState.isAlphabetMode) {
        boolean shiftLocked = alphabetShiftState.isShiftLocked();
        keyboardState.shiftReleased = false;
        // The second tap of a double tap already locked shift on press; its release only clears
        // the flag.
        if (keyboardState.inDoubleTapShift) {
          keyboardState.inDoubleTapShift = false;
        } else {
          int keyState = shiftKeyState.state;
          // Shift held while another key was typed ends the chord on release. It locks when the
          // alphabet state is 4, otherwise unshifts, then resets the key, refreshes the layout and
          // returns.
          if (keyState == 2) {
            if (alphabetShiftState.state == 4) {
              keyboardState.setShiftLocked(true);
            } else {
              keyboardState.setShifted(0);
            }
            shiftKeyState.state = 0;
            ((FontPanelController) keyboardState.switchActions).updateKeyboardLayout(shiftState, recapitalizeState);
            return;
          }
          // Remaining releases: a plain release while locked, with key state other than 4,
          // unlocks. A tap on a shifted keyboard (key state 3 with any shifted state, or key state
          // 1 with alphabet state 2) unshifts and sets shiftReleased, which a quick second press
          // in onPressKey turns into a lock.
          if (!shiftLocked || alphabetShiftState.state == 4 || keyState != 1 && keyState != 3 || withSliding) {
            if (shiftLocked && keyState != 4 && !withSliding) {
              keyboardState.setShiftLocked(false);
            } else {
              int alphabetState = alphabetShiftState.state;
              if (alphabetState != 0 && keyState == 3 && !withSliding) {
                keyboardState.setShifted(0);
                keyboardState.shiftReleased = true;
              } else if (alphabetState == 2 && keyState == 1 && !withSliding) {
                keyboardState.setShifted(0);
                keyboardState.shiftReleased = true;
              }
            }
          }
        }
      } else if (shiftKeyState.state == 2) {
        if (keyboardState.symbolsShifted) {
          keyboardState.setSymbolsKeyboard();
        } else {
          keyboardState.setSymbolsShiftedKeyboard();
        }
      }
      // The shift key ends idle after every release.
      shiftKeyState.state = 0;
    } else if (primaryCode == -2) {
      // Code -2 toggles shift lock on release.
      keyboardState.setShiftLocked(!alphabetShiftState.isShiftLocked());
    } else if (primaryCode == -3) {
      KeyState symbolKeyState = keyboardState.symbolKeyState;
      // A symbol key used as a chord returns to the previous layout on release. A plain tap keeps
      // the layout switched at press time and, unless released by sliding, clears
      // prevSymbolsShifted.
      if (symbolKeyState.state == 2) {
        keyboardState.toggleAlphabetAndSymbols(shiftState, recapitalizeState);
      } else if (!withSliding) {
        keyboardState.prevSymbolsShifted = false;
      }
      symbolKeyState.state = 0;
    }
  }

  /**
   * Returns the editor's EditorInfo unless the override flag is set or the cache holds one, the
   * same rule as getActiveInputConnection; with the flag set and an empty cache it is null.
   */
  public final EditorInfo getActiveEditorInfo() {
    boolean overridden = inputConnectionOverridden;
    InputConnectionCache cache = inputConnectionCache;
    if (!overridden && (EditorInfo) cache.editorInfo == null) {
      return getCurrentInputEditorInfo();
    }
    return (EditorInfo) cache.editorInfo;
  }

  /**
   * Wraps a key code in a KeyboardEvent and passes it to onEvent. Positive codes are code points
   * with key code 0; zero and negative codes are functional keys with code point -1. Example: 97
   * gives code point 97 and key code 0, while -5 gives code point -1 and key code -5. Repeats
   * carry flag 2, which the delete path reads.
   */
  @Override
  public final void onCodeInput(int code, boolean isKeyRepeat) {
    FontPanelController keyboardViewController = mainKeyboardController;
    // Shift becomes -12, which onEvent ignores, when no keyboard is loaded or its element id is 5
    // or more; shift state itself is handled in onPressKey and onReleaseKey.
    if (-1 == code) {
      KeyTargetsGroup keyboard = keyboardViewController.getKeyboard2();
      if (keyboard == null || keyboard.id.elementId >= 5) {
        code = -12;
      }
    }
    int codePoint;
    if (code <= 0) {
      codePoint = -1;
    } else {
      codePoint = code;
      code = 0;
    }
    KeyboardEvent event;
    event = new KeyboardEvent(1, null, codePoint, code, -1, -1, isKeyRepeat ? 2 : 0);
    onEvent(event);
  }

  /**
   * When a slide ends, undoes the temporary switch that onPressKey recorded in switchState: 3
   * switches back between letters and symbols, and 4 flips the shifted symbols back.
   */
  @Override
  public final void onFinishSlidingInput() {
    int shiftState = getCurrentAutoCapsState();
    int recapitalizeState = getCurrentRecapitalizeState();
    KeyboardState keyboardState = mainKeyboardController.keyboardLayoutState;
    int switchState = keyboardState.switchState;
    if (switchState != 3) {
      if (switchState == 4) {
        if (keyboardState.symbolsShifted) {
          keyboardState.setSymbolsKeyboard();
        } else {
          keyboardState.setSymbolsShiftedKeyboard();
        }
      }
    } else {
      keyboardState.toggleAlphabetAndSymbols(shiftState, recapitalizeState);
    }
  }

  /**
   * After a delete-key slide has selected text, lifting the finger sends one delete key (67 is
   * KEYCODE_DEL); with no selection nothing is sent.
   */
  @Override
  public final void onUpWithDeletePointerActive() {
    EmojiPanelController handler = emojiKeyboardHelper;
    if (handler.inputSender.hasSelection()) {
      handler.sendKeyPress(67, 0);
    }
  }

  /**
   * True only when the platform would not show the input view, the settings flag
   * softKeyboardVisible is set, and the keyboard view is not shown. onConfigurationChanged
   * compares that flag with a hardware keyboard being present and not hidden. A shown keyboard
   * view gives state 2 or 3, so the result is false.
   */
  public final boolean isImeSuppressedByHardwareKeyboard() {
    FontPanelController controller = FontPanelController.instance;
    boolean inputViewShown = onEvaluateInputViewShown();
    boolean suppressed = false;
    if (!inputViewShown) {
      KeyboardSettings settingsValues = enableKeyboardDialog.current;
      int visibleState;
      // Element id 6 selects state 2 and anything else 3; only state 1, with no cached keyboard or
      // a hidden view, can suppress the keyboard.
      if (controller.keyboardCache != null && controller.getKeyboardView().isShown()) {
        int[] hiddenElements = {6};
        visibleState = !controller.getKeyboardView().isShown() || controller.getKeyboardView().getKeyboard().id.elementId != hiddenElements[0] ? 3 : 2;
      } else {
        visibleState = 1;
      }
      if (settingsValues.softKeyboardVisible && visibleState == 1) {
        suppressed = true;
      }
    }
    return suppressed;
  }

  /**
   * Rebuilds KeyboardSettings from resources, the current editor's attributes and the fullscreen
   * state, and stores it in SettingsLoader.current, which the other methods read. currentLocale is
   * refreshed first from the current subtype. It needs onCreate to have set keyboardSwitcher and
   * the loader's resources.
   */
  public final void loadSettings() {
    currentLocale = LocaleUtils.constructLocale(keyboardSwitcher.store.getCurrent().localeTag);
    EditorInfo currentInputEditorInfo = getCurrentInputEditorInfo();
    InputAttributes inputAttributes = new InputAttributes(currentInputEditorInfo, isFullscreenMode());
    SettingsLoader settings;
    KeyboardSettings settingsValues = new KeyboardSettings((settings = enableKeyboardDialog).resources,
        inputAttributes, this);
    settings.current = settingsValues;
    // Key sound is on only when enabled in settings and the ringer is in normal mode (2 is
    // RINGER_MODE_NORMAL); silent or vibrate mode turns it off until the next load.
    if (useBatchInput) {
      FeedbackPlayer feedbackManager = FeedbackPlayer.INSTANCE;
      feedbackManager.settings = settingsValues;
      boolean soundEnabled = settingsValues.soundOnKeypress;
      boolean soundOn = false;
      if (soundEnabled) {
        AudioManager audioManager = feedbackManager.audioManager;
        if (audioManager != null && audioManager.getRingerMode() == 2) {
          soundOn = true;
        }
      }
      feedbackManager.playing = soundOn;
    }
  }

  /**
   * Applies a chain of KeyboardEvents linked through nextEvent, then updates shift state. Without
   * an override or cached connection, events go to the editor through emojiKeyboardHelper;
   * otherwise they go through inputLogic on the cached connection inside one batch edit. Flag 4
   * commits the event's text as it is, code point -1 selects a functional key by keyCode, newline
   * runs the editor action when one applies, and other code points are typed. Unknown functional
   * codes throw.
   */
  public final void onEvent(KeyboardEvent event) {
    boolean overridden = inputConnectionOverridden;
    SettingsLoader settings = enableKeyboardDialog;
    InputTransaction transaction;
    if (!overridden && (InputConnection) inputConnectionCache.inputConnection == null) {
      KeyboardSettings settingsValues = settings.current;
      EmojiPanelController handler = emojiKeyboardHelper;
      transaction = new InputTransaction(settingsValues);
      // Events are applied in chain order; the one transaction collects the shift update that the
      // last of them requests.
      for (KeyboardEvent current = event; current != null; current = (KeyboardEvent) current.nextEvent) {
        int flags = current.flags;
        boolean consumed = (flags & 4) != 0;
        RichInputConnection connection = handler.inputSender;
        if (consumed) {
          CharSequence text = current.getTextToCommit();
          if (!TextUtils.isEmpty(text)) {
            connection.commitText(text);
          }
        } else {
          int codePoint = current.codePoint;
          boolean isFunctional = -1 == codePoint;
          LatinIME ime = handler.ime;
          if (isFunctional) {
            switch (current.keyCode) {
              // Code -14 logs the language button and opens the language dialog, which falls back
              // to the system input method picker when fewer than two entries exist.
              case -14:
                {
                  AnalyticsTracker logger = AnalyticsTracker.getInstance();
                  logger
                      .logEvent(ime.getString(R.string.kb_bt_lang), CommonUtils.getEventParams(ime));
                  String eventName = ime.getString(R.string.kb_bt_lang);
                  AnalyticsTracker.logEventGA(new Bundle(), eventName);
                  String source = ime.getString(R.string.bt_);
                  ime.showLanguageSwitcherDialog(Boolean.TRUE, source);
                  break;
                }
              // These codes only change keyboard state, which onPressKey and onReleaseKey handle,
              // and produce no edit.
              case -12:
              case -6:
              case -3:
              case -2:
                break;
              // Code -11 sends key 66 (KEYCODE_ENTER) to the editor.
              case -11:
                handler.sendKeyPress(66, 1);
                break;
              // Code -10 refreshes the emoji panel theme, logs the tap, and stores in panelShown
              // whether the editor accepts GIF content.
              case -10:
                {
                  handler.refreshTheme(false);
                  AnalyticsTracker logger = AnalyticsTracker.getInstance();
                  logger
                      .logEvent(ime.getString(R.string.kb_bottom_emoji), CommonUtils.getEventParams(ime));
                  String eventName = ime.getString(R.string.kb_bottom_emoji);
                  AnalyticsTracker.logEventGA(new Bundle(), eventName);
                  EditorInfo currentInputEditorInfo = ime.getCurrentInputEditorInfo();
                  boolean gifSupported;
                  // gifSupported is true when one of the editor's content MIME types matches
                  // image/gif under ClipDescription.compareMimeTypes; a null list counts as empty,
                  // and no editor gives false.
                  gifCheck: {
                    if (currentInputEditorInfo != null && !TextUtils.isEmpty("image/gif")) {
                      String[] contentMimeTypes = currentInputEditorInfo.contentMimeTypes;
                      if (contentMimeTypes == null) {
                        contentMimeTypes = new String[0];
                      }
                      int length = contentMimeTypes.length;
                      for (int i = 0; i < length; i++) {
                        if (ClipDescription.compareMimeTypes(contentMimeTypes[i], "image/gif")) {
                          gifSupported = true;
                          break gifCheck;
                        }
                      }
                    }
                    gifSupported = false;
                  }
                  handler.panelShown = gifSupported;
                  break;
                }
              // Codes -9 and -8 run editor actions 7 and 5, the values of IME_ACTION_PREVIOUS and
              // IME_ACTION_NEXT.
              case -9:
                handler.performEditorAction(7);
                break;
              case -8:
                handler.performEditorAction(5);
                break;
              // A repeated delete (flag 2) with text before the cursor asks for update 2, which
              // updateStateAfterInputTransaction posts after a delay; a single press asks for an
              // immediate update. One KEYCODE_DEL is then sent.
              case -5:
                transaction.requireShiftUpdate((flags & 2) != 0 && connection.selectionStart > 0 ? 2 : 1);
                handler.sendKeyPress(67, 0);
                break;
              // Shift with a selection cycles the selected text's case through the editor helper's
              // RecapitalizeStatus.
              case -1:
                shiftSelection: {
                  if (connection.hasSelection()) {
                    RecapitalizeStatus recapitalizeStatus = handler.emojiStateHolder;
                    if (recapitalizeStatus.enabled) {
                      int selectionStart = connection.selectionStart;
                      int selectionEnd = connection.selectionEnd;
                      // Selections longer than 102400 characters are left as they are, but shift
                      // still updates.
                      if (selectionEnd - selectionStart <= 102400) {
                        // A new cycle starts only when none is active for this exact selection.
                        // The selected text is read from the editor; empty or unreadable text
                        // skips the rewrite.
                        if (!recapitalizeStatus.active || !recapitalizeStatus.isSetAt(selectionStart, selectionEnd)) {
                          CharSequence selectedText;
                          if (connection.isConnected()) {
                            selectedText = connection.connection.getSelectedText(0);
                          } else {
                            selectedText = null;
                          }
                          if (TextUtils.isEmpty(selectedText)) {
                            break shiftSelection;
                          }
                          recapitalizeStatus.start(selectionStart, selectionEnd, selectedText.toString(),
                              ime.currentLocale);
                          recapitalizeStatus.trim();
                        }
                        // The rewrite runs in one batch edit. nestLevel counts nested begins, so
                        // only the outermost begin and end reach the editor; deeper levels are
                        // logged.
                        if (++connection.nestLevel == 1) {
                          connection.connection = connection.service.getCurrentInputConnection();
                          if (connection.isConnected()) {
                            connection.connection.beginBatchEdit();
                          }
                        } else {
                          AppLogger.logError("Nest level too deep : "
                              + connection.nestLevel);
                        }
                        // The cursor collapses to the start, the old selection becomes the
                        // composing region and is replaced by the rotated string, and the
                        // selection is then set to the status's cursor range so the next shift
                        // press finds it again.
                        connection.setSelection(selectionStart, selectionStart);
                        recapitalizeStatus.rotate();
                        String recapitalized = recapitalizeStatus.recapitalizedString;
                        connection.connection.setComposingRegion(selectionStart, selectionEnd);
                        connection.connection.setComposingText(recapitalized, selectionStart);
                        connection.connection.finishComposingText();
                        connection.setSelection(recapitalizeStatus.cursorStart, recapitalizeStatus.cursorEnd);
                        if (connection.nestLevel <= 0) {
                          AppLogger.logError("Batch edit not in progress!");
                        }
                        if (--connection.nestLevel == 0 && connection.isConnected()) {
                          connection.connection.endBatchEdit();
                        }
                      }
                    }
                  }
                }
                // Shift always asks for an immediate shift update, whether or not a selection was
                // rewritten.
                transaction.requireShiftUpdate(1);
                break;
              default:
                throw new RuntimeException("Unknown key code : " + current.keyCode);
            }
          } else if (codePoint == 10) {
            // Newline: a result of 256 from getImeAction runs the editor's own actionId, 1 types a
            // newline through handleCharacter, and any other value runs as the action itself.
            EditorInfo info = ime.getActiveEditorInfo();
            int imeAction = EditorInfoUtils.getImeAction(info);
            if (256 == imeAction) {
              handler.performEditorAction(info.actionId);
            } else if (1 != imeAction) {
              handler.performEditorAction(imeAction);
            } else {
              handler.handleCharacter(current, transaction);
            }
          } else {
            // Every other code point is typed by handleCharacter, which also records shift needs
            // in the transaction.
            handler.handleCharacter(current, transaction);
          }
        }
      }
    } else {
      // Override path: the whole chain runs on the cached connection inside one batch edit that is
      // closed after the loop.
      KeyboardSettings settingsValues = settings.current;
      KeyboardInputHandler chatInputLogic = inputLogic;
      transaction = new InputTransaction(settingsValues);
      RichInputConnection batchConnection = (RichInputConnection) chatInputLogic.connection;
      // Only the outermost level binds to the cached connection and begins the batch edit.
      if (++batchConnection.nestLevel == 1) {
        batchConnection.connection = (InputConnection) batchConnection.cache.inputConnection;
        if (batchConnection.isConnected()) {
          batchConnection.connection.beginBatchEdit();
        }
      }
      for (KeyboardEvent current = event; current != null; current = (KeyboardEvent) current.nextEvent) {
        int flags = current.flags;
        if ((flags & 4) != 0) {
          CharSequence text = current.getTextToCommit();
          if (!TextUtils.isEmpty(text)) {
            ((RichInputConnection) chatInputLogic.connection).commitText(1, text);
          }
        } else {
          int codePoint = current.codePoint;
          if (-1 == codePoint) {
            int keyCode = current.keyCode;
            switch (keyCode) {
              case -14:
                {
                  AnalyticsTracker logger = AnalyticsTracker.getInstance();
                  logger
                      .logEvent(((LatinIME) chatInputLogic.ime).getString(R.string.kb_bt_lang),
                          CommonUtils.getEventParams((LatinIME) chatInputLogic.ime));
                  String eventName = ((LatinIME) chatInputLogic.ime).getString(R.string.kb_bt_lang);
                  AnalyticsTracker.logEventGA(new Bundle(), eventName);
                  LatinIME owner = (LatinIME) chatInputLogic.ime;
                  String source = owner.getString(R.string.bt_);
                  owner.showLanguageSwitcherDialog(Boolean.TRUE, source);
                  break;
                }
              case -12:
              case -6:
              case -3:
              case -2:
                break;
              // Code -11 here becomes a newline character event (code point 10) that keeps the
              // position and repeat flag, instead of a key event.
              case -11:
                {
                  int x = current.x;
                  int y = current.y;
                  int eventFlags = (flags & 2) != 0 ? 2 : 0;
                  chatInputLogic.handleCharacter(new KeyboardEvent(1, null, 10, keyCode, x, y, eventFlags), transaction);
                  break;
                }
              // Code -10 on this path only refreshes the emoji theme and logs the tap; there is no
              // GIF check.
              case -10:
                {
                  ((LatinIME) chatInputLogic.ime).emojiKeyboardHelper.refreshTheme(false);
                  AnalyticsTracker logger = AnalyticsTracker.getInstance();
                  logger
                      .logEvent(((LatinIME) chatInputLogic.ime).getString(R.string.kb_bottom_emoji),
                          CommonUtils.getEventParams((LatinIME) chatInputLogic.ime));
                  String eventName = ((LatinIME) chatInputLogic.ime).getString(R.string.kb_bottom_emoji);
                  AnalyticsTracker.logEventGA(new Bundle(), eventName);
                  break;
                }
              case -9:
                chatInputLogic.performEditorAction(7);
                break;
              case -8:
                chatInputLogic.performEditorAction(5);
                break;
              case -5:
                {
                  // Repeated deletes ask for the delayed shift update, the same rule as the editor
                  // path.
                  transaction.requireShiftUpdate((flags & 2) != 0 && ((RichInputConnection) chatInputLogic.connection).selectionStart > 0 ? 2 : 1);
                  Object connectionObject = chatInputLogic.connection;
                  RichInputConnection chatConnection = (RichInputConnection) connectionObject;
                  // With a selection, the cursor moves to its end and the selection's length is
                  // deleted before it. Example: selection 3..8 sets the cursor to 8 and deletes 5
                  // characters.
                  if (chatConnection.selectionEnd != chatConnection.selectionStart) {
                    RichInputConnection selected = (RichInputConnection) connectionObject;
                    int selectionEnd = selected.selectionEnd;
                    int selectionLength = selectionEnd - selected.selectionStart;
                    selected.setSelection(selectionEnd, selectionEnd);
                    ((RichInputConnection) chatInputLogic.connection).deleteBefore(selectionLength);
                  } else if (((KeyboardSettings) transaction.settingsValues).dictionaryHolder.inputType
                      == 0) {
                    // Editors without an input type get a real delete key event.
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // The down and up events share downTime, so they form one key stroke. -1 is
                    // the virtual keyboard device, and flags 6 are FLAG_SOFT_KEYBOARD plus
                    // FLAG_KEEP_TOUCH_MODE.
                    long downTime;
                    ((RichInputConnection) chatInputLogic.connection)
                        .sendKeyEvent(new KeyEvent(uptimeMillis, downTime = uptimeMillis, 0, 67, 0, 0,
                            -1, 0, 6));
                    ((RichInputConnection) chatInputLogic.connection)
                        .sendKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), downTime, 1, 67, 0, 0, -1,
                            0, 6));
                  } else {
                    // Otherwise one code point is removed from before the composing text: 2 chars
                    // for a supplementary code point such as many emoji, and 1 otherwise. With
                    // nothing cached, 1 char is deleted and the case ends without the suggestion
                    // steps below.
                    StringBuilder committedText = ((RichInputConnection) connectionObject).committedTextBeforeComposing;
                    int length = committedText.length();
                    int lastCodePoint;
                    if (length < 1) {
                      lastCodePoint = -1;
                    } else {
                      lastCodePoint = Character.codePointBefore(committedText, length);
                    }
                    if (lastCodePoint == -1) {
                      ((RichInputConnection) chatInputLogic.connection).deleteBefore(1);
                      break;
                    }
                    int charCount = Character.isSupplementaryCodePoint(lastCodePoint) ? 2 : 1;
                    ((RichInputConnection) chatInputLogic.connection).deleteBefore(charCount);
                  }
                  // After a delete, the current composing word is removed from the user's saved
                  // words when suggestions are on. Any queued suggestion refresh is then replaced
                  // by one 100 ms later, so a burst of deletes triggers a single refresh.
                  LatinIME owner = (LatinIME) chatInputLogic.ime;
                  if (owner.suggestionEnabled) {
                    WordManipulation ownerWordManipulation = owner.wordManipulation;
                    if (ownerWordManipulation != null) {
                      ownerWordManipulation.removeUserSavedWord(owner.currentComposingTextValue);
                    }
                  }
                  ((Handler) chatInputLogic.handler).removeCallbacks((Runnable) chatInputLogic.updateRunnable);
                  ((Handler) chatInputLogic.handler).postDelayed((Runnable) chatInputLogic.updateRunnable, 100L);
                  break;
                }
              // Shift with a selection on this path rewrites by ending the composition, deleting
              // the selection and committing the rotated text, rather than using a composing
              // region.
              case -1:
                {
                  Object connectionObject;
                  Object connectionRef = connectionObject = chatInputLogic.connection;
                  RichInputConnection chatConnection = (RichInputConnection) connectionObject;
                  shiftSelection: {
                    if (chatConnection.selectionEnd != chatConnection.selectionStart) {
                      RecapitalizeStatus status = (RecapitalizeStatus) chatInputLogic.recapitalizeStatus;
                      if (status.enabled) {
                        RichInputConnection selected = (RichInputConnection) connectionRef;
                        int selectionStart = selected.selectionStart;
                        int selectionEnd = selected.selectionEnd;
                        int selectionLength = selectionEnd - selectionStart;
                        // Selections longer than 102400 characters are skipped; shift still
                        // updates below.
                        if (selectionLength <= 102400) {
                          if (!status.active || !status.isSetAt(selectionStart, selectionEnd)) {
                            RichInputConnection reader = (RichInputConnection) chatInputLogic.connection;
                            CharSequence selectedText;
                            if (reader.isConnected()) {
                              selectedText = reader.connection.getSelectedText(0);
                            } else {
                              selectedText = null;
                            }
                            if (TextUtils.isEmpty(selectedText)) {
                              break shiftSelection;
                            }
                            ((RecapitalizeStatus) chatInputLogic.recapitalizeStatus)
                                .start(selectionStart, selectionEnd, selectedText.toString(),
                                    ((LatinIME) chatInputLogic.ime).currentLocale);
                            ((RecapitalizeStatus) chatInputLogic.recapitalizeStatus).trim();
                          }
                          // Composing text is folded into the committed cache and finished, so the
                          // cache matches the editor before the selection is deleted and replaced.
                          RichInputConnection writer = (RichInputConnection) chatInputLogic.connection;
                          StringBuilder committedText = writer.committedTextBeforeComposing;
                          StringBuilder composingText = writer.composingText;
                          committedText.append(composingText);
                          composingText.setLength(0);
                          if (writer.isConnected()) {
                            writer.connection.finishComposingText();
                          }
                          ((RecapitalizeStatus) chatInputLogic.recapitalizeStatus).rotate();
                          ((RichInputConnection) chatInputLogic.connection).setSelection(selectionEnd, selectionEnd);
                          ((RichInputConnection) chatInputLogic.connection).deleteBefore(selectionLength);
                          ((RichInputConnection) chatInputLogic.connection)
                              .commitText(0, ((RecapitalizeStatus) chatInputLogic.recapitalizeStatus).recapitalizedString);
                          RichInputConnection cursorWriter = (RichInputConnection) chatInputLogic.connection;
                          RecapitalizeStatus rotated = (RecapitalizeStatus) chatInputLogic.recapitalizeStatus;
                          cursorWriter.setSelection(rotated.cursorStart, rotated.cursorEnd);
                        }
                      }
                    }
                  }
                  transaction.requireShiftUpdate(1);
                  break;
                }
              default:
                throw new RuntimeException("Unknown key code : " + current.keyCode);
            }
          } else if (codePoint == 10) {
            EditorInfo info = ((LatinIME) chatInputLogic.ime).getActiveEditorInfo();
            int imeAction = EditorInfoUtils.getImeAction(info);
            if (256 == imeAction) {
              chatInputLogic.performEditorAction(info.actionId);
            } else if (1 != imeAction) {
              chatInputLogic.performEditorAction(imeAction);
            } else {
              chatInputLogic.handleCharacter(current, transaction);
            }
          } else {
            chatInputLogic.handleCharacter(current, transaction);
          }
        }
      }
      // Closes the batch edit opened above; a nestLevel that is already 0 or below is only logged.
      RichInputConnection endConnection = (RichInputConnection) chatInputLogic.connection;
      if (endConnection.nestLevel <= 0) {
        AppLogger.log("ChatGPTInputConnection",
            "Batch edit not in progress!");
      }
      if (--endConnection.nestLevel == 0 && endConnection.isConnected()) {
        endConnection.connection.endBatchEdit();
      }
    }
    // After either path, the shift update requested by the transaction runs, and then the keyboard
    // state sees the original event with fresh caps and recapitalize states.
    updateStateAfterInputTransaction(transaction);
    int shiftState = getCurrentAutoCapsState();
    int recapitalizeState = getCurrentRecapitalizeState();
    mainKeyboardController.updateKeyboardState(event, shiftState, recapitalizeState);
  }

  /**
   * Runs the platform onFinishInput, then resets key views and clears the key cache. Any exception
   * there is printed and swallowed.
   */
  public final void onFinishInputInternal() {
    FontPanelController controller = mainKeyboardController;
    super.onFinishInput();
    try {
      if (controller.getKeyboardView() != null) {
        MainKeyboardView view = controller.getKeyboardView();
        if (view != null) {
          view.resetKeyViews();
          view.keyCache.clear();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * After the platform call, picks the subtype whose locale best matches the editor's first hint
   * locale. Editors without hint locales change nothing. When a different subtype matches, it
   * becomes current, the editor helper's recapitalize state and sorted codes are reset, and the
   * keyboard reloads.
   */
  public final void onStartInputInternal(EditorInfo editorInfo, boolean restarting) {
    super.onStartInput(editorInfo, restarting);
    Locale locale = null;
    if (editorInfo != null) {
      LocaleList hintLocales = editorInfo.hintLocales;
      if (hintLocales != null && !hintLocales.isEmpty()) {
        locale = hintLocales.get(0);
      }
    }
    if (locale == null) {
      return;
    }
    ConfigSource subtypeList = keyboardSwitcher.store;
    // The subtype list is read under its own lock. Locales are built in list order, so the best
    // match is found again by comparing each subtype's locale in the same order.
    synchronized (subtypeList) {
      ArrayList<Locale> locales = new ArrayList<>(((List) subtypeList.subtypes).size());
      for (KeyboardSubtype subtype : (List<KeyboardSubtype>) subtypeList.subtypes) {
        locales.add(LocaleUtils.constructLocale(subtype.localeTag));
      }
      Locale bestMatch = LocaleUtils.findBestMatch(locale, locales);
      if (bestMatch != null) {
        for (int i = 0; i < ((List) subtypeList.subtypes).size(); i++) {
          if (bestMatch.equals(LocaleUtils.constructLocale(((KeyboardSubtype) ((List) subtypeList.subtypes).get(i)).localeTag))) {
            if (subtypeList.currentIndex != i) {
              subtypeList.currentIndex = i;
              // The new index is saved only when it is not 0.
              if (i != 0) {
                subtypeList.saveCurrentIndex();
              }
              SubtypeChangedListener listener = (SubtypeChangedListener) subtypeList.listener;
              if (listener != null) {
                LatinIME ime = (LatinIME) listener;
                EmojiPanelController handler = ime.emojiKeyboardHelper;
                handler.emojiStateHolder.enabled = false;
                handler.sortedCodes.clear();
                ime.reloadKeyboard();
              }
            }
            // Stops at the first subtype whose locale equals the best match, whether or not it
            // changed the current one.
            return;
          }
        }
      }
    }
  }

  public final void onFinishInputViewInternal(boolean finishingInput) {
    super.onFinishInputView(finishingInput);
  }

  /**
   * Prepares the keyboard for a new editor. It applies the style for the ui mode, recreating the
   * input view when the style changed, and seeds the cursor caches. It reloads settings and layout
   * on a fresh start or an input type change, and otherwise only returns to letters. A null
   * EditorInfo or a missing keyboard view stops it early.
   */
  public final void onStartInputViewInternal(EditorInfo editorInfo, boolean restarting) {
    super.onStartInputView(editorInfo, restarting);
    int uiMode = getResources().getConfiguration().uiMode;
    FontPanelController controller = mainKeyboardController;
    // applyStyle returning true means the style changed, so the keyboard reloads and a freshly
    // built input view replaces the old one.
    if (controller.applyStyle(controller.latinIme, KeyboardStyle.defaultStyle(), uiMode)) {
      controller.latinIme.reloadKeyboard();
      controller.latinIme.setInputView(controller.createInputView(uiMode));
    }
    MainKeyboardView view = controller.getKeyboardView();
    SettingsLoader settings = enableKeyboardDialog;
    KeyboardSettings currentSettings = settings.current;
    if (editorInfo == null) {
      AppLogger.logError("Null EditorInfo in onStartInputView()");
      return;
    }
    AppLogger.logDebug("Starting input. Cursor position = " + editorInfo.initialSelStart
        + "," + editorInfo.initialSelEnd);
    if (view == null) {
      return;
    }
    InputAttributes inputAttributes = currentSettings.dictionaryHolder;
    int inputType = editorInfo.inputType;
    int shiftMode = 0;
    boolean inputTypeChanged = inputType != inputAttributes.inputType;
    // A restart is needed on a fresh start, or on a restart with a different input type. Example:
    // restarting the same text field keeps the layout and takes the lighter branch below.
    boolean restartNeeded = !restarting || inputTypeChanged;
    updateFullscreenMode();
    boolean needsShiftRestore;
    // Unless suppressed by a hardware keyboard, the editor's initial selection seeds the cached
    // selection. When resetCachesUponCursorMove returns false, message 7 is posted with the
    // restart flag and the shift state is saved below.
    if (!isImeSuppressedByHardwareKeyboard()) {
      EmojiPanelController handler = emojiKeyboardHelper;
      handler.emojiStateHolder.enabled = false;
      handler.sortedCodes.clear();
      int initialSelStart = editorInfo.initialSelStart;
      int initialSelEnd = editorInfo.initialSelEnd;
      RichInputConnection connection = handler.inputSender;
      connection.selectionStart = initialSelStart;
      connection.selectionEnd = initialSelEnd;
      if (!connection.resetCachesUponCursorMove()) {
        ImeHandler uiHandler = this.cursorTracker;
        uiHandler.removeMessages(7);
        uiHandler.sendMessage(uiHandler.obtainMessage(7, restartNeeded ? 1 : 0, 5, null));
        needsShiftRestore = true;
      } else {
        needsShiftRestore = false;
      }
    } else {
      needsShiftRestore = false;
    }
    // Settings reload on every restart, and on a resume only when the orientation changed.
    if (!restartNeeded) {
      Configuration configuration = getResources().getConfiguration();
      if (currentSettings.orientation != configuration.orientation) {
        loadSettings();
      }
    } else {
      loadSettings();
    }
    // A full restart clears key views and reloads the layout. When the caches could not be read,
    // the current letter or symbol mode and shift are stored in savedState: alphabet state 2 gives
    // shift mode 2, 0 gives 0, and anything else 1.
    if (restartNeeded) {
      view.resetKeyViews();
      view.keyCache.clear();
      KeyboardSettings loadedSettings = settings.current;
      controller.loadKeyboardLayout(getActiveEditorInfo(), loadedSettings, getCurrentAutoCapsState(), getCurrentRecapitalizeState(), FontPanelController.isFloating);
      if (needsShiftRestore && controller.getKeyboard2() != null) {
        KeyboardState keyboardState = controller.keyboardLayoutState;
        boolean alphabetMode = keyboardState.isAlphabetMode;
        SavedKeyboardState savedState = keyboardState.savedState;
        savedState.isAlphabetMode = alphabetMode;
        if (alphabetMode) {
          AlphabetShiftState alphabetShiftState = keyboardState.alphabetShiftState;
          savedState.shiftLocked = alphabetShiftState.isShiftLocked();
          int state = alphabetShiftState.state;
          if (state == 2) {
            shiftMode = 2;
          } else if (state != 0) {
            shiftMode = 1;
          }
          savedState.shiftMode = shiftMode;
        } else {
          savedState.shiftLocked = keyboardState.alphabetShiftLocked;
          savedState.shiftMode = keyboardState.symbolsShifted ? 1 : 0;
        }
        savedState.valid = true;
      }
    } else {
      // Resuming the same editor leaves symbols for letters. It keeps the symbol shift in
      // prevSymbolsShifted, reapplies a remembered alphabet shift lock, then refreshes the layout.
      int shiftState = getCurrentAutoCapsState();
      int recapitalizeState = getCurrentRecapitalizeState();
      KeyboardState keyboardState = controller.keyboardLayoutState;
      if (!keyboardState.isAlphabetMode) {
        keyboardState.prevSymbolsShifted = keyboardState.symbolsShifted;
        keyboardState.resetToAlphabet(shiftState, recapitalizeState);
        if (keyboardState.alphabetShiftLocked) {
          keyboardState.setShiftLocked(true);
        }
        keyboardState.alphabetShiftLocked = false;
      }
      controller.updateKeyboardLayout(getCurrentAutoCapsState(), getCurrentRecapitalizeState());
    }
  }

  /**
   * Parses the saved theme JSON with Gson, hands the model to the controller and applies it. A
   * blank preference installs the default theme and starts a context task through BackPressHelper
   * instead, each with a CallbackDispatcher.
   */
  public final void loadTheme() {
    LinkedHashMap prefsCache = Prefs.cache;
    String json = (String) Prefs.get("", getString(R.string.pref_key_theme_model));
    if (StringUtils.isNotBlank(json)) {
      ThemeInfoModel model = new Gson().fromJson(json, ThemeInfoModel.class);
      themeModel = model;
      CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new ThemeNameLogJob(this, model, null), 3);
      // Themes marked Android version "1", or with no version and more than 16 key icons, get an
      // empty icon inserted at index 16, and the language key reuses the comma key images.
      // Example: version "" with 20 icons ends with 21, the new empty slot at 16.
      if (themeModel.getAndroid_version().equals("1")
          || themeModel.getAndroid_version().isEmpty() && themeModel.getKey_icon().size() > 16) {
        themeModel.getKey_icon().add(16, "");
        themeModel.getKeyboard_key_data()
            .setELanguage_key_normal(themeModel.getKeyboard_key_data().getComa_key_normal());
        themeModel.getKeyboard_key_data()
            .setELanguage_key_hover(themeModel.getKeyboard_key_data().getComa_key_hover());
      }
      mainKeyboardController.setThemeModel(themeModel);
      applyTheme();
    } else {
      BackPressHelper.applyDefaultTheme(this, new CallbackDispatcher(this, 0));
      BackPressHelper.startContextTask(this, new CallbackDispatcher(this, 1));
    }
  }

  /**
   * Turning the override off also empties the cache, so getActiveInputConnection and
   * getActiveEditorInfo fall back to the editor. Turning it on keeps whatever the cache already
   * holds.
   */
  public final void setInputConnectionOverridden(boolean overridden) {
    if (!overridden) {
      InputConnectionCache cache = inputConnectionCache;
      cache.editorInfo = null;
      cache.inputConnection = null;
    }
    inputConnectionOverridden = overridden;
  }

  /**
   * Installs the emoji provider named by the saved style, using the default style name when the
   * preference is blank or forceDefault is set. It records that style as the visible one, which
   * onStartInputView compares with the chosen style, and then starts loading the emoji font
   * sprite.
   */
  public final void applyEmojiStyle(boolean forceDefault) {
    LinkedHashMap prefsCache = Prefs.cache;
    String emojiStyle = (String) Prefs.get("Google Emoji", getString(R.string.pre_applied_emoji_name));
    if (!StringUtils.isNotBlank(emojiStyle) || forceDefault) {
      Prefs.put("Google Emoji", getString(R.string.pre_applied_emoji_name));
      emojiStyle = "Google Emoji";
    }
    // The previous emoji manager is reset before a provider is installed; unknown names get the
    // same provider as the default style.
    EmojiManager.reset();
    switch (emojiStyle) {
      case "Emojidex Emoji":
        EmojiManager.install(this, new EmojiProvider(this, 4));
        break;
      case "Twitter Emoji":
        EmojiManager.install(this, new EmojiProvider(this, 6));
        break;
      case "IOS Emoji":
        EmojiManager.install(this, new EmojiProvider(this, 3));
        break;
      case "Microsoft 3d Emoji":
        EmojiManager.install(this, new EmojiProvider(this, 4));
        break;
      case "Facebook Emoji":
        EmojiManager.install(this, new EmojiProvider(this, 1));
        break;
      case "Google Emoji":
        EmojiManager.install(this, new EmojiProvider(this, 2));
        break;
      case "WhatsApp Emoji":
        EmojiManager.install(this, new EmojiProvider(this, 7));
        break;
      case "Samsung Emoji":
        EmojiManager.install(this, new EmojiProvider(this, 5));
        break;
      case "Apple Emoji":
        EmojiManager.install(this, new EmojiProvider(this, 0));
        break;
      default:
        EmojiManager.install(this, new EmojiProvider(this, 2));
        break;
    }
    Prefs.put(emojiStyle, getString(R.string.pref_is_visible_emoji));
    int emojiVersion = EmojiConfig.version;
    String fontQuery = new EmojiFontRequest().query;
    SimpleCallback callback = new SimpleCallback(12);
    // The sprite slot for the font query is looked up, and no slot means nothing is loaded. A
    // missing bitmap either joins the pending requests when its load is already flagged, or sets
    // the flag and posts a SpriteMissTask. An existing bitmap gets a FontApplier at once.
    SpriteIndex slot = EmojiCache.findIndex(fontQuery);
    if (slot != null) {
      byte group = slot.group;
      short index = slot.index;
      if (EmojiCache.bitmaps[group][index] == null) {
        boolean[] loadingFlags = EmojiCache.loaded[group];
        if (loadingFlags[index]) {
          // A load for this font is already running; queue the callback.
          if (EmojiCache.pending == null) {
            EmojiCache.pending = new ArrayList<>();
          }
          ArrayList pendingRequests = EmojiCache.pending;
          SpriteRef request = new SpriteRef();
          request.sprite = callback;
          request.key = fontQuery;
          pendingRequests.add(request);
        } else {
          loadingFlags[index] = true;
          EmojiCache.loader.postWhenReady(new SpriteMissTask(group, callback, fontQuery, index));
        }
      } else {
        new FontApplier(EmojiManager.instance.getTypefaceLoader(), fontQuery);
      }
    }
  }

  /**
   * Points the word engine at the data files under path. With the indic preference it uses the
   * Gujarati prediction, correction, indic word and transliteration data; otherwise it uses
   * prediction, emoji suggestions, spelling correction over two word lists and capitalization. The
   * launched job runs whether or not wordManipulation exists.
   */
  public final void configureWordManipulation(String path) {
    CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new SuggestionLoadedLambda(false, null), 3);
    if (wordManipulation != null) {
      LinkedHashMap prefsCache = Prefs.cache;
      String indicKey = getString(R.string.pref_key_is_indic);
      if ((Boolean) Prefs.get(Boolean.FALSE, indicKey)) {
        wordManipulation.setIsIndic(true).setFilePathForPrediction(path + "/guj_prediction.json")
            .setFilePathForCorrection(path + "/correction_guj.json")
            .setFilePathForIndicLanguage(path + "/indic_eng_guj.json")
            .setFilePathForIndicTransliterator("gu-transliteration");
      } else {
        ArrayList list = new ArrayList<>();
        list.add(path + "/words_final_1.txt");
        list.add(path + "/words_final_2.txt");
        wordManipulation.setIsIndic(false).setFilePathForPrediction(path + "/word_prediction.json")
            .setFilePathForEmoji(path + "/emoji_suggest.json").setSymSpellCorrectionEnable(true)
            .setSymSpellFilePath(list).setCapitalizeFile(path + "/word_capitalize.json").setEmojiEnable(true);
      }
    }
  }

  /**
   * Makes the input window fill the screen height and pins the input area to the bottom. The
   * window, input area and root get MATCH_PARENT (-1) height, or WRAP_CONTENT (-2) in fullscreen,
   * and gravity 80 is Gravity.BOTTOM. Only values that differ are set. It then closes side panels
   * and, when the override is on, drops it and reloads.
   */
  public final void updateSoftInputWindowLayout() {
    final Window window = this.getWindow().getWindow();
    final WindowManager.LayoutParams attributes = window.getAttributes();
    int layoutHeight = -1;
    // The window height is reset only when it is not already MATCH_PARENT.
    if (attributes != null && attributes.height != -1) {
      attributes.height = -1;
      window.setAttributes(attributes);
    }
    if (this.inputViewRoot != null) {
      if (this.isFullscreenMode()) {
        layoutHeight = -2;
      }
      final View inputArea = window.findViewById(android.R.id.inputArea);
      final ViewGroup.LayoutParams layoutParams = inputArea.getLayoutParams();
      if (layoutParams != null && layoutParams.height != layoutHeight) {
        layoutParams.height = layoutHeight;
        inputArea.setLayoutParams(layoutParams);
      }
      final ViewGroup.LayoutParams layoutParams2 = inputArea.getLayoutParams();
      if (layoutParams2 instanceof LinearLayout.LayoutParams) {
        final LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams2;
        if (linearParams.gravity != 80) {
          linearParams.gravity = 80;
          inputArea.setLayoutParams(linearParams);
        }
      } else {
        // Only LinearLayout and FrameLayout params carry gravity here; any other type throws.
        if (!(layoutParams2 instanceof FrameLayout.LayoutParams)) {
          throw new IllegalArgumentException("Layout parameter doesn't have gravity: "
              .concat(layoutParams2.getClass().getName()));
        }
        final FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) layoutParams2;
        if (frameParams.gravity != 80) {
          frameParams.gravity = 80;
          inputArea.setLayoutParams(frameParams);
        }
      }
      final View inputViewRoot = this.inputViewRoot;
      final ViewGroup.LayoutParams layoutParams5 = inputViewRoot.getLayoutParams();
      if (layoutParams5 != null && layoutParams5.height != layoutHeight) {
        layoutParams5.height = layoutHeight;
        inputViewRoot.setLayoutParams(layoutParams5);
      }
      final FontPanelController mainKeyboardController = this.mainKeyboardController;
      View fullPanelView = mainKeyboardController.fontPanelRoot;
      // A visible font panel (0 is View.VISIBLE) is hidden (8 is View.GONE) and the main layout is
      // shown in its place.
      if (fullPanelView != null && fullPanelView.getVisibility() == 0) {
        mainKeyboardController.fontPanelRoot.setVisibility(8);
        ((MainKeyboardBinding) mainKeyboardController.viewHolder.extraView).layoutThird.setVisibility(0);
      }
      // In one-handed mode the saved direction picks the side layout. The left value, which is
      // also the default when nothing is saved, shows layoutFourth, and the right value shows
      // layoutFifth.
      if (FontPanelController.isOneHanded) {
        LinkedHashMap prefsCache = Prefs.cache;
        final String string = this.getString(R.string.pref_key_one_handed_direction);
        if (((String) Prefs.get(this.getString(R.string.pref_key_one_handed_left), string))
            .equals(this.getString(R.string.pref_key_one_handed_left))) {
          ((MainKeyboardBinding) mainKeyboardController.viewHolder.extraView).layoutFourth.setVisibility(0);
        } else if (FontPanelController.isOneHanded) {
          final String string2 = this.getString(R.string.pref_key_one_handed_direction);
          if (((String) Prefs.get(this.getString(R.string.pref_key_one_handed_right), string2))
              .equals(this.getString(R.string.pref_key_one_handed_right))) {
            ((MainKeyboardBinding) mainKeyboardController.viewHolder.extraView).layoutFifth.setVisibility(0);
          }
        }
      }
      if (mainKeyboardController.getClipboardStub().getVisibility() == 0) {
        mainKeyboardController.getClipboardStub().setVisibility(8);
        ((MainKeyboardBinding) mainKeyboardController.viewHolder.extraView).layoutThird.setVisibility(0);
      }
      mainKeyboardController.getOverlayStub().setVisibility(8);
      mainKeyboardController.getToolbarLayout().setVisibility(8);
      // The in-keyboard field's override is dropped and the keyboard reloaded for the app's
      // editor.
      if (inputConnectionOverridden) {
        this.setInputConnectionOverridden(false);
        this.reloadKeyboard();
      }
      final EmojiPanelController emojiKeyboardHelper = this.emojiKeyboardHelper;
      // The kamoji, single emoji and text-art views get the current active connection, so they
      // insert into the editor the keyboard now serves.
      if (emojiKeyboardHelper.kamojiController != null && this.getActiveInputConnection() != null) {
        AdvanceKamojiManager advancedKamojiView = emojiKeyboardHelper.kamojiController;
        InputConnection connection = this.getActiveInputConnection();
        advancedKamojiView.inputConnection = connection;
      }
      if (emojiKeyboardHelper.kamojiView != null && this.getActiveInputConnection() != null) {
        KamojiManager kamojiView = emojiKeyboardHelper.kamojiView;
        InputConnection connection = this.getActiveInputConnection();
        kamojiView.inputConnection = connection;
      }
      if (this.getActiveInputConnection() != null) {
        mainKeyboardController.getSingleEmojiView().setInputConnection(this.getActiveInputConnection());
      }
      if (emojiKeyboardHelper.textArtView != null && this.getActiveInputConnection() != null) {
        ArtMojiManager artEmojiView = emojiKeyboardHelper.textArtView;
        InputConnection connection = this.getActiveInputConnection();
        artEmojiView.inputConnection = connection;
      }
    }
  }

  /**
   * Builds a single-choice list of this keyboard's subtypes and other enabled input methods, keeps
   * the ones matching saved languages, and shows it attached to the keyboard's window. It returns
   * false when a dialog is already showing, and otherwise whether a dialog was stored. With fewer
   * than two raw items it opens the system picker; with fewer than two kept entries it does so
   * only when showPickerIfSingle is true.
   */
  public final boolean showLanguageSwitcherDialog(Boolean showPickerIfSingle, String source) {
    Dialog existingDialog = this.languageDialog;
    if (existingDialog != null && existingDialog.isShowing()) {
      return false;
    }
    SubtypeManager subtypeManager = keyboardSwitcher;
    // With a null window token, the view is not attached and neither a dialog nor a picker opens.
    IBinder windowToken = mainKeyboardController.getKeyboardView().getWindowToken();
    AlertDialog dialog;
    if (windowToken != null) {
      String title = getString(R.string.change_keyboard);
      ArrayList<SubtypeItem> imeItems = new ArrayList<>();
      PackageManager packageManager = getPackageManager();
      // Enabled input methods are collected into a TreeSet ordered by LabelComparator.
      TreeSet<InputMethodInfo> inputMethods = new TreeSet<>(new LabelComparator(packageManager, 2));
      inputMethods.addAll(subtypeManager.inputMethodManager.getEnabledInputMethodList());
      for (InputMethodInfo info : inputMethods) {
        CharSequence label = info.loadLabel(packageManager);
        String id = info.getId();
        String packageName = info.getPackageName();
        // This app gives one item per enabled subtype with the KeyboardSubtype in extra; only
        // these items can match the current subtype when the checked row is chosen below.
        if (packageName.equals(getPackageName())) {
          for (KeyboardSubtype subtype : (AbstractSet<KeyboardSubtype>) subtypeManager.getSubtypes(true)) {
            SubtypeItem item = new SubtypeItem();
            item.extra = subtype;
            item.key = subtype.getFullDisplayName();
            item.summary = label;
            item.label = id;
            imeItems.add(item);
          }
          continue;
        }
        List<InputMethodSubtype> enabledInputMethodSubtypeList = subtypeManager.inputMethodManager.getEnabledInputMethodSubtypeList(info,
            true);
        // A method with no enabled subtypes gets one item with only its label and id. Auxiliary
        // subtypes are skipped, and subtypes that override implicitly enabled ones get no display
        // name.
        if (enabledInputMethodSubtypeList.isEmpty()) {
          SubtypeItem item = new SubtypeItem();
          item.summary = label;
          item.label = id;
          imeItems.add(item);
          continue;
        }
        ApplicationInfo applicationInfo = info.getServiceInfo().applicationInfo;
        for (InputMethodSubtype subtype : enabledInputMethodSubtypeList) {
          if (subtype.isAuxiliary()) {
            continue;
          }
          SubtypeItem item = new SubtypeItem();
          item.subtype = subtype;
          if (!subtype.overridesImplicitlyEnabledSubtype()) {
            item.key = subtype.getDisplayName(this, packageName, applicationInfo).toString();
          }
          item.summary = label;
          item.label = id;
          imeItems.add(item);
        }
      }
      // Two or more raw items build the list; fewer open the system picker.
      if (imeItems.size() >= 2) {
        ArrayList<SpannableStringBuilder> entries = new ArrayList<>();
        KeyboardSubtype currentSubtype = subtypeManager.store.getCurrent();
        int position = 0;
        int checkedPosition = -1;
        itemLoop: for (SubtypeItem item : imeItems) {
          if (item == null) {
            break;
          }
          // Saved languages are parsed from the "languages" preference for each item; a blank
          // value parses to null, which is treated as an empty list.
          String languagesJson = (String) Prefs.get("", "languages");
          ArrayList savedLanguages = (ArrayList) new Gson().fromJson(languagesJson, new LanguagesTypeToken().getType());
          if (savedLanguages == null) {
            savedLanguages = new ArrayList<>();
          }
          CharSequence subtypeName = item.key;
          // An item is kept only when its display name starts with a saved language's translated
          // name. Items without a name, or with no saved languages, are dropped and do not advance
          // position.
          if (subtypeName != null && !subtypeName.toString().trim().isEmpty() && !savedLanguages.isEmpty()) {
            Iterator iterator = savedLanguages.iterator();
            KeyboardLanguageDataModel language;
            // Only subtypes that match one of the saved languages are listed.
            do {
              if (!iterator.hasNext()) {
                continue itemLoop;
              }
              language = (KeyboardLanguageDataModel) iterator.next();
            } while (!StringUtils.orDefault("" + item.key, "")
                .startsWith(StringUtils.orDefault(language.languageTranslatedName, "")));
            SpannableString primaryText;
            SpannableString secondaryText;
            // Each row is the name, with the input method label on a second line at 0.85 size, or
            // the label alone. 18 and 34 are SPAN_INCLUSIVE_INCLUSIVE and
            // SPAN_EXCLUSIVE_INCLUSIVE.
            if (!TextUtils.isEmpty(item.key)) {
              primaryText = new SpannableString(item.key);
              secondaryText = new SpannableString("\n" + item.summary);
            } else {
              primaryText = new SpannableString(item.summary);
              secondaryText = new SpannableString("");
            }
            primaryText.setSpan(new RelativeSizeSpan(0.9F), 0, primaryText.length(), 18);
            secondaryText.setSpan(new RelativeSizeSpan(0.85F), 0, secondaryText.length(), 34);
            SpannableStringBuilder entry = new SpannableStringBuilder().append(primaryText).append(secondaryText);
            if (entry != null) {
              entries.add(entry);
              KeyboardSubtype itemSubtype = item.extra;
              // The row for the current subtype is checked. position counts only kept rows, so it
              // matches the list index.
              if (itemSubtype != null && itemSubtype.equals(currentSubtype)) {
                checkedPosition = position;
              }
            }
            position++;
          }
        }
        // Fewer than two rows open the system picker only when asked to; otherwise nothing opens.
        if (entries.size() < 2 && showPickerIfSingle) {
          subtypeManager.inputMethodManager.showInputMethodPicker();
        } else if (entries.size() >= 2) {
          // checkedPosition is forced to 0 when FeatureFlags.isDefaultSelection() holds.
          if (FeatureFlags.isDefaultSelection() || entries.size() == 1) {
            checkedPosition = 0;
          }
          AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.EnableKeyboardDialogTheme);
          View view = LayoutInflater.from(this).inflate(R.layout.dialog_custom_layout, null, false);
          // Required child views are looked up in order, and missingId follows along, so the
          // exception below names the first view that is absent from the layout.
          int missingId = R.id.clMoreLanguages;
          View moreLanguages = (ConstraintLayout) CommonUtils.findChildViewById(R.id.clMoreLanguages, view);
          if (moreLanguages != null) {
            missingId = R.id.imgArrowDown;
            if ((AppCompatImageView) CommonUtils.findChildViewById(R.id.imgArrowDown, view) != null) {
              missingId = R.id.listView;
              ListView listView = (ListView) CommonUtils.findChildViewById(R.id.listView, view);
              if (listView != null) {
                missingId = R.id.titleTextView;
                TextView titleView = (AppCompatTextView) CommonUtils.findChildViewById(R.id.titleTextView, view);
                if (titleView != null) {
                  missingId = R.id.tvAddMore;
                  if ((AppCompatTextView) CommonUtils.findChildViewById(R.id.tvAddMore, view) != null) {
                    LinearLayout layout = (LinearLayout) view;
                    ArrayList selectedLanguages = LanguageRepository.getSelectedLanguages();
                    ArrayList matchedItems = new ArrayList<>();
                    // DispatchConsumer fills matchedItems from the items and the selected
                    // languages; both lists go to the click listener.
                    imeItems.forEach(new DispatchConsumer(1, selectedLanguages, matchedItems));
                    titleView.setText(title);
                    listView.setAdapter(new ArrayAdapter(this,
                        android.R.layout.simple_list_item_single_choice, entries));
                    listView.setChoiceMode(1);
                    listView.setItemChecked(checkedPosition, true);
                    builder.setView(layout);
                    dialog = builder.create();
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    Window window = dialog.getWindow();
                    Objects.requireNonNull(window);
                    params.copyFrom(window.getAttributes());
                    // Width -1 makes the dialog span the full width.
                    params.width = -1;
                    dialog.getWindow().setAttributes(params);
                    ArrayList selectedLanguagesForClick = LanguageRepository.getSelectedLanguages();
                    listView.setOnItemClickListener(new LanguageDialogClickListener(subtypeManager,
                        dialog, imeItems, selectedLanguagesForClick, matchedItems, entries, this, source, this));
                    moreLanguages.setOnClickListener(new LanguageDialogClickListener2(subtypeManager, this, source, dialog));
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    Window dialogWindow = dialog.getWindow();
                    WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
                    // A service has no activity window, so the dialog borrows the keyboard view's
                    // token with type 1003 (TYPE_APPLICATION_ATTACHED_DIALOG) and
                    // FLAG_ALT_FOCUSABLE_IM (131072).
                    attributes.token = windowToken;
                    attributes.type = 1003;
                    dialogWindow.setAttributes(attributes);
                    dialogWindow.addFlags(131072);
                    dialogWindow.setBackgroundDrawableResource(R.color.transparent);
                    // The dialog is shown only while the input view is visible, but it is stored
                    // either way, so hideWindow can dismiss it.
                    if (isInputViewShown() && attributes.token != null) {
                      dialog.show();
                    }
                    this.languageDialog = dialog;
                    return dialog != null;
                  }
                }
              }
            }
          }
          String resourceName = view.getResources().getResourceName(missingId);
          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
      } else {
        subtypeManager.inputMethodManager.showInputMethodPicker();
      }
    }
    dialog = null;
    this.languageDialog = dialog;
    return dialog != null;
  }

  /**
   * Cancels any pending timer and starts a new DelayedActionTimer, so only the timer from the
   * latest call runs.
   */
  public final void startSuggestionTimer() {
    if (this.shiftStateHandler != null) {
      AppLogger.log("AppName1", "ShowAllTextHere cancelled");
      this.shiftStateHandler.cancel();
    }
    this.shiftStateHandler = new DelayedActionTimer(this, 120L, 60L, 0).start();
  }

  /**
   * With no composing word, hides the strip and refreshes the adapter. Otherwise it shows the
   * strip and queries the engine, which must be non-null here. Indic words go through a coroutine
   * on the IO scope, and a still-active earlier job is cancelled first so only the newest query
   * reports. Other words use the engine's callback API.
   */
  public final void updateSuggestions() {
    final boolean empty = this.currentComposingTextValue.isEmpty();
    final FontPanelController controller = this.mainKeyboardController;
    if (empty) {
      controller.updateViewVisibility(false);
      this.suggestionAdapter.notifyDataSetChanged();
    } else {
      controller.updateViewVisibility(true);
      if (this.wordManipulation.getIsIndic()) {
        final String currentComposingTextValue = this.currentComposingTextValue;
        final WordManipulation wordManipulation = this.wordManipulation;
        final SuggestionCommitHandler listener = new SuggestionCommitHandler(this);
        final CallbackDispatcher badResultListener = new CallbackDispatcher(this, 2);
        // Only one indic lookup runs at a time.
        Job runningJob = IndicLookup.currentJob;
        if (runningJob != null && runningJob.isActive()) {
          Job job = IndicLookup.currentJob;
          if (job != null) {
            job.cancel(null);
          }
          IndicLookup.currentJob = null;
        }
        AppLogger.logError("Api Call Start");
        IndicLookup.currentJob = CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null,
            new SuggestionQueryLambda(wordManipulation, currentComposingTextValue, badResultListener, listener, null), 3);
      } else {
        this.wordManipulation.getResultFromInputWord(this.currentComposingTextValue, new SuggestionCallback(this, 0));
      }
    }
  }

  /**
   * Merges the emoji and word lists on a background executor into merged, then hands that list to
   * SuggestionResultListener.
   */
  public final void showSuggestionResults(final ArrayList list, final List listEmoji) {
    final SuggestionResultListener resultListener = new SuggestionResultListener(this);
    final ArrayList merged = new ArrayList<>();
    BackgroundExecutor.run(new ListMergeTask(listEmoji, list, merged),
        new ListResultCallback(resultListener, merged));
  }

  /**
   * Applies themeModel to the keyboard view with the editor's input type, or 0 with no editor.
   * Without a model it calls loadTheme, which sets the model and calls back here, so the theme
   * applies on that second pass. Nothing happens until a keyboard view exists.
   */
  public final void applyTheme() {
    FontPanelController controller = this.mainKeyboardController;
    if (controller != null && controller.getKeyboardView() != null) {
      RemoteConfigManager.ensureInitialized();
      // Records the theme JSON as the user property test_update_value before applying.
      com.facebook.o00oO0o.setUserProperty("test_update_value", new Gson().toJson(themeModel));
      if (themeModel == null) {
        loadTheme();
      } else {
        int inputType = getCurrentInputEditorInfo() != null ? getCurrentInputEditorInfo().inputType : 0;
        controller.getKeyboardView().applyTheme(themeModel, inputType);
        // An input that started before the theme model loaded gets its suggestion adapter now.
        if (suggestionAdapter == null) {
          setUpSuggestionAdapter();
        }
      }
    }
  }

  /** Gives the suggestion strip a new list and an adapter in the theme model's suggestion colours. */
  private void setUpSuggestionAdapter() {
    this.suggestionList = new ArrayList<>();
    RecyclerView recyclerViewSuggestion = ((MainKeyboardBinding) mainKeyboardController.viewHolder.extraView).recyclerList;
    // Three spans per row for the suggestion strip.
    recyclerViewSuggestion.setLayoutManager(suggestionLayoutManager = new GridLayoutManager(this, 3));
    String suggestion_text_color = this.themeModel.getKeyboard_suggestion_data().getSuggestion_text_color();
    String suggestion_divider_color = this.themeModel.getKeyboard_suggestion_data()
        .getSuggestion_divider_color();
    String suggestion_hover_bg_color = this.themeModel.getKeyboard_suggestion_data()
        .getSuggestion_hover_bg_color();
    ArrayList suggestions = this.suggestionList;
    TextCommitter suggestionClickListener = new TextCommitter(this);
    recyclerViewSuggestion.setAdapter(suggestionAdapter = new SuggestionAdapter(this, suggestion_text_color, suggestion_divider_color,
        suggestion_hover_bg_color, suggestions, suggestionClickListener));
    // The copied text shown in the strip's place takes the suggestions' text colour.
    ((MainKeyboardBinding) mainKeyboardController.viewHolder.extraView).textFourth.setTextColor(ColorUtil.parseColorOrDefault(suggestion_text_color));
  }

  /**
   * Update 1 refreshes the layout's shift at once. Update 2 replaces a queued message 0 with one
   * delayed by cursorTracker.pendingRetries, which onCreate reads from
   * config_delay_in_milliseconds_to_update_shift_state. Any other value does nothing.
   */
  public final void updateStateAfterInputTransaction(final InputTransaction transaction) {
    final int requiredShiftUpdate = transaction.requiredShiftUpdate;
    if (requiredShiftUpdate != 1) {
      if (requiredShiftUpdate == 2) {
        final ImeHandler uiHandler = this.cursorTracker;
        uiHandler.removeMessages(0);
        uiHandler.sendMessageDelayed(uiHandler.obtainMessage(0), uiHandler.pendingRetries);
      }
    } else {
      final int shiftState = this.getCurrentAutoCapsState();
      final int recapitalizeState = this.getCurrentRecapitalizeState();
      this.mainKeyboardController.updateKeyboardLayout(shiftState, recapitalizeState);
    }
  }

  /**
   * Returns caps mode flags for the text before the cursor. It is 0 when auto-caps is off, the
   * layout is one of the listed scripts, or there is no editor or connection. On the override path
   * a non-empty composing word yields only the input type's 0x1000 flag
   * (TYPE_TEXT_FLAG_CAP_CHARACTERS). Otherwise AdViewHelper.getCapsMode decides from the committed
   * text, the input type and the sentence settings.
   */
  public final int getCurrentAutoCapsState() {
    boolean overridden = inputConnectionOverridden;
    SettingsLoader settings = enableKeyboardDialog;
    int capsMode = 0;
    if (overridden) {
      KeyboardSettings settingsValues = settings.current;
      String layoutName = keyboardSwitcher.store.getCurrent().mode;
      KeyboardInputHandler chatInputLogic = inputLogic;
      if (settingsValues.autoCapEnabled) {
        switch (layoutName) {
          case "arabic":
          case "hebrew":
          case "kannada":
          case "telugu":
          case "nepali_romanized":
          case "bengali_akkhor":
          case "bengali":
          case "lao":
          case "thai":
          case "urdu":
          case "farsi":
          case "hindi":
          case "khmer":
          case "tamil":
          case "hindi_compact":
          case "marathi":
          case "georgian":
          case "malayalam":
          case "nepali_traditional":
            break;
          default:
            {
              EditorInfo currentInputEditorInfo = ((LatinIME) chatInputLogic.ime).getCurrentInputEditorInfo();
              if (currentInputEditorInfo == null) {
                break;
              }
              int inputType = currentInputEditorInfo.inputType;
              RichInputConnection connection = (RichInputConnection) chatInputLogic.connection;
              // The override path rebinds its connection to the cached one before checking whether
              // it is connected.
              connection.connection = (InputConnection) connection.cache.inputConnection;
              if (!connection.isConnected()) {
                break;
              }
              if (!TextUtils.isEmpty(connection.composingText)) {
                capsMode = inputType & 0x1000;
                break;
              }
              StringBuilder committedText = connection.committedTextBeforeComposing;
              // Empty cached text away from position 0, with no cached text, only logs a warning
              // in debug builds; the caps mode is still computed from the empty text.
              if (TextUtils.isEmpty(committedText) && connection.selectionStart != 0 && !connection.isTextCached()
                  && AppLogger.isDebug) {
                Log.w("ChatGPTInputConnection",
                    "Unable to connect to the editor. Setting caps mode without knowing text.");
              }
              capsMode = AdViewHelper.getCapsMode(committedText.toString(), inputType,
                  settingsValues.sentenceSettings);
              break;
            }
        }
      }
      return capsMode;
    }
    KeyboardSettings settingsValues = settings.current;
    String layoutName = keyboardSwitcher.store.getCurrent().mode;
    EmojiPanelController handler = emojiKeyboardHelper;
    if (settingsValues.autoCapEnabled) {
      switch (layoutName) {
        case "arabic":
        case "hebrew":
        case "kannada":
        case "telugu":
        case "nepali_romanized":
        case "bengali_akkhor":
        case "bengali_unijoy":
        case "bengali":
        case "lao":
        case "thai":
        case "urdu":
        case "farsi":
        case "hindi":
        case "khmer":
        case "tamil":
        case "hindi_compact":
        case "marathi":
        case "georgian":
        case "malayalam":
        case "nepali_traditional":
          break;
        default:
          {
            EditorInfo currentInputEditorInfo = handler.ime.getCurrentInputEditorInfo();
            if (currentInputEditorInfo == null) {
              break;
            }
            int inputType = currentInputEditorInfo.inputType;
            RichInputConnection connection = handler.inputSender;
            // The editor path rebinds to the service's current connection before checking whether
            // it is connected.
            connection.connection = connection.service.getCurrentInputConnection();
            if (!connection.isConnected()) {
              break;
            }
            capsMode = AdViewHelper.getCapsMode(connection.committedTextBeforeComposing.toString(), inputType,
                settingsValues.sentenceSettings);
            break;
          }
      }
    }
    return capsMode;
  }

  /**
   * Commits a string from a key (event type 6, key code -4) to the app's editor, then updates
   * shift and the keyboard state as onEvent does. It always uses the editor connection, even while
   * the override is on.
   */
  @Override
  public final void onTextInput(final String text) {
    final KeyboardEvent event = new KeyboardEvent(6, text, -1, -4, -1, -1, 0);
    final KeyboardSettings settingsValues = this.enableKeyboardDialog.current;
    final EmojiPanelController handler = this.emojiKeyboardHelper;
    String textToCommit = String.valueOf(event.getTextToCommit());
    final InputTransaction transaction = new InputTransaction(settingsValues);
    int length = textToCommit.length();
    RichInputConnection connection = handler.inputSender;
    // Avoid a double period when the text starts with ".<letter>" right after a period.
    if (length > 1 && textToCommit.charAt(0) == '.' && Character.isLetter(textToCommit.charAt(1))) {
      // 46 is '.'. Example: after "end." the input ".com" commits only "com", giving "end.com";
      // after "end" it commits ".com" unchanged.
      StringBuilder committedText = connection.committedTextBeforeComposing;
      int committedLength = committedText.length();
      if (committedLength >= 1 && 46 == Character.codePointBefore(committedText, committedLength)) {
        textToCommit = textToCommit.substring(1);
      }
    }
    connection.commitText(textToCommit);
    transaction.requireShiftUpdate(1);
    this.updateStateAfterInputTransaction(transaction);
    int shiftState = this.getCurrentAutoCapsState();
    int recapitalizeState = this.getCurrentRecapitalizeState();
    this.mainKeyboardController.updateKeyboardState(event, shiftState, recapitalizeState);
  }

  /**
   * Moves the cursor for a space-bar slide. Right-to-left locales reverse the steps, and with a
   * selection only its end moves while the start stays. Without cursor support it sends one arrow
   * key per step, 21 for left and 22 for right.
   */
  @Override
  public final void onMovePointer(int steps) {
    final EmojiPanelController handler = this.emojiKeyboardHelper;
    if (handler.inputSender.canMoveCursor()) {
      final int directedSteps = (TextUtils.getLayoutDirectionFromLocale(this.currentLocale) == 1) ? (-steps) : steps;
      final RichInputConnection connection = handler.inputSender;
      final int moveSteps = connection.getStepsForCursorMove(directedSteps, true);
      final int newEnd = connection.selectionEnd + moveSteps;
      connection.setSelection(connection.hasSelection() ? connection.selectionStart : newEnd, newEnd);
    } else {
      for (; steps < 0; steps++) {
        handler.sendKeyPress(21, 0);
      }
      for (; steps > 0; steps--) {
        handler.sendKeyPress(22, 0);
      }
    }
  }

  // Sends shift-down, left, delete and shift-up to the current editor.
  public final void sendShiftedDelete() {
    // Refreshes the stored connection; without one nothing is sent.
    if ((currentInputConnection = getCurrentInputConnection()) == null) {
      return;
    }
    long now = SystemClock.uptimeMillis();
    try {
      currentInputConnection.sendKeyEvent(new KeyEvent(0, 59));
      // Left and delete are sent only when getTextBeforeCursor(5, 1) returns text; otherwise only
      // shift down (59 is KEYCODE_SHIFT_LEFT) and shift up go out. Exceptions from the editor are
      // swallowed.
      CharSequence textBeforeCursor = currentInputConnection.getTextBeforeCursor(5, 1);
      if (textBeforeCursor != null && !textBeforeCursor.toString().isEmpty()) {
        currentInputConnection.sendKeyEvent(new KeyEvent(0, 21));
        currentInputConnection.sendKeyEvent(new KeyEvent(1, 21));
        // Delete down and up share the down time and the soft-keyboard flags, as in onEvent.
        currentInputConnection.sendKeyEvent(new KeyEvent(now, now, 0, 67, 0, 0, -1, 0, 6));
        currentInputConnection.sendKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), now, 1, 67, 0, 0, -1, 0, 6));
      }
      currentInputConnection.sendKeyEvent(new KeyEvent(1, 59));
    } catch (Exception ignored) {
    }
  }

  /**
   * With showPickerIfSingle false, fewer than two kept entries open nothing instead of the system
   * picker.
   */
  @Override
  public final boolean showLanguageSwitcher() {
    return this.showLanguageSwitcherDialog(Boolean.FALSE, this.getString(R.string.sb_));
  }

  /**
   * Adds the version code, the version name (empty when the package info is missing) and the
   * keyboard mode (-1 with no keyboard) to the platform's service dump.
   */
  @Override
  public final void dump(final FileDescriptor fileDescriptor, final PrintWriter printWriter, final String[] args) {
    super.dump(fileDescriptor, printWriter, args);
    final PrintWriterPrinter printWriterPrinter = new PrintWriterPrinter(printWriter);
    printWriterPrinter.println("LatinIME state :");
    printWriterPrinter.println("  VersionCode = " + AppStats.getVersionCode(this));
    final StringBuilder builder = new StringBuilder("  VersionName = ");
    String versionName;
    try {
      String packageName = this.getPackageName();
      versionName = this.getPackageManager().getPackageInfo(packageName, 0).versionName;
    } catch (PackageManager.NameNotFoundException ex) {
      AppLogger.logError("Could not find version info. " + ex);
      versionName = "";
    }
    printWriterPrinter.println(builder.append(versionName).toString());
    final KeyTargetsGroup keyboard = this.mainKeyboardController.getKeyboard2();
    printWriterPrinter.println("  Keyboard mode = " + (keyboard != null ? keyboard.id.mode : -1));
  }

  /**
   * Extends the selection backward from its end for a delete-key slide. Example: if
   * getStepsForCursorMove gives -3 at 10..10, the selection becomes 7..10, which
   * onUpWithDeletePointerActive then deletes. A start past the end leaves it alone. Without cursor
   * support, each negative step sends one delete key and positive steps do nothing.
   */
  @Override
  public final void onMoveDeletePointer(int steps) {
    final EmojiPanelController handler = this.emojiKeyboardHelper;
    if (handler.inputSender.canMoveCursor()) {
      final RichInputConnection connection = handler.inputSender;
      final int moveSteps = connection.getStepsForCursorMove(steps, false);
      final int selectionEnd = connection.selectionEnd;
      final int newStart = connection.selectionStart + moveSteps;
      if (newStart > selectionEnd) {
        return;
      }
      connection.setSelection(newStart, selectionEnd);
    } else {
      for (; steps < 0; steps++) {
        handler.sendKeyPress(67, 0);
      }
    }
  }

  @Override
  public final Lifecycle getLifecycle() {
    return this.lifecycleRegistry;
  }

  /**
   * Closes the keyboard view and dismisses the language dialog before the platform hides the
   * window, so the dialog does not outlive the window whose token it uses.
   */
  @Override
  public final void hideWindow() {
    final FontPanelController mainKeyboardController = this.mainKeyboardController;
    if (mainKeyboardController.getKeyboardView() != null) {
      mainKeyboardController.getKeyboardView().closing();
    }
    final Dialog dialog = this.languageDialog;
    if (dialog != null && dialog.isShowing()) {
      this.languageDialog.dismiss();
      this.languageDialog = null;
    }
    super.hideWindow();
  }

  /**
   * Tells the platform where the keyboard is. Content and visible insets start at the top of the
   * keyboard frame, and only the frame's rectangle takes touches. Example: root 1000 px and frame
   * 300 px docked gives insets of 700; floating keeps 1000, so the app is not resized.
   */
  @Override
  public final void onComputeInsets(final InputMethodService.Insets insets) {
    super.onComputeInsets(insets);
    if (this.inputViewRoot == null) {
      return;
    }
    final FontPanelController mainKeyboardController = this.mainKeyboardController;
    final View keyboardFrame = mainKeyboardController.getCardView();
    if (keyboardFrame == null) {
      return;
    }
    int height = this.inputViewRoot.getHeight();
    // When suppressed by a hardware keyboard with the frame hidden, the whole height is inset and
    // the touch region is left as the platform set it.
    if (this.isImeSuppressedByHardwareKeyboard() && !keyboardFrame.isShown()) {
      insets.contentTopInsets = height;
      insets.visibleTopInsets = height;
      final InsetOutlineProvider outlineProviderView = this.outlineProviderView;
      if (outlineProviderView.topInset != height) {
        outlineProviderView.topInset = height;
        outlineProviderView.view.invalidateOutline();
      }
      return;
    }
    if (!FontPanelController.isFloating) {
      height -= keyboardFrame.getHeight();
    }
    if (keyboardFrame.isShown()) {
      final int left = (int) keyboardFrame.getX();
      int top;
      // While a more-keys panel shows, the touch region starts at the window top so the panel
      // above the keys takes touches.
      if (mainKeyboardController.getKeyboardView() == null || !mainKeyboardController.getKeyboardView().isMoreKeysShowing()) {
        top = (int) keyboardFrame.getY();
      } else {
        top = 0;
      }
      final int right = keyboardFrame.getWidth() + left;
      // The region reaches 100 px below the frame; 3 is TOUCHABLE_INSETS_REGION, so touches
      // outside it pass to the app.
      final int bottom = keyboardFrame.getHeight() + top + 100;
      insets.touchableInsets = 3;
      insets.touchableRegion.set(left, top, right, bottom);
    }
    insets.contentTopInsets = height;
    insets.visibleTopInsets = height;
    final InsetOutlineProvider outlineProviderView2 = this.outlineProviderView;
    if (outlineProviderView2.topInset != height) {
      outlineProviderView2.topInset = height;
      outlineProviderView2.view.invalidateOutline();
    }
  }

  /**
   * Reloads settings when the presence of a hardware keyboard (keyboard not NOKEYS (1) and not
   * hidden (2)) differs from the stored flag. It dismisses the controller's dialog, rebuilds the
   * input view when the style for the new ui mode changed, and restarts the suggestion timer once
   * the engine exists.
   */
  @Override
  public final void onConfigurationChanged(final Configuration configuration) {
    if (this.enableKeyboardDialog.current.softKeyboardVisible != (configuration.keyboard != 1 && configuration.hardKeyboardHidden != 2)) {
      this.loadSettings();
    }
    final FontPanelController mainKeyboardController = this.mainKeyboardController;
    {
      final Dialog dialog = mainKeyboardController.dialog;
      if (dialog != null && dialog.isShowing()) {
        dialog.dismiss();
      }
    }
    int uiMode = configuration.uiMode;
    if (mainKeyboardController.applyStyle(mainKeyboardController.latinIme, KeyboardStyle.defaultStyle(), uiMode)) {
      mainKeyboardController.latinIme.reloadKeyboard();
      mainKeyboardController.latinIme.setInputView(mainKeyboardController.createInputView(uiMode));
    }
    super.onConfigurationChanged(configuration);
    if (this.wordManipulation != null) {
      this.startSuggestionTimer();
    }
  }

  /**
   * Sets up shared state before the platform onCreate: settings resources and context, the subtype
   * manager with this as listener, and the controller's back reference, layout source and
   * KeyboardState. The lifecycle starts at CREATED, the delayed shift update interval is read, and
   * settings are built last because loadSettings needs keyboardSwitcher and the loader's
   * resources.
   */
  @Override
  public final void onCreate() {
    useBatchInput = SystemFeatures.isEffectsSupported(this);
    final SettingsLoader settings = SettingsLoader.instance;
    // Settings needs its resources and context before any KeyboardSettings is built.
    settings.resources = this.getResources();
    settings.context = this;
    // The settings loader reacts to preference changes until onDestroy unregisters it.
    Prefs.getPreferences(this).registerOnSharedPreferenceChangeListener(settings);
    SubtypeManager.init(this);
    SubtypeManager.checkInitialized();
    final SubtypeManager subtypeManager = SubtypeManager.instance;
    this.keyboardSwitcher = subtypeManager;
    subtypeManager.store.listener = this;
    final FontPanelController controller = FontPanelController.instance;
    controller.latinIme = this;
    SubtypeManager.checkInitialized();
    controller.keyboardLayout = subtypeManager;
    controller.keyboardLayoutState = new KeyboardState(controller);
    // The banner controller is made only once for the controller singleton and gets the controller
    // as its ad holder.
    if (controller.bannerLoader == null) {
      (controller.bannerLoader = new BannerController(controller.latinIme)).adHolder = controller;
    }
    if (useBatchInput) {
      FeedbackPlayer feedbackManager = FeedbackPlayer.INSTANCE;
      CoroutineScopes.runAsync(new AudioInitTask(this, 0), new ActionRunner(0));
    }
    this.inputLogicHelper = new InputSessionTracker(this);
    this.inputMethodController = new InputMethodController(this);
    super.onCreate();
    (this.lifecycleRegistry = new LifecycleRegistry(this)).setCurrentState(Lifecycle.State.CREATED);
    final ImeHandler cursorTracker = this.cursorTracker;
    // cursorTracker holds this service through a reference; the delay is only set while that
    // reference resolves.
    final Context context = (LatinIME) cursorTracker.reference.get();
    if (context != null) {
      cursorTracker.pendingRetries = context.getResources()
          .getInteger(R.integer.config_delay_in_milliseconds_to_update_shift_state);
    }
    this.loadSettings();
  }

  /**
   * Builds the input view. It loads the theme, installs an emoji style when none is installed,
   * creates the word engine, then configures it from the language folder or starts the download
   * when the folder is missing or empty. The view itself comes from the controller for the current
   * ui mode.
   */
  @Override
  public final View onCreateInputView() {
    this.currentInputConnection = this.getActiveInputConnection();
    this.inputFlagEnabled = this.inputFlag = Boolean.FALSE;
    this.loadTheme();
    // The emoji panel in the input view reads the installed emoji style's categories.
    if (EmojiManager.instance == null) {
      this.applyEmojiStyle(false);
    }
    this.wordManipulation = WordManipulation.Companion.with(this).setDebugModeLogger(false).setTotalRecordCount(3)
        .dataLoaded(new TextCommitter(this)).setCrashListener(new SimpleCallback(11));
    final String languagePath = CursorUtil.getLanguagePath(this);
    final File file = new File(languagePath);
    if (file.exists() && file.listFiles().length > 0) {
      this.configureWordManipulation(languagePath);
    } else {
      this.downloadLanguageData(languagePath);
    }
    final int uiMode = this.getResources().getConfiguration().uiMode;
    return this.mainKeyboardController.createInputView(uiMode);
  }

  /**
   * Undoes the onCreate setup: the settings preference listener, the selection observer and input
   * flag, and the sound player pool and media player. Errors during release are printed and
   * ignored.
   */
  @Override
  public final void onDestroy() {
    final SettingsLoader settings = this.enableKeyboardDialog;
    LinkedHashMap prefsCache = Prefs.cache;
    Prefs.getPreferences(settings.context).unregisterOnSharedPreferenceChangeListener(settings);
    selectionObserver = null;
    inputFlagEnabled = Boolean.FALSE;
    try {
      if (useBatchInput) {
        final FeedbackPlayer feedbackManager = FeedbackPlayer.INSTANCE;
        final ArrayList soundIds = feedbackManager.playerPool;
        if (!soundIds.isEmpty()) {
          soundIds.clear();
        }
        feedbackManager.mediaPlayer.release();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    super.onDestroy();
  }

  /**
   * Fullscreen only when not suppressed, an active editor exists, the platform and the
   * config_use_fullscreen_mode resource both allow it, and the editor does not set 0x10000000
   * (IME_FLAG_NO_EXTRACT_UI).
   */
  @Override
  public final boolean onEvaluateFullscreenMode() {
    boolean suppressed = this.isImeSuppressedByHardwareKeyboard();
    boolean fullscreen = false;
    if (suppressed) {
      return false;
    }
    final Resources resources = this.getResources();
    SettingsLoader settings = SettingsLoader.instance;
    boolean useFullscreen = resources.getBoolean(R.bool.config_use_fullscreen_mode);
    if (this.getActiveEditorInfo() != null && super.onEvaluateFullscreenMode() && useFullscreen) {
      final EditorInfo currentInputEditorInfo = this.getCurrentInputEditorInfo();
      if (currentInputEditorInfo == null || (currentInputEditorInfo.imeOptions & 0x10000000) == 0) {
        fullscreen = true;
      }
    }
    return fullscreen;
  }

  /**
   * Removes the ask-AI answer observers, then finishes input through cursorTracker. While message
   * 1 is queued, the finish is only recorded in needsFinish; otherwise pending work is flushed and
   * onFinishInputInternal runs. The lifecycle is then set to DESTROYED.
   */
  @Override
  public final void onFinishInput() {
    final AskAiKeyboardView dialogManager = this.mainKeyboardController.backgroundStyler;
    if (dialogManager != null) {
      final AskAiViewModel viewModel = dialogManager.viewModel;
      if (viewModel != null) {
        final LiveData chatState = viewModel.answerLiveData;
        if (chatState != null) {
          chatState.removeObservers(dialogManager);
        }
      }
    }
    final ImeHandler cursorTracker = this.cursorTracker;
    if (cursorTracker.hasMessages(1)) {
      cursorTracker.needsFinish = true;
    } else {
      final LatinIME ime = (LatinIME) cursorTracker.reference.get();
      if (ime != null) {
        cursorTracker.flushPending(ime, null, false);
        ime.onFinishInputInternal();
      }
    }
    this.lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
  }

  /**
   * Tears down the session's UI: sticker observers, side panels, the emoji layout, the override,
   * the clipboard and emoji views, the share dialog, and the broadcast and ringer receivers
   * registered in onStartInputView. The current subtype index is saved. While message 1 is queued
   * the platform call is recorded in needsRestart; otherwise it runs at once.
   */
  @Override
  public final void onFinishInputView(final boolean finishingInput) {
    final FontPanelController mainKeyboardController = this.mainKeyboardController;
    final AiStickerPanel stickerPanel = this.emojiKeyboardHelper.stickerAdapter;
    if (stickerPanel != null) {
      final StickerViewModel viewModel = stickerPanel.viewModel;
      if (viewModel != null) {
        final LiveData stickers = viewModel.stickers;
        if (stickers != null) {
          // Observers attached to the sticker panel are removed; removeObservers requires the
          // main thread.
          stickers.removeObservers(stickerPanel);
        }
      }
      stickerPanel.stickerPagerAdapter = null;
      stickerPanel.viewModel = null;
    }
    ((MainKeyboardBinding) mainKeyboardController.viewHolder.extraView).layoutEighteenth.setVisibility(8);
    ((MainKeyboardBinding) mainKeyboardController.viewHolder.extraView).layoutSecond.setVisibility(8);
    final View fontBarBinding = mainKeyboardController.fontInflatedView;
    if (fontBarBinding != null) {
      fontBarBinding.setVisibility(8);
    }
    final View toolbarPanel = mainKeyboardController.loadingView;
    if (toolbarPanel != null) {
      toolbarPanel.setVisibility(8);
    }
    this.keyboardSwitcher.store.saveCurrentIndex();
    final ImeHandler cursorTracker = this.cursorTracker;
    if (cursorTracker.hasMessages(1)) {
      cursorTracker.needsRestart = true;
    } else {
      final LatinIME ime = (LatinIME) cursorTracker.reference.get();
      if (ime != null) {
        ime.callSuperOnFinishInputView(finishingInput);
        cursorTracker.editorInfo = null;
      }
      // Message 9 is queued after SHOW_DELAY_MILLIS only when none is pending; onStartInputView
      // removes it when input starts again.
      if (!cursorTracker.hasMessages(9)) {
        cursorTracker.sendMessageDelayed(cursorTracker.obtainMessage(9), SHOW_DELAY_MILLIS);
      }
    }
    final EmojiPanelController emojiKeyboardHelper = this.emojiKeyboardHelper;
    final EmojiLayout emojiLayout = emojiKeyboardHelper.emojiLayout;
    if (emojiLayout != null) {
      emojiLayout.attached = false;
      emojiLayout.removeAllViews();
      mainKeyboardController.getToolbarLayout().setVisibility(8);
      emojiKeyboardHelper.emojiLayout = null;
    }
    if (inputConnectionOverridden) {
      this.setInputConnectionOverridden(false);
    }
    final Object bindingHolder = mainKeyboardController.viewHolder;
    if (bindingHolder != null) {
      if (mainKeyboardController.getClipboardStub().getVisibility() == 0) {
        mainKeyboardController.getClipboardStub().setVisibility(8);
        ((MainKeyboardBinding) mainKeyboardController.viewHolder.extraView).layoutThird.setVisibility(0);
      }
      mainKeyboardController.getSingleEmojiView().setVisibility(8);
      View stickerView = emojiKeyboardHelper.inflatedPanel;
      if (stickerView != null) {
        stickerView.setVisibility(8);
      }
      View gifView = emojiKeyboardHelper.gifPanel;
      if (gifView != null) {
        gifView.setVisibility(8);
      }
      View kamojiView = emojiKeyboardHelper.kamojiPanel;
      if (kamojiView != null) {
        kamojiView.setVisibility(8);
      }
      View artView = emojiKeyboardHelper.textArtPanel;
      if (artView != null) {
        artView.setVisibility(8);
      }
      mainKeyboardController.getSingleEmojiView().setVisibility(8);
      mainKeyboardController.getKeyboardView().setVisibility(0);
      final AdvanceKamojiManager advancedKamojiView = emojiKeyboardHelper.kamojiController;
      if (advancedKamojiView != null) {
        advancedKamojiView.resetItemSelection();
      }
    }
    final Dialog emojiDialog = emojiKeyboardHelper.shareDialog;
    if (emojiDialog != null && emojiDialog.isShowing()) {
      emojiKeyboardHelper.shareDialog.dismiss();
    }
    if (mainKeyboardController.getKeyboardView() != null) {
      final MainKeyboardView view = mainKeyboardController.getKeyboardView();
      LocalBroadcastManager.getInstance(view.context2).unregisterReceiver(view.messageHandler);
    }
    // Pairs with the registration in onStartInputView; both must run once per session.
    this.unregisterReceiver(this.ringerModeReceiver);
  }

  /**
   * While suppressed by a hardware keyboard it returns true, so the input view is shown anyway;
   * otherwise the platform decides.
   */
  @Override
  public final boolean onShowInputRequested(final int flags, final boolean configChange) {
    if (isImeSuppressedByHardwareKeyboard()) {
      return true;
    }
    return super.onShowInputRequested(flags, configChange);
  }

  /**
   * Mirrors onFinishInput. While message 1 is queued the start is recorded in needsStart;
   * otherwise pending work is flushed and onStartInputInternal runs. The lifecycle moves to
   * RESUMED in both cases.
   */
  @Override
  public final void onStartInput(final EditorInfo editorInfo, final boolean restarting) {
    final ImeHandler cursorTracker = this.cursorTracker;
    if (cursorTracker.hasMessages(1)) {
      cursorTracker.needsStart = true;
    } else {
      final LatinIME ime = (LatinIME) cursorTracker.reference.get();
      if (ime != null) {
        cursorTracker.flushPending(ime, editorInfo, restarting);
        ime.onStartInputInternal(editorInfo, restarting);
      }
    }
    this.lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
  }

  /**
   * Runs at every start of typing. It registers receivers, decides fancy font eligibility, applies
   * the theme and emoji style, rebuilds the controller's menu, sets the ask-AI and font bar views,
   * stores orientation and keyboard height, checks the paid-free theme, and loads banners. It then
   * passes control to onStartInputViewInternal through cursorTracker and sets up suggestions and
   * language data.
   */
  @Override
  public final void onStartInputView(final EditorInfo editorInfo, final boolean restarting) {
    AppLogger.logDebug("onStartInputView-------> " + restarting);
    AppStats.logEvent(this, R.string.keyboard_on_startup);
    IntentFilter ringerFilter = this.ringerFilter;
    ringerFilter.addAction("android.media.RINGER_MODE_CHANGED");
    this.registerReceiver(this.ringerModeReceiver, ringerFilter);
    fancyFontEligible = false;
    // editorInfo is used without a null check from here on; String.valueOf turns a null package
    // name into "null" for the lookup.
    final String packageName = editorInfo.packageName;
    CharSequence categoryTitle = "";
    // categoryTitle stays "" when the package is not found, which counts as having a title below;
    // ApplicationInfo.getCategoryTitle returns null for apps without a known category.
    categoryLookup: {
      ApplicationInfo applicationInfo;
      try {
        applicationInfo = this.getPackageManager().getApplicationInfo(String.valueOf(packageName), 0);
      } catch (PackageManager.NameNotFoundException ex) {
        break categoryLookup;
      }
      categoryTitle = ApplicationInfo.getCategoryTitle(this, applicationInfo.category);
    }
    // 0x400000FF keeps the action bits and IME_FLAG_NO_ENTER_ACTION. Actions GO 2, SEARCH 3, NEXT
    // 5 and DONE 6 are not eligible; SEND 4 is eligible only for three listed package prefixes;
    // everything else is. Example: DONE with the no-enter flag is 0x40000006, which is eligible.
    // Apps without a category are eligible only for this app itself with instaFontEnabled.
    if (categoryTitle != null) {
      final int action = this.getCurrentInputEditorInfo().imeOptions & 0x400000FF;
      if (action != 2 && action != 3) {
        if (action != 4) {
          if (action != 5 && action != 6) {
            fancyFontEligible = true;
          }
        } else if (packageName.startsWith("com.whatsapp") || packageName.startsWith("com.snapchat.android")
            || packageName.startsWith("com.zhiliaoapp.musically")) {
          fancyFontEligible = true;
        }
      }
    } else {
      fancyFontEligible = packageName.equalsIgnoreCase(this.getPackageName())
          && AppConfig.instaFontEnabled;
    }
    // The theme is applied on fresh starts only.
    if (!restarting) {
      this.applyTheme();
    }
    LinkedHashMap prefsCache = Prefs.cache;
    String emojiPath = CursorUtil.getFilePath(this,
        (String) Prefs.get("Google Emoji", this.getString(R.string.pre_applied_emoji_name)));
    // The emoji style is reinstalled when no manager exists, the visible and chosen styles differ,
    // no provider is set, or no categories are loaded. When everything is installed but the
    // style's file is missing, a context task is started instead.
    if (EmojiManager.instance != null && Objects.equals(Prefs.get("Google Emoji",
        this.getString(R.string.pref_is_visible_emoji)),
        Prefs.get("Google Emoji", this.getString(R.string.pre_applied_emoji_name)))) {
      EmojiManager emojiManager = EmojiManager.instance;
      if (emojiManager.emojiProvider != null) {
        CategoryInfo[] categories = emojiManager.categories;
        if ((categories == null ? new CategoryInfo[0] : categories).length != 0) {
          if (!new File(emojiPath).exists()) {
            BackPressHelper.startContextTask(this, new CallbackDispatcher(this, 1));
          }
        } else {
          emojiStyleApplied = true;
          applyEmojiStyle(false);
        }
      } else {
        emojiStyleApplied = true;
        applyEmojiStyle(false);
      }
    } else {
      emojiStyleApplied = true;
      applyEmojiStyle(false);
    }
    boolean showFancyFont = fancyFontEligible;
    final FontPanelController mainKeyboardController = this.mainKeyboardController;
    // Eligible editors get a FontListManager tied to this service's lifecycle, the panel colours
    // and setup, and a scheduled font refresh.
    if (showFancyFont) {
      LatinIME ime = mainKeyboardController.latinIme;
      LifecycleRegistry registry = ime.lifecycleRegistry;
      mainKeyboardController.fontInstaManager = new FontListManager(ime, registry);
      String fontType = (String) Prefs.get("simple",
          mainKeyboardController.latinIme.getString(R.string.pref_key_fancy_font_type));
      mainKeyboardController.applyThemeColors();
      mainKeyboardController.setupPanel();
      mainKeyboardController.scheduleFontRefresh(false);
    }
    // The menu is rebuilt from scratch at every start; one-handed appears only in portrait and
    // get-pro only for users who are not premium.
    ArrayList list = mainKeyboardController.pendingItems = new ArrayList<>();
    String string = mainKeyboardController.latinIme.getResources().getString(R.string.ask_ai);
    MenuItemType menuItemType = MenuItemType.NORMAL;
    list.add(new MenuItem(string, R.drawable.ic_ai_chat, false));
    ArrayList list1 = mainKeyboardController.pendingItems;
    String string1 = mainKeyboardController.latinIme.getResources().getString(R.string.ai_avtar);
    list1.add(new MenuItem(string1, R.drawable.ic_menu_avatar, false));
    ArrayList list2 = mainKeyboardController.pendingItems;
    String string2 = mainKeyboardController.latinIme.getResources().getString(R.string.face_sticker);
    list2.add(new MenuItem(string2, R.drawable.ic_menu_sticker, false));
    ArrayList list3 = mainKeyboardController.pendingItems;
    String string3 = mainKeyboardController.latinIme.getResources().getString(R.string.themes);
    list3.add(new MenuItem(string3, R.drawable.ic_theme_full_color, false));
    ArrayList list4 = mainKeyboardController.pendingItems;
    String string4 = mainKeyboardController.latinIme.getResources().getString(R.string.diy);
    list4.add(new MenuItem(string4, R.drawable.ic_diy, false));
    ArrayList list5 = mainKeyboardController.pendingItems;
    String string5 = mainKeyboardController.latinIme.getResources().getString(R.string.text_bomb);
    list5.add(new MenuItem(string5, R.drawable.ic_text_bomb, false));
    ArrayList list6 = mainKeyboardController.pendingItems;
    String string6 = mainKeyboardController.latinIme.getResources().getString(R.string.insta_font);
    list6.add(new MenuItem(string6, 2131231554, false));
    ArrayList list7 = mainKeyboardController.pendingItems;
    String string7 = mainKeyboardController.latinIme.getResources().getString(R.string.emoji_style);
    list7.add(new MenuItem(string7, R.drawable.ic_menu_emoji_style, false));
    ArrayList list8 = mainKeyboardController.pendingItems;
    String string8 = mainKeyboardController.latinIme.getResources().getString(R.string.language);
    list8.add(new MenuItem(string8, R.drawable.ic_language, true));
    ArrayList list9 = mainKeyboardController.pendingItems;
    String string9 = mainKeyboardController.latinIme.getResources().getString(R.string.clipboard);
    list9.add(new MenuItem(string9, R.drawable.ic_clipboad, true));
    ArrayList list10 = mainKeyboardController.pendingItems;
    String string10 = mainKeyboardController.latinIme.getResources().getString(R.string.text_editor);
    list10.add(new MenuItem(string10, R.drawable.ic_text_editor, true));
    ArrayList list11 = mainKeyboardController.pendingItems;
    String string11 = mainKeyboardController.latinIme.getResources().getString(R.string.settings);
    list11.add(new MenuItem(string11, R.drawable.ic_menu_setting, true));
    ArrayList list12 = mainKeyboardController.pendingItems;
    String string12 = mainKeyboardController.latinIme.getResources().getString(R.string.number_row);
    String numberRowKey = mainKeyboardController.latinIme.getString(R.string.pref_key_show_number_row);
    list12.add(new MenuItem(string12, R.drawable.ic_number_row, numberRowKey, true));
    ArrayList list13 = mainKeyboardController.pendingItems;
    String string13 = mainKeyboardController.latinIme.getResources().getString(R.string.resize);
    list13.add(new MenuItem(string13, R.drawable.ic_resize, true));
    ArrayList list14 = mainKeyboardController.pendingItems;
    String string14 = mainKeyboardController.latinIme.getResources().getString(R.string.floting);
    String floatingKey = mainKeyboardController.latinIme.getString(R.string.pref_key_keyboard_floating);
    list14.add(new MenuItem(string14, R.drawable.ic_float, floatingKey, false));
    if (DeviceUtils.isPortrait(mainKeyboardController.latinIme)) {
      ArrayList list15 = mainKeyboardController.pendingItems;
      String string15 = mainKeyboardController.latinIme.getResources().getString(R.string.one_handed);
      String oneHandedKey = mainKeyboardController.latinIme.getString(R.string.pref_key_keyboard_one_handed);
      list15.add(new MenuItem(string15, R.drawable.ic_one_handed, oneHandedKey, false));
    }
    ArrayList list15 = mainKeyboardController.pendingItems;
    String string15 = mainKeyboardController.latinIme.getResources().getString(R.string.share);
    list15.add(new MenuItem(string15, R.drawable.ic_black_share_18, false));
    if (!DeviceUtils.isPremiumUser(mainKeyboardController.latinIme)) {
      ArrayList list16 = mainKeyboardController.pendingItems;
      String string16 = mainKeyboardController.latinIme.getResources().getString(R.string.get_pro);
      list16.add(new MenuItem(string16, R.drawable.ic_pro, false));
    }
    ArrayList list16 = mainKeyboardController.pendingItems;
    String string16 = mainKeyboardController.latinIme.getResources().getString(R.string.playzen);
    list16.add(new MenuItem(string16, R.drawable.ic_playzen, false));
    Boolean defaultTrue = Boolean.TRUE;
    // When isAnimateAskAiStrip is false, the ask-AI icons are hidden and stopped in an editor
    // whose hint is the ask_photoai_anything string. Elsewhere the icon shows, with a glow when
    // is_askai_keyboard_new is set and bounce, blink and pulse otherwise. When the flag is true,
    // the animation only stops.
    if (!(Boolean) Prefs.get(defaultTrue, "isAnimateAskAiStrip")) {
      if (mainKeyboardController.latinIme.getCurrentInputEditorInfo().hintText != null
          && mainKeyboardController.latinIme.getCurrentInputEditorInfo().hintText
          .equals(mainKeyboardController.latinIme.getString(R.string.ask_photoai_anything))) {
        ((MainKeyboardBinding) mainKeyboardController.viewHolder.extraView).imageTenth.setVisibility(8);
        ((MainKeyboardBinding) mainKeyboardController.viewHolder.extraView).imageSecond.setVisibility(8);
        ((MainKeyboardBinding) mainKeyboardController.viewHolder.extraView).imageTenth.clearAnimation();
        ((MainKeyboardBinding) mainKeyboardController.viewHolder.extraView).imageSecond.clearAnimation();
        mainKeyboardController.stopAskAiAnimation();
      } else {
        ((MainKeyboardBinding) mainKeyboardController.viewHolder.extraView).imageTenth.setVisibility(0);
        if ((Boolean) Prefs.get(Boolean.FALSE, "is_askai_keyboard_new")) {
          AnimUtils.showGlow(((MainKeyboardBinding) mainKeyboardController.viewHolder.extraView).imageSecond);
        } else {
          ((MainKeyboardBinding) mainKeyboardController.viewHolder.extraView).imageTenth
              .startAnimation(AnimationUtils.loadAnimation(mainKeyboardController.latinIme, R.anim.bounce));
          ((MainKeyboardBinding) mainKeyboardController.viewHolder.extraView).imageSecond
              .startAnimation(AnimationUtils.loadAnimation(mainKeyboardController.latinIme, R.anim.blinking));
          AnimUtils.pulse(((MainKeyboardBinding) mainKeyboardController.viewHolder.extraView).imageSecond);
        }
      }
    } else {
      mainKeyboardController.stopAskAiAnimation();
    }
    // The font bar and its button first follow eligibility; the next block then refines this by
    // instaFontEnabled.
    LatinIME controllerIme = mainKeyboardController.latinIme;
    if (controllerIme != null && controllerIme.fancyFontEligible) {
      View fancyFontBar = mainKeyboardController.fancyFontBar;
      if (fancyFontBar != null) {
        fancyFontBar.setVisibility(0);
      }
      MainKeyboardBinding binding = (MainKeyboardBinding) mainKeyboardController.viewHolder.extraView;
      if (binding != null) {
        binding.imageTwentySecond.setVisibility(0);
      }
    } else {
      View fancyFontBar = mainKeyboardController.fancyFontBar;
      if (fancyFontBar != null) {
        fancyFontBar.setVisibility(8);
      }
      MainKeyboardBinding binding = (MainKeyboardBinding) mainKeyboardController.viewHolder.extraView;
      if (binding != null) {
        binding.imageTwentySecond.setVisibility(8);
      }
    }
    // With instaFontEnabled the bar shows. Otherwise an eligible editor shows it only once,
    // because the show_instafont_strap preference is then set to false.
    boolean eligible = mainKeyboardController.latinIme.fancyFontEligible;
    if (eligible && AppConfig.instaFontEnabled) {
      View fancyFontBar = mainKeyboardController.fancyFontBar;
      if (fancyFontBar != null) {
        fancyFontBar.setVisibility(0);
      }
      ((MainKeyboardBinding) mainKeyboardController.viewHolder.extraView).imageTwentySecond.setVisibility(0);
    } else if (eligible) {
      ((MainKeyboardBinding) mainKeyboardController.viewHolder.extraView).imageTwentySecond.setVisibility(0);
      if ((Boolean) Prefs.get(defaultTrue,
          mainKeyboardController.latinIme.getResources().getString(R.string.show_instafont_strap))) {
        View fancyFontBar = mainKeyboardController.fancyFontBar;
        if (fancyFontBar != null) {
          fancyFontBar.setVisibility(0);
        }
        String strapKey = mainKeyboardController.latinIme.getResources().getString(R.string.show_instafont_strap);
        Prefs.put(Boolean.FALSE, strapKey);
      } else {
        View fancyFontBar = mainKeyboardController.fancyFontBar;
        if (fancyFontBar != null) {
          fancyFontBar.setVisibility(8);
        }
      }
    } else {
      ((MainKeyboardBinding) mainKeyboardController.viewHolder.extraView).imageTwentySecond.setVisibility(8);
      View fancyFontBar = mainKeyboardController.fancyFontBar;
      if (fancyFontBar != null) {
        fancyFontBar.setVisibility(8);
      }
    }
    int orientation = mainKeyboardController.latinIme.getResources().getConfiguration().orientation;
    BaseBundle bundle = new Bundle();
    // previewIndex keeps the last orientation (1 portrait, 2 landscape), and isFirstLaunch is
    // cleared on the first landscape start.
    boolean pendingOrientationLog = mainKeyboardController.isFirstLaunch;
    if (pendingOrientationLog && orientation == 2) {
      bundle.putString(mainKeyboardController.latinIme.getString(R.string.tag_mode),
          mainKeyboardController.latinIme.getString(R.string.tag_landscape));
      mainKeyboardController.isFirstLaunch = false;
    } else if (!pendingOrientationLog && orientation != mainKeyboardController.previewIndex) {
      if (orientation == 1) {
        bundle.putString(mainKeyboardController.latinIme.getString(R.string.tag_mode),
            mainKeyboardController.latinIme.getString(R.string.tag_portrait));
      } else {
        bundle.putString(mainKeyboardController.latinIme.getString(R.string.tag_mode),
            mainKeyboardController.latinIme.getString(R.string.tag_landscape));
      }
    }
    mainKeyboardController.previewIndex = orientation;
    // The saved keyboard height is read, written back on the IO scope and rounded into fontIndex.
    // The portrait default comes from KeyboardHeights; the landscape default is 42% of the display
    // height in integer math, so 2400 px gives 1008.
    if (DeviceUtils.isPortrait(mainKeyboardController.latinIme)) {
      String heightKey = mainKeyboardController.latinIme.getString(R.string.pref_key_keyboard_height);
      Object height = Prefs.getFloatPref((float) KeyboardHeights.getDefaultHeight(mainKeyboardController.latinIme), heightKey);
      CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null,
          new SaveHeightTask(heightKey, height, null), 3);
      mainKeyboardController.fontIndex = Math.round(((Float) height).floatValue());
    } else {
      String heightKey = mainKeyboardController.latinIme.getString(R.string.pref_key_keyboard_land_height);
      LatinIME ime = mainKeyboardController.latinIme;
      HashMap heightsCache = KeyboardHeights.cache;
      Object height = Prefs.getFloatPref((float) (DeviceUtils.getDisplayMetrics(ime).heightPixels * 42 / 100), heightKey);
      CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null,
          new SaveHeightTask(heightKey, height, null), 3);
      mainKeyboardController.fontIndex = Math.round(((Float) height).floatValue());
    }
    String inUseKey = mainKeyboardController.latinIme.getString(R.string.pref_key_paid_free_in_use);
    Boolean defaultFalse = Boolean.FALSE;
    // While a paid-free theme is in use, the refresh task runs and layoutEleventh is hidden.
    // Premium users have the trial preferences cleared. For others, once the stored expiry time
    // has passed, task 4 is posted on the layout when the trial theme is applied and task 2 runs
    // otherwise.
    if ((Boolean) Prefs.get(defaultFalse, inUseKey)) {
      FloatingPositionTask refreshTask = new FloatingPositionTask(mainKeyboardController, 1);
      Executor executor = mainKeyboardController.executor;
      executor.execute(refreshTask);
      Object bindingHolder = mainKeyboardController.viewHolder;
      if (bindingHolder != null) {
        ((MainKeyboardBinding) mainKeyboardController.viewHolder.extraView).layoutEleventh.setVisibility(8);
        String appliedThemeId = DeviceUtils.getAppliedThemeId(mainKeyboardController.latinIme);
        String paidFreeThemeId = (String) Prefs.get("",
            mainKeyboardController.latinIme.getString(R.string.pref_key_paid_free_theme_id));
        if (DeviceUtils.isPremiumUser(mainKeyboardController.latinIme)) {
          NavigationUtils.clearPaidFreePrefs(mainKeyboardController.latinIme);
        } else if ((Boolean) Prefs.get(defaultFalse,
            mainKeyboardController.latinIme.getString(R.string.pref_key_paid_free_in_use))) {
          String expireKey = mainKeyboardController.latinIme.getString(R.string.pref_key_paid_free_expire_time);
          long expireTime = (Long) Prefs.get(0L, expireKey);
          if (Calendar.getInstance().getTimeInMillis() > expireTime) {
            if (appliedThemeId.equals(paidFreeThemeId)) {
              ((MainKeyboardBinding) mainKeyboardController.viewHolder.extraView).layoutThird.post(new FloatingPositionTask(mainKeyboardController, 4));
            } else {
              executor.execute(new FloatingPositionTask(mainKeyboardController, 2));
            }
          }
        }
      }
    } else {
      // Without a trial, a premium theme on a user who is not premium posts task 5.
      ThemeInfoModel currentTheme = mainKeyboardController.latinIme.themeModel;
      if (currentTheme != null && currentTheme.isPremiumTheme() && !DeviceUtils.isPremiumUser(mainKeyboardController.latinIme)) {
        ((MainKeyboardBinding) mainKeyboardController.viewHolder.extraView).layoutThird.post(new FloatingPositionTask(mainKeyboardController, 5));
      }
    }
    if (mainKeyboardController.bannerLoader != null && DeviceUtils.isNetworkAvailable(mainKeyboardController.latinIme)) {
      BannerController bannerLoader = mainKeyboardController.bannerLoader;
      CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new BannerLoadTask(bannerLoader, null), 3);
    }
    SharedPreferences sharedPreferences = Prefs.getPreferences(this);
    PrefChangeListener preferenceListener = this.preferenceListener;
    // Unregistering first keeps exactly one registration across repeated starts.
    sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
    Prefs.getPreferences(this).registerOnSharedPreferenceChangeListener(preferenceListener);
    // The keyboard view listens for sticker broadcasts until onFinishInputView unregisters it, and
    // receives this service.
    if (mainKeyboardController.getKeyboardView() != null) {
      MainKeyboardView view = mainKeyboardController.getKeyboardView();
      view.updateStickerState();
      Context viewContext = view.context2;
      LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(viewContext);
      String stickerAction = viewContext.getString(R.string.intent_filter_action_sticker);
      IntentFilter filter = new IntentFilter(stickerAction);
      broadcasts.registerReceiver(view.messageHandler, filter);
      mainKeyboardController.getKeyboardView().setLatinImeInstance(this);
    }
    final ImeHandler cursorTracker = this.cursorTracker;
    EditorInfo appliedInfo;
    // When message 1 is queued and the editor equals the one last applied (same input type,
    // options and private options), the recorded flags are cleared and the start is skipped.
    // Otherwise, with pendingDirty set, message 1 is queued for 800 ms; the start then runs at
    // once and the editor is remembered.
    if (cursorTracker.hasMessages(1) && (appliedInfo = cursorTracker.editorInfo) != null && editorInfo.inputType == appliedInfo.inputType
        && editorInfo.imeOptions == appliedInfo.imeOptions
        && TextUtils.equals(editorInfo.privateImeOptions, appliedInfo.privateImeOptions)) {
      cursorTracker.needsRestart = false;
      cursorTracker.needsFinish = false;
      cursorTracker.needsStart = false;
    } else {
      if (cursorTracker.pendingDirty) {
        cursorTracker.pendingDirty = false;
        cursorTracker.needsRestart = false;
        cursorTracker.needsFinish = false;
        cursorTracker.needsStart = false;
        cursorTracker.sendMessageDelayed(cursorTracker.obtainMessage(1), 800L);
      }
      final LatinIME ime = (LatinIME) cursorTracker.reference.get();
      if (ime != null) {
        cursorTracker.flushPending(ime, editorInfo, restarting);
        ime.onStartInputViewInternal(editorInfo, restarting);
        cursorTracker.editorInfo = editorInfo;
      }
      cursorTracker.removeMessages(9);
    }
    this.lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
    final InputSessionTracker sessionTracker = this.inputLogicHelper;
    if (sessionTracker != null) {
      sessionTracker.currentValue = sessionTracker.readCurrent();
    }
    // Input types without suggestions hide the suggestion container; others show it with the strip
    // collapsed.
    if (KeyboardUtils.isNoSuggestionType(editorInfo.inputType)) {
      ((MainKeyboardBinding) mainKeyboardController.viewHolder.extraView).linearContainer.setVisibility(8);
    } else {
      ((MainKeyboardBinding) mainKeyboardController.viewHolder.extraView).linearContainer.setVisibility(0);
      mainKeyboardController.updateViewVisibility(false);
    }
    // Password fields never get suggestions, whatever the preference says.
    this.suggestionEnabled = !isPasswordInputType(editorInfo.inputType) && KeyboardPrefs.loadPreferences(this).getBSuggestionEnable();
    String languagePath = CursorUtil.getLanguagePath(this);
    File languageDir = new File(languagePath);
    // Language data downloads when the folder is missing, is not a directory, or is empty.
    if (languageDir.exists() && languageDir.isDirectory()) {
      if (languageDir.listFiles().length <= 0) {
        downloadLanguageData(languagePath);
      }
    } else {
      downloadLanguageData(languagePath);
    }
    if (suggestionEnabled) {
      AppStats.logEvent(this, R.string.keyboard_on_startup_show_suggestion);
      WordManipulation wordManipulation = this.wordManipulation;
      if (wordManipulation != null) {
        wordManipulation.setInputFieldIsPassword(isPasswordInputType(editorInfo.inputType));
        this.wordManipulation.setModelPreference(KeyboardPrefs.loadPreferences(this));
        AppLogger.log("AppName",
            "--------------------------------------------Start new input--------------------------------------------");
      }
      // The adapter is built only once a theme exists; applyTheme builds it later otherwise.
      if (this.themeModel != null) {
        setUpSuggestionAdapter();
      }
      if (this.wordManipulation != null) {
        // While the controller is loading, the expanded view is updated instead of starting the
        // suggestion timer.
        if (mainKeyboardController.isLoading) {
          mainKeyboardController.updateExpandedView();
        } else {
          startSuggestionTimer();
        }
      }
    }
    AskAiKeyboardView limitPopup = mainKeyboardController.backgroundStyler;
    if (limitPopup != null) {
      AskAiKeyboardView freeTrialPopup = mainKeyboardController.backgroundStyler;
      String formatValue = freeTrialPopup.askAiJson;
      Context context = freeTrialPopup.latinIme;
      // Reset the popup when the remote config values changed.
      configCheck: {
        if (formatValue != null) {
          RemoteConfig remoteConfig = RemoteConfigManager.getInstance();
          String formatKey = context.getString(R.string.const_rc_ask_ai_format_keyboard_side);
          if (!formatValue.equals(remoteConfig.getString(formatKey))) {
            freeTrialPopup.loadAskAiData();
            break configCheck;
          }
        }
        String limitValue = freeTrialPopup.limitJson;
        if (limitValue != null) {
          RemoteConfig remoteConfig = RemoteConfigManager.getInstance();
          String limitKey = context.getString(R.string.const_rc_ask_ai_limit);
          if (!limitValue.equals(remoteConfig.getString(limitKey))) {
            freeTrialPopup.loadAskAiData();
          }
        }
      }
      if (limitPopup.categoryAdapter != null) limitPopup.categoryAdapter.notifyDataSetChanged();
    }
    // Two hint texts trigger a delayed action 400 ms after start: "Empty" runs task 0, and the
    // try_new_emojis string runs task 1.
    if (getActiveEditorInfo() != null && getActiveEditorInfo().hintText != null && StringUtils.isNotBlank(getActiveEditorInfo().hintText.toString())) {
      String hintText = getActiveEditorInfo().hintText.toString();
      if (hintText.equals("Empty")) {
        Looper mainLooper = Looper.getMainLooper();
        new Handler(mainLooper).postDelayed(new ImeDelayedTask(this, 0), 400L);
      } else if (hintText.equals(getString(R.string.try_new_emojis))) {
        Looper mainLooper = Looper.getMainLooper();
        new Handler(mainLooper).postDelayed(new ImeDelayedTask(this, 1), 400L);
      }
    }
  }

  /**
   * Forwards the selection to the observer, passing zeros unless inputFlagEnabled. While the view
   * shows, it stores the new selection in the editor connection cache, re-enables recapitalize but
   * ends any running cycle, and refreshes shift for the new position.
   */
  @Override
  public final void onUpdateSelection(final int oldSelStart, final int oldSelEnd, final int newSelStart, final int newSelEnd, final int candidatesStart, final int candidatesEnd) {
    super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
    if (selectionObserver != null) {
      if (inputFlagEnabled) {
        selectionObserver.onSelectionChanged(newSelStart, newSelEnd);
      } else {
        selectionObserver.onSelectionChanged(0, 0);
      }
    }
    if (this.isInputViewShown()) {
      final EmojiPanelController emojiKeyboardHelper = this.emojiKeyboardHelper;
      final RichInputConnection connection = emojiKeyboardHelper.inputSender;
      connection.selectionStart = newSelStart;
      connection.selectionEnd = newSelEnd;
      connection.resetCachesUponCursorMove();
      final RecapitalizeStatus recapitalizeStatus = emojiKeyboardHelper.emojiStateHolder;
      recapitalizeStatus.enabled = true;
      recapitalizeStatus.active = false;
      final int shiftState = this.getCurrentAutoCapsState();
      final int recapitalizeState = this.getCurrentRecapitalizeState();
      this.mainKeyboardController.updateKeyboardLayout(shiftState, recapitalizeState);
    }
  }

  /**
   * Returns the panels to the plain keyboard, clears key views, undoes a navigation bar tint,
   * cancels ask-AI requests and closes dialogs. Any exception is swallowed so hiding completes.
   */
  @Override
  public final void onWindowHidden() {
    final FontPanelController mainKeyboardController = this.mainKeyboardController;
    super.onWindowHidden();
    try {
      View aiWriterView = mainKeyboardController.fontOverlayView;
      if (aiWriterView != null && aiWriterView.getVisibility() == 0) {
        mainKeyboardController.getStubView().setVisibility(8);
      }
      View toolPanelView = mainKeyboardController.loadingView;
      if (toolPanelView != null && toolPanelView.getVisibility() == 0) {
        toolPanelView.setVisibility(8);
      }
      View searchView = mainKeyboardController.getContentContainer();
      if (searchView != null && searchView.getVisibility() == 0) {
        searchView.setVisibility(8);
      }
      ((MainKeyboardBinding) mainKeyboardController.viewHolder.extraView).layoutThird.setVisibility(0);
      mainKeyboardController.getKeyboardView().setVisibility(0);
      MainKeyboardView keyboardView = mainKeyboardController.getKeyboardView();
      if (keyboardView != null) {
        keyboardView.resetKeyViews();
        keyboardView.keyCache.clear();
      }
      // With edge-to-edge and matchNavbarColor, the navigation bar colour is set to 0 and the
      // system UI flags are cleared.
      if (SystemFeatures.edgeToEdge && enableKeyboardDialog.current.matchNavbarColor) {
        Window window = getWindow().getWindow();
        if (window != null) {
          window.setNavigationBarColor(0);
          window.getDecorView().setSystemUiVisibility(0);
        }
      }
      AskAiKeyboardView dialogManager = mainKeyboardController.backgroundStyler;
      if (dialogManager != null) {
        // A running ask-AI request is cancelled when the window hides.
        dialogManager.cancelRequests();
      }
      {
        Dialog dialog = mainKeyboardController.dialog;
        if (dialog != null && dialog.isShowing()) {
          mainKeyboardController.dialog.dismiss();
        }
      }
      if (mainKeyboardController.emojiOverlayView != null) {
        mainKeyboardController.emojiOverlayView.setVisibility(8);
      }
    } catch (Exception e) {
    }
  }

  @Override
  public final void onWindowShown() {
    super.onWindowShown();
  }

  /**
   * Left empty so no candidates view is installed; suggestions live inside the input view.
   */
  @Override
  public final void setCandidatesView(final View view) {
  }

  /**
   * Every new input view comes through here. It stores the root, gives it the InsetOutlineProvider
   * that onComputeInsets updates, and fixes the window layout for it.
   */
  @Override
  public final void setInputView(final View view) {
    super.setInputView(view);
    this.inputViewRoot = view;
    final InsetOutlineProvider outlineProvider = new InsetOutlineProvider(view);
    view.setOutlineProvider(outlineProvider);
    this.outlineProviderView = outlineProvider;
    this.updateSoftInputWindowLayout();
  }

  /**
   * Each platform fullscreen change is followed by the window layout fix, since the input area's
   * height depends on fullscreen mode.
   */
  @Override
  public final void updateFullscreenMode() {
    super.updateFullscreenMode();
    this.updateSoftInputWindowLayout();
  }

  /**
   * Calls the platform onFinishInputView directly, without this class's teardown;
   * onFinishInputView uses it when it is not deferring.
   */
  private void callSuperOnFinishInputView(boolean finishingInput) {
    super.onFinishInputView(finishingInput);
  }
}
