/*
 * Checks app start and typing without AppTestBase's per-test reset. It reuses the shared servers
 * through AppTestBase.startServers, fixes ANDROID_ID, initialises WorkManager only when no earlier
 * test has, and stops Koin after each test. The start tests read the next started activity from
 * Robolectric's shadow, and the typing test builds LatinIME as a service, gives it an EditText's
 * input connection by reflection and sends it key codes.
 */
package com.selrabex.fotoaikeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.activity.RoutingActivity;
import com.selrabex.fotoaikeyboard.home.HomeFragment;
import com.selrabex.fotoaikeyboard.presentation.setting.appLanguage.AppLanguageActivity;
import com.selrabex.fotoaikeyboard.activity.SplashActivity;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.KeyboardSession;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The app starts through its launcher screen, and the keyboard types into an editor. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** The stand-in servers that the app tests share (the app keeps the clients it builds on the first ones it is pointed at). */
    @BeforeClass
    public static void startServers() throws Exception {
        // Delegating keeps one set of servers for every class, whichever class runs first.
        AppTestBase.startServers();
    }

    @Before
    public void setUp() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // WorkManager.initialize throws when an instance already exists, which an earlier test may
        // have left; work runs synchronously on the enqueuing thread.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().setExecutor(Runnable::run).build());
        }
    }

    @After
    public void tearDown() {
        // Stopping Koin lets the next test's application start it again.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void launcherOpensSplash() {
        RoutingActivity activity = Robolectric.buildActivity(RoutingActivity.class).setup().get();
        // The routing screen starts the next screen during setup, so no looper idling is needed
        // before the check.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void splashAsksForTheAppLanguageOnFirstStart() throws InterruptedException {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Eleven seconds of looper time let the splash's timed steps run before the next screen is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppLanguageActivity.class.getName(), next.getComponent().getClassName());
        // The splash saves the app's colours and icon for the redirect screens in the background, the icon last.
        KeyboardSession.idleUntil(() -> activity.getSharedPreferences("AppRedirectorPrefs", 0).contains("appLauncherIcon"));
    }

    @Test
    public void homeOpensOnHomeTab() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling runs pending fragment transactions so that the primary navigation fragment is
        // set.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment);
    }

    @Test
    public void keyboardTypesLetters() {
        // The chars are passed as int code points, which onCodeInput takes.
        EditText editText = typeInto('h', 'i');
        assertEquals("hi", editText.getText().toString());
    }

    /** Starts the input method on a fresh editor and presses the given keys. */
    private static EditText typeInto(int... codes) {
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        // The input view is created before input starts, so the keyboard has views to handle the
        // keys.
        ime.setInputView(ime.onCreateInputView());
        EditText editText = new EditText(ime);
        EditorInfo editorInfo = new EditorInfo();
        editorInfo.inputType = InputType.TYPE_CLASS_TEXT;
        editorInfo.packageName = ime.getPackageName();
        InputConnection connection = editText.onCreateInputConnection(editorInfo);
        // Both fields are set by reflection because no client binds to the service; the service
        // then commits into the EditText's connection.
        ReflectionHelpers.setField(ime, "mInputEditorInfo", editorInfo);
        ReflectionHelpers.setField(ime, "mStartedInputConnection", connection);
        ime.onStartInput(editorInfo, false);
        ime.onStartInputView(editorInfo, false);
        for (int code : codes) {
            // Each code is handled as a press on its key, in the given order.
            ime.onCodeInput(code, false);
        }
        // Idling lets any edits posted to the main looper reach the EditText before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return editText;
    }
}
