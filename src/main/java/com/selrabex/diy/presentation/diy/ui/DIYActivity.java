/*
 * Edits a custom keyboard theme on a live preview. The tabs call back into download, clear and
 * load methods, which set the *Dir and *Path fields and hand parsed data.json models to MyView.
 * Each item's premium state is recorded in itemMap, and updateSaveState dims the save button from
 * it. proceedSave snapshots the preview as a banner and picks the target folder (the edited
 * theme's own folder when editing one). It then runs writeTheme in the background, records the
 * theme through SaveThemeJob and finishes the screen. Many public methods are aliases under the
 * names the tabs and helpers use.
 */
package com.selrabex.diy.presentation.diy.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.example.basemodule.firebase.rc_model.RcAdsParamControl;
import com.example.basemodule.room.RoomAppSingleton;
import com.foto.ai.keyboard.R;
import com.google.gson.Gson;
import com.selrabex.diy.model.DIYThemeIDs;
import com.selrabex.diy.model.EffectModel;
import com.selrabex.diy.model.LensEffectModel;
import com.selrabex.diy.model.SaveDIYThemeModel;
import com.selrabex.diy.presentation.key.model.KeyModel;
import com.selrabex.diy.presentation.sound.model.KeySoundModel;
import com.selrabex.diy.utils.helper.MyView;
import com.selrabex.fotoaikeyboard.adapter.FontsFragment;
import com.selrabex.fotoaikeyboard.auto.AutoFragment;
import com.selrabex.fotoaikeyboard.background.BackgroundFragment;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.binding.PageBinding;
import com.selrabex.fotoaikeyboard.binding4.PanelLayoutBinding;
import com.selrabex.fotoaikeyboard.callbacks7.ScreenResultCallback;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.diy.DIYActivityTask;
import com.selrabex.fotoaikeyboard.diy.DIYSeekBarListener;
import com.selrabex.fotoaikeyboard.diy.DiyActionHandler;
import com.selrabex.fotoaikeyboard.diy.DiyTabsInitializer;
import com.selrabex.fotoaikeyboard.diy.FileSelectionCallback;
import com.selrabex.fotoaikeyboard.diy.KeyBrightnessListener;
import com.selrabex.fotoaikeyboard.diy.KeyboardIconUpdateTask;
import com.selrabex.fotoaikeyboard.diy.SaveThemeJob;
import com.selrabex.fotoaikeyboard.diy2.LensListFragment;
import com.selrabex.fotoaikeyboard.diykeys.DiyKeysFragment;
import com.selrabex.fotoaikeyboard.diysound.DiySoundsFragment;
import com.selrabex.fotoaikeyboard.download2.KeyLayoutTask;
import com.selrabex.fotoaikeyboard.download2.TaskRunner;
import com.selrabex.fotoaikeyboard.factory.ViewFactory;
import com.selrabex.fotoaikeyboard.effect.DiyEffectsFragment;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.o000OoOo.PageChangeListener;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.storage.SaveThemeController;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The DIY custom-theme editor. Its tabs (background, auto, keys, lens, fonts, effects, sounds)
 * hand the items they pick (folders extracted from downloaded zips, or bundled defaults) to this
 * screen, which shows them on a live keyboard preview ({@link MyView}); premium items are listed
 * in {@link #itemMap}. Saving writes a theme folder (data.json, key/drawable[-land] with the
 * background, the key, font, lens, effect and sound files, and a small banner) and records it as
 * a saved theme.
 */
public final class DIYActivity extends BaseActivity implements com.jaredrummler.android.colorpicker.ColorPickerDialogListener {
    /** Delay of deferred editor steps, in milliseconds. */
    public static final int DEFAULT_DELAY = 500;
    public static final int REQUEST_CODE = 1001;
    public static final int INIT_MARKER = 0;
    public static final int classMarker = 0;
    public static final int stableFlags = 0;

    /**
     * Built in initViews and shared by every method that touches the preview.
     */
    public PanelLayoutBinding binding;
    /** The same binding as {@link #binding}. */
    public PanelLayoutBinding panelBinding;
    public PageBinding pageBinding;
    public Dialog premiumDialog;
    public Dialog exitDialog;
    public ActivityResultLauncher<Intent> paywallLauncher;
    /**
     * Taken from RemoteConfigManager when the views are set up.
     */
    public RcAdsParamControl remoteConfig;
    public Object adsController;
    public RoomAppSingleton roomSingleton;
    /**
     * Not assigned anywhere in this class. Whatever value it holds after the tab initializers run
     * is copied into saveThemeController.
     */
    public SaveThemeController fontDao;
    /** The same DAO as {@link #fontDao}, used to record the saved theme. */
    public SaveThemeController saveThemeController;

    public BackgroundFragment bgFragment;
    public AutoFragment autoFragment;
    public DiyKeysFragment keysFragment;
    public LensListFragment lensFragment;
    public FontsFragment fontsFragment;
    /**
     * The same instance as fontsFragment; both fields are set in one assignment.
     */
    public FontsFragment fontFragment;
    public DiyEffectsFragment effectsFragment;
    /**
     * The same instance as effectsFragment.
     */
    public DiyEffectsFragment effectFragment;
    public DiySoundsFragment soundsFragment;

    /** Ids of the items in use. */
    public DIYThemeIDs themeIds;
    /** The saved theme being edited (read from its data.json). */
    public SaveDIYThemeModel saveTheme;
    /** Premium items in use, by folder name (key, font, lens...), with their preview image. */
    public final LinkedHashMap<String, String> itemMap = new LinkedHashMap<>();

    /** The background picture; its average colour decides between light and dark key text. */
    public Bitmap themeColor;
    public String hexColor;
    public boolean isDarkTheme;
    /**
     * Read from preferences. When it is true and themeFolder is not empty, a save overwrites that
     * folder instead of creating a new one.
     */
    public Boolean isLoadingSaved = Boolean.FALSE;
    /**
     * Set by prepareSave when the user saves with the premium items taken off.
     */
    public Boolean saveWithoutPremium = Boolean.FALSE;
    /**
     * The folder of the theme being edited, from preferences. It is empty for a new theme.
     */
    public String themeFolder = "";
    /**
     * The current background picture. loadBackground decodes it, and an unreadable path keeps the
     * previous background.
     */
    public String imagePath = "";
    public String backgroundPath = "";
    public String thumbPath = "";
    public String soundPath = "";
    public String fontPath = "";
    public String keyDir = "";
    /**
     * Folders whose plain files a save copies. An empty string makes copyDir return false, so that
     * part is left out and its *_exist flag is saved as false.
     */
    public String lensDir = "";
    public String effectDir = "";
    public String soundDir = "";
    public String autoFolderPath = "";
    public String keyFolderPath = "";
    public String fontFolderPath = "";
    public String soundFolderPath = "";
    public String effectFolderPath = "";
    public String lensFolderPath = "";
    public String keyPreview = "";
    public String styleTarget = "";
    public String effectTarget = "";
    public boolean keyChanged, styleChanged, effectChanged;
    public boolean initialized, backPressed, isDownloading, loading, waitingForAd, adFinished, awaitingPremium, showPreview, themeFlag;
    public int defaultSlot, lensSlot = -1, soundSlot = -1, keyTabIndex, lensTabIndex = -1, soundTabIndex = -1;
    /**
     * brightness is written into the key data, the preview's keyAlpha and the red seek bar in
     * applyKeyModel. intensity drives the blur in refreshPreview.
     */
    public int brightness = 255, keyBrightness = 255, intensity, themeAlpha = 255;
    /**
     * Added to each of R, G and B of the background in refreshPreview. Negative values darken.
     */
    public float brightnessShift;

    /**
     * A single Gson instance does all of this screen's JSON reads and writes.
     */
    private final Gson gson = new Gson();
    /** The background as shown (brightness and blur applied): what a save writes. */
    private Bitmap shownBackground;

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diy);
        initViews();
    }

    @Override
    public void initViews() {
        // Both field names hold the same binding object.
        binding = panelBinding = PanelLayoutBinding.bind(findViewById(R.id.rootLayout));
        remoteConfig = RemoteConfigManager.getInstance().getAdsParamControl(this);
        // Either preference may be absent. getOrLoad then gives false or "".
        isLoadingSaved = (Boolean) PreferenceStore2.getOrLoad(false, getString(R.string.pref_diy_edit_theme));
        themeFolder = (String) PreferenceStore2.getOrLoad("", getString(R.string.pref_diy_edit_theme_path));
        Intent intent = getIntent();
        String picture = intent.getStringExtra(getString(R.string.mFilePath));
        String premiumBg = intent.getStringExtra(getString(R.string.isPremiumBg));
        // A missing extra becomes "". Decoding "" yields null, and refreshPreview then draws
        // nothing until a background is set.
        imagePath = picture != null ? picture : "";
        themeColor = BitmapFactory.decodeFile(imagePath);
        if (premiumBg != null && !premiumBg.isEmpty()) itemMap.put(getString(R.string._bg), premiumBg);

        bgFragment = new BackgroundFragment();
        autoFragment = new AutoFragment();
        keysFragment = new DiyKeysFragment();
        lensFragment = new LensListFragment();
        fontsFragment = fontFragment = new FontsFragment();
        effectsFragment = effectFragment = new DiyEffectsFragment();
        soundsFragment = new DiySoundsFragment();
        java.util.ArrayList<String> titles = new java.util.ArrayList<>();
        java.util.ArrayList<Integer> icons = new java.util.ArrayList<>();
        java.util.ArrayList<Fragment> fragments = new java.util.ArrayList<>();
        // The two passes fill the tab titles, icons and fragment lists. The slot fields copied
        // below are read only after both passes have run.
        new DiyTabsInitializer(this, titles, icons, fragments, 0).invoke();
        new DiyTabsInitializer(this, titles, icons, fragments, 1).invoke();
        // A null here means a save writes the folder but does not record it (see proceedSave).
        saveThemeController = fontDao;
        keyTabIndex = defaultSlot;
        lensTabIndex = lensSlot;
        soundTabIndex = soundSlot;
        thumbPath = lensDir;
        backgroundPath = effectDir;
        soundPath = soundDir;
        // Draws the intent's picture with the current brightness and blur.
        loadBackground();

        binding.viewPager.registerOnPageChangeCallback(new PageChangeListener(binding, this, 1));
        binding.seekBarRed.setOnSeekBarChangeListener(new KeyBrightnessListener(this, binding));
        binding.seekBarGreen.setOnSeekBarChangeListener(new DIYSeekBarListener(this, 0));
        binding.seekBarBlue.setOnSeekBarChangeListener(new DIYSeekBarListener(this, 1));
        binding.seekBarAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is read as a percentage: 40 becomes a media volume of 0.4.
                binding.customView.setMediaVolume(progress / 100f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.iconBack.setOnClickListener(v -> new DiyActionHandler(this, 1).invoke(v));
        binding.titleText.setOnClickListener(v -> new DiyActionHandler(this, 2).invoke(v));
        findViewById(R.id.backButton).setOnClickListener(v -> binding.layoutOptions.setVisibility(View.GONE));
        // Registered during creation, as the result API requires. The paywall's result goes to
        // ScreenResultCallback.
        paywallLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ScreenResultCallback(this, 19));
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The flag is set before the handler runs, so the handler can tell a system back
                // press from a tap on iconBack.
                backPressed = true;
                new DiyActionHandler(DIYActivity.this, 3).invoke(binding.iconBack);
            }
        });
        // Locks the save button when the intent already brought a premium background.
        updateSaveState(!itemMap.isEmpty());
    }

    /** Shows or hides the loading overlay. */
    public void setLoading(boolean show) {
        // proceedSave checks this flag, so a normal save is ignored while a download or a save is
        // in progress.
        loading = show;
        findViewById(R.id.loadingContainer).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Marks the save button as locked while premium items are in use and the user is not subscribed. */
    public void updateSaveState(boolean locked) {
        // Example: a premium key in use with no subscription gives 0.6 alpha. Once subscribed, the
        // button stays at 1 even with premium items.
        binding.titleText.setAlpha(locked && !AppUtilsKt.isSubscribed(this) ? 0.6f : 1f);
    }

    /** After the save ad closes (the screen gets focus back), the save goes on. */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // waitingForAd makes this run once per ad. Any later focus gain is ignored until the flag
        // is set again.
        if (hasFocus && waitingForAd) {
            waitingForAd = false;
            adFinished = true;
            // If premium items are still in use without a subscription, the save does not go on;
            // DIYActivityTask is run instead.
            if (!itemMap.isEmpty() && !AppUtilsKt.isSubscribed(this)) {
                showPreview = true;
                new DIYActivityTask(this, 2).run();
            } else {
                proceedSave(false);
            }
        }
    }

    // ---- picking items ----

    /** Records whether the item now in use in folderName is premium (previewImg given) or free. */
    public void showFolder(String folderName, String previewImg) {
        // A null preview image means the item is free, so its folder's entry is removed.
        if (previewImg != null) itemMap.put(folderName, previewImg);
        else itemMap.remove(folderName);
        updateSaveState(!itemMap.isEmpty());
    }

    /**
     * Downloads the zip at url into the DIY folder named folderName and extracts it; the extracted
     * folder is then shown on the preview (see {@link FileSelectionCallback}) and callback gets
     * (status, folder).
     */
    public void downloadFile(String url, String folderName, Function2 callback) {
        isDownloading = true;
        setLoading(true);
        // The wrapper clears isDownloading and the overlay before forwarding, so the caller's
        // callback sees the screen ready again whatever the status.
        TaskRunner.installThemeZip(this, folderName, url, new FileSelectionCallback(this, folderName, (status, file) -> {
            isDownloading = false;
            setLoading(false);
            return callback.invoke(status, file);
        }));
    }

    /** The fonts screen's colour wheel: the picked colour becomes the font colour, as a colour swatch does. */
    @Override
    public void onColorSelected(int dialogId, int color) {
        // The task is posted to the UI thread. The font colour is then set directly, and nothing
        // happens if the view is not bound yet.
        runOnUiThread(new DIYActivityTask(this, 0));
        if (panelBinding != null && panelBinding.customView != null) {
            panelBinding.customView.setFontColor(color);
        }
    }

    /** Closing the picker without a colour keeps the current one. */
    @Override
    public void onDialogDismissed(int dialogId) {
    }

    public void downloadKey(String url, String folderName, Function2 callback) { downloadFile(url, folderName, callback); }

    public void downloadSound(String url, String folderName, Function2 callback) { downloadFile(url, folderName, callback); }

    public void showFontDownloadDialog(String fontFile, String folderName, Function2 callback) { downloadFile(fontFile, folderName, callback); }

    /**
     * Takes the item of folderName off the preview (an empty name) or puts the bundled item name
     * on it, then runs done.
     */
    public void clearFolder(String folderName, String itemName, Function0 done) {
        // The entry is removed first, so a replacement counts as free unless showFolder marks it
        // again.
        itemMap.remove(folderName);
        MyView view = binding.customView;
        // Lens, effect, sound and font are cleared in three places: the folder a save would copy,
        // the saved id and the preview.
        if (folderName.equals(getString(R.string.folder_lens))) {
            lensDir = "";
            themeIds.setLensId("");
            view.applyLensEffect(null);
        } else if (folderName.equals(getString(R.string.folder_effect))) {
            effectDir = "";
            themeIds.setEffectId("");
            view.startEffect(null);
        } else if (folderName.equals(getString(R.string.folder_sound))) {
            soundDir = "";
            themeIds.setSoundId("");
            view.loadSoundData(null);
        } else if (folderName.equals(getString(R.string.folder_font))) {
            fontPath = "";
            themeIds.setFontId("");
            view.loadKeyboardFont(null);
        } else if (!itemName.isEmpty()) {
            loadBundledItem(folderName, itemName, done);
            return;
        }
        updateSaveState(!itemMap.isEmpty());
        done.invoke();
    }

    public void clearFolderFile(String folderName, String itemName, Function0 done) { clearFolder(folderName, itemName, done); }

    public void applyDefaultSound(String folderName, String itemName, Function0 done) { clearFolder(folderName, itemName, done); }

    /**
     * The empty item name means a key or auto folder just loses its premium entry, while the
     * others are cleared.
     */
    public void showFontSelectDialog(String folderName, String itemName, Function0 done) { clearFolder(folderName, "", done); }

    /** Copies the bundled item itemName (an asset folder) out and shows it as the folderName item. */
    public void loadBundledItem(String folderName, String itemName, Function0 done) {
        itemMap.remove(folderName);
        // done runs inside the extraction callback, after the item is on the preview, not when
        // this method returns.
        TaskRunner.ensureThemeExtracted(this, itemName, path -> {
            String dir = String.valueOf(path);
            // Every folder other than the auto one is treated as a key folder.
            if (folderName.equals(getString(R.string.folder_auto))) {
                autoFolderPath = dir;
                setAutoTheme(dir);
            } else {
                keyFolderPath = dir;
                updateKeys(dir);
            }
            updateSaveState(!itemMap.isEmpty());
            done.invoke();
            return Unit.INSTANCE;
        });
    }

    public void applyDefaultKey(String folderName, String itemName, Function0 done) { loadBundledItem(folderName, itemName, done); }

    public void loadKeyFolder(String folderName, String previewImg) { showFolder(folderName, previewImg); }

    // ---- showing items on the preview ----

    public static void openKeyFolder(DIYActivity activity, String dir) { activity.updateKeys(dir); }

    public static void refreshAutoFolder(DIYActivity activity) { activity.setAutoTheme(activity.autoFolderPath); }

    public void loadFontFolder(String dir) {
        // Takes the first .ttf or .otf file that listFiles returns, in no fixed order. A path that
        // is not a folder gives null, and the font stays as it is.
        File[] files = new File(dir).listFiles((d, name) -> name.endsWith(".ttf") || name.endsWith(".otf"));
        if (files != null && files.length > 0) loadFont(files[0].getAbsolutePath());
    }

    public void loadSoundFolder(String dir) { updateSound(dir); }

    public void loadEffectFolder(String dir) { updateEffect(dir); }

    public void loadLensFolder(String dir) { updateLens(dir); }

    /** Shows the keys described by dir/data.json. */
    public void updateKeys(String dir) {
        // A missing or unparsable data.json gives null, and the keys stay as they are.
        KeyModel model = readJson(dir + "/data.json", new DIYActivityUpdateKeysKeyTypeToken().getType());
        if (model != null) applyKeyModel(dir, model);
    }

    public void updateKey(String dir, KeyModel model) { applyKeyModel(dir, model); }

    /** Puts the key pictures of model (files under dir) into the preview's key slots and the top bar. */
    public void applyKeyModel(String dir, KeyModel model) {
        // Remembered so that a save copies the key pictures from this folder.
        keyDir = dir;
        MyView view = binding.customView;
        KeyModel.KeyboardKeyData d = model.getKeyboard_key_data();
        if (d != null) {
            // Each slot falls back when its picture is unnamed or unreadable. Normal falls back to
            // the preview's current key, hover to normal, and popup to hover. Shift falls back to
            // the preview's shift key, and shift-hover to shift. Example: a data.json naming only
            // normal_key puts that picture in every normal and hover slot.
            Bitmap normal = keyBitmap(dir, d.getNormal_key(), view.normalKeyBitmap);
            Bitmap hover = keyBitmap(dir, d.getHover_key(), normal);
            view.bitmapSlotG = normal;
            view.bitmapSlotH = hover;
            view.bitmapSlotO = keyBitmap(dir, d.getKey_popup(), hover);
            view.bitmapSlotA = keyBitmap(dir, d.getSymbol_key_normal(), normal);
            view.bitmapSlotC = keyBitmap(dir, d.getSymbol_key_hover(), hover);
            view.bitmapSlotB = keyBitmap(dir, d.getDelete_key_normal(), normal);
            view.bitmapSlotD = keyBitmap(dir, d.getDelete_key_hover(), hover);
            view.bitmapSlotF = keyBitmap(dir, d.getELanguage_key_normal(), normal);
            view.bitmapSlotE = keyBitmap(dir, d.getELanguage_key_hover(), hover);
            view.bitmapSlotJ = keyBitmap(dir, d.getDot_key_normal(), normal);
            view.bitmapSlotI = keyBitmap(dir, d.getDot_key_hover(), hover);
            view.bitmapSlotM = keyBitmap(dir, d.getEmoji_key_normal(), normal);
            view.bitmapSlotK = keyBitmap(dir, d.getEmoji_key_hover(), hover);
            view.bitmapSlotL = keyBitmap(dir, d.getComa_key_normal(), normal);
            view.bitmapSlotN = keyBitmap(dir, d.getComa_key_hover(), hover);
            view.shiftSlotD = keyBitmap(dir, d.getShift_key_normal(), view.shiftKeyBitmap);
            view.shiftSlotC = keyBitmap(dir, d.getShift_key_hover(), view.shiftSlotD);
            view.shiftSlotA = keyBitmap(dir, d.getEnter_key_normal(), normal);
            view.shiftSlotB = keyBitmap(dir, d.getEnter_key_hover(), hover);
            // The brightness is written into the model's key data, which writeTheme saves.
            d.setKey_brightness(brightness);
            String colour = d.getKey_font_color();
            if (colour != null && !colour.isEmpty()) {
                try {
                    // parseColor throws IllegalArgumentException for a string it cannot read, such
                    // as "red-ish". The colour is then left unchanged.
                    view.setFontColor(android.graphics.Color.parseColor(colour));
                } catch (IllegalArgumentException ignored) {
                    // an unreadable colour keeps the current one
                }
            }
        }
        // writeTheme reads the key data and the bars from this model.
        view.keyModel = model;
        view.keyAlpha = brightness;
        // Posted, so the layout task runs on the view's queue after this method returns.
        view.post(new KeyLayoutTask(view, 1));
        // The first icon task is posted only when the model names a top icon. The second is always
        // posted.
        if (model.getKeyboard_top_icon() != null) binding.layoutBottom.post(new KeyboardIconUpdateTask(binding, this, dir + "/", model));
        binding.layoutBottom.post(new KeyboardIconUpdateTask(model, binding, this, dir + "/"));
        binding.seekBarRed.setProgress(brightness);
    }

    private static Bitmap keyBitmap(String dir, String name, Bitmap fallback) {
        // No name, or a file that does not decode, gives the fallback. The result is never null
        // unless the fallback is.
        Bitmap bitmap = name == null || name.isEmpty() ? null : BitmapFactory.decodeFile(dir + "/" + name);
        return bitmap != null ? bitmap : fallback;
    }

    /** A drawable showing pressed while pressed, else normal (both files under dir). */
    public Drawable buildIconDrawable(String dir, String normal, String pressed) {
        // The pressed state goes in first because a StateListDrawable uses the first entry that
        // matches. The empty state set matches everything, so adding it first would hide the
        // pressed picture.
        StateListDrawable drawable = new StateListDrawable();
        // dir is joined to the names with no separator, so it must end in "/". A file that cannot
        // be loaded leaves its state out.
        Drawable down = Drawable.createFromPath(dir + pressed);
        Drawable up = Drawable.createFromPath(dir + normal);
        if (down != null) drawable.addState(new int[]{android.R.attr.state_pressed}, down);
        if (up != null) drawable.addState(new int[0], up);
        return drawable;
    }

    public void loadFont(String path) {
        // The path is stored even when the file is missing. A save copies the font only if it
        // exists.
        fontPath = path;
        if (path != null && new File(path).exists()) binding.customView.loadKeyboardFont(new File(path));
    }

    public void applyFontPath(String path) { loadFont(path); }

    public void updateStyle(String path) { loadFont(path); }

    /** Shows the effect described by dir/data.json. */
    public void updateEffect(String dir) {
        EffectModel model = readJson(dir + "/data.json", new DIYActivityUpdateEffectEffectTypeToken().getType());
        // An unreadable data.json changes nothing, not even effectDir.
        if (model == null) return;
        effectDir = dir;
        // Given the folder, so that file names in the model can be resolved against it.
        model.setBasePath(dir);
        binding.customView.startEffect(model);
    }

    /** Shows the lens described by dir/data.json. */
    public void updateLens(String dir) {
        LensEffectModel model = readJson(dir + "/data.json", new DIYActivityUpdateLensLensEffectTypeToken().getType());
        if (model == null) return;
        lensDir = dir;
        model.setBasePath(dir);
        // The lens's particles spawn only while its folder is the selected lens folder.
        ViewFactory.lensBasePath = dir;
        binding.customView.applyLensEffect(model);
    }

    /** Loads the key sound described by dir/data.json. */
    public void updateSound(String dir) {
        // An unreadable data.json leaves soundDir and the preview's sound as they are.
        KeySoundModel model = readJson(dir + "/data.json", new DIYActivityUpdateSoundKeySoundTypeToken().getType());
        if (model == null) return;
        soundDir = dir;
        model.setBasePath(dir);
        binding.customView.loadSoundData(model);
    }

    public void restoreThumb(String dir) { updateLens(dir); }

    public void restoreBackground(String dir) { updateEffect(dir); }

    public void restoreSound(String dir) { updateSound(dir); }

    /** Applies a ready-made theme (dir/data.json): background, keys, font and the optional parts. */
    public void setAutoTheme(String dir) {
        // A bundled theme uses the same layout as a saved one: main_background.png in the portrait
        // drawable folder, keys in the key folder, the font file at the root, and optional lens,
        // effect and sound folders.
        SaveDIYThemeModel model = readJson(dir + "/data.json", new DIYActivitySetAutoThemeSaveThemeTypeToken().getType());
        if (model == null) return;
        String picture = dir + "/" + getString(R.string.drawable_portrait) + "/main_background.png";
        if (new File(picture).exists()) setBackground(picture);
        // The key pictures are read from the theme's key folder, while the bars come from the
        // theme's own data.json.
        applyKeyModel(dir + "/" + getString(R.string.folder_key), new KeyModel(model.getKey_icon(), model.getKeyboard_key_data(),
                model.getKeyboard_top_icon(), model.getKeyboard_topbar_data(), model.getKeyboard_suggestion_data()));
        String font = model.getKeyboard_key_data() != null ? model.getKeyboard_key_data().getKeyboard_font_name() : null;
        if (font != null && !font.isEmpty()) loadFont(dir + "/" + font);
        if (model.is_lens_exist()) updateLens(dir + "/" + getString(R.string.folder_lens));
        if (model.is_effect_exist()) updateEffect(dir + "/" + getString(R.string.folder_effect));
        if (model.is_sound_exist()) updateSound(dir + "/" + getString(R.string.folder_sound));
    }

    // ---- background ----

    /**
     * Takes a new background: path is a picture, or with isCollection a folder holding
     * main_background.png; previewImg marks a premium background.
     */
    public static void start(DIYActivity activity, String path, boolean isCollection, String previewImg, boolean fromSaved, int mask) {
        // Example: the collection folder /x gives /x/main_background.png. An empty or null preview
        // image marks the background as free.
        String picture = isCollection ? path + "/main_background.png" : path;
        activity.showFolder(activity.getString(R.string._bg), previewImg == null || previewImg.isEmpty() ? null : previewImg);
        activity.setBackground(picture);
    }

    /**
     * Forwards with fromSaved set to false.
     */
    public static void start$default(DIYActivity activity, String path, boolean isCollection, String previewImg, boolean fromSaved, int mask) {
        start(activity, path, isCollection, previewImg, false, mask);
    }

    private void setBackground(String picture) {
        imagePath = picture;
        loadBackground();
    }

    public void applyTypeface(String picture) { setBackground(picture); }

    /** Shows {@link #imagePath} behind the preview keys, with the brightness and blur set. */
    public void loadBackground() {
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        // An unreadable picture leaves themeColor and the preview as they were.
        if (bitmap == null) return;
        themeColor = bitmap;
        refreshPreview();
    }

    public static void refreshPreview(DIYActivity activity) { activity.refreshPreview(); }

    public void refreshPreview() {
        if (themeColor == null) return;
        Bitmap source = themeColor;
        if (intensity > 0) {
            // Shrinking and enlarging again softens the picture more the larger the intensity.
            int w = Math.max(1, source.getWidth() / (intensity + 1)), h = Math.max(1, source.getHeight() / (intensity + 1));
            source = Bitmap.createScaledBitmap(Bitmap.createScaledBitmap(source, w, h, true), source.getWidth(), source.getHeight(), true);
        }
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // The fifth column adds brightnessShift to R, G and B, with results clamped to 0..255, and
        // alpha stays the same. A shift of 40 turns a red of 100 into 140, and 230 into 255.
        ColorMatrix matrix = new ColorMatrix(new float[]{1, 0, 0, 0, brightnessShift, 0, 1, 0, 0, brightnessShift, 0, 0, 1, 0, brightnessShift, 0, 0, 0, 1, 0});
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(source, 0, 0, paint);
        // Kept so that a save writes the background as shown and takes its average colour from it.
        shownBackground = out;
        binding.layoutPreview.setBackground(new BitmapDrawable(getResources(), out));
    }

    // ---- network retry, dialogs ----

    /**
     * Reloads the screen after a list failed to load (the retry button of the tabs' empty state): a
     * new start, so the tabs are the new screen's own fragments; a screen already finishing starts none.
     */
    public void proceed() {
        // A screen that is already finishing does not start a copy of itself.
        if (isFinishing()) return;
        // The same intent is reused, so the new screen gets the same extras.
        startActivity(getIntent());
        finish();
    }

    public void saveChanges() { proceed(); }

    public void handleActionClick() { proceed(); }

    public void handleEffectClick() { proceed(); }

    public void onKeysClick() { proceed(); }

    /** A new theme's start: the bundled item itemName (the love auto theme) shown as the folderName item. */
    public void showConfirmDialog(String folderName, String itemName, Function0 done) { loadBundledItem(folderName, itemName, done); }

    /** Asks to confirm leaving; yes runs onYes. */
    public void showConfirmDialog(Activity activity, Function0 onYes) {
        // Cancel only closes the dialog, so onYes runs only on OK.
        new android.app.AlertDialog.Builder(this).setTitle(getString(R.string.diy)).setMessage(getString(R.string.diy_exit_leave))
                .setPositiveButton(android.R.string.ok, (d, w) -> onYes.invoke())
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    /** Runs right before the premium dialog shows: the save button stays as it is until a choice is made. */
    public void prepareDialog() {
        awaitingPremium = true;
    }

    /** Save without premium: the premium items are taken off and the theme is saved with the rest. */
    public void prepareSave() {
        awaitingPremium = false;
        saveWithoutPremium = Boolean.TRUE;
        if (premiumDialog != null && premiumDialog.isShowing()) premiumDialog.dismiss();
        // Iterates over a copy because clearFolder removes entries from itemMap. A premium
        // background is only removed from the map and stays on the preview. A premium key gets the
        // bundled default key, and every other folder is cleared.
        for (String folder : new java.util.ArrayList<>(itemMap.keySet())) {
            if (folder.equals(getString(R.string._bg))) itemMap.remove(folder);
            else clearFolder(folder, folder.equals(getString(R.string.folder_key)) ? getString(R.string.default_key) : "", () -> Unit.INSTANCE);
        }
        // Passes true so the loading check in proceedSave does not stop this save.
        proceedSave(true);
    }

    public void prepareEditor() {
        setLoading(false);
    }

    public void updateEditor() {
        updateSaveState(!itemMap.isEmpty());
    }

    public void updateState(boolean enabled) {
        binding.titleText.setEnabled(enabled);
    }

    public void onExitFinished() {
        PreferenceStore2.write(Boolean.FALSE, getString(R.string.pref_diy_edit_theme));
    }

    @Override
    public void cleanup() {
        if (premiumDialog != null) premiumDialog.dismiss();
        if (exitDialog != null) exitDialog.dismiss();
    }

    // ---- saving ----

    /** Writes the theme folder in the background, records it as a saved theme and closes the screen. */
    public void proceedSave(boolean withoutPremium) {
        // A normal save is ignored while the overlay is up, which covers a running download or
        // save.
        if (loading && !withoutPremium) return;
        setLoading(true);
        View preview = binding.layoutMiddle;
        // Math.max(1, …) is needed because createBitmap throws on a zero size, which is what an
        // unlaid-out view has. The banner is drawn on the UI thread, before the background work
        // starts.
        Bitmap banner = Bitmap.createBitmap(Math.max(1, preview.getWidth()), Math.max(1, preview.getHeight()), Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(banner));
        boolean premium = !itemMap.isEmpty();
        themeFlag = premium;
        // When editing a saved theme, its folder is overwritten. Otherwise a new folder named diy_
        // plus the current milliseconds is made under the app's files directory.
        File dir = Boolean.TRUE.equals(isLoadingSaved) && !themeFolder.isEmpty() ? new File(themeFolder)
                : new File(new File(getFilesDir(), getString(R.string.diy_theme_save_path)), "diy_" + System.currentTimeMillis());
        // A one-element array lets the lambdas share the result, because locals captured by a
        // lambda must be effectively final.
        boolean[] ok = {false};
        CoroutineScopes.runAsync(() -> {
            ok[0] = writeTheme(dir, banner, premium);
            return Unit.INSTANCE;
        }, () -> {
            setLoading(false);
            // A failed write only shows a toast. The screen stays open and the edit preference
            // keeps its value.
            if (!ok[0]) {
                ToastUtils.showToast(this, R.string.something_went_wrong);
                return Unit.INSTANCE;
            }
            // The theme is recorded only when a controller exists. Even without one, the folder is
            // written and the screen closes.
            if (saveThemeController != null) CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new SaveThemeJob(this, dir.getName(), dir, null), 3);
            ToastUtils.showToast(this, R.string.saved);
            // Clears the "editing a saved theme" preference, so the next visit starts a new theme.
            onExitFinished();
            setResult(RESULT_OK);
            finish();
            return Unit.INSTANCE;
        });
    }

    private boolean writeTheme(File dir, Bitmap banner, boolean premium) {
        try {
            File keyOut = new File(dir, getString(R.string.folder_key));
            // The key pictures are copied into the key folder and, through the loop, into its
            // drawable and drawable-land folders. Each of those two also gets main_background.jpg.
            copyDir(new File(keyDir), keyOut);
            for (String sub : new String[]{"drawable", "drawable-land"}) {
                File drawable = new File(keyOut, sub);
                copyDir(new File(keyDir), drawable);
                if (shownBackground != null) savePicture(shownBackground, new File(drawable, "main_background.jpg"));
            }
            SaveDIYThemeModel model = new SaveDIYThemeModel();
            // Matches the file name written just above.
            model.getKeyboar_background_data().setMain_background("main_background.jpg");
            KeyModel keys = binding.customView.keyModel;
            if (keys != null) {
                model.setKeyboard_key_data(keys.getKeyboard_key_data());
                if (keys.getKeyboard_top_icon() != null) model.setKeyboard_top_icon(keys.getKeyboard_top_icon());
                if (keys.getKeyboard_topbar_data() != null) model.setKeyboard_topbar_data(keys.getKeyboard_topbar_data());
                if (keys.getKeyboard_suggestion_data() != null) model.setKeyboard_suggestion_data(keys.getKeyboard_suggestion_data());
            }
            if (!fontPath.isEmpty() && new File(fontPath).exists()) {
                File font = new File(fontPath);
                // The font is copied to the theme's root folder, and only its file name is stored,
                // so it is found relative to the folder.
                Files.copy(font.toPath(), new File(dir, font.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                if (model.getKeyboard_key_data() != null) model.getKeyboard_key_data().setKeyboard_font_name(font.getName());
            }
            // Each flag is true only when its source folder existed. An empty dir string gives
            // false.
            model.set_lens_exist(copyDir(new File(lensDir), new File(dir, getString(R.string.folder_lens))));
            model.set_effect_exist(copyDir(new File(effectDir), new File(dir, getString(R.string.folder_effect))));
            model.set_sound_exist(copyDir(new File(soundDir), new File(dir, getString(R.string.folder_sound))));
            KeySoundModel sound = binding.customView.getSoundDataModel();
            if (sound != null) model.setKeyboard_sound_data(new SaveDIYThemeModel.KeyboardSoundData(sound.is_multiple_sound(), new SaveDIYThemeModel.KeyboardSoundData.MultipleSoundList(), sound.getSound_name()));
            // The keyboard's colours follow the background shown (its average colour): light text on a
            // dark one, dark text on a light one.
            int average = com.facebook.appevents.AdIdUtils.getAverageColor(shownBackground);
            // Example: an average colour of #336699 gives 0.299·51 + 0.587·102 + 0.114·153 ≈ 92.6,
            // which is ≤ 127.5. It counts as dark, so the text is white and the muted colour is
            // #B0B0B0.
            boolean dark = 0.299 * android.graphics.Color.red(average) + 0.587 * android.graphics.Color.green(average) + 0.114 * android.graphics.Color.blue(average) <= 127.5;
            // Masking drops the alpha, so 0xFF336699 is formatted as "#336699".
            String background = String.format("#%06X", average & 0xFFFFFF), text = dark ? "#FFFFFF" : "#000000", muted = dark ? "#B0B0B0" : "#606060";
            model.setKeyboard_color_data(new SaveDIYThemeModel.KeyboardColorData(background, text, muted, background, text, muted, muted));
            // Key and popup colours that the keys picked leave unnamed take the same colours.
            com.google.gson.JsonObject keyData = gson.toJsonTree(model.getKeyboard_key_data() != null ? model.getKeyboard_key_data() : new KeyModel.KeyboardKeyData()).getAsJsonObject();
            for (String[] colour : new String[][]{{"key_font_color", text}, {"key_popup_text_color", text}, {"symbol_popup_bg_color", background}}) {
                if (!keyData.has(colour[0]) || keyData.get(colour[0]).getAsString().isEmpty()) keyData.addProperty(colour[0], colour[1]);
            }
            model.setKeyboard_key_data(gson.fromJson(keyData, KeyModel.KeyboardKeyData.class));
            KeyModel.KeyboardSuggestionData suggestion = model.getKeyboard_suggestion_data();
            // Only when the suggestion text colour is empty is the whole suggestion data replaced
            // with the muted and text colours.
            if (suggestion.getSuggestion_text_color() == null || suggestion.getSuggestion_text_color().isEmpty()) model.setKeyboard_suggestion_data(new KeyModel.KeyboardSuggestionData(muted, muted, text));
            model.setDiy_themes_ids(themeIds);
            model.setTheme_name(dir.getName());
            model.setTheme_type(getString(R.string.diy_theme_type));
            // The paths end in "/" so that file names can be appended to them.
            model.setTheme_path(new File(keyOut, "drawable").getAbsolutePath() + "/");
            model.setLand_theme_path(new File(keyOut, "drawable-land").getAbsolutePath() + "/");
            model.setPremiumTheme(premium);
            savePicture(banner, new File(dir, getString(R.string.small_banner_file_name)));
            // data.json is written last. An exception in any earlier step returns false before it
            // is written in this run.
            Files.write(new File(dir, "data.json").toPath(), gson.toJson(model).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return true;
        } catch (Exception e) {
            // Every failure, whether a copy, a picture or the JSON, ends as false, which
            // proceedSave turns into a toast.
            e.printStackTrace();
            return false;
        }
    }

    /** Copies the files (not the subfolders) of from into to; false when from is no folder. */
    private static boolean copyDir(File from, File to) throws java.io.IOException {
        // Only plain files are copied, and subfolders are skipped. A missing path or an empty
        // string makes listFiles return null.
        File[] files = from.listFiles(File::isFile);
        if (files == null) return false;
        to.mkdirs();
        // Existing files with the same name are overwritten. This matters when a save overwrites
        // an edited theme's folder.
        for (File f : files) Files.copy(f.toPath(), new File(to, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        return true;
    }

    /** Writes bitmap as JPEG or PNG, after the file's extension. */
    private static void savePicture(Bitmap bitmap, File file) throws java.io.IOException {
        // Creates the target folder first, so a new theme folder needs no other setup.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG uses quality 95. PNG is lossless, so the quality value has no effect on it.
            bitmap.compress(file.getName().endsWith(".jpg") ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 95, out);
        }
    }

    private <T> T readJson(String path, Type type) {
        File file = new File(path);
        // Both a missing file and a parse error give null, and every caller treats null as "leave
        // the preview as it is".
        if (!file.exists()) return null;
        try (FileReader reader = new FileReader(file)) {
            return gson.fromJson(reader, type);
        } catch (Exception e) {
            return null;
        }
    }
}
