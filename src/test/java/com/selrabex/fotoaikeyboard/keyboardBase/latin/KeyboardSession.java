/*
 * Gives the keyboard tests one shared set-up: it clears the static state earlier tests left
 * behind, applies optional settings, builds the LatinIME service through Robolectric and connects
 * it to a new EditText of a chosen package and input type. A constructed session is started, and
 * its input view exists. type sends key codes straight to the service, while touch and longPress
 * send real motion events to the main keyboard view. press records the key centre in lastX and
 * lastY, so touch must call press before its up event. The static helpers run the main looper,
 * install a default theme and reset state between tests.
 */
package com.selrabex.fotoaikeyboard.keyboardBase.latin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.text.InputType;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.example.basemodule.room.RoomAppSingleton;
import com.selrabex.fotoaikeyboard.binding5.FontPanelController;
import com.selrabex.fotoaikeyboard.binding5.KeyTarget;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.MainKeyboardView;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.MoreKeysKeyboardView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Test set-up shared by the keyboard tests: the app's keyboard started on a fresh editor of another app. */
public final class KeyboardSession {
    /**
     * The service under test. Tests reach its font panel, theme model and input callbacks through
     * this field.
     */
    public final LatinIME ime;
    /**
     * The editor the keyboard types into. Its text is what the tests assert on.
     */
    public final EditText editText;

    /** Prepares the app as StartTest does and starts LatinIME on a text editor of the given package. */
    public KeyboardSession(String packageName) {
        // Applies no settings.
        this(packageName, () -> { });
    }

    /** As above, with the user's settings (saved after the earlier state is forgotten) in place before the keyboard starts. */
    public KeyboardSession(String packageName, Runnable settings) {
        // Uses multi-line text as the default input type.
        this(packageName, settings, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    }

    /** As above, on an editor of the given input type. */
    public KeyboardSession(String packageName, Runnable settings, int inputType) {
        // Sets a fixed ANDROID_ID, so every session sees the same device id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        if (!WorkManager.isInitialized()) {
            // Runnable::run makes WorkManager run work inline on the calling thread. initialize
            // may be called only once per process, hence the check.
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().setExecutor(Runnable::run).build());
        }
        // Clears the old state before settings.run(), so the settings a test writes survive. The
        // service is created after both steps, so it reads them when it starts.
        forgetEarlierState();
        settings.run();
        // create() runs the service's onCreate, but nothing is shown, so the input view is created
        // and set by hand on the next line.
        ime = Robolectric.buildService(LatinIME.class).create().get();
        ime.setInputView(ime.onCreateInputView());
        editText = new EditText(ime);
        editText.setInputType(inputType);
        EditorInfo editorInfo = new EditorInfo();
        editorInfo.packageName = packageName;
        // Robolectric does not bind an input connection, so the service's private fields are set
        // directly. getCurrentInputEditorInfo and getCurrentInputConnection then return this
        // editor.
        ReflectionHelpers.setField(ime, "mInputEditorInfo", editorInfo);
        ReflectionHelpers.setField(ime, "mStartedInputConnection", editText.onCreateInputConnection(editorInfo));
        // Marks the decor view as visible, so the service acts as if its window were on screen.
        ReflectionHelpers.setField(ime, "mDecorViewVisible", true);
        ime.onStartInput(editorInfo, false);
        ime.onStartInputView(editorInfo, false);
        // Runs the work posted during start-up before the constructor returns, so the keyboard
        // view has its keys.
        idle();
    }

    /** Puts the keyboard's window on the screen, so that views attach and their posted work runs. */
    public KeyboardSession attach() {
        ((android.view.WindowManager) ime.getSystemService(android.content.Context.WINDOW_SERVICE)).addView(ime.getWindow().getWindow().getDecorView(),
                new android.view.WindowManager.LayoutParams(1080, 1400, android.view.WindowManager.LayoutParams.TYPE_APPLICATION, 0, android.graphics.PixelFormat.TRANSLUCENT));
        // Runs the attach callbacks and the work posted once the decor view is added.
        idle();
        return this;
    }

    /** Presses the given keys and returns the editor's text. */
    public String type(int... codes) {
        // onCodeInput skips the touch handling, so the codes do not need to be on the layout
        // currently shown.
        for (int code : codes) {
            ime.onCodeInput(code, false);
        }
        // Idles once after all the codes, not after each one.
        idle();
        return editText.getText().toString();
    }

    /** Touches the key with the given code on the keyboard now shown (down, then up at its centre). */
    public void touch(int code) {
        // The up event reuses lastX and lastY from press, so the down and up events land at the
        // same point.
        MainKeyboardView view = press(code);
        view.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, lastX, lastY, 0));
        idle();
    }

    /** Holds the key down for a second, then lifts the finger on the key at the index of the more-keys panel that opened. */
    public void longPress(int code, int index) {
        // The hold goes through the looper clock, not real time.
        MainKeyboardView view = press(code);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MoreKeysKeyboardView panel = view.moreKeysView;
        // Finds the centre of the chosen key in a grid filled row by row. With 3 columns, index 2
        // gives column 2 and row 0, so x is left + 2.5 × keyWidth and y is top + 0.5 × keyHeight.
        float x = panel.left + (index % panel.columns + 0.5f) * panel.keyWidth, y = panel.top + (index / panel.columns + 0.5f) * panel.keyHeight;
        view.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Shared by press and touch, and overwritten on every press.
     */
    private float lastX, lastY;

    /**
     * Throws if the current layout has no key with this code, because getKey's result is used
     * without a check.
     */
    private MainKeyboardView press(int code) {
        MainKeyboardView view = ime.fontPanel.getKeyboardView();
        KeyTarget key = view.getKeyboard().getKey(code);
        lastX = key.x + key.width / 2f + view.getPaddingLeft();
        lastY = key.y + key.height / 2f + view.getPaddingTop();
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, lastX, lastY, 0));
        return view;
    }

    public static void idle() {
        // Runs only the tasks already due. It does not move the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (work on the IO threads included), for at most 5 seconds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Each round moves looper time forward by 100 ms and sleeps 20 ms of real time, so
        // background threads can post their results. After 5 seconds of real time the loop gives
        // up without failing, and the caller's own assertions report the failure.
        for (long end = System.currentTimeMillis() + 5000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        idle();
    }

    /** Clicks the view as a user does: more than a second after any earlier click (the app ignores faster repeats). */
    public static void click(View view) {
        // Moves looper time forward by 2 seconds, which keeps the click past the app's one-second
        // guard against repeated clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
        idle();
    }

    /**
     * Forgets what earlier tests left in the app's statics: the database, the cached preferences and the
     * preferences file the store keeps from the first test (its listeners, the old keyboards', go first),
     * the chosen font, a copied text still waiting in the strip, and the file provider's roots (kept from the
     * first test's data folder); the keyboard then starts as on a fresh install.
     */
    static void forgetEarlierState() {
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        // Resets the font panel's cache and loading flag, so the next keyboard loads its fonts
        // again and does not skip the load as already under way.
        FontPanelController.instance.cache = null;
        FontPanelController.instance.isLoading = false;
        // Setting the database singleton to null makes the next access open a new database for the
        // current test's data folder.
        RoomAppSingleton.instance = null;
        PreferenceStore2.cache.clear();
        ((java.util.Map<?, ?>) ReflectionHelpers.getField(PreferenceStore2.getPrefs(), "mListeners")).clear();
        // commit() writes synchronously, so the file is empty before the next session reads it.
        // The listeners are removed on the line above, so this clear reaches no old keyboard.
        PreferenceStore2.getPrefs().edit().clear().commit();
    }

    /** Stops Koin and forgets this test's state. */
    public static void tearDown() {
        // Stops Koin so the next test's application can start it again.
        GlobalContext.INSTANCE.stopKoin();
        forgetEarlierState();
    }

    /** Writes a plain default theme folder (data.json and three key images), as the theme test does, for panels that read theme colours. */
    public static void installTheme() throws java.io.IOException {
        // Writes into the "Default" folder under the app's data directory. The images are blank
        // 48×64 PNGs, which are enough for the keyboard to decode.
        java.io.File theme = new java.io.File(com.selrabex.fotoaikeyboard.storage.StorageUtils.getAppDataDir(RuntimeEnvironment.getApplication()), "Default");
        java.io.File keys = new java.io.File(theme, "key/drawable");
        keys.mkdirs();
        for (String image : new String[]{"main_background.png", "normal_key.png", "hover_key.png"}) {
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(new java.io.File(keys, image))) {
                android.graphics.Bitmap.createBitmap(48, 64, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Gson writes the nested maps as the data.json layout the keyboard reads. The colour
        // fields give panels fixed values to draw with.
        java.nio.file.Files.writeString(new java.io.File(theme, "data.json").toPath(), new com.google.gson.Gson().toJson(java.util.Map.of("android_version", "2", "theme_name", "Default",
                "keyboar_background_data", java.util.Map.of("main_background", "main_background.png"),
                "keyboard_key_data", java.util.Map.of("normal_key", "normal_key.png", "hover_key", "hover_key.png", "key_font_color", "#FFFFFF", "key_popup_text_color", "#FFFFFF", "symbol_popup_bg_color", "#333333"),
                "keyboard_color_data", java.util.Map.of("background_color", "#123456", "primary_color", "#222222", "secondary_color", "#FFFFFF", "secondary_varient", "#EEEEEE",
                        "selected_item_tint", "#FFFFFF", "unselected_item_tint", "#AAAAAA", "stroke_color", "#222222"))));
    }

    /** Lets the editor take GIF and PNG images, as a chat app's does (what it receives goes to received), and starts the keyboard on it again. */
    public void takeImages(java.util.List<android.content.ClipData> received) {
        // A null return from the listener tells the editor that all of the content was taken.
        editText.setOnReceiveContentListener(new String[]{"image/gif", "image/png"}, (view, payload) -> {
            received.add(payload.getClip());
            return null;
        });
        // Keeps only the package name from the current editor info. The input type comes from
        // editText when the connection is created.
        EditorInfo editorInfo = new EditorInfo();
        editorInfo.packageName = ime.getCurrentInputEditorInfo().packageName;
        ReflectionHelpers.setField(ime, "mInputEditorInfo", editorInfo);
        ReflectionHelpers.setField(ime, "mStartedInputConnection", editText.onCreateInputConnection(editorInfo));
        // Passes restarting as true, so the service treats this as the same editor starting again
        // with its new content types.
        ime.onStartInput(editorInfo, true);
        ime.onStartInputView(editorInfo, true);
        idle();
    }
}
