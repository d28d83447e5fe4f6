/*
 * Shared setup for Robolectric tests that run the app against local servers. The servers start
 * once per JVM in a static field, and later classes only set their system properties again. Before
 * each test, Remote Config is fetched again, ANDROID_ID is fixed, WorkManager is rebuilt on the
 * current application with synchronous work and a clock that follows SystemClock, and the static
 * preference and database holders are cleared; after each test Koin is stopped and they are
 * cleared again. Helpers set the host up as a phone, find fragments, bind list rows, rewrite
 * Remote Config's settings file, and advance the main looper while giving background threads real
 * time to answer.
 */
package com.selrabex.fotoaikeyboard;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.example.basemodule.room.RoomAppSingleton;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.themes.MyThemesFragment;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.preference.PreferenceStoreProvider;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.stubserver.LocalServers;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The start-up every app-side job test shares: stand-in servers, device id, WorkManager, Koin stop. */
public abstract class AppTestBase {
    /**
     * Static so one set of servers serves every test class; null until the first startServers.
     */
    protected static LocalServers servers;

    /** Starts the stand-in servers once for all test classes (the app's remote config outlives a class). */
    @BeforeClass
    public static void startServers() throws Exception {
        // Later classes set the servers' properties again because tests can change them;
        // signInThenRefuseBackend, for one, points remoteconfig.file elsewhere.
        if (servers == null) servers = LocalServers.start();
        else servers.properties().forEach(System::setProperty);
    }

    @Before
    public void setUpApp() throws Exception {
        // The remote config is a process-wide singleton: point it at these servers again.
        Task<Boolean> fetched = FirebaseRemoteConfig.getInstance().fetchAndActivate();
        // fetchAndActivate completes through other threads, so the main looper is driven until the
        // Task is complete.
        idleUntil(fetched::isComplete);
        // A fixed ANDROID_ID gives the app the same device id in every test.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // A fresh WorkManager on this test's application (the static one would hold an earlier test's).
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        // Work runs at once on the calling thread, and work delays follow the test's clock.
        long clockOffset = System.currentTimeMillis() - SystemClock.uptimeMillis();
        // Runnable::run makes enqueued work run synchronously on the thread that enqueues it.
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().setExecutor(Runnable::run)
                .setClock(() -> clockOffset + SystemClock.uptimeMillis()).build());
        clearPreferences();
    }

    @After
    public void tearDownApp() {
        // Koin's global context is stopped so the next test's application can start it again; a
        // second start while one is running throws.
        GlobalContext.INSTANCE.stopKoin();
        clearPreferences();
    }

    /** The app's preference holders and database are static: each test starts, and leaves the next test, with none set. */
    private static void clearPreferences() {
        // Nulling the singleton makes the next getDatabase build a database for the current test's
        // application.
        ReflectionHelpers.setStaticField(RoomAppSingleton.class, "instance", null);
        PreferenceStore2.cache.clear();
        ((java.util.Map<?, ?>) ReflectionHelpers.getField(PreferenceStore2.getPrefs(), "mListeners")).clear();
        // commit writes synchronously, so the emptied preferences are in place before the next
        // read.
        PreferenceStore2.getPrefs().edit().clear().commit();
        ReflectionHelpers.setStaticField(PreferenceStoreProvider.class, "store", null);
        com.selrabex.fotoaikeyboard.app.AppConfig.instaFontEnabled = false; // set by an open font preview
    }

    /** Sets the host up as a phone: 64 GB free storage, an 8 GB device, permissions granted, this keyboard enabled and selected. */
    protected static void likeAPhone() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // ShadowStatFs counts blocks of 4096 bytes, so 2^24 blocks make the 64 GB, with total,
        // free and available all equal.
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 1 << 24, 1 << 24, 1 << 24);
        android.app.ActivityManager.MemoryInfo memory = new android.app.ActivityManager.MemoryInfo();
        // 8L << 30 bytes is 8 GB of total memory; 4L << 30 is 4 GB available.
        memory.totalMem = 8L << 30;
        memory.availMem = 4L << 30;
        shadowOf((android.app.ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        enableKeyboard();
    }

    /** Enables the app's keyboard and makes it the selected one, as a user does in the system settings. */
    protected static void enableKeyboard() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE))
                .setEnabledInputMethodInfoList(List.of(new InputMethodInfo(app.getPackageName(), LatinIME.class.getName(), "Keyboard", null)));
        // The selected keyboard is stored as the service's flattened component name.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, new ComponentName(app, LatinIME.class).flattenToShortString());
    }

    /** The first added fragment of the given class among these fragments and their children, or null. */
    protected static <T extends Fragment> T findFragment(List<Fragment> fragments, Class<T> type) {
        // The search is depth first in list order; a fragment that is not added is skipped
        // together with its children.
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
            T inner = f.isAdded() ? findFragment(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Opens the home screen on its Profile tab and returns its My themes list once loaded. */
    protected static MyThemesFragment openMyThemes() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // One second of looper time lets the home screen settle before its tab is clicked.
        idle(1000);
        home.findViewById(R.id.navigation_profile).performClick();
        MyThemesFragment[] myThemes = new MyThemesFragment[1];
        // The array lets the lambda hand back the fragment it found; a non-null customizedAdapter
        // marks the list as loaded.
        idleUntil(() -> (myThemes[0] = findFragment(home.getSupportFragmentManager().getFragments(), MyThemesFragment.class)) != null && myThemes[0].customizedAdapter != null);
        return myThemes[0];
    }

    /** The first row of a list, made and bound as its list does, to be clicked. */
    protected static android.view.View firstRow(RecyclerView.Adapter adapter) {
        // Building and binding the row directly needs no layout pass; an adapter with no items
        // can't supply a position 0.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new android.widget.FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        return row.itemView;
    }

    /** Points Remote Config (the stand-in's settings file) at a copy of the current settings with these values added. */
    protected static void addRemoteConfig(java.util.Map<String, String> values) throws Exception {
        java.util.Properties settings = new java.util.Properties();
        // The current file is read from the system property, so successive calls add to each
        // other's values.
        try (java.io.FileInputStream in = new java.io.FileInputStream(System.getProperty("remoteconfig.file"))) {
            settings.load(in);
        }
        settings.putAll(values);
        // A new temporary file is written, so the servers' own settings file is never changed.
        java.io.File file = java.io.File.createTempFile("remoteconfig", ".properties");
        file.deleteOnExit();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            settings.store(out, null);
        }
        // The new values take effect only at the next fetch, which the caller must make.
        System.setProperty("remoteconfig.file", file.getPath());
    }

    /** Signs in, then points Remote Config's backend at a loopback port where nothing listens and fetches Remote Config; the caller puts `remoteconfig.file` back. */
    protected static void signInThenRefuseBackend() throws Exception {
        String closed;
        // Port 0 lets the system pick a free port; closing the socket at the end of the try leaves
        // nothing listening there, so connections are refused.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            closed = "http://" + socket.getInetAddress().getHostAddress() + ":" + socket.getLocalPort() + "/";
        }
        signInThenRefuseBackend(closed);
    }

    /** Signs in (the app fetches the user's token from the backend), then points Remote Config's backend at address and fetches Remote Config; the caller puts `remoteconfig.file` back. */
    protected static void signInThenRefuseBackend(String address) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Running the action starts sign-in; the token shows up once the backend has answered.
        new com.selrabex.fotoaikeyboard.tasks.DeferredAction(app, false, result -> kotlin.Unit.INSTANCE, 0).run();
        idleUntil(() -> !com.selrabex.fotoaikeyboard.device.DeviceInfo.getToken(app).isEmpty());
        java.util.Properties current = new java.util.Properties();
        // The servers' own settings file is read rather than remoteconfig.file, so the backend URL
        // is found in the untouched value of configuration_base_data.
        try (java.io.FileInputStream in = new java.io.FileInputStream(servers.settingsFile)) {
            current.load(in);
        }
        addRemoteConfig(java.util.Map.of("configuration_base_data", current.getProperty("configuration_base_data").replace(servers.backend.url(), address)));
        idleUntil(FirebaseRemoteConfig.getInstance().fetchAndActivate()::isComplete);
    }

    /** Runs the main looper for the given time (lets delays, debounce windows and network answers pass). */
    protected static void idle(long millis) throws InterruptedException {
        // Time moves in 100 ms looper steps, each followed by 20 ms of real sleep: idle(2000)
        // makes 20 steps and gives other threads about 400 ms.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Runs the main looper (and lets network threads answer) until the condition holds, for at most 20 s. */
    protected static void idleUntil(Callable<Boolean> condition) throws Exception {
        // The condition is checked before each step, so one that already holds returns at once;
        // otherwise 200 steps of 100 ms looper time plus 100 ms of real sleep make the 20 s limit.
        for (int i = 0; i < 200 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // A condition still false at the end fails the test here rather than leaving later steps
        // to fail.
        assertTrue(condition.call());
    }
}
