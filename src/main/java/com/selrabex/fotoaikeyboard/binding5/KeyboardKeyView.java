/*
 * Draws a keyboard's keys on an image view, taking each key's background, icon, text colour and
 * font from an optional theme, and overlays touch particles, a lens effect and rising on-text
 * animation pictures. applyTheme turns theme image names into state-list drawables and an icon
 * cache. setKeyboard installs the key layout and forces a full redraw. onDraw then either paints
 * straight onto a hardware canvas or goes through a cached software bitmap that repaints only keys
 * queued by invalidateKey. drawKeys passes each key to drawKey, which picks a background with
 * getKeyDrawable, draws it with drawKeyDrawable and then draws text and icon with drawKeyLabel.
 * Key draws in one pass share the paint, keyDrawParams and currentKeyDrawable, so a value set for
 * one key can reach the next.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.foto.ai.keyboard.R;
import com.selrabex.diy.model.EffectModel;
import com.selrabex.diy.model.LensEffectModel;
import com.selrabex.fotoaikeyboard.lens.EffectManager;
import com.selrabex.fotoaikeyboard.factory.ViewFactory;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.storage.CursorUtil;
import com.selrabex.fotoaikeyboard.preview.KeyPreviewChoreographer;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.MemoryUtils;
import com.selrabex.fotoaikeyboard.resources2.KeyboardAttrs;
import androidx.core.graphics.drawable.DrawableCompat;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.builders2.ColorUtil;
import com.selrabex.fotoaikeyboard.effects.Particle;
import com.selrabex.fotoaikeyboard.effects.ParticleConfig;
import com.selrabex.fotoaikeyboard.keydraw.KeyDrawParams;
import com.selrabex.fotoaikeyboard.keydraw.TextStyle;
import com.selrabex.fotoaikeyboard.differentkey.DifferentKeyItem;
import com.selrabex.fotoaikeyboard.loader.DrawableLoader;
import com.selrabex.fotoaikeyboard.navigation.AppNavigator;
import com.selrabex.fotoaikeyboard.navigation.NavigationUtils;
import com.selrabex.fotoaikeyboard.fonts.ThemeFontLoader;
import com.selrabex.fotoaikeyboard.text.SuffixMatcher;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Abstract image view whose drawing state is filled in two steps: the constructor reads style
 * attributes, and applyTheme then replaces those defaults with theme images.
 */
public abstract class KeyboardKeyView extends AppCompatImageView {
    /**
     * Software-rendering cache of the last drawn keyboard. onDraw creates it at the view's size,
     * and recycleCache releases it.
     */
    public Bitmap cacheBitmap;
    public Context context = null;
    /**
     * Overwritten by drawKey for every labeled key. When no different-key item matches a label, it
     * keeps whatever the previous key set.
     */
    public Drawable currentKeyDrawable;
    /**
     * Starts as the style drawable at attribute index 1. applyTheme replaces it only when the
     * theme names both a normal and a hover key image.
     */
    public Drawable defaultKeyDrawable;
    public StateListDrawable enterKeyDrawable;
    public Drawable spaceKeyDrawable;
    public EffectManager effectManager;
    public KeyTargetsGroup keyboard;

    /**
     * Stored by applyTheme. When NavigationUtils.isValidPurchaseState accepts it, backgrounds
     * stretch to the full key and icons come from the keyboard's own icon set.
     */
    public int keyboardMode;
    public StateListDrawable pressedStateDrawable;
    /**
     * Set only by applyTheme, through createStateDrawable, when the theme gives both a normal and
     * a hover image. Until then they stay null, and getKeyDrawable then returns null, so those key
     * types get no background.
     */
    public StateListDrawable shiftKeyDrawable, deleteKeyDrawable, comaKeyDrawable, languageKeyDrawable, emojiKeyDrawable, dotKeyDrawable;
    public Drawable symbolKeyDrawable;
    public ThemeInfoModel themeInfo;

    /**
     * Built only when the theme sets is_different_key. drawKey matches items by label, or reads
     * them by position, depending on is_alphabet_key.
     */
    public ArrayList<DifferentKeyItem> differentKeyDrawables;

    public final float verticalCorrection;
    /**
     * Defaults to -1. drawKeyLabel adds a text shadow only when this is above zero.
     */
    public final float shadowRadius;
    public final TextStyle textStyle;
    public Typeface customTypeface;
    /**
     * Fraction of the key width used as the icon width for a space key whose icon is a
     * NinePatchDrawable.
     */
    public final float emojiScale;

    /**
     * Base parameters, set up by setKeyboard. drawKey works on a copy when a key carries its own
     * textStyle, so this base is not changed by that key.
     */
    public final KeyDrawParams keyDrawParams = new KeyDrawParams();

    /**
     * Keyed by position in the theme's key_icon list. drawKeyLabel looks it up by key.iconId, so
     * the theme icon at index i serves keys whose iconId is i. An entry can be null when its image
     * did not decode.
     */
    public final HashMap<Integer, Drawable> keyIconCache = new HashMap<>();

    /**
     * Shared fallback that loadDrawable returns. It is also the normal-state image of an
     * image-based symbol popup.
     */
    public final Drawable transparentDrawable = ResourceUtils.getDrawable(getContext(), R.drawable.transperent);
    /**
     * While true, invalidateKey ignores single keys because the next drawKeys repaints every key
     * anyway. drawKeys clears it at the end.
     */
    public boolean fullRedrawNeeded;
    /**
     * Keys queued by invalidateKey for the software cache path. drawKeys repaints them and then
     * empties the set.
     */
    public final HashSet<KeyTarget> dirtyKeys = new HashSet<>();
    public final Canvas cacheCanvas = new Canvas();
    public final Paint paint = new Paint();
    /**
     * Reused by drawKeyLabel for large-key hints, so it does not allocate new metrics on each
     * draw.
     */
    public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    public final Random random = new Random();

    public boolean isDiyTheme = false;

    /**
     * Touch particles added by setTouch. drawKeys advances them each frame and removes each one
     * when it finishes.
     */
    public final ArrayList<Particle> effectParticles = new ArrayList<>();
    /**
     * Final style drawables. applyTheme can only tint them, not replace them.
     */
    public final Drawable numPadKeyDrawable, numPadFunctionKeyDrawable;
    public Drawable symbolPopupDrawable;
    public Float touchX = 0f, touchY = 0f;

    /**
     * Starts true, but applyTheme resets it: false on devices that MemoryUtils does not count as
     * high-RAM, otherwise the stored effect preference.
     */
    public boolean effectEnabled = true;
    public boolean lensEnabled = true;
    /**
     * Decoded once by applyTheme. When this is null, getEffectBitmap decodes a file on every call.
     */
    public ArrayList<Bitmap> effectBitmaps;
    public LensEffectModel lensEffectModel;
    public EffectModel effectModel;

    /**
     * Run on every onDraw before the keys are drawn. This class never clears the list.
     */
    public final ArrayList<Runnable> postDrawActions = new ArrayList<>();
    /**
     * Main-thread handler. scheduleAnimation posts its staggered KeyParticleTask runs here.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());


    /**
     * Bare file names, not paths, from the current word's animation folder. setAnimationList
     * refills the list on each scheduleAnimation.
     */
    public final ArrayList<String> animationFiles = new ArrayList<>();
    /** Pictures of the on-text animation rising from the bottom edge (KeyParticleTask adds them). */
    public final CopyOnWriteArrayList<ParticleConfig> particles = new CopyOnWriteArrayList<>();
    /**
     * Root folder of all on-text animations. It is set on each setAnimationList call and holds one
     * subfolder per word.
     */
    public String animationPath;

    /**
     * Reads two styled attribute arrays. The first gives backgrounds and sizes, the second gives
     * the text style. The style must supply a drawable at index 1, because getPadding is called on
     * it directly.
     */
    public KeyboardKeyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Rect padding = new Rect();

        this.context = context;
        TypedArray a = context.obtainStyledAttributes(
                attrs, KeyboardAttrs.attrIdsD, defStyleAttr, R.style.KeyboardView);

        numPadKeyDrawable = a.getDrawable(1);
        symbolPopupDrawable = a.getDrawable(1);
        numPadFunctionKeyDrawable = a.getDrawable(0);
        currentKeyDrawable = a.getDrawable(1);
        defaultKeyDrawable = a.getDrawable(1);
        currentKeyDrawable.getPadding(padding);
        symbolKeyDrawable = a.getDrawable(0);
        // Symbol keys and space keys share the plain key background when the style leaves their
        // own attribute unset.
        if (symbolKeyDrawable == null) symbolKeyDrawable = currentKeyDrawable;
        spaceKeyDrawable = a.getDrawable(5);
        if (spaceKeyDrawable == null) spaceKeyDrawable = currentKeyDrawable;

        emojiScale = a.getFloat(6, 1f);
        float emojiYOffsetProportion = a.getDimension(2, 0);
        float emojiXOffsetProportion = a.getDimension(3, 0);
        shadowRadius = a.getFloat(4, -1f);

        verticalCorrection = a.getDimension(7, 0);
        // Each TypedArray is recycled before the next one is obtained, and only after every value
        // has been read from it.
        a.recycle();
        a = context.obtainStyledAttributes(
                attrs, KeyboardAttrs.attrIdsG, defStyleAttr, R.style.KeyboardView);
        int keyStyleId = a.getInt(13, 0);
        // TextStyle reads from the array here, so this call has to stay before the recycle that
        // follows.
        textStyle = TextStyle.fromArray(a);
        a.recycle();

        // The paint is shared by every label and hint draw, so anti-aliasing set here applies to
        // all of them.
        paint.setAntiAlias(true);
    }

    /**
     * Returns the {@link KeyDrawParams}, which can be used for drawing a key.
     *
     * @return the key draw parameters in use.
     */
    public KeyDrawParams getKeyDrawParams() {
        // Returns the live object rather than a copy, so a caller's change affects every later key
        // draw that uses the base parameters.
        return keyDrawParams;
    }

    /**
     * Picks one of the effect images at random for each new particle. The list must not be empty,
     * because Random.nextInt needs a positive bound.
     */
    private Bitmap getEffectBitmap() {

        if (effectBitmaps != null) {
            int randomEffect = random.nextInt(effectBitmaps.size());
            return effectBitmaps.get(randomEffect);
        } else {
            // Without the preloaded list, decodes basePath + "/" + a randomly chosen entry of
            // getBitmapPath straight from disk.
            return BitmapFactory.decodeFile(effectModel.getBasePath() + "/" + effectModel.getBitmapPath().get(random.nextInt(effectModel.getBitmapPath().size())));
        }
    }

    /**
     * Fills animationFiles for one word. For example, key "hi" lists the regular files in <base
     * dir>/<OnTextAnimation folder>/hi. If the folder is missing, the list stays empty.
     */
    private void setAnimationList(String key) {
        // Cleared first, so pictures of a previously played word do not mix into this one.
        animationFiles.clear();
        String baseAnimationPath = CursorUtil.getBaseDir(getContext(), ResourceUtils.getString(context, R.string.default_path));
        animationPath = new File(baseAnimationPath, ResourceUtils.getString(context, R.string.OnTextAnimation)).getAbsolutePath();
        File animationFolder = new File(animationPath, key);

        if (animationFolder.exists() && animationFolder.isDirectory()) {
            File[] files = animationFolder.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        animationFiles.add(file.getName());
                    }
                }
            }
        }
    }


    /**
     * Never returns null while transparentDrawable is set. The path must contain "png" or "jpg"
     * somewhere in it, not only at the end. Empty paths, other paths and decode failures all give
     * the shared transparent drawable.
     */
    public final Drawable loadDrawable(String path) {
        Drawable drawable = transparentDrawable;
        if (StringUtils.isNotEmpty(path) && (path.contains("png") || path.contains("jpg"))) {
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                if (bitmap != null) {
                    drawable = new BitmapDrawable(getResources(), bitmap);
                }
            } catch (Exception e) {
            }
        }
        return drawable;
    }


    public KeyTargetsGroup getKeyboard() {
        return keyboard;
    }

    // In onDetachedFromWindow method, recycle the bitmap
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Because recycleCache also nulls cacheBitmap, the next onDraw after reattaching builds a
        // fresh cache.
        recycleCache();
    }

    /**
     * Unbinds the canvas before recycling, so cacheCanvas never points at a recycled bitmap.
     * Nulling the field makes onDraw allocate a new one.
     */
    public final void recycleCache() {
        cacheCanvas.setBitmap(null);
        cacheCanvas.setMatrix(null);
        if (cacheBitmap != null) {
            cacheBitmap.recycle();
            cacheBitmap = null;
        }
    }


    /**
     * Marks a key as invalidated and in need of redrawing.
     */
    public final void invalidateKey(KeyTarget key) {
        // A pending full redraw already covers this key, so it is not queued. A null key is
        // ignored as well.
        if (fullRedrawNeeded || key == null) {
            return;
        }
        dirtyKeys.add(key);
        // Converts key coordinates into view coordinates. For example, a key at (10,20) of size
        // 50x60 with padding left 4 and top 8 invalidates (14,28)-(64,88).
        int x = getPaddingLeft() + key.x;
        int y = getPaddingTop() + key.y;
        invalidate(x, y, x + key.width, y + key.height);
    }


    /**
     * Draws one key in key-local coordinates by moving the canvas to the key's origin. keyIndex is
     * used only to pick a different-key background by position.
     */
    public final void drawKey(KeyTarget key, Canvas canvas, Paint paint, int keyIndex) {
        int x = getPaddingLeft() + key.x;
        int y = getPaddingTop() + key.y;
        canvas.translate(x, y);

        KeyDrawParams params = keyDrawParams;
        if (key.textStyle != null) {
            // A copy keeps a key's own style from changing the shared base parameters for the keys
            // after it.
            KeyDrawParams newParams = new KeyDrawParams(params);
            newParams.applyStyle(key.height, key.textStyle);
            params = newParams;
        }
        // When the key has no textStyle, this sets alpha on the shared keyDrawParams itself.
        params.alpha = 255;
        if (!(key instanceof SpacerItem)) {
            Drawable drawable = null;
            if (key.label != null) {
                // Per-key theme backgrounds apply only when the theme sets is_different_key and
                // keyboard.id.elementId is below 5. Otherwise labeled keys use defaultKeyDrawable.
                if (themeInfo != null && themeInfo.getKeyboard_key_data().is_different_key() && keyboard.id.elementId < 5) {
                    if (themeInfo.getKeyboard_key_data().is_alphabet_key()) {
                        // Alphabet mode scans every item and matches the label ignoring case.
                        // Because the loop does not stop, the last matching item wins. The cap
                        // image is used when elementId is not 0 and the item has one.
                        for (int i = 0; i < differentKeyDrawables.size(); i++) {
                            String letter = key.label;
                            String drawableKey = differentKeyDrawables.get(i).getKey();
                            if (letter.equalsIgnoreCase(drawableKey)) {
                                if (keyboard.id.elementId != 0 && differentKeyDrawables.get(i).getCapDrawable() != null) {
                                    currentKeyDrawable = differentKeyDrawables.get(i).getCapDrawable();
                                } else {
                                    currentKeyDrawable = differentKeyDrawables.get(i).getStateDrawable();
                                }
                            }
                        }
                    } else {
                        // Position mode uses keyIndex. drawKeys passes i, or i + 10 when emoji are
                        // off, and passes 0 for single-key repaints. For example, the third key on
                        // a non-emoji keyboard reads item 12.
                        if (keyIndex < differentKeyDrawables.size()) {
                            try {
                                if (keyboard.id.elementId != 0 && differentKeyDrawables.get(keyIndex).getCapDrawable() != null) {
                                    currentKeyDrawable = differentKeyDrawables.get(keyIndex).getCapDrawable();
                                } else {
                                    currentKeyDrawable = differentKeyDrawables.get(keyIndex).getStateDrawable();
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                } else {
                    currentKeyDrawable = defaultKeyDrawable;
                }
            } else {
                currentKeyDrawable = defaultKeyDrawable;
            }

            Drawable keySquareDrawable = currentKeyDrawable;
            // The key type can still replace the chosen background. A null result means no
            // background is drawn.
            drawable = getKeyDrawable(keySquareDrawable, key);
            String label = key.label;
            // On emoji keyboards, only the first code point of the label decides whether a
            // background is drawn.
            if (keyboard.id.emojiEnabled) {

                if (label != null && !label.isEmpty()) {
                    // The hex string round trip gives back the same code point. For example, a
                    // label starting with code point 0x1F600 is in the first listed range, so no
                    // background is drawn. Label "A" gives 0x41, which is outside every range, so
                    // its background is drawn.
                    String unicod = new String(label.getBytes(), StandardCharsets.UTF_8);
                    int codepoint = unicod.codePointAt(0);
                    String emoji = "0x" + Integer.toHexString(codepoint);

                    if (drawable != null) {
                        int newCodePoint = Integer.parseInt(emoji.substring(2), 16);
                        // The key background is skipped for emoji labels; the check mark U+2713 still gets one
                        if (newCodePoint == 0x2713 || !((newCodePoint >= 0x1F600 && newCodePoint <= 0x1F64F) ||
                                (newCodePoint >= 0x1F300 && newCodePoint <= 0x1F5FF) ||
                                (newCodePoint >= 0x1F680 && newCodePoint <= 0x1F6FF) ||
                                (newCodePoint >= 0x2600 && newCodePoint <= 0x26FF) ||
                                (newCodePoint >= 0x2700 && newCodePoint <= 0x27BF) ||
                                (newCodePoint >= 0xFE00 && newCodePoint <= 0xFE0F) ||
                                (newCodePoint >= 0x1F004 && newCodePoint <= 0x1F0CF) ||
                                (newCodePoint >= 0x1F170 && newCodePoint <= 0x1F251) ||
                                (newCodePoint >= 0x1F300 && newCodePoint <= 0x1F321) ||
                                (newCodePoint >= 0x1F324 && newCodePoint <= 0x1F393) ||
                                (newCodePoint >= 0x1F400 && newCodePoint <= 0x1F53D) ||
                                (newCodePoint >= 0x1F549 && newCodePoint <= 0x1F54E) ||
                                (newCodePoint >= 0x1F600 && newCodePoint <= 0x1F64F) ||
                                (newCodePoint >= 0x1F910 && newCodePoint <= 0x1F9C0) ||
                                (newCodePoint >= 0x1F300 && newCodePoint <= 0x1F9FF))) {
                            drawKeyDrawable(key, canvas, drawable);
                        }
                    }
                } else {
                    // An empty or null label on an emoji keyboard still gets its background.
                    if (drawable != null) {
                        drawKeyDrawable(key, canvas, drawable);
                    }
                }
            } else {
                if (drawable != null) {
                    drawKeyDrawable(key, canvas, drawable);
                }
            }
        }
        // The label step runs for spacer keys too, even though they never get a background.
        drawKeyLabel(key, canvas, paint, params);

        canvas.translate(-x, -y);
    }

    /**
     * Chooses a background by keyType. Types not listed keep the passed drawable. A null result
     * means no background is drawn for the key. The state is set each time from KeyStates, so the
     * pressed and normal images follow key.pressed.
     */
    private Drawable getKeyDrawable(Drawable keyDrawable, KeyTarget key) {
        // Key types 3 and 4 share the shift background. Any other type keeps the drawable passed
        // in by drawKey.
        switch (key.keyType) {
            case 2:
                keyDrawable = symbolKeyDrawable;
                break;
            case 5:
                keyDrawable = enterKeyDrawable;
                break;
            case 7:
                keyDrawable = deleteKeyDrawable;
                break;
            case 6:
                keyDrawable = spaceKeyDrawable;
                break;
            case 8:
                keyDrawable = dotKeyDrawable;
                break;
            case 9:
                keyDrawable = comaKeyDrawable;
                break;
            case 10:
                keyDrawable = emojiKeyDrawable;
                break;
            case 14:
                keyDrawable = languageKeyDrawable;
                break;

            case 3:
            case 4:
                keyDrawable = shiftKeyDrawable;
                break;

            case 11:
                keyDrawable = numPadKeyDrawable;
                break;

            case 12:
                keyDrawable = numPadFunctionKeyDrawable;
                break;

            case 13:
                keyDrawable = symbolPopupDrawable;
                break;
        }
        // Enter, delete, dot, comma, emoji, language and shift backgrounds exist only after a
        // theme supplies them, so without a theme those types end here.
        if (keyDrawable == null) {
            return null;
        }

        KeyStates states = KeyStates.getInstance(key.keyType);
        // The state is set on every draw. Because drawables are shared between keys of one type,
        // the state of the key drawn last is the one that remains.
        keyDrawable.setState(key.pressed ? states.getPressedState() : states.getNormalState());
        return keyDrawable;
    }


    /**
     * Fills the whole key for centered popups, purchase-state modes, or themes that turn off
     * is_key_scale. Otherwise it fits the image inside the key at its own aspect ratio and centers
     * it.
     */
    public final void drawKeyDrawable(final KeyTarget key, Canvas canvas, Drawable keyDrawable) {
        final int width = key.width;
        final int height = key.height;
        int bgX = 0;
        int bgY = 0;
        int drawWidth = width;
        int drawHeight = height;

        if ((this.keyboard instanceof CenteredAnchorLayout) || NavigationUtils.isValidPurchaseState(this.keyboardMode) || (themeInfo != null && !themeInfo.getKeyboard_key_data().is_key_scale())) {
            drawWidth = width;
            drawHeight = height;

        } else {
            float intrinsicWidth = keyDrawable.getIntrinsicWidth();
            float intrinsicHeight = keyDrawable.getIntrinsicHeight();
            // Example: a key of 100x60 with a 50x50 image gives scale min(2, 1.2) = 1.2. The image
            // is drawn 60x60, offset bgX 20 and bgY 0.
            float scaleFactor = Math.min(width / intrinsicWidth, height / intrinsicHeight);
            drawWidth = (int) (intrinsicWidth * scaleFactor);
            drawHeight = (int) (intrinsicHeight * scaleFactor);
            bgX = (width - drawWidth) / 2;
            bgY = (height - drawHeight) / 2;
        }
        final Rect bounds = keyDrawable.getBounds();
        // Bounds always start at 0,0 here, so comparing right and bottom is enough to skip setting
        // an unchanged size.
        if (drawWidth != bounds.right || drawHeight != bounds.bottom) {
            keyDrawable.setBounds(0, 0, drawWidth, drawHeight);
        }
        if (themeInfo != null) {
            // Key brightness becomes the drawable's alpha. It stays on the shared drawable for
            // later keys too.
            keyDrawable.setAlpha(themeInfo.getKeyboard_key_data().getKey_brightness());

        }
        canvas.translate(bgX, bgY);
        keyDrawable.draw(canvas);
        canvas.translate(-bgX, -bgY);

    }

    /**
     * Draws the main label, then the hint, then an icon when there is no label or the key is a
     * comma with a "☺" hint. Every position is relative to the key's top-left corner set up by
     * drawKey.
     */
    public void drawKeyLabel(KeyTarget key, Canvas canvas, Paint paint, KeyDrawParams params) {
        final int width = key.width;
        final int height = key.height;
        float centerX = width * 0.5f;
        float centerY = height * 0.5f;

        // The theme icon is looked up by iconId first. Icon 15 on key type 13 is loaded from
        // key_icon_emoji.png in the theme folder on every draw and is not cached.
        final int resolvedIconId = key.iconId;
        Drawable iconDrawable = null;
        if (resolvedIconId != 0) {
            Drawable cachedIcon = keyIconCache.get(resolvedIconId);
            if (cachedIcon != null) {
                iconDrawable = cachedIcon;
            } else if (resolvedIconId == 15 && key.keyType == 13 && themeInfo != null) {
                iconDrawable = loadBitmapDrawable(themeInfo.getTheme_path() + "key_icon_emoji.png");
            }
        }


        // Fall back to the keyboard's own icon when the theme supplies none (no theme, or a theme
        // that lists no key icons)
        if (resolvedIconId != 0 && iconDrawable == null && (themeInfo == null || themeInfo.getKey_icon().isEmpty()
                || NavigationUtils.isValidPurchaseState(keyboardMode)
                || resolvedIconId == 16 && themeInfo != null
                && (themeInfo.getAndroid_version().equals("1") || themeInfo.getAndroid_version().isEmpty()))) {
            // Besides the cases in the comment above, this fallback also runs in purchase-state
            // modes and for iconId 16 when the theme's android_version is "1" or empty. Because &&
            // binds tighter than ||, that last clause counts as one alternative.
            iconDrawable = keyboard.iconsSet.getIconDrawable(resolvedIconId);
            if (iconDrawable != null) {
                iconDrawable.setAlpha(params.alpha);
            }
            if (iconDrawable != null && themeInfo != null) {
                // SRC_IN replaces the icon's colours with the theme's key font colour and keeps
                // its shape.
                iconDrawable.setColorFilter(ColorUtil.parseColor(themeInfo.getKeyboard_key_data().getKey_font_color()), PorterDuff.Mode.SRC_IN);
            }
        }
        final int labelFlags = key.labelFlags;
        final float shadowRadius = this.shadowRadius;
        final String hintLabel = key.hint;
        final String mainLabel = key.label;

        if (mainLabel != null) {
            if(customTypeface == null){
                // A theme font loaded by applyTheme overrides the typeface each key would resolve
                // for itself.
                paint.setTypeface(key.resolveTypeface(params));

            }else {
                paint.setTypeface(customTypeface);
            }

            paint.setTextSize(key.resolveTextSize(params));
            float labelCharHeight = ThemeFontLoader.getTextHeight(paint);

            // Draw main label
            float baseline = 0;
            // Centered popups go back to the key's own typeface even when a theme font exists.
            // Example baselines for a key 60 high with text 24 high: 30 + 12 = 42 normally, or 30
            // + 16 = 46 with a hint when flag 0x800 is clear.
            if (keyboard instanceof CenteredAnchorLayout) {
                paint.setTypeface(key.resolveTypeface(params));
                baseline = labelCharHeight / 2.0f;
            } else if ((labelFlags & 0x800) == 0 && hintLabel != null) {
                baseline = labelCharHeight / 1.5f;
            } else {
                baseline = labelCharHeight / 2.0f;
            }

            baseline += centerY;

            // With flag 8, text starts left-aligned at the center plus lineSpacing font line
            // heights, instead of being centered.
            if ((labelFlags & 8) != 0) {
                centerX = centerX + (params.lineSpacing * ThemeFontLoader.getFontLineHeight(paint));
                paint.setTextAlign(Paint.Align.LEFT);
            } else {
                paint.setTextAlign(Paint.Align.CENTER);
            }

            // Scale down label if label text doesn't fit.
            if ((labelFlags & 0x4000) != 0) {
                float textWidth = ThemeFontLoader.getTextWidth(paint, mainLabel);
                float ratio = Math.min(1.0f, (width * 0.9f) / textWidth);
                if ((labelFlags & 0xC000) == 0xC000) {
                    paint.setTextSize(paint.getTextSize() * ratio);
                } else {
                    paint.setTextScaleX(ratio);
                }
            }

            // An empty label yields char 0, which is neither a letter nor a digit.
            char firstChar = mainLabel.length() != 0 ? mainLabel.charAt(0) : 0;
            if (themeInfo != null) {
                // When the theme turns off key text on keyboards with elementId below 5 (not
                // centered popups), letters and digits return here. Their hint and icon are
                // skipped as well.
                if (!themeInfo.getKeyboard_key_data().is_draw_key_text() && keyboard.id.elementId < 5 && !(keyboard instanceof CenteredAnchorLayout)) {
                    if (Character.isAlphabetic(firstChar) || Character.isDigit(firstChar)) {
                        return;
                    }
                    paint.setColor(Color.parseColor(themeInfo.getKeyboard_key_data().getKey_font_color()));
                } else if (keyboard instanceof CenteredAnchorLayout) {
                    paint.setColor(Color.parseColor(themeInfo.getKeyboard_key_data().getSymbol_popup_text_color()));
                } else {
                    paint.setColor(Color.parseColor(themeInfo.getKeyboard_key_data().getKey_font_color()));
                }
            }
            // The shadow is turned on or off for every label, so a setting from the previous key
            // does not carry over.
            if (shadowRadius > 0) {
                paint.setShadowLayer(shadowRadius, 0, 0, params.shadowColor);
            } else {
                paint.clearShadowLayer();
            }
            // Multiplies params.alpha into the paint's current alpha. With drawKey's 255, a colour
            // alpha of 200 stays 200; a params.alpha of 128 would give 100.
            paint.setARGB(params.alpha * paint.getAlpha() / 255, Color.red(paint.getColor()),
                    Color.green(paint.getColor()), Color.blue(paint.getColor()));
            canvas.drawText(mainLabel, 0, mainLabel.length(), centerX, baseline, paint);
            // Shadow and horizontal scale are reset so they do not leak into the hint or the next
            // key.
            paint.clearShadowLayer();
            paint.setTextScaleX(1.0f);
        }
        // A "☺" hint is not drawn as text. Instead, it triggers the icon branch below.
        if (hintLabel != null && !hintLabel.equals("☺")) {
            paint.setTextSize((labelFlags & 0x800) != 0 ? params.hintTextSize : key.isLarge() ? params.shiftedLetterHintSize : params.hintLetterSize);
            if (themeInfo != null) {
                paint.setColor(Color.parseColor(themeInfo.getKeyboard_key_data().getKey_font_color()));
            }
            if(customTypeface == null){
                paint.setTypeface(Typeface.DEFAULT_BOLD);
            }else {
                paint.setTypeface(customTypeface);
            }
            paint.setARGB(params.alpha * paint.getAlpha() / 255, Color.red(paint.getColor()),
                    Color.green(paint.getColor()), Color.blue(paint.getColor()));
            final float labelCharHeight = ThemeFontLoader.getTextHeight(paint);
            final float fontHeight = ThemeFontLoader.getFontLineHeight(paint);
            float originX;
            // Flag 0x800 puts the hint left-aligned to the right of center at half the key height.
            // Large keys align to the font top, other keys to the ascent. Example: ascent -14 and
            // char height 12 in portrait give y = 14 + 6 = 20.
            if ((labelFlags & 0x800) != 0) {
                originX = centerX + (params.hintSpacing * fontHeight);
                paint.setTextAlign(Paint.Align.LEFT);
            } else if (key.isLarge()) {
                originX = width / 2.0f;
                Paint.FontMetrics metrics = fontMetrics;
                paint.getFontMetrics(metrics);
                centerY = -metrics.top;
                paint.setTextAlign(Paint.Align.CENTER);
            } else {
                originX = width / 2.0f;
                centerY = -paint.ascent();
                paint.setTextAlign(Paint.Align.CENTER);
            }
            float offsetY;
            // In landscape, the vertical offset scales with params.iconScale. In portrait it is
            // half the hint's char height.
            if (!AppUtilsKt.isPortrait(getContext())) {
                offsetY = labelCharHeight * params.iconScale;
            } else {
                offsetY = labelCharHeight / 2;

            }
            canvas.drawText(hintLabel, 0, hintLabel.length(), originX, centerY + offsetY, paint);
        }

        if ((mainLabel == null && iconDrawable != null) || (("☺".equals(hintLabel) && mainLabel.equals(",")))) {
            // Comma keys with a "☺" hint have no icon of their own, so a bundled key drawable
            // tinted to the font colour is used, but only when a theme is present.
            if (iconDrawable == null) {
                if (themeInfo != null) {
                    iconDrawable = ResourceUtils.getDrawable(context, R.drawable.ic_keyboard_key_128);
                    DrawableCompat.setTint(iconDrawable, Color.parseColor(themeInfo.getKeyboard_key_data().getKey_font_color()));
                }
            }
            if (iconDrawable == null) {
                return;
            }
            // Width is 0.4 of the intrinsic width passed through dpToPixels and capped at the key
            // width. Height gets the same scaling without a cap. A space key with a nine-patch
            // icon instead takes emojiScale of the key width.
            int iW;
            if (key.code == ' ' && iconDrawable instanceof NinePatchDrawable) {
                iW = (int) (width * emojiScale);

            } else {
                iW = (int) Math.min(AppUtilsKt.dpToPixels(getContext(), iconDrawable.getIntrinsicWidth() * 0.4f), width);
            }
            int iH = (int) AppUtilsKt.dpToPixels(getContext(), iconDrawable.getIntrinsicHeight() * 0.4f);
            int diffY = height - iH;
            int y = diffY;
            // Example: key height 60 and icon height 20 give diffY 40. Flag 4 puts the icon at 40
            // (bottom), a "☺" hint at 10, and anything else at 20 (centered).
            if ((labelFlags & 4) == 0) {
                if ("☺".equals(hintLabel)) {
                    y = diffY / 4;
                } else {
                    y = diffY / 2;
                }
            }
            int x = width - iW;
            x /= 2;


            // isDiyTheme is set only in applyTheme with a theme present, so themeInfo is available
            // for this tint.
            if (isDiyTheme) {
                DrawableCompat.setTint(iconDrawable, Color.parseColor(themeInfo.getKeyboard_key_data().getKey_font_color()));

            }
            // Translates, draws and translates back, so the canvas origin is the same as when
            // drawKeyLabel was entered.
            canvas.translate(x, y);
            iconDrawable.setBounds(0, 0, iW, iH);
            iconDrawable.draw(canvas);
            canvas.translate(-x, -y);
        }
    }


    /**
     * Stores mode and theme, then rebuilds backgrounds, icons, fonts, popups and effects from the
     * theme's files. A null theme changes only these two fields and leaves earlier drawables in
     * place. Background images use the orientation-dependent path from getThemePath, while key
     * icons always use getTheme_path.
     */
    public final void applyTheme(ThemeInfoModel themeInfo, KeyPreviewChoreographer theme, int mode) {
        keyboardMode = mode;
        this.themeInfo = themeInfo;
        String theme_path = null;
        if (themeInfo != null) {
            theme_path = getThemePath();
        }
        if (this.themeInfo != null) {
            // Each item's key is the text between the last "_" and the last "." of the normal
            // image name. For example, "key_a.png" gives "a". An empty cap name passes null, which
            // loadImageDrawable turns into a null cap.
            if (themeInfo.getKeyboard_key_data().is_different_key()) {
                differentKeyDrawables = new ArrayList<>();
                for (int i = 0; i < themeInfo.getDifferent_key_data().size(); i++) {
                    String normalPath = theme_path + themeInfo.getDifferent_key_data().get(i).getDifferent_key_normal();
                    String hoverPath = theme_path + themeInfo.getDifferent_key_data().get(i).getDifferent_key_hover();
                    String cablePath = StringUtils.isNotEmpty(themeInfo.getDifferent_key_data().get(i).getDifferent_cap_key()) ? theme_path + themeInfo.getDifferent_key_data().get(i).getDifferent_cap_key() : null;
                    String key = themeInfo.getDifferent_key_data().get(i).getDifferent_key_normal();
                    // A new StateListDrawable is built for each item, so items never share one.
                    // The pressed state is added before the catch-all empty state.
                    pressedStateDrawable = new StateListDrawable();
                    int[] pStates = new int[]{android.R.attr.state_pressed};
                    pressedStateDrawable.addState(pStates, loadImageDrawable(hoverPath));
                    int[] nStates = new int[]{};
                    pressedStateDrawable.addState(nStates, loadImageDrawable(normalPath));
                    differentKeyDrawables.add(new DifferentKeyItem(key.substring(key.lastIndexOf("_") + 1, key.lastIndexOf(".")), this.pressedStateDrawable, loadImageDrawable(cablePath)));
                }
            }

            // Entries are put by index without clearing the cache first. Index i is later matched
            // against key.iconId in drawKeyLabel.
            for (int i = 0; i < themeInfo.getKey_icon().size(); i++) {
                keyIconCache.put(i, loadBitmapDrawable(themeInfo.getTheme_path() + themeInfo.getKey_icon().get(i)));
            }

            // Each pair is replaced only when both the normal and hover names are non-empty.
            // Otherwise the style default, or the drawable from an earlier theme, stays.
            if (!themeInfo.getKeyboard_key_data().getNormal_key().isEmpty() && !themeInfo.getKeyboard_key_data().getHover_key().isEmpty()) {
                defaultKeyDrawable = createStateDrawable(theme_path, themeInfo.getKeyboard_key_data().getHover_key(), themeInfo.getKeyboard_key_data().getNormal_key());
            }
            if (!themeInfo.getKeyboard_key_data().getSymbol_key_normal().isEmpty() && !themeInfo.getKeyboard_key_data().getSymbol_key_hover().isEmpty()) {
                symbolKeyDrawable = createStateDrawable(theme_path, themeInfo.getKeyboard_key_data().getSymbol_key_hover(), themeInfo.getKeyboard_key_data().getSymbol_key_normal());
            }
            if (!themeInfo.getKeyboard_key_data().getSpace_key_normal().isEmpty() && !themeInfo.getKeyboard_key_data().getSpace_key_hover().isEmpty()) {
                spaceKeyDrawable = createStateDrawable(theme_path, themeInfo.getKeyboard_key_data().getSpace_key_hover(), themeInfo.getKeyboard_key_data().getSpace_key_normal());
            }
            if (!themeInfo.getKeyboard_key_data().getEnter_key_normal().isEmpty() && !themeInfo.getKeyboard_key_data().getEnter_key_hover().isEmpty()) {
                enterKeyDrawable = createStateDrawable(theme_path, themeInfo.getKeyboard_key_data().getEnter_key_hover(), themeInfo.getKeyboard_key_data().getEnter_key_normal());
            }
            if (!themeInfo.getKeyboard_key_data().getEmoji_key_normal().isEmpty() && !themeInfo.getKeyboard_key_data().getEmoji_key_hover().isEmpty()) {
                emojiKeyDrawable = createStateDrawable(theme_path, themeInfo.getKeyboard_key_data().getEmoji_key_hover(), themeInfo.getKeyboard_key_data().getEmoji_key_normal());
            }

            if (!themeInfo.getKeyboard_key_data().getELanguage_key_normal().isEmpty() && !themeInfo.getKeyboard_key_data().getELanguage_key_hover().isEmpty()) {
                languageKeyDrawable = createStateDrawable(theme_path, themeInfo.getKeyboard_key_data().getELanguage_key_hover(), themeInfo.getKeyboard_key_data().getELanguage_key_normal());
            }
            if (!themeInfo.getKeyboard_key_data().getDelete_key_normal().isEmpty() && !themeInfo.getKeyboard_key_data().getDelete_key_hover().isEmpty()) {
                deleteKeyDrawable = createStateDrawable(theme_path, themeInfo.getKeyboard_key_data().getDelete_key_hover(), themeInfo.getKeyboard_key_data().getDelete_key_normal());
            }
            if (!themeInfo.getKeyboard_key_data().getShift_key_normal().isEmpty() && !themeInfo.getKeyboard_key_data().getShift_key_hover().isEmpty()) {
                shiftKeyDrawable = createStateDrawable(theme_path, themeInfo.getKeyboard_key_data().getShift_key_hover(), themeInfo.getKeyboard_key_data().getShift_key_normal());
            }

            if (!themeInfo.getKeyboard_key_data().getDot_key_normal().isEmpty() && !themeInfo.getKeyboard_key_data().getDot_key_hover().isEmpty()) {
                dotKeyDrawable = createStateDrawable(theme_path, themeInfo.getKeyboard_key_data().getDot_key_hover(), themeInfo.getKeyboard_key_data().getDot_key_normal());
            }

            if (!themeInfo.getKeyboard_key_data().getComa_key_normal().isEmpty() && !themeInfo.getKeyboard_key_data().getComa_key_hover().isEmpty()) {
                comaKeyDrawable = createStateDrawable(theme_path, themeInfo.getKeyboard_key_data().getComa_key_hover(), themeInfo.getKeyboard_key_data().getComa_key_normal());
            }
            // Only the plain num-pad colour is checked for emptiness. The function-key colour is
            // parsed under the same condition.
            if (!themeInfo.getKeyboard_key_data().getNum_pad_key_bg_color().isEmpty()) {
                numPadKeyDrawable.setColorFilter(Color.parseColor(themeInfo.getKeyboard_key_data().getNum_pad_key_bg_color()), PorterDuff.Mode.SRC_IN);
                numPadFunctionKeyDrawable.setColorFilter(Color.parseColor(themeInfo.getKeyboard_key_data().getNum_pad_function_key_bg_color()), PorterDuff.Mode.SRC_IN);
            }

            // A colour type tints the existing popup background. Any other type uses the named
            // image for the pressed state and a transparent image otherwise.
            if (themeInfo.getKeyboard_key_data().getSymbol_popup_hover_bg_type().equals(ResourceUtils.getString(context, R.string.const_tag_color))) {
                symbolPopupDrawable.setColorFilter(Color.parseColor(themeInfo.getKeyboard_key_data().getSymbol_popup_hover_bg()), PorterDuff.Mode.SRC_IN);
            } else {
                String symbol_popup_hover_bg = themeInfo.getKeyboard_key_data().getSymbol_popup_hover_bg();
                pressedStateDrawable = new StateListDrawable();
                int[] pStates = new int[]{android.R.attr.state_pressed};
                pressedStateDrawable.addState(pStates, loadDrawable(theme_path + symbol_popup_hover_bg));
                int[] nStates = new int[]{};
                pressedStateDrawable.addState(nStates, transparentDrawable);
                symbolPopupDrawable = pressedStateDrawable;
            }

            // Font file path inside the theme folder. If the file is missing, customTypeface keeps
            // its previous value. If loading fails, it becomes null and keys use their own
            // typefaces.
            File themeFolder = new File(AppNavigator.getThemeFolder(getContext(), themeInfo.getTheme_type(), themeInfo.getTheme_name()), themeInfo.getKeyboard_key_data().getKeyboard_font_name());

            // Load typeface if the file exists
            if (themeFolder.exists()) {
                try {
                    customTypeface = Typeface.createFromFile(themeFolder.getAbsolutePath());

                } catch (Exception e) {
                    customTypeface = null;
                }
            }

            // A popup image is handed to the preview choreographer as a one-state drawable that
            // matches every state.
            if (!themeInfo.getKeyboard_key_data().getKey_popup().isEmpty()) {
                String key_popup = theme_path + themeInfo.getKeyboard_key_data().getKey_popup();
                pressedStateDrawable = new StateListDrawable();
                int[] pStates = new int[]{};
                pressedStateDrawable.addState(pStates, loadDrawable(key_popup));
                theme.setKeyPopup(pressedStateDrawable);

            }
            // Touch effects need a high-RAM device and the effect preference, which defaults to
            // true. The lens effect needs only a high-RAM device.
            if (MemoryUtils.isHighRamDevice(context)) {
                effectEnabled = (Boolean) PreferenceStore2.getOrLoad(true, ResourceUtils.getString(context, R.string.pref_key_effect_on));
            } else {
                effectEnabled = false;
            }
            lensEnabled = MemoryUtils.isHighRamDevice(context);
            isDiyTheme = themeInfo.getTheme_type().equals(ResourceUtils.getString(context, R.string.diy_theme_type));
            // The effect description is read from data.json in the theme's effect folder. Every
            // listed image is decoded up front. If an exception occurs, the list keeps the images
            // decoded before it.
            if (themeInfo.is_effect_exist()) {
                String effect = DrawableLoader.readFile(AppNavigator.getThemeFolder(getContext(), themeInfo.getTheme_type(), themeInfo.getTheme_name() + "/" + ResourceUtils.getString(context, R.string.folder_effect) + "/data.json"));
                if (effect != null) {
                    effectModel = new Gson().fromJson(effect, EffectModel.class);
                    if (effectModel != null) {
                        effectModel.setBasePath(AppNavigator.getThemeFolder(getContext(), themeInfo.getTheme_type(), themeInfo.getTheme_name() + "/" + ResourceUtils.getString(context, R.string.folder_effect)));
                        try {
                            effectBitmaps = new ArrayList<>();
                            for (int i = 0; i < effectModel.getBitmapPath().size(); i++) {
                                effectBitmaps.add(BitmapFactory.decodeFile(effectModel.getBasePath() + "/" + effectModel.getBitmapPath().get(i)));
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }

            // The manager is created before data.json is read, so it exists even when the file or
            // its parse is missing. onDraw, however, also requires lensEffectModel before drawing
            // it.
            if (lensEnabled && themeInfo.is_lens_exist()) {
                effectManager = new EffectManager(this, 9);
                String effect = DrawableLoader.readFile(AppNavigator.getThemeFolder(getContext(), themeInfo.getTheme_type(), themeInfo.getTheme_name() + "/" + ResourceUtils.getString(context, R.string.folder_lens) + "/data.json"));
                if (effect != null) {
                    lensEffectModel = new Gson().fromJson(effect, LensEffectModel.class);
                    if (lensEffectModel != null) {
                        lensEffectModel.setBasePath(AppNavigator.getThemeFolder(getContext(), themeInfo.getTheme_type(), themeInfo.getTheme_name() + "/" + ResourceUtils.getString(context, R.string.folder_lens)));
                        lensEffectModel.getAnimationType();
                        // The lens base path is stored in a static field on ViewFactory, so it is
                        // shared beyond this view.
                        ViewFactory.lensBasePath = lensEffectModel.getBasePath();
                        // Posted so the anchor uses the view's position after the pending layout,
                        // not before it.
                        post(() -> {
                            if (effectManager != null) {
                                effectManager.setAnchor((int) getX(), (int) getY());
                            }
                        });
                    }
                }
            }

        }
    }

    /**
     * Returns "" without a theme. Otherwise it returns the portrait or landscape theme folder,
     * chosen by the current orientation.
     */
    public String getThemePath() {
        if (themeInfo == null) return "";
        if (AppUtilsKt.isPortrait(getContext())) {
            return themeInfo.getTheme_path();
        } else {
            return themeInfo.getLand_theme_path();
        }
    }

    public float getVerticalCorrection() {
        return verticalCorrection;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the measure specs once a keyboard is set. For example, a 1080x700 keyboard with
        // top and bottom padding of 10 measures 1080x720.
        KeyTargetsGroup keyboard = this.keyboard;
        if (keyboard == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = keyboard.width + getPaddingLeft() + getPaddingRight();
        int height = keyboard.height + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    public void setKeyboard(KeyTargetsGroup keyboard) {
        this.keyboard = keyboard;

        // The style size is the most common key height minus the gap. For example, 160.0 - 8 gives
        // 152. The keyboard's styleSet is applied after textStyle, so its values win.
        int keyTextStyleId = (int) keyboard.mostCommonKeyHeight - keyboard.gapSize;
        keyDrawParams.applyStyle(keyTextStyleId, textStyle);
        keyDrawParams.applyStyle(keyTextStyleId, keyboard.styleSet);
        // Old dirty keys may belong to the previous layout, so they are dropped and a full repaint
        // is forced. requestLayout picks up the new size.
        dirtyKeys.clear();
        fullRedrawNeeded = true;
        invalidate();
        requestLayout();
    }

    /**
     * Draws the lens effect first, so keys appear above it. While the lens is active, it requests
     * a new frame on every draw.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (lensEnabled && themeInfo != null && themeInfo.is_lens_exist() && lensEffectModel != null) {
            effectManager.draw(canvas);
            postInvalidateOnAnimation();

        }
        if (postDrawActions != null) {

            postDrawActions.forEach(action -> action.run());
        }

        // Hardware canvases skip the cache. drawKeys then repaints every key on each frame,
        // because its dirty-key path excludes hardware canvases.
        if (canvas.isHardwareAccelerated()) {
            drawKeys(canvas);
            return;
        }
        if (fullRedrawNeeded || !dirtyKeys.isEmpty() || cacheBitmap == null) {

            int width = getWidth();
            int height = getHeight();
            Canvas cacheCanvas2 = cacheCanvas;
            if (width != 0 && height != 0) {
                // A missing or wrongly sized cache is replaced and forces a full repaint, since
                // the new bitmap starts blank.
                if (cacheBitmap == null || cacheBitmap.getWidth() != width || cacheBitmap.getHeight() != height) {
                    // Re-create the cache bitmap if needed.
                    recycleCache();
                    cacheBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    fullRedrawNeeded = true;
                    cacheCanvas2.setBitmap(cacheBitmap);
                }
            }
            drawKeys(cacheCanvas2);
        }
        Bitmap bitmap = cacheBitmap;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    /**
     * Repaints only the queued keys on software canvases when no full redraw is pending; otherwise
     * it repaints all keys. It then draws the effect particles and animation pictures and resets
     * both redraw markers.
     */
    public final void drawKeys(Canvas canvas) {
        if (keyboard == null) {
            return;
        }

        final boolean fullRedraw = fullRedrawNeeded;
        Paint paint = this.paint;

        HashSet<KeyTarget> dirtyKeys = this.dirtyKeys;
        if (!fullRedraw && !dirtyKeys.isEmpty() && !canvas.isHardwareAccelerated()) {
            // Keys no longer in the keyboard are skipped
            for (KeyTarget key : dirtyKeys) {
                // A queued key missing from keysById is searched for by identity in keys. If it is
                // no longer in the layout, it is skipped; if found, it is put back under its code.
                if (keyboard.keysById.indexOfValue(key) < 0) {
                    KeyTarget match = null;
                    for (KeyTarget k : keyboard.keys) {
                        if (k == key) {
                            match = k;
                            break;
                        }
                    }
                    if (match == null) {
                        continue;
                    }
                    keyboard.keysById.put(match.code, match);
                }
                // Single-key repaints always pass keyIndex 0 to drawKey.
                drawKey(key, canvas, paint, 0);
            }
        } else {
            for (int i = 0; i < keyboard.keys.size(); i++) {
                int id = i;
                if (!keyboard.id.emojiEnabled) {
                    // The +10 offset means position-mode different-key items start at index 10 on
                    // keyboards without emoji.
                    id = id + 10;
                }
                drawKey(keyboard.keys.get(i), canvas, paint, id);
            }
        }

        // Draw particles
        if (effectEnabled && themeInfo != null && themeInfo.is_effect_exist() && effectModel != null) {
            if (effectParticles != null) {
                // Iterating backwards lets finished particles be removed without skipping the next
                // one. drawFrame returning true marks a particle as done.
                for (int i = effectParticles.size() - 1; i >= 0; i--) {
                    if (effectParticles.get(i).drawFrame(canvas)) {
                        effectParticles.get(i).recycle();
                        effectParticles.remove(i);
                    }
                }
                // Requests the next frame while an effect is configured, even when no particle is
                // left.
                postInvalidateOnAnimation();
            }
        }

        // On-text animation pictures move up each frame; those above the top edge are dropped.
        if (!particles.isEmpty()) {
            // The list is copy-on-write, so iteration runs over a snapshot while scheduled tasks
            // add pictures. Example: a picture 50 high is dropped once its startY drops below -50.
            particles.forEach(new DispatchConsumer(0, this, canvas));
            particles.removeIf(particle -> particle.startY < -particle.bitmap.getHeight());
        }

        dirtyKeys.clear();
        fullRedrawNeeded = false;
    }

    /**
     * Stores the touch position and spawns getParticleCount particles at it, each with its own
     * randomly chosen effect image. The whole view is invalidated so the particles start drawing.
     */
    public void setTouch(MotionEvent event) {
        touchY = event.getY();
        touchX = event.getX();
        if (effectEnabled && themeInfo != null && themeInfo.is_effect_exist() && effectModel != null) {
            for (int j = 0; j < (effectModel != null ? effectModel.getParticleCount() : 0); j++) {
                Particle particle = new Particle(getContext(), effectModel, getEffectBitmap(), touchX, touchY);
                effectParticles.add(particle);
            }
        }
        invalidate();
    }

    /**
     * Same extension check as loadDrawable, but returns null on any failure. drawKeyLabel relies
     * on that null to fall back to other icons.
     */
    public final BitmapDrawable loadBitmapDrawable(String path) {
        BitmapDrawable drawable = null;

        if (StringUtils.isNotEmpty(path) && (path.contains("png") || path.contains("jpg"))) {
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(path);

                if (bitmap != null) {
                    drawable = new BitmapDrawable(getResources(), bitmap);
                }
            } catch (Exception e) {
            }
        }
        return drawable;
    }

    /** Plays the on-text animation of a typed word (its picture folder under OnTextAnimation). */
    public final void playEffect(String word) {
        scheduleAnimation(word);
    }

    /**
     * The loop bound is drawn again on each check, as 10 plus 0 to 2. The loop stops at the first
     * i that reaches the bound, so 10 to 12 tasks are posted, each after 0 to 699 ms.
     */
    public final void scheduleAnimation(String key) {
        setAnimationList(key);

        for (int i = 0; i < random.nextInt(3) + 10; i++) {
            handler.postDelayed(new KeyParticleTask(this, key), random.nextInt(700));  // Random offset to stagger the calls
        }
    }


    /**
     * Also stores the result in pressedStateDrawable. The pressed entry must be added before the
     * empty state set, because StateListDrawable uses the first entry that matches and an empty
     * set matches every state.
     */
    public final StateListDrawable createStateDrawable(String path, String hoverImage, String normalBgImage) {
        pressedStateDrawable = new StateListDrawable();
        int[] pStates = new int[]{android.R.attr.state_pressed};
        Drawable pDrawable;
        String fullPath = path + hoverImage;
        try {
            pDrawable = loadDrawable(fullPath);
            // loadDrawable returns the transparent fallback rather than null, so this transparent
            // ColorDrawable is used only if that fallback itself is null or an exception is
            // thrown.
            if (pDrawable == null) {
                pDrawable = new ColorDrawable(Color.TRANSPARENT);
            }
        } catch (Exception e) {
            pDrawable = new ColorDrawable(Color.TRANSPARENT);
        }
        pressedStateDrawable.addState(pStates, pDrawable);
        int[] nStates = new int[]{};
        Drawable nDrawable;
        fullPath = path + normalBgImage;
        try {
            nDrawable = loadDrawable(fullPath);
            if (nDrawable == null) {
                nDrawable = new ColorDrawable(Color.TRANSPARENT);
            }
        } catch (Exception e) {
            nDrawable = new ColorDrawable(Color.TRANSPARENT);

        }
        pressedStateDrawable.addState(nStates, nDrawable);
        return pressedStateDrawable;
    }

    /**
     * Accepts only paths ending in .jpg, .png or .webp, checked after lowercasing. Any other path,
     * or a failed decode, gives null.
     */
    public final BitmapDrawable loadImageDrawable(String path) {
        if (StringUtils.isNotEmpty(path) && SuffixMatcher.endsWithAny(path.toLowerCase(), ".jpg", ".png", ".webp")) {
            try {
                BitmapDrawable pDrawable = null;
                Bitmap res = BitmapFactory.decodeFile(path);
                if (res != null) {

                    pDrawable = new BitmapDrawable(getResources(), res);
                }
                return pDrawable;
            } catch (Exception e) {
            }
        }
        return null;
    }
}
