package com.selrabex.diy.presentation.diy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.room.RoomAppSingleton;
import com.foto.ai.keyboard.R;
import com.google.gson.Gson;
import com.selrabex.diy.model.SaveDIYThemeModel;
import com.selrabex.diy.utils.helper.MyView;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.backgroundlist.BgCategoryViewHolder;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.effects.HeartBlinkEffectView;
import com.selrabex.fotoaikeyboard.factory.ViewFactory;
import com.selrabex.fotoaikeyboard.feedback4.FeedbackPlayer;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.MainKeyboardView;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.KeyboardSession;
import com.selrabex.fotoaikeyboard.lens.EffectManager;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.themes.MyThemesFragment;

import java.io.File;
import java.io.FileReader;
import java.net.URI;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * A DIY theme (the love auto theme it starts with, an auto theme, the default keys, a background, a lens, an effect and
 * a sound picked, each shown on the preview) is saved, listed in My themes, applied there, and the keyboard draws with it
 * (its lens included, its keys capped) and plays its key sound; a downloaded key's brightness row shows in the options
 * panel; offline, the Keys tab's error view waits for a tap, which reloads the screen once, whose Keys tab lists the keys.
 */
@RunWith(RobolectricTestRunner.class)
public class DIYActivityTest extends AppTestBase {
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi") // a phone's screen: the preview's keys are sized in pixels
    public void savedThemeIsAppliedToTheKeyboard() throws Exception {
        likeAPhone();
        DIYActivity activity = Robolectric.buildActivity(DIYActivity.class).setup().visible().get();
        idle(3000);
        assertEquals(View.GONE, activity.binding.loadingContainer.getVisibility());
        MyView preview = activity.binding.customView;
        idleUntil(() -> activity.imagePath.endsWith("Love/drawable-portrait/main_background.png")); // a new theme starts as the bundled love auto theme
        pick(activity, 1, () -> activity.autoFragment.adapter, 2);
        assertTrue(activity.imagePath.contains("au-rainbow"));
        pick(activity, 2, () -> activity.keysFragment.popularAdapter, 1);
        pick(activity, 2, () -> activity.keysFragment.popularAdapter, 0); // "none" puts the bundled default keys on
        idleUntil(() -> activity.keyDir.endsWith("default_key"));
        RecyclerView simpleKeys = activity.keysFragment.getView().findViewById(R.id.simpleRecyclerView);
        assertTrue(simpleKeys.getChildAt(1).getWidth() > 0); // a downloadable key's tile shows beside "none", unselected
        KeyboardSession.click(firstRow(((BgCategoryViewHolder) activity.bgFragment.selectionListener.recyclerView.findViewHolderForAdapterPosition(0)).photoAdapter));
        idleUntil(() -> new File(activity.imagePath).isFile() && !activity.imagePath.contains("au-rainbow"));
        pick(activity, 3, () -> activity.lensFragment.stateHolder, 1);
        assertNotNull(preview.getLensAnimationEffect());
        pick(activity, 5, () -> activity.effectsFragment.selectionListener, 1);
        assertEquals(3, preview.getEffectBitmaps().size());
        pick(activity, 6, () -> activity.soundsFragment.soundsAdapter, 1);
        assertEquals("sound.wav", preview.getSoundDataModel().getSound_name());
        activity.findViewById(R.id.titleText).performClick();
        idleUntil(activity::isFinishing);
        ViewFactory.lensBasePath = null; // the preview's lens stops spawning particles

        RoomAppSingleton database = RoomAppSingleton.getDatabase(activity);
        File[] sound = new File[1];
        idleUntil(() -> {
            try (Cursor saved = database.query("SELECT themePath FROM diy_themes", null)) {
                return saved.getCount() == 1;
            }
        });
        try (Cursor saved = database.query("SELECT themePath FROM diy_themes", null)) {
            saved.moveToFirst();
            SaveDIYThemeModel model = new Gson().fromJson(new FileReader(new File(saved.getString(0), "data.json")), SaveDIYThemeModel.class);
            assertTrue(model.is_lens_exist() && model.is_effect_exist() && model.is_sound_exist());
            sound[0] = new File(saved.getString(0), "sound/sound.wav");
        }
        MyThemesFragment myThemes = openMyThemes();
        KeyboardSession.click(firstRow(myThemes.customizedAdapter));
        KeyboardSession.click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.clApplied));
        String key = activity.getString(R.string.pref_key_theme_model), model = (String) PreferenceStore2.getOrLoad("", key);
        String background = new Gson().fromJson(model, ThemeInfoModel.class).getKeyboard_color_data().getBackground_color();
        assertTrue(background.startsWith("#FF"));
        KeyboardSession keyboard = new KeyboardSession("com.example.notes", () -> PreferenceStore2.write(model, key));
        KeyboardSession.idleUntil(() -> keyboard.ime.themeModel != null);
        MainKeyboardBinding views = (MainKeyboardBinding) keyboard.ime.fontPanel.viewHolder.extraView;
        assertEquals(Color.parseColor(background), ((ColorDrawable) views.imageSeventeenth.getBackground()).getColor());
        MainKeyboardView view = keyboard.ime.fontPanel.getKeyboardView(); // on an 8 GB device the keyboard draws the theme's lens under its keys
        view.layout(0, 0, 720, 650);
        view.draw(new Canvas(Bitmap.createBitmap(720, 650, Bitmap.Config.ARGB_8888)));
        KeyboardSession.idleUntil(() -> !view.effectManager.effect.particles.isEmpty());
        view.draw(new Canvas(Bitmap.createBitmap(720, 650, Bitmap.Config.ARGB_8888)));
        assertFalse(view.effectManager.effect.particles.isEmpty());
        ViewFactory.lensBasePath = null;
        DataSource played = DataSource.toDataSource(sound[0].getAbsolutePath());
        ShadowMediaPlayer.addMediaInfo(played, new ShadowMediaPlayer.MediaInfo(100, 0));
        keyboard.touch('a');
        java.util.function.BooleanSupplier soundPlayed = () -> FeedbackPlayer.INSTANCE.playerPool.stream().anyMatch(p -> played.equals(shadowOf((MediaPlayer) p).getDataSource()));
        KeyboardSession.idleUntil(soundPlayed); // a key plays the saved theme's sound file
        assertTrue(soundPlayed.getAsBoolean());
        assertNotNull(view.shiftKeyDrawable); // the shift key draws the saved keys' cap
        // The lens loops (the preview's and the keyboard's) tick until their effect's job is cancelled: stop them and wait until the shared scope's work has ended.
        CompletableJob stopped = JobKt.Job(null);
        stopped.cancel((CancellationException) null);
        preview.getLensAnimationEffect().job = view.effectManager.effect.job = stopped;
        idleUntil(() -> !JobKt.getJob(CoroutineScopes.ioScope.getCoroutineContext()).getChildren().iterator().hasNext());
    }

    /** A downloaded key's brightness row shows when its tab opens, and Done closes the options panel that holds it. */
    @Test
    public void pickedKeyShowsItsBrightnessRow() throws Exception {
        likeAPhone();
        DIYActivity activity = Robolectric.buildActivity(DIYActivity.class).setup().visible().get();
        pick(activity, 2, () -> activity.keysFragment.simpleAdapter, 0); // Neon, a downloadable key
        activity.binding.viewPager.setCurrentItem(3, false);
        activity.binding.viewPager.setCurrentItem(2, false);
        assertTrue(activity.binding.llBrightnessKey.isShown());
        activity.findViewById(R.id.backButton).performClick();
        assertFalse(activity.binding.llBrightnessKey.isShown());
    }

    /** Offline (the backend's host can't be resolved), the Keys tab shows its error view, which waits for a tap; back online, a tap (or two) reloads one screen, whose Keys tab lists the keys. */
    @Test
    public void failedKeysListWaitsForTheRetryTap() throws Exception {
        likeAPhone();
        try {
            signInThenRefuseBackend("http://backend.invalid/");
            DIYActivity activity = Robolectric.buildActivity(DIYActivity.class).setup().visible().get();
            activity.binding.viewPager.setCurrentItem(2, false);
            EmptyStateBinding error = (EmptyStateBinding) activity.keysFragment.binding.contentLayout;
            idleUntil(() -> error.getRootLayout().isShown());
            assertEquals(activity.getString(R.string.try_again), error.titleText.getText().toString());
            idle(3000);
            assertFalse(activity.isFinishing());
            // Back online: the unresolved host is reached with the backend as its HTTP proxy.
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(URI.create(servers.backend.url()).getPort()));
            ((View) error.contentLayout).performClick();
            ((View) error.contentLayout).performClick();
            idleUntil(activity::isFinishing);
            DIYActivity reloaded = Robolectric.buildActivity(DIYActivity.class, shadowOf(activity).getNextStartedActivity()).setup().visible().get();
            assertNull(shadowOf(activity).getNextStartedActivity()); // the second tap opens no second screen
            reloaded.binding.viewPager.setCurrentItem(2, false);
            RecyclerView keys = reloaded.keysFragment.getView().findViewById(R.id.simpleRecyclerView);
            idleUntil(() -> keys.getChildCount() > 1);
            assertFalse(((EmptyStateBinding) reloaded.keysFragment.binding.contentLayout).getRootLayout().isShown());
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            System.setProperty("remoteconfig.file", servers.settingsFile.getPath());
        }
    }

    /** A heart blink lens that is not random keeps its particleCount lasting hearts, falling and coming back, while the keyboard draws it, and adds no more. */
    @Test
    public void heartBlinkLensKeepsItsParticleCount() throws Exception {
        File lens = new File(RuntimeEnvironment.getApplication().getFilesDir(), "heartblink");
        lens.mkdirs();
        Files.writeString(new File(lens, "data.json").toPath(), "{\"animationType\":\"heartblink\",\"bitmapPath\":[\"1.png\"],\"particleCount\":6}");
        ViewFactory.lensBasePath = lens.getPath();
        EffectManager lensView = new EffectManager(new View(RuntimeEnvironment.getApplication()), 10);
        lensView.draw(new Canvas(Bitmap.createBitmap(720, 650, Bitmap.Config.ARGB_8888)));
        HeartBlinkEffectView hearts = (HeartBlinkEffectView) lensView.effect;
        try {
            idle(1000);
            assertEquals(6, hearts.getBlinks().size());
        } finally {
            hearts.job.cancel((CancellationException) null); // the spawn loop ticks until its job is cancelled
            ViewFactory.lensBasePath = null;
        }
    }

    /** Opens the tab, taps the picture of the list's row at position, as a user picks an item, and waits for its download. */
    private static void pick(DIYActivity activity, int tab, Callable<RecyclerView.Adapter> list, int position) throws Exception {
        activity.binding.viewPager.setCurrentItem(tab, false);
        idleUntil(() -> list.call() != null && list.call().getItemCount() > position);
        RecyclerView.ViewHolder row = list.call().createViewHolder(new FrameLayout(activity), list.call().getItemViewType(position));
        list.call().bindViewHolder(row, position);
        KeyboardSession.click(row.itemView.findViewById(R.id.imageItemDiyDP));
        idleUntil(() -> !activity.isDownloading);
    }
}
