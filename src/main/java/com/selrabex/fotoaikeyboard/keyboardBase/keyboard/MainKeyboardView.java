/*
 * Draws the main keyboard and routes its touches. The constructor fills the shared PointerTracker
 * static state. onTouchEvent gives each MotionEvent to a per-pointer tracker, or, on screens
 * without distinct multitouch, folds all pointers into tracker 0. Key previews and the more-keys
 * panel go into a PreviewPlacerView that is added to the window's content view. applyTheme paints
 * the top bar, icons, backgrounds and sticker strip held by the shared FontPanelController
 * binding, and stores colors used later when keys draw; updateStickerState shows or hides that
 * strip from the sticker download state. setKeyboard has to run before touches count, because
 * onTouchEvent ignores events while no keyboard is set and setKeyboard installs the key detector
 * in every tracker.
 */
package com.selrabex.fotoaikeyboard.keyboardBase.keyboard;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.example.presentation.aiStickers.services.FaceStickerDownloadService;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.broadcast.StickerActionReceiver;
import com.selrabex.fotoaikeyboard.tree.FileUtils;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.screen.ScreenConfig;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.preview.KeyPreviewChoreographer;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.resources2.KeyboardAttrs;
import android.text.TextUtils;
import com.selrabex.fotoaikeyboard.builders2.ColorUtil;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;
import com.selrabex.fotoaikeyboard.locale.LocaleUtils;
import com.selrabex.fotoaikeyboard.binding5.TouchTargetFinder;
import com.selrabex.fotoaikeyboard.binding5.KeyTarget;
import com.selrabex.fotoaikeyboard.binding5.KeyTargetsGroup;
import com.selrabex.fotoaikeyboard.KeyboardActionListener;
import com.selrabex.fotoaikeyboard.binding5.ViewCallback;
import com.selrabex.fotoaikeyboard.binding5.KeyboardKeyView;
import com.selrabex.fotoaikeyboard.binding5.StickerStripClickListener;
import com.selrabex.fotoaikeyboard.binding5.ThemeDefaults;
import com.selrabex.fotoaikeyboard.binding5.KeyboardAttributes;
import com.selrabex.fotoaikeyboard.PointerTracker;
import com.selrabex.fotoaikeyboard.binding5.FontPanelController;
import com.selrabex.fotoaikeyboard.preview.MultiTouchHelper;
import com.selrabex.fotoaikeyboard.preview.KeyTimerHandler;
import com.selrabex.fotoaikeyboard.preview.KeyboardViewHost;
import com.selrabex.fotoaikeyboard.keydraw.KeyDrawParams;
import com.selrabex.fotoaikeyboard.preview.TextMeasure;
import com.selrabex.fotoaikeyboard.preview.PreviewPlacerView;
import com.selrabex.fotoaikeyboard.preview.KeyPreviewView;
import com.selrabex.fotoaikeyboard.feedback4.KeyboardSubtype;
import com.selrabex.fotoaikeyboard.navigation.NavigationUtils;
import com.selrabex.fotoaikeyboard.subtypes.SubtypeLocaleUtils;
import com.selrabex.fotoaikeyboard.text.SuffixMatcher;
import com.selrabex.fotoaikeyboard.logging.AppLogger;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;

public final class MainKeyboardView extends KeyboardKeyView implements ViewCallback, KeyboardViewHost {
    /**
     * Context passed to the constructor; updateStickerState and applyTheme read strings,
     * preferences and system services through it.
     */
    public Context context2 = null;
    /**
     * Scratch buffer that getLocationInWindow refills before each preview or panel placement;
     * index 0 holds x and index 1 holds y in window coordinates.
     */
    public final int[] keyboardLocation = new int[2];
    /**
     * Shared controller instance; every top-bar, strip and background view this class changes is
     * reached by casting its viewHolder.extraView to MainKeyboardBinding, and only
     * loadBackgroundImage checks viewHolder for null first.
     */
    public final FontPanelController binding;
    /**
     * Weakly keyed cache, emptied on each setKeyboard and on closing so that no entry outlives the
     * keyboard it was built for.
     */
    public final WeakHashMap keyCache = new WeakHashMap();
    /**
     * Fraction from styled attribute 18, default 1.0; setKeyboard multiplies it by the most common
     * key height to get the space-bar label text size.
     */
    public final float keyHeightScale;
    /**
     * Timer handler also installed as PointerTracker.timerHandler, so the view and every tracker
     * post to and clear the same message queue.
     */
    public final KeyTimerHandler keyHandler;
    /**
     * Key detector built from two dimension attributes; setKeyboard sets its offsets and keyboard
     * and hands it to every tracker.
     */
    public final TouchTargetFinder keyboardGeometry;
    /**
     * Non-null only on devices without distinct multitouch; onTouchEvent uses that to pick between
     * its two input paths.
     */
    public final MultiTouchHelper multiTouchState;
    public LatinIME latinIme = null;
    public KeyboardActionListener keyboardActionListener;
    /**
     * Overlay added to the window's content view in onAttachedToWindow; key previews and the
     * more-keys panel are placed inside it in window coordinates.
     */
    public final PreviewPlacerView previewPlacer;
    public final TextMeasure keyPreviewParams;
    /**
     * Label text size in pixels for the space bar, recomputed on each setKeyboard.
     */
    public float keyHeight;
    /**
     * Value 2 lets the space bar try the full locale display name before the language-only name.
     */
    public int keyboardMode2;
    /** Input type of the editor the theme was last applied for; number fields get no language label. */
    public int themeMode;
    /**
     * Panel last shown by showMoreKeysPanel; onShow clears it once the panel has been dismissed.
     */
    public MoreKeysKeyboardView moreKeysView;
    /**
     * Theme last passed to applyTheme; while it is null, drawKeyLabel uses white for the space
     * label and updateKeyPreview shows no preview.
     */
    public ThemeInfoModel themeInfo2;
    public final View accessoryView;
    public String numPadKeyBgColor;
    public int symbolPopupBgColor;
    /**
     * Key with code 32 in the current keyboard, looked up on each setKeyboard; applyLabelAlpha
     * redraws it.
     */
    public KeyTarget spaceKey;
    /** Alpha of the language label on the space bar (0-255). */
    public int labelAlpha = 255;
    /**
     * Created lazily by updateLanguageShake and set back to null by updateStickerState after a
     * cancel, so the next call builds a fresh one.
     */
    public ObjectAnimator shakeAnimator = null;
    /**
     * Bookkeeping for preview views: shownViews maps a key to its visible preview and freeViews
     * queues hidden previews for reuse; applyTheme replaces it with an empty instance.
     */
    public KeyPreviewChoreographer previewManager;
    /**
     * Each of these three animators is null when its style attribute is 0, and otherwise targets
     * this view.
     */
    public final ObjectAnimator fadeInAnimator;
    public final ObjectAnimator fadeOutAnimator;
    public final ObjectAnimator pressAnimator;
    /**
     * Horizontal margin in pixels on each side of the space-bar label, used only when
     * fitsTextWidth has to shrink text.
     */
    public final int spacebarLanguageMargin;
    public final boolean previewEnabled;
    /**
     * True only while updateStickerState finds a finished, not yet opened sticker download and
     * shows the strip.
     */
    public boolean stickerReady = false;
    public final StickerActionReceiver messageHandler = new StickerActionReceiver(this);

    // Starts the second animator from the point matching the progress of the cancelled first one.
    public static void switchAnimators(ObjectAnimator objectAnimator, ObjectAnimator objectAnimator2) {
        if (objectAnimator != null && objectAnimator2 != null) {
            float f = 0.0f;
            if (objectAnimator.isStarted()) {
                objectAnimator.cancel();
                // Example: a first animator cancelled at fraction 0.3 gives f = 0.7, so a 200 ms
                // second animator jumps to 140 ms; if the first had not started, f stays 0 and the
                // second plays from its start. A null on either side does nothing.
                f = 1.0f - objectAnimator.getAnimatedFraction();
            }
            long duration = (long) (((float) objectAnimator2.getDuration()) * f);
            objectAnimator2.start();
            objectAnimator2.setCurrentPlayTime(duration);
        }
    }

    public MainKeyboardView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MainKeyboardView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, R.attr.mainKeyboardViewStyle);
        this.context2 = context;
        this.binding = FontPanelController.instance;
        PreviewPlacerView placerView = new PreviewPlacerView(context, attributeSet);
        // Attributes are read by index into KeyboardAttrs.attrIdsI, with the MainKeyboardView
        // style as fallback; the array is recycled after the last read, so every value needed
        // later is copied out before then.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, KeyboardAttrs.attrIdsI, R.attr.mainKeyboardViewStyle, R.style.MainKeyboardView);
        int i2 = obtainStyledAttributes.getInt(3, 0);
        this.keyHandler = new KeyTimerHandler(this, i2);
        this.keyboardGeometry = new TouchTargetFinder(obtainStyledAttributes.getDimension(4, 0.0f), obtainStyledAttributes.getDimension(5, 0.0f));
        KeyboardAttributes previousAttributes = PointerTracker.attributes;
        // PointerTracker keeps attributes, timer handler and drawing view in static fields, so
        // constructing another view replaces them for every tracker.
        PointerTracker.attributes = new KeyboardAttributes(obtainStyledAttributes);
        boolean z = false;
        Resources resources = obtainStyledAttributes.getResources();
        int integer = resources.getInteger(R.integer.config_screen_metrics);
        boolean z2 = integer == 2;
        boolean z3 = integer == 3;
        boolean z4 = resources.getDisplayMetrics().densityDpi < 240;
        // Large-screen layout applies when the screen-metrics integer is 2, or when it is 3 and
        // density is below 240 dpi; for example value 3 at 160 dpi counts as large, while value 3
        // at 320 dpi does not.
        if (z2 || (z3 && z4)) {
            z = true;
        }
        ScreenConfig.largeScreenLayout = z;
        PointerTracker.timerHandler = this.keyHandler;
        PointerTracker.drawingView = this;
        MultiTouchHelper multiTouchHelper = null;
        // Without distinct multitouch the pointers of a gesture cannot be told apart reliably, so
        // a helper is made to merge them into one tracker in onTouchEvent.
        if (!context.getPackageManager().hasSystemFeature("android.hardware.touchscreen.multitouch.distinct")) {
            multiTouchHelper = new MultiTouchHelper();
            // Starting the count at 1 makes the first event take the one-pointer branch of
            // onTouchEvent.
            multiTouchHelper.oldPointerCount = 1;
            multiTouchHelper.lastCoords = new int[2];
        }
        this.multiTouchState = multiTouchHelper;
        this.keyHeightScale = obtainStyledAttributes.getFraction(18, 1, 1, 1.0f);
        int resourceId = obtainStyledAttributes.getResourceId(15, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        int resourceId3 = obtainStyledAttributes.getResourceId(0, 0);
        this.keyPreviewParams = new TextMeasure(obtainStyledAttributes);
        this.previewManager = new KeyPreviewChoreographer(this.keyPreviewParams);
        int resourceId4 = obtainStyledAttributes.getResourceId(20, 0);
        this.previewEnabled = obtainStyledAttributes.getBoolean(21, false);
        obtainStyledAttributes.recycle();
        this.previewPlacer = placerView;
        // The accessory layout is inflated with no parent, so it is not attached to any view here.
        this.accessoryView = LayoutInflater.from(getContext()).inflate(resourceId4, (ViewGroup) null);
        this.fadeInAnimator = loadAnimator(resourceId, this);
        this.fadeOutAnimator = loadAnimator(resourceId2, this);
        this.pressAnimator = loadAnimator(resourceId3, this);
        this.keyboardActionListener = null;
        // Read as a float dimension and truncated to whole pixels.
        this.spacebarLanguageMargin = (int) getResources().getDimension(R.dimen.config_language_on_spacebar_horizontal_margin);
    }

    /**
     * Applies one tint to six top-bar icons; imageTwentySecond, which applyTheme also fills, is
     * not tinted here.
     */
    private void setTopIconColor(int i) {
        ((MainKeyboardBinding) this.binding.viewHolder.extraView).imageTwentyFirst.setColorFilter(i);
        ((MainKeyboardBinding) this.binding.viewHolder.extraView).imageThirtieth.setColorFilter(i);
        ((MainKeyboardBinding) this.binding.viewHolder.extraView).imageThirtyFirst.setColorFilter(i);
        ((MainKeyboardBinding) this.binding.viewHolder.extraView).imageEighth.setColorFilter(i);
        ((MainKeyboardBinding) this.binding.viewHolder.extraView).imageTwentyThird.setColorFilter(i);
        ((MainKeyboardBinding) this.binding.viewHolder.extraView).imageTenth.setColorFilter(i);
    }

    /**
     * Stops pending timer work and every touch in progress. Message codes 1, 2, 3, 5, 6 and 7 are
     * removed, each tracker is cancelled at its own last event time, then all trackers are reset
     * in a second pass and PointerTracker's shared state is cleared.
     */
    public final void resetKeyViews() {
        Handler handler = this.keyHandler;
        handler.removeMessages(1);
        handler.removeMessages(2);
        handler.removeMessages(3);
        handler.removeMessages(5);
        handler.removeMessages(6);
        handler.removeMessages(7);
        ArrayList arrayList = PointerTracker.trackers;
        int size = arrayList.size();
        // Cancelling finishes for every tracker before any tracker is reset, as two separate
        // loops.
        for (int i = 0; i < size; i++) {
            PointerTracker tracker = (PointerTracker) arrayList.get(i);
            tracker.cancelKeyTracking(tracker.lastEventTime);
        }
        ArrayList arrayList2 = PointerTracker.trackers;
        int size2 = arrayList2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            ((PointerTracker) arrayList2.get(i2)).resetState();
        }
        PointerTracker.clearAll();
    }

    /**
     * Draws the normal label, then on the space key (code 32) adds a language label, provided a
     * keyboard is set and isValidPurchaseState rejects themeMode.
     */
    @Override
    public final void drawKeyLabel(KeyTarget key, Canvas canvas, Paint paint, KeyDrawParams params) {
        // Opaque keys always draw their label at full alpha, whatever alpha the params carried in.
        if (key.drawsOpaque()) {
            params.alpha = 255;
        }
        super.drawKeyLabel(key, canvas, paint, params);
        if (key.code == 32) {
            KeyTargetsGroup keyboard = getKeyboard();
            if (keyboard != null && !NavigationUtils.isValidPurchaseState(themeMode)) {
                paint.setTextAlign(Paint.Align.CENTER);
                // A custom typeface set on the view takes priority; otherwise the platform default
                // is used.
                Typeface typeface = this.customTypeface;
                if (typeface == null) {
                    paint.setTypeface(Typeface.DEFAULT);
                } else {
                    paint.setTypeface(typeface);
                }
                // Text size is keyHeight, for example a most common key height of 120 px times a
                // scale of 0.4 gives a 48 px label.
                paint.setTextSize(this.keyHeight);
                KeyboardSubtype subtype = keyboard.id.subtype;
                int keyboardMode = this.keyboardMode2;
                int width = key.width;
                String format;
                // Picks the longest language label that fits on the space bar.
                fitLabel:
                {
                    // In mode 2 the full display name is tried first. Tags listed in
                    // displayNameKeys are named in Locale.ROOT, any other tag in its own
                    // constructed locale.
                    if (keyboardMode == 2) {
                        String localeString = subtype.localeTag;
                        format = SubtypeLocaleUtils.getDisplayNameInLocale(localeString,
                                SubtypeLocaleUtils.displayNameKeys.containsKey(localeString) ? Locale.ROOT : LocaleUtils.constructLocale(localeString));
                        if (fitsTextWidth(width, format, paint)) {
                            break fitLabel;
                        }
                    }
                    // Fallback name: a listed tag is named as is, any other tag by its language
                    // code only, for example a region tag reduced to its bare language.
                    String localeString = subtype.localeTag;
                    HashMap map = SubtypeLocaleUtils.displayNameKeys;
                    Locale locale = map.containsKey(localeString) ? Locale.ROOT : LocaleUtils.constructLocale(localeString);
                    format = SubtypeLocaleUtils.getDisplayNameInLocale(!map.containsKey(localeString) ? LocaleUtils.constructLocale(localeString).getLanguage() : localeString, locale);
                    // When even the short name does not fit, the fixed text "english" is drawn,
                    // with no width check of its own.
                    if (!fitsTextWidth(width, format, paint)) {
                        format = "english";
                    }
                }
                float descent = paint.descent();
                // Centers the text vertically on the key. Example: ascent -30, descent 8 and key
                // height 60 give (30 + 8) / 2 + 30 = 49, and the text is drawn at 49 - 8 = 41.
                float baseline = ((-paint.ascent()) + descent) / 2.0f + key.height / 2;
                ThemeInfoModel theme = this.themeInfo2;
                // -1 is opaque white, used while no theme is applied; labelAlpha then overrides
                // the color's alpha.
                paint.setColor(theme != null ? Color.parseColor(theme.getKeyboard_key_data().getKey_font_color()) : -1);
                paint.setAlpha(labelAlpha);
                canvas.drawText(format, width / 2, baseline - descent, paint);
                // fitsTextWidth can leave a horizontal scale on the paint, and it is reset here so
                // later keys drawn with this Paint come out unscaled.
                paint.clearShadowLayer();
                paint.setTextScaleX(1.0f);
            }
        }
    }

    /** Sets the alpha of the space bar's language label and redraws the space key. */
    public final void applyLabelAlpha(int alpha) {
        labelAlpha = alpha;
        invalidateKey(spaceKey);
    }

    /**
     * Builds the shake animation for the sticker strip on first use: translationX from -5 to 5,
     * 200 ms, repeated 5 times in reverse mode, six passes or 1200 ms in all. A false argument
     * does not stop a running shake; updateStickerState cancels it.
     */
    public final void updateLanguageShake(boolean shake) {
        ConstraintLayout view = ((MainKeyboardBinding) this.binding.viewHolder.extraView).layoutSixteenth;
        if (this.shakeAnimator == null) {
            this.shakeAnimator = ObjectAnimator.ofFloat(view, "translationX", new float[]{-5.0f, 5.0f});
            this.shakeAnimator.setDuration(200);
            this.shakeAnimator.setRepeatCount(5);
            this.shakeAnimator.setRepeatMode(2);
            this.shakeAnimator.setInterpolator(new LinearInterpolator());
        }
        if (shake && !this.shakeAnimator.isRunning()) {
            this.shakeAnimator.start();
        }
    }

    /**
     * Returns whether str fits width, and as a side effect may leave a textScaleX below 1 on the
     * paint for drawing. Text narrower than the full width passes unscaled; otherwise margins are
     * taken off and the text may be squeezed to 80 % at most. Example: width 200 and margin 10
     * leave 180; text 250 wide needs 0.72 and fails; text 210 wide needs about 0.857, is rescaled
     * and is measured again against 180.
     */
    public final boolean fitsTextWidth(int i, String str, Paint paint) {
        float f = (float) i;
        int i2 = this.spacebarLanguageMargin * 2;
        paint.setTextScaleX(1.0f);
        float textWidth = paint.measureText(str);
        if (textWidth < f) {
            return true;
        }
        float f2 = ((float) (i - i2)) / textWidth;
        if (f2 < 0.8f) {
            return false;
        }
        paint.setTextScaleX(f2);
        // The rescaled width must come out strictly below width minus both margins, or the label
        // is rejected even though the scale was already set.
        if (paint.measureText(str) < ((float) (i - i2))) {
            return true;
        }
        return false;
    }

    /** Drops every touch in progress and the cached more-keys keyboards, as the window hides. */
    public final void closing() {
        resetKeyViews();
        keyCache.clear();
    }

    /**
     * A panel that still exists but no longer reports itself shown in its parent counts as not
     * showing.
     */
    public final boolean isMoreKeysShowing() {
        MoreKeysKeyboardView moreKeysKeyboardView = this.moreKeysView;
        if (moreKeysKeyboardView == null || !moreKeysKeyboardView.isShowingInParent()) {
            return false;
        }
        return true;
    }

    /**
     * A resource id of 0 means no animator. The inflated animator is cast to ObjectAnimator, so
     * the resource must define one, and it is retargeted to obj.
     */
    public final ObjectAnimator loadAnimator(int i, Object obj) {
        if (i == 0) {
            return null;
        }
        ObjectAnimator objectAnimator = (ObjectAnimator) AnimatorInflater.loadAnimator(getContext(), i);
        if (objectAnimator != null) {
            objectAnimator.setTarget(obj);
        }
        return objectAnimator;
    }

    /**
     * Loads an image file into the background view imageSeventeenth with Glide, as an animated GIF
     * when the name ends with .gif; other extensions leave the view unchanged.
     */
    public final void loadBackgroundImage(String str) {
        FontPanelController controller = this.binding;
        try {
            // Nothing loads unless the binding is present, a theme is applied and str names an
            // existing file; any exception during loading is caught and ignored.
            if (controller.viewHolder != null && this.themeInfo2 != null && FileUtils.toFileIfExists(str) != null) {
                String mainBackground = str;
                // The format is chosen from the extension of str, the file being loaded. The
                // static-image check ignores case, but ".gif" must be lowercase.
                if (SuffixMatcher.endsWithAny(mainBackground.toLowerCase(), ".jpg", ".png", ".webp")) {
                    Glide.with(getContext()).load(str).into(((MainKeyboardBinding) controller.viewHolder.extraView).imageSeventeenth);
                } else if (mainBackground.endsWith(".gif")) {
                    Glide.with(getContext()).asGif().load(str).into(((MainKeyboardBinding) controller.viewHolder.extraView).imageSeventeenth);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sets the sticker strip from the download state. While the download service runs, the strip
     * is hidden and stops shaking. Once the download is recorded as completed and the user has not
     * yet tapped the strip, it is shown, made clickable and set shaking. Every other case hides it
     * the same way as a running download.
     */
    public final void updateStickerState() {
        Context context = this.context2;
        FontPanelController controller = this.binding;
        try {
            serviceCheck:
            {
                try {
                    // A missing ActivityManager, no matching service or any exception leaves the
                    // labelled block and moves on to the completion check.
                    ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                    if (activityManager == null) {
                        break serviceCheck;
                    }
                    Iterator<ActivityManager.RunningServiceInfo> it = activityManager.getRunningServices(Integer.MAX_VALUE).iterator();
                    ActivityManager.RunningServiceInfo info;
                    // Running services are matched by their full class name against
                    // FaceStickerDownloadService.
                    do {
                        if (!it.hasNext()) {
                            break serviceCheck;
                        }
                        info = it.next();
                    } while (!FaceStickerDownloadService.class.getName().equals(info.service.getClassName()));
                } catch (Exception unused) {
                    break serviceCheck;
                }
                // The sticker download service is still running.
                this.stickerReady = false;
                ((MainKeyboardBinding) controller.viewHolder.extraView).layoutSixteenth.setClickable(false);
                ViewUtils.hide(((MainKeyboardBinding) controller.viewHolder.extraView).layoutSixteenth);
                ViewUtils.show(((MainKeyboardBinding) controller.viewHolder.extraView).imageThirtyThird);
                ViewUtils.hide(((MainKeyboardBinding) controller.viewHolder.extraView).imageThirtySecond);
                updateLanguageShake(false);
                Animator animator = this.shakeAnimator;
                if (animator != null && animator.isRunning()) {
                    // The animator is also set to null so that the next updateLanguageShake builds
                    // a new one.
                    this.shakeAnimator.cancel();
                    this.shakeAnimator = null;
                }
                return;
            }
            // All three conditions must hold: download completed, strip not yet tapped, and last
            // status equal to the completed string.
            if (AppUtilsKt.isStickerDownloadCompleted(context) && !AppUtilsKt.isUserClickedOnStickerStrip(context) && AppUtilsKt.getLastStickerDownloadingStatus(context).equals(ResourceUtils.getString(context, R.string.const_completed))) {
                this.stickerReady = true;
                ((MainKeyboardBinding) controller.viewHolder.extraView).layoutSixteenth.setClickable(true);
                ((MainKeyboardBinding) controller.viewHolder.extraView).textThird.setText(ResourceUtils.getString(context, R.string.your_sticker_is_ready_for_sharing_tap_to_view));
                ViewUtils.show(((MainKeyboardBinding) controller.viewHolder.extraView).layoutSixteenth);
                ViewUtils.hide(((MainKeyboardBinding) controller.viewHolder.extraView).imageThirtyThird);
                ViewUtils.show(((MainKeyboardBinding) controller.viewHolder.extraView).imageThirtySecond);
                // The strip shakes as soon as it is shown, unless a shake is already running.
                updateLanguageShake(true);
            } else {
                this.stickerReady = false;
                ((MainKeyboardBinding) controller.viewHolder.extraView).layoutSixteenth.setClickable(false);
                ViewUtils.hide(((MainKeyboardBinding) controller.viewHolder.extraView).layoutSixteenth);
                ViewUtils.show(((MainKeyboardBinding) controller.viewHolder.extraView).imageThirtyThird);
                ViewUtils.hide(((MainKeyboardBinding) controller.viewHolder.extraView).imageThirtySecond);
                updateLanguageShake(false);
                Animator animator2 = this.shakeAnimator;
                if (animator2 != null && animator2.isRunning()) {
                    this.shakeAnimator.cancel();
                    this.shakeAnimator = null;
                }
            }
        } catch (Exception e) {
        }
    }

    public final void updateKeyPreview(KeyTarget key, boolean showPreview) {
        // The key is always drawn pressed, even when no preview follows.
        key.pressed = true;
        invalidateKey(key);
        // Bit 2 of key.flags suppresses the popup, and so does a false showPreview;
        // dismissKeyPreview checks the same bit.
        if (showPreview && (key.flags & 2) == 0) {
            KeyTargetsGroup keyboard = getKeyboard();
            if (keyboard != null) {
                TextMeasure textMeasure = this.keyPreviewParams;
                if (!textMeasure.previewEnabled) {
                    Math.round(keyboard.mostCommonKeyWidth);
                } else {
                    int[] iArr = this.keyboardLocation;
                    getLocationInWindow(iArr);
                    // The placer is told the keyboard's window position so previews placed in
                    // window coordinates line up with the keys.
                    PreviewPlacerView placerView = this.previewPlacer;
                    placerView.setKeyboardViewGeometry(iArr);
                    getLocationInWindow(iArr);
                    if (this.customTypeface != null) {
                        getKeyDrawParams().typeface = this.customTypeface;
                    }
                    // A preview is shown only while a theme is applied, since its text color comes
                    // from the theme.
                    if (this.themeInfo2 != null) {
                        getKeyDrawParams().previewTextColor = Color.parseColor(this.themeInfo2.getKeyboard_key_data().getKey_popup_text_color());
                        KeyPreviewChoreographer manager = this.previewManager;
                        KeyDrawParams keyDrawParams = getKeyDrawParams();
                        // Reuse a shown or recycled preview view before creating a new one.
                        KeyPreviewView previewView = (KeyPreviewView) ((HashMap) manager.shownViews).remove(key);
                        if (previewView != null) {
                            previewView.setScaleX(1.0f);
                            previewView.setScaleY(1.0f);
                        } else {
                            previewView = (KeyPreviewView) ((ArrayDeque) manager.freeViews).poll();
                            if (previewView != null) {
                                previewView.setScaleX(1.0f);
                                previewView.setScaleY(1.0f);
                            } else {
                                // A new preview starts at 0 by 0 inside the placer and takes the
                                // background from the preview params; measured size and margins
                                // set below give its real size and position.
                                Context context = placerView.getContext();
                                previewView = new KeyPreviewView(context);
                                previewView.setBackgroundDrawable(((TextMeasure) manager.params).background);
                                if ((Object) placerView instanceof FrameLayout) {
                                    placerView.addView(previewView, new FrameLayout.LayoutParams(0, 0));
                                } else {
                                    placerView.addView(previewView, new RelativeLayout.LayoutParams(0, 0));
                                }
                            }
                        }
                        previewView.setPreviewContent(key, keyboard.iconsSet, keyDrawParams);
                        previewView.measure(-2, -2);
                        TextMeasure params2 = (TextMeasure) manager.params;
                        int previewHeight = params2.previewHeight;
                        // Preview size is 35 % of the background drawable's intrinsic size,
                        // treated as dp and converted to pixels.
                        int dpToPixels = (int) AppUtilsKt.dpToPixels(previewView.getContext(), ((float) params2.background.getIntrinsicWidth()) * 0.35f);
                        int dpToPixels2 = (int) AppUtilsKt.dpToPixels(previewView.getContext(), ((float) params2.background.getIntrinsicHeight()) * 0.35f);
                        // Centers the preview over the key. Example: key.x 100, key width 80 and
                        // preview width 120 give 100 - (120 - 80) / 2 = 80, before the keyboard's
                        // window x is added.
                        int i = key.x - ((dpToPixels - key.width) / 2);
                        int i2 = key.y;
                        int i3 = i + iArr[0];
                        // Vertically the preview sits previewHeight above the key top, moved by
                        // previewOffset, plus the keyboard's window y.
                        int i4 = ((i2 + params2.previewOffset) - previewHeight) + iArr[1];
                        ViewGroup.LayoutParams layoutParams = previewView.getLayoutParams();
                        // Size and position are applied only when the layout params support
                        // margins, which holds for the FrameLayout and RelativeLayout params set
                        // when the view was created.
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                            marginLayoutParams.width = dpToPixels;
                            marginLayoutParams.height = dpToPixels2;
                            marginLayoutParams.setMargins(i3, i4, -50, 0);
                        }
                        // The view is made visible and registered under its key in shownViews so
                        // dismissKeyPreview can find it.
                        previewView.setVisibility(0);
                        ((HashMap) manager.shownViews).put(key, previewView);
                    }
                }
            }
        }
    }

    /**
     * Shows a more-keys panel over the keyboard. Any panel already showing is dismissed first, and
     * every tracker is cancelled before the new panel appears. panel must be a
     * MoreKeysKeyboardView, because it is cast to one.
     */
    public final void showMoreKeysPanel(ThemeDefaults panel) {
        int[] iArr = this.keyboardLocation;
        getLocationInWindow(iArr);
        PreviewPlacerView placerView = this.previewPlacer;
        placerView.setKeyboardViewGeometry(iArr);
        onShow();
        ArrayList arrayList = PointerTracker.trackers;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            PointerTracker tracker = (PointerTracker) arrayList.get(i);
            tracker.cancelKeyTracking(tracker.lastEventTime);
        }
        MoreKeysKeyboardView view = (MoreKeysKeyboardView) panel;
        view.showInParent(placerView);
        this.moreKeysView = view;
    }

    /**
     * Releases the key and hides its preview. The preview stays inside the placer, set invisible
     * (4), and is queued in freeViews for updateKeyPreview to reuse.
     */
    public final void dismissKeyPreview(KeyTarget key) {
        key.pressed = false;
        invalidateKey(key);
        if ((key.flags & 2) == 0) {
            KeyPreviewChoreographer manager = this.previewManager;
            View previewView = (KeyPreviewView) ((HashMap) manager.shownViews).get(key);
            if (previewView != null) {
                ((HashMap) manager.shownViews).remove(key);
                previewView.setVisibility(4);
                ((ArrayDeque) manager.freeViews).add(previewView);
            }
            invalidateKey(key);
        }
    }

    /**
     * Stores the theme and the editor input mode, then, for a non-null theme, paints the top bar,
     * icons, sticker strip and backgrounds from it. Whatever the theme, the handler gets the
     * theme, the three-argument applyTheme receives it with the current preview manager, and the
     * preview manager is then replaced with an empty one.
     */
    public final void applyTheme(ThemeInfoModel themeInfoModel, int i) {
        Context context = this.context2;
        FontPanelController controller = this.binding;
        this.themeInfo2 = themeInfoModel;
        this.themeMode = i;
        if (themeInfo2 != null) {
            try {
                ((MainKeyboardBinding) controller.viewHolder.extraView).layoutSixteenth.setOnClickListener(new StickerStripClickListener(this));
                String string = context.getResources().getString(R.string.diy_theme_type);
                // DIY themes fill imageSecond from their convenient background, as a color when
                // its type is the color tag and as an image file under the theme path otherwise;
                // other themes clear imageSecond and color the sticker strip with the secondary
                // color.
                if (this.themeInfo2.getTheme_type().equals(string)) {
                    AppCompatImageView appCompatImageView = ((MainKeyboardBinding) controller.viewHolder.extraView).imageSecond;
                    String convenient_bg_type = this.themeInfo2.getKeyboar_background_data().getConvenient_bg_type();
                    String theme_path = this.themeInfo2.getTheme_path();
                    String convenient_bg = this.themeInfo2.getKeyboar_background_data().getConvenient_bg();
                    if (!Objects.equals(convenient_bg_type, ResourceUtils.getString(context, R.string.const_tag_color))) {
                        appCompatImageView.setImageDrawable(ColorUtil.loadDrawable(context, theme_path + "/" + convenient_bg));
                    } else {
                        appCompatImageView.setBackgroundColor(ColorUtil.parseColor(convenient_bg));
                    }
                } else {
                    ((MainKeyboardBinding) controller.viewHolder.extraView).imageSecond.setBackgroundColor(context.getColor(android.R.color.transparent));
                    ((MainKeyboardBinding) controller.viewHolder.extraView).imageSecond.setImageDrawable(null);
                    ((MainKeyboardBinding) controller.viewHolder.extraView).layoutSixteenth.setBackgroundColor(ColorUtil.parseColor(this.themeInfo2.getKeyboard_color_data().getSecondary_color()));
                }
            } catch (Exception unused) {
            }
            ((MainKeyboardBinding) controller.viewHolder.extraView).imageSeventeenth.setBackgroundColor(ColorUtil.parseColor(this.themeInfo2.getKeyboard_color_data().getBackground_color()));
            // An empty main background, or a mode that passes isValidPurchaseState, clears the
            // image. A DIY theme then loads its convenient background instead; any other theme
            // keeps just the background color.
            if (this.themeInfo2.getKeyboar_background_data().getMain_background().isEmpty() || NavigationUtils.isValidPurchaseState(i)) {
                ((MainKeyboardBinding) controller.viewHolder.extraView).imageSeventeenth.setImageDrawable(null);
                if (this.themeInfo2.getTheme_type().equals(getResources().getString(R.string.diy_theme_type))) {
                    loadBackgroundImage(getThemePath() + this.themeInfo2.getKeyboar_background_data().getConvenient_bg());
                }
            } else {
                loadBackgroundImage(getThemePath() + this.themeInfo2.getKeyboar_background_data().getMain_background());
            }
            try {
                boolean z = true;
                ((MainKeyboardBinding) controller.viewHolder.extraView).textThird.setTextColor(ColorUtil.parseColor(this.themeInfo2.getKeyboard_color_data().getUnselected_item_tint()));
                // With the color icon type, the six top icons are tinted; otherwise each icon is
                // loaded as a file from the theme path.
                if (this.themeInfo2.getKeyboard_key_data().getTop_icon_type().equals(context.getString(R.string.const_tag_color))) {
                    setTopIconColor(ColorUtil.parseColor(this.themeInfo2.getKeyboard_top_icon().getTop_icon_color()));
                } else {
                    ((MainKeyboardBinding) controller.viewHolder.extraView).imageTwentyFirst.setImageDrawable(NavigationUtils.loadThemeIcon(getContext(), this.themeInfo2.getTheme_path(), this.themeInfo2.getKeyboard_top_icon().getIcon_menu()));
                    ((MainKeyboardBinding) controller.viewHolder.extraView).imageThirtieth.setImageDrawable(NavigationUtils.loadThemeIcon(getContext(), this.themeInfo2.getTheme_path(), this.themeInfo2.getKeyboard_top_icon().getIcon_theme()));
                    ((MainKeyboardBinding) controller.viewHolder.extraView).imageThirtyFirst.setImageDrawable(NavigationUtils.loadThemeIcon(getContext(), this.themeInfo2.getTheme_path(), this.themeInfo2.getKeyboard_top_icon().getIcon_voice()));
                    ((MainKeyboardBinding) controller.viewHolder.extraView).imageTwentyThird.setImageDrawable(NavigationUtils.loadThemeIcon(getContext(), this.themeInfo2.getTheme_path(), this.themeInfo2.getKeyboard_top_icon().getIcon_sticker()));
                    ((MainKeyboardBinding) controller.viewHolder.extraView).imageTwentySecond.setImageDrawable(NavigationUtils.loadThemeIcon(getContext(), this.themeInfo2.getTheme_path(), this.themeInfo2.getKeyboard_top_icon().getIcon_insta_font()));
                    // An android_version of "1" or empty uses the built-in AI icon tinted with the
                    // unselected tint; any other value loads the theme's own AI icon and clears
                    // its tint.
                    if (this.themeInfo2.getAndroid_version().equals("1") || this.themeInfo2.getAndroid_version().isEmpty()) {
                        z = false;
                    }
                    if (z) {
                        ((MainKeyboardBinding) controller.viewHolder.extraView).imageTenth.clearColorFilter();
                        ((MainKeyboardBinding) controller.viewHolder.extraView).imageTenth.setImageDrawable(NavigationUtils.loadThemeIcon(getContext(), this.themeInfo2.getTheme_path(), this.themeInfo2.getKeyboard_top_icon().getIcon_ai()));
                    } else {
                        ((MainKeyboardBinding) controller.viewHolder.extraView).imageTenth.setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.ic_ai));
                        ((MainKeyboardBinding) controller.viewHolder.extraView).imageTenth.setColorFilter(ColorUtil.parseColor(this.themeInfo2.getKeyboard_color_data().getUnselected_item_tint()));
                    }
                }
            } catch (Exception unused2) {
            }
            this.numPadKeyBgColor = this.themeInfo2.getKeyboard_key_data().getNum_pad_key_bg_color();
            this.symbolPopupBgColor = ColorUtil.parseColor(this.themeInfo2.getKeyboard_key_data().getSymbol_popup_bg_color());
            // Non-DIY themes always apply their top-bar background; DIY themes do so only when one
            // is set, and otherwise use the black_alpha color.
            if (!this.themeInfo2.getTheme_type().equals(getResources().getString(R.string.diy_theme_type))) {
                DeviceInfo.applyBackground(getContext(), ((MainKeyboardBinding) controller.viewHolder.extraView).layoutSeventeenth, this.themeInfo2.getKeyboard_topbar_data().getMain_topbar_bg_type(), getThemePath(), this.themeInfo2.getKeyboard_topbar_data().getMain_topbar_bg());
            } else if (TextUtils.isEmpty(this.themeInfo2.getKeyboard_topbar_data().getMain_topbar_bg())) {
                ((MainKeyboardBinding) controller.viewHolder.extraView).layoutSeventeenth.setBackgroundColor(ResourceUtils.getColor(getContext(), R.color.black_alpha));
            } else {
                DeviceInfo.applyBackground(getContext(), ((MainKeyboardBinding) controller.viewHolder.extraView).layoutSeventeenth, this.themeInfo2.getKeyboard_topbar_data().getMain_topbar_bg_type(), getThemePath(), this.themeInfo2.getKeyboard_topbar_data().getMain_topbar_bg());
            }
        }
        ThemeInfoModel themeInfo2 = this.themeInfo2;
        this.keyHandler.themeInfo = themeInfo2;
        applyTheme(themeInfo2, this.previewManager, i);
        // A fresh manager starts with no shown or free views, so previews tracked by the old one
        // are no longer reused.
        this.previewManager = new KeyPreviewChoreographer(this.keyPreviewParams);
    }

    /**
     * Resets every tracker's state without cancelling it first, unlike resetKeyViews.
     */
    @Override
    public final void onDismiss() {
        ArrayList arrayList = PointerTracker.trackers;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((PointerTracker) arrayList.get(i)).resetState();
        }
    }

    /**
     * Dismisses a showing more-keys panel and drops the reference; with no panel showing, nothing
     * changes.
     */
    @Override
    public final void onShow() {
        if (isMoreKeysShowing()) {
            this.moreKeysView.dismissMoreKeysPanel();
            this.moreKeysView = null;
        }
    }

    /**
     * Portrait uses the theme path and landscape the landscape theme path. A theme must be applied
     * first, since themeInfo2 is used without a null check.
     */
    @Override
    public String getThemePath() {
        if (AppUtilsKt.isPortrait(getContext())) {
            return this.themeInfo2.getTheme_path();
        }
        return this.themeInfo2.getLand_theme_path();
    }

    /**
     * Adds the preview overlay to the window's android.R.id.content view; when no root or content
     * view is found, only a warning is logged and previews have no parent to appear in.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        View rootView = getRootView();
        if (rootView == null) {
            AppLogger.warn("Cannot find root view");
            return;
        }
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(android.R.id.content);
        if (viewGroup == null) {
            AppLogger.warn("Cannot find android.R.id.content view to add DrawingPreviewPlacerView");
        } else {
            viewGroup.addView(this.previewPlacer);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes every preview and panel view from the overlay; the overlay itself stays in the
        // content view.
        this.previewPlacer.removeAllViews();
    }

    /**
     * Returns false only while no keyboard is set, leaving the event unconsumed; otherwise every
     * event is consumed.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Handler handler;
        if (getKeyboard() == null) {
            return false;
        }
        // Action 0 is ACTION_DOWN, so setTouch sees only the first finger of a gesture.
        if (motionEvent.getAction() == 0) {
            setTouch(motionEvent);
        }
        TouchTargetFinder keyDetector = this.keyboardGeometry;
        MultiTouchHelper multiTouchHelper = this.multiTouchState;
        // Distinct multitouch: each pointer id has its own tracker.
        if (multiTouchHelper == null) {
            PointerTracker tracker = PointerTracker.getTracker(motionEvent.getPointerId(motionEvent.getActionIndex()));
            // While a more-keys panel shows, an event is dropped only when exactly one pointer is
            // active and its tracker is not sliding.
            if (!isMoreKeysShowing() || tracker.isInSlidingKeyInput() || PointerTracker.getActivePointerCount() != 1) {
                tracker.processMotionEvent(motionEvent, keyDetector);
            }
            return true;
        }
        // Once a second finger is down, pending timer message 1 is cancelled.
        if (motionEvent.getPointerCount() > 1 && (handler = this.keyHandler).hasMessages(1)) {
            handler.removeMessages(1);
        }
        int pointerCount = motionEvent.getPointerCount();
        // The previous pointer count is kept so each event can be judged as a transition; events
        // with more than one pointer both before and now are ignored.
        int i = multiTouchHelper.oldPointerCount;
        multiTouchHelper.oldPointerCount = pointerCount;
        if (pointerCount > 1 && i > 1) {
            return true;
        }
        PointerTracker tracker2 = PointerTracker.getTracker(0);
        int actionMasked = motionEvent.getActionMasked();
        int actionIndex = motionEvent.getActionIndex();
        long eventTime = motionEvent.getEventTime();
        long downTime = motionEvent.getDownTime();
        // One finger before and now: the tracker handles the event directly when the pointer ids
        // match, and otherwise gets a synthesized event at this pointer's position.
        if (i == 1 && pointerCount == 1) {
            if (motionEvent.getPointerId(actionIndex) == tracker2.pointerId) {
                tracker2.processMotionEvent(motionEvent, keyDetector);
            } else {
                MultiTouchHelper.sendEvent(actionMasked, motionEvent.getX(actionIndex), motionEvent.getY(actionIndex), downTime, eventTime, tracker2, keyDetector);
            }
        } else if (i == 1 && pointerCount == 2) {
            multiTouchHelper.lastCoords[0] = tracker2.lastX;
            multiTouchHelper.lastCoords[1] = tracker2.lastY;
            multiTouchHelper.oldKey = tracker2.keyDetector.detectKey(multiTouchHelper.lastCoords[0], multiTouchHelper.lastCoords[1]);
            MultiTouchHelper.sendEvent(1, tracker2.lastX, tracker2.lastY, downTime, eventTime, tracker2, keyDetector);
        } else if (i == 2 && pointerCount == 1) {
            int x = (int) motionEvent.getX(actionIndex);
            int y = (int) motionEvent.getY(actionIndex);
            KeyTarget detectedKey = tracker2.keyDetector.detectKey(x, y);
            if (multiTouchHelper.oldKey != detectedKey) {
                MultiTouchHelper.sendEvent(0, (float) x, (float) y, downTime, eventTime, tracker2, keyDetector);
                if (actionMasked == 1) {
                    MultiTouchHelper.sendEvent(1, (float) x, (float) y, downTime, eventTime, tracker2, keyDetector);
                }
            }
        } else {
            // Any other transition, for example three pointers after one, is logged and ignored.
            StringBuilder sb = new StringBuilder("Unknown touch panel behavior: pointer count is ");
            sb.append(pointerCount);
            sb.append(" (previously ");
            sb.append(i);
            sb.append(")");
            AppLogger.warn(sb.toString());
        }
        return true;
    }

    @Override
    public void setKeyboard(KeyTargetsGroup keyboard) {
        Handler handler = this.keyHandler;
        // Pending timer messages 2 and 3 are dropped because they refer to the outgoing keyboard.
        handler.removeMessages(2);
        handler.removeMessages(3);
        super.setKeyboard(keyboard);
        TouchTargetFinder keyDetector = this.keyboardGeometry;
        // Touch coordinates are shifted by the negative left padding and by the vertical
        // correction less the top padding. Example: padding 8 left and 4 top with correction -10
        // gives offsets -8 and -14.
        float paddingLeft = -getPaddingLeft();
        float paddingTop = -getPaddingTop();
        float verticalCorrection = getVerticalCorrection() + paddingTop;
        keyDetector.offsetX = (int) paddingLeft;
        keyDetector.offsetY = (int) verticalCorrection;
        keyDetector.group = keyboard;
        KeyboardAttributes currentAttributes = PointerTracker.attributes;
        ArrayList arrayList = PointerTracker.trackers;
        // All trackers share this one detector, so they always detect keys on the current
        // keyboard.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((PointerTracker) arrayList.get(i)).setKeyDetector(keyDetector);
        }
        this.keyCache.clear();
        // spaceKey is null when the new keyboard has no key with code 32.
        this.spaceKey = keyboard.getKey(32);
        this.keyHeight = keyboard.mostCommonKeyHeight * this.keyHeightScale;
    }

    /**
     * Also sets the static PointerTracker listener, so every tracker reports to the listener set
     * most recently.
     */
    public void setKeyboardActionListener(KeyboardActionListener listener) {
        this.keyboardActionListener = listener;
        PointerTracker.actionListener = listener;
    }

    public void setLatinImeInstance(LatinIME latinIME) {
        this.latinIme = latinIME;
    }
}
