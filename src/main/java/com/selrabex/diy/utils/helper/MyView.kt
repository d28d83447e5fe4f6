/*
 * Renders a keyboard preview inside an image view and reacts to touches on it. Each frame draws a
 * list of CustomKey objects over the background and, while a letter key is held, a popup above
 * that key. onTouch stores the touch point, and the loaders pick random points inside bounds; key
 * lookup, popups, sounds and particle origins all read this shared point. applyLensEffect,
 * startEffect, loadSoundData and loadKeyboardFont with setFontColor each set up one feature (a
 * looping background animation, particle bursts on press, key sounds, label styling). Lens and
 * particle drawing and all key sounds happen only when MemoryUtils reports a high-RAM device.
 */
package com.selrabex.diy.utils.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.foto.ai.keyboard.R
import com.selrabex.diy.model.CustomKey
import com.selrabex.diy.model.EffectModel
import com.selrabex.diy.model.LensEffectModel
import com.selrabex.diy.presentation.key.model.KeyModel
import com.selrabex.diy.presentation.sound.model.KeySoundModel
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes
import com.selrabex.fotoaikeyboard.dispatch.KeySoundPlayAction
import com.selrabex.fotoaikeyboard.download2.NoOpCallback as IgnoringCallback
import com.selrabex.fotoaikeyboard.download2.KeyLayoutTask
import com.selrabex.fotoaikeyboard.download2.SoundPlayTask
import com.selrabex.fotoaikeyboard.effects.EffectRenderer
import com.selrabex.fotoaikeyboard.effects.HeartBlinkEffectView
import com.selrabex.fotoaikeyboard.effects.ListIgnoringCallback
import com.selrabex.fotoaikeyboard.effects.Particle
import com.selrabex.fotoaikeyboard.effects.LensParticle
import com.selrabex.fotoaikeyboard.effects.ParticleEffect
import com.selrabex.fotoaikeyboard.effects.ParticleLensEffectView
import com.selrabex.fotoaikeyboard.lens.AdFormat
import com.selrabex.fotoaikeyboard.misc.MemoryUtils
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher
import com.selrabex.fotoaikeyboard.share.PreferenceStore2
import com.selrabex.fotoaikeyboard.model.ResourceUtils

import java.io.File
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Random
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

/**
 * Acts as its own touch listener, so every touch reaches onTouch, and always measures to the full
 * screen width.
 */
class MyView(context: Context, attributeSet: AttributeSet) :
    AppCompatImageView(context, attributeSet), View.OnTouchListener {
    /**
     * True from ACTION_DOWN until ACTION_UP; onDraw draws a key popup only while it is set.
     */
    var isKeyTouched = false
    /**
     * Last touch or chosen point, shared by playKeySound to find the key, by spawnParticles as the
     * burst origin and by onDraw for the popup.
     */
    var touchX = 0f
    @JvmField var bitmapSlotJ: Bitmap? = null
    @JvmField var bitmapSlotK: Bitmap? = null
    @JvmField var bitmapSlotL: Bitmap? = null
    @JvmField var bitmapSlotM: Bitmap? = null
    /**
     * A non-null model makes each press spawn particles and lets onDraw draw and age them.
     */
    var effectModel: EffectModel? = null
    /**
     * Its keyboard_key_data receives the chosen font name and color, so the model mirrors what is
     * drawn.
     */
    @JvmField var keyModel: KeyModel? = null
    /**
     * A non-null model makes ACTION_DOWN call playKeySound.
     */
    var soundDataModel: KeySoundModel? = null
    /**
     * A non-null value is the gate onDraw checks before drawing any lens animation.
     */
    var lensModel: LensEffectModel? = null
    /**
     * Filled once per startEffect call; getEffectBitmap draws from it instead of decoding files
     * for every particle.
     */
    var effectBitmaps: ArrayList<Bitmap?>? = null
    var mediaPlayer: MediaPlayer? = null
    /**
     * Set only when a lens name matches an AdFormat; onTouch compares it with heartblink.
     */
    var animationType: AdFormat? = null
    var fontName: String? = null
    /**
     * Full path of the function sound, used for keys that are not letters and for touches that
     * miss every key.
     */
    @JvmField var multipleSoundPath: String? = null
    var soundBasePath: String? = null
    /**
     * Renderer for the seven named lens formats; null while a lens is set means onDraw draws
     * lensEffectParticles instead.
     */
    var lensAnimationEffect: ParticleEffect? = null
    var touchY = 0f
    @JvmField var bitmapSlotN: Bitmap? = null
    @JvmField var keySlotA: CustomKey? = null
    @JvmField var keySlotB: CustomKey? = null
    @JvmField var keySlotC: CustomKey? = null
    @JvmField var keySlotD: CustomKey? = null
    @JvmField var keySlotE: CustomKey? = null
    @JvmField var keySlotF: CustomKey? = null
    @JvmField var keySlotG: CustomKey? = null
    @JvmField var keySlotH: CustomKey? = null
    @JvmField var bitmapSlotO: Bitmap? = null

    /**
     * loadSoundData and startEffect pick random points inside it; a side of zero size gives a
     * coordinate of 0.
     */
    @JvmField val bounds: Rect? = Rect()

    /**
     * Keys in draw order; every hit test walks it from the start, so when rectangles overlap, the
     * earliest key wins.
     */
    @JvmField val keyList: ArrayList<CustomKey> = ArrayList<CustomKey>()
    /**
     * The three letter rows of a QWERTY layout.
     */
    @JvmField val keyRows: Array<Array<String>> = arrayOf<Array<String>>(
        arrayOf<String>("q", "w", "e", "r", "t", "y", "u", "i", "o", "p"),
        arrayOf<String>("a", "s", "d", "f", "g", "h", "j", "k", "l"),
        arrayOf<String>("z", "x", "c", "v", "b", "n", "m")
    )

    /**
     * Pool of ten players rebuilt by each non-null loadSoundData; released on a new model, a null
     * model and detach.
     */
    @JvmField val mediaPlayers: ArrayList<MediaPlayer> = ArrayList<MediaPlayer>()

    val lock = Any()

    /**
     * Replaced in init by the stored keypress volume preference, read with 0.5f as the fallback.
     */
    @JvmField
    var mediaVolume: Float = 0.5f
    @JvmField val normalKeyBitmap: Bitmap
    @JvmField val shiftKeyBitmap: Bitmap
    /**
     * Passed to every key's draw call in onDraw.
     */
    @JvmField var keyAlpha = 255

    /**
     * Letter to sound file path; starts as an empty LinkedHashMap.
     */
    var soundMap: Map<Char, String> = LinkedHashMap<Char, String>()
    val viewContext: Context?

    @JvmField
    var fontColor: Int
    /**
     * Outline paint handed to every key's draw call.
     */
    val strokePaint: Paint?
    val popupPaint: Paint
    /**
     * Paint for key labels; popupTextPaint draws the popup letter and has its text size reset per
     * key in onDraw.
     */
    val keyTextPaint: TextPaint?
    val popupTextPaint: TextPaint?
    val particles: ArrayList<Particle>?
    val lensEffectParticles: ArrayList<LensParticle>?

    @JvmField var bitmapSlotA: Bitmap
    @JvmField var bitmapSlotB: Bitmap
    @JvmField var bitmapSlotC: Bitmap
    @JvmField var bitmapSlotD: Bitmap
    @JvmField var bitmapSlotE: Bitmap
    @JvmField var bitmapSlotF: Bitmap
    @JvmField var bitmapSlotG: Bitmap
    @JvmField var bitmapSlotH: Bitmap
    @JvmField var bitmapSlotI: Bitmap
    @JvmField var shiftSlotA: Bitmap
    @JvmField var shiftSlotB: Bitmap
    @JvmField var shiftSlotC: Bitmap
    @JvmField var shiftSlotD: Bitmap

    init {
        val decodeResource: Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.normal_key)
        this.normalKeyBitmap = decodeResource
        val decodeResource2: Bitmap =
            BitmapFactory.decodeResource(getResources(), R.drawable.shift_key_normal)
        this.shiftKeyBitmap = decodeResource2
        this.viewContext = context
        // With the view as its own listener, onTouch sees every event on it.
        setOnTouchListener(this)
        setScaleType(ImageView.ScaleType.CENTER_CROP)
        val preferenceCache = PreferenceStore2.cache
        val volumeKey = ResourceUtils.getString(context, R.string.pref_key_keypress_sound_volume)
        // The stored value comes back boxed, so it is read through Number before toFloat.
        this.mediaVolume = (PreferenceStore2.read(0.5f, volumeKey) as Number).toFloat()
        // keyTextPaint copies this value just below, so key labels start white.
        this.fontColor = -1
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the same flag is used for every paint here.
        this.strokePaint = Paint(1).apply {
            strokeWidth = 5.0f
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
        this.popupPaint = Paint(1)
        this.keyTextPaint = TextPaint(1).apply {
            textSize = getContext().getResources().getDimension(R.dimen._17sdp)
            color = fontColor
            textAlign = Paint.Align.CENTER
            typeface = Typeface.DEFAULT
        }
        this.popupTextPaint = TextPaint(1).apply {
            textSize = getContext().getResources().getDimension(R.dimen._20sdp)
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
            typeface = Typeface.DEFAULT
        }
        this.particles = ArrayList<Particle>()
        this.lensEffectParticles = ArrayList<LensParticle>()
        // All nine normal slots share one decoded bitmap instance, and the four shift slots share
        // another, until reassigned.
        this.bitmapSlotA = normalKeyBitmap
        this.bitmapSlotB = normalKeyBitmap
        this.bitmapSlotC = normalKeyBitmap
        this.bitmapSlotD = normalKeyBitmap
        this.bitmapSlotE = normalKeyBitmap
        this.bitmapSlotF = normalKeyBitmap
        this.bitmapSlotG = normalKeyBitmap
        this.bitmapSlotH = normalKeyBitmap
        this.bitmapSlotI = normalKeyBitmap
        this.shiftSlotA = shiftKeyBitmap
        this.shiftSlotB = shiftKeyBitmap
        this.shiftSlotC = shiftKeyBitmap
        this.shiftSlotD = shiftKeyBitmap
        // Queues a KeyLayoutTask on the view's message queue, so it runs on the UI thread after
        // the constructor returns.
        post(KeyLayoutTask(this, 0))
        val audioManager: AudioManager = getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * A lens whose animationType matches no AdFormat constant name is shown as no lens.
     */
    fun applyLensEffect(lensEffectModel: LensEffectModel?) {
        this.lensModel = lensEffectModel
        var effect: ParticleEffect? = null
        if (lensEffectModel != null) {
            // Names match AdFormat constants exactly, case included; the recursive null call also
            // resets lensModel, so onDraw skips lens drawing.
            val value: AdFormat = AdFormat.entries.firstOrNull { it.name == lensEffectModel.animationType }
                ?: return applyLensEffect(null)
            this.animationType = value
            // Seven formats map to a renderer class plus a mode number; every other AdFormat goes
            // to the else branch, which leaves effect null and fills lensEffectParticles for
            // onDraw.
            when (value) {
                AdFormat.snow -> effect =
                    ParticleLensEffectView(this, lensEffectModel, 0)

                AdFormat.firecracker -> effect =
                    ParticleLensEffectView(this, lensEffectModel, 1)

                AdFormat.blossom -> effect =
                    EffectRenderer(this, lensEffectModel, 0)

                AdFormat.cloud -> effect =
                    EffectRenderer(this, lensEffectModel, 1)

                AdFormat.heartblink -> effect =
                    HeartBlinkEffectView(this, lensEffectModel)

                AdFormat.rain -> effect =
                    ParticleLensEffectView(this, lensEffectModel, 2)

                AdFormat.raindroop -> effect =
                    EffectRenderer(this, lensEffectModel, 2)

                else -> {
                    // Cleared first so a repeated call replaces the particles instead of adding to
                    // them.
                    this.lensEffectParticles?.clear()
                    val particleCount: Int = lensEffectModel.particleCount
                    for (i in 0..<particleCount) {
                        val particleList = this.lensEffectParticles
                        if (particleList != null) {
                            val builder: StringBuilder = StringBuilder().append(lensEffectModel.basePath!!)
                            builder.append('/')
                            val bitmapPath: List<String>? = lensEffectModel.bitmapPath
                            var chooseBitmap: Any? = null
                            if (!bitmapPath.isNullOrEmpty()) {
                                // Each particle picks its own random index; with three paths, it
                                // is 0, 1 or 2, so one lens can mix images.
                                chooseBitmap = bitmapPath.get(
                                    Random().nextInt(
                                        lensEffectModel.bitmapPath?.size ?: 0
                                    )
                                )
                            }
                            if (chooseBitmap == null) {
                                // With a missing or empty bitmapPath, the file is "0" under basePath.
                                chooseBitmap = 0
                            }
                            // Every lens particle image is scaled to a square of the _20sdp
                            // dimension, in pixels.
                            val size: Int =
                                this.getContext().getResources().getDimension(R.dimen._20sdp)
                                    .toInt()
                            // Each particle decodes its file again and receives the view's current
                            // width and height, which are 0 before the first layout.
                            particleList.add(
                                LensParticle(
                                    lensEffectModel,
                                    Bitmap.createScaledBitmap(
                                        BitmapFactory.decodeFile(builder.append(chooseBitmap).toString()),
                                        size,
                                        size,
                                        false
                                    ),
                                    this.getWidth(),
                                    this.getHeight()
                                )
                            )
                        }
                    }
                }
            }
            // In the else branch, effect is still null here, which sends onDraw down the
            // particle-list path.
            this.lensAnimationEffect = effect
            // The first redraw starts the loop in onDraw, which keeps reposting itself while a
            // lens is set.
            invalidate()
        } else {
            // Clearing state does not invalidate, so the last lens frame stays until something
            // else redraws.
            this.animationType = null
            this.lensAnimationEffect = null
            this.lensEffectParticles?.clear()
        }
    }

    private fun getEffectBitmap(): Bitmap {
        // Shuffles the shared list in place and returns its first element, a random pick such as b
        // from [a, b, c].
        if (!(effectBitmaps.isNullOrEmpty())) {
            Collections.shuffle(effectBitmaps!!)
            return effectBitmaps!![0]!!
        }
        // Fallback for an empty or null list: decodes one random file from the model's paths on
        // every call.
        val effectModelValue = effectModel!!
        val basePath = effectModelValue.basePath
        val bitmapPaths: List<String> = effectModelValue.bitmapPath!!
        val randomIndex = Random().nextInt(bitmapPaths.size)
        return BitmapFactory.decodeFile("" + basePath + '/' + bitmapPaths[randomIndex])!!
    }

    fun loadKeyboardFont(file: File?) {
        // A null, missing or pathless file resets both paints to the default typeface and blanks
        // the font name stored in the model.
        if (file == null || !file.exists() || file.absolutePath.isNullOrEmpty()) {
            val keyboardKeyData = this.keyModel?.keyboard_key_data
            if (keyboardKeyData != null) {
                keyboardKeyData.keyboard_font_name = ""
            }

            this.keyTextPaint?.setTypeface(Typeface.DEFAULT)
            this.popupTextPaint?.setTypeface(Typeface.DEFAULT)
        } else {
            // fontName changes only on this branch, so a reset leaves the previous name in place.
            this.fontName = file.getName()
            val keyboardKeyData2 = this.keyModel?.keyboard_key_data
            if (keyboardKeyData2 != null) {
                keyboardKeyData2.keyboard_font_name = file.getName()
            }

            // An unreadable font file falls back to Typeface.DEFAULT instead of throwing.
            val fromFile = try {
                Typeface.createFromFile(file) ?: Typeface.DEFAULT
            } catch (e: Exception) {
                Typeface.DEFAULT
            }
            if (fromFile != null) {
                this.keyTextPaint?.setTypeface(fromFile)
                this.popupTextPaint?.setTypeface(fromFile)
            }
        }
        // Both branches redraw so the labels pick up the new typeface.
        invalidate()
    }

    fun setFontColor(i: Int) {
        this.keyTextPaint?.setColor(i)
        this.fontColor = i
        val keyboardKeyData = this.keyModel?.keyboard_key_data
        if (keyboardKeyData != null) {
            // Stored as #AARRGGBB; Java's %X prints a negative Int as unsigned hex, so -1 becomes
            // #FFFFFFFF.
            keyboardKeyData.key_font_color = String.format("#%08X", i)
        }

        invalidate()
    }

    fun setMediaVolume(volume: Float) {
        this.mediaVolume = volume
        // Plays a key sound at the current touch point right after the new volume is stored.
        playKeySound()
    }

    override fun onMeasure(i: Int, i2: Int) {
        super.onMeasure(i, i2)
        val displayMetrics = getResources().getDisplayMetrics()
        val viewContext = this.viewContext
        // Height is a percentage of screen height with integer division; 2000 px at 29 gives 580
        // px. The resource string must parse as an integer.
        setMeasuredDimension(
            displayMetrics.widthPixels,
            (displayMetrics.heightPixels * (if (viewContext != null) ResourceUtils.getString(
                viewContext,
                R.string.my_view_height
            )
                .toInt() else 29)) / 100
        )
    }

    fun loadSoundData(soundDataModel: KeySoundModel?) {
        this.soundDataModel = soundDataModel
        if (soundDataModel != null) {
            // String concatenation turns a null basePath into the text null.
            this.soundBasePath = "" + soundDataModel.basePath + "/"
            this.multipleSoundPath =
                "" + this.soundBasePath + soundDataModel.multiple_sound_list?.function
            // Every upper and lower case letter maps to the sound file of its letter
            this.soundMap = (('A'..'Z') + ('a'..'z')).associateWith { c ->
                val multipleSoundList = soundDataModel.multiple_sound_list
                val soundFile: String? = if (multipleSoundList != null) {
                    // Both cases of a letter map to the same file, so a and A play the same sound;
                    // with a null list, every path ends in the text null.
                    when (c.toString().uppercase()) {
                        "A" -> multipleSoundList.a
                        "B" -> multipleSoundList.b
                        "C" -> multipleSoundList.c
                        "D" -> multipleSoundList.d
                        "E" -> multipleSoundList.e
                        "F" -> multipleSoundList.f
                        "G" -> multipleSoundList.g
                        "H" -> multipleSoundList.h
                        "I" -> multipleSoundList.i
                        "J" -> multipleSoundList.j
                        "K" -> multipleSoundList.k
                        "L" -> multipleSoundList.l
                        "M" -> multipleSoundList.m
                        "N" -> multipleSoundList.n
                        "O" -> multipleSoundList.o
                        "P" -> multipleSoundList.p
                        "Q" -> multipleSoundList.q
                        "R" -> multipleSoundList.r
                        "S" -> multipleSoundList.s
                        "T" -> multipleSoundList.t
                        "U" -> multipleSoundList.u
                        "V" -> multipleSoundList.v
                        "W" -> multipleSoundList.w
                        "X" -> multipleSoundList.x
                        "Y" -> multipleSoundList.y
                        "Z" -> multipleSoundList.z
                        else -> multipleSoundList.function
                    }
                } else {
                    null
                }
                "" + this.soundBasePath + soundFile
            }
            // Old players are released before the list is cleared, so no native player stays held.
            for (oldPlayer: MediaPlayer in this.mediaPlayers) {
                oldPlayer.release()
            }
            this.mediaPlayers.clear()
            // Content type 2 is CONTENT_TYPE_MUSIC and usage 1 is USAGE_MEDIA in AudioAttributes.
            for (i in 0..9) {
                val mediaPlayer: MediaPlayer = MediaPlayer()
                mediaPlayer.setAudioAttributes(
                    AudioAttributes.Builder().setContentType(2).setUsage(
                        1
                    ).build()
                )
                this.mediaPlayers.add(mediaPlayer)
            }
            val rect = this.bounds
            // Picks a random point inside the view bounds so the preview sound below plays as if
            // that spot had been pressed. Random.nextInt needs a positive bound, so a side without
            // a size uses 0 instead.
            this.touchX = rect?.let { if (it.width() > 0) Random().nextInt(it.width()).toFloat() else 0f }!!
            this.touchY = if (rect!!.height() > 0) (Random().nextInt(rect.height())).toFloat() else 0f
            // Plays a preview sound as soon as a model is loaded.
            this.playKeySound()
        } else {
            // A null model releases and drops the player pool and every sound path, so later
            // touches stay silent.
            for (oldPlayer: MediaPlayer in this.mediaPlayers) {
                oldPlayer.release()
            }
            this.mediaPlayers.clear()
            (this.soundMap as MutableMap<Char, String>).clear()
            this.soundBasePath = null
            this.multipleSoundPath = null
        }
    }

    fun startEffect(effectModel: EffectModel?) {
        this.effectModel = effectModel
        if (effectModel != null) {
            this.effectBitmaps = ArrayList<Bitmap?>()
            // Runs zero times when bitmapPath is null, leaving effectBitmaps empty so
            // getEffectBitmap decodes per particle.
            for (i in 0..<(effectModel.bitmapPath?.size ?: 0)) {
                val arrayList: ArrayList<Bitmap?>? = this.effectBitmaps
                if (arrayList != null) {
                    val basePath = effectModel.basePath
                    val bitmapPaths = effectModel.bitmapPath
                    val path = "$basePath/${bitmapPaths?.get(i) ?: 0}"
                    arrayList.add(BitmapFactory.decodeFile(path))
                }
            }
            // Clamped at 0 so that Random.nextInt below only ever gets a positive bound.
            val max: Int = max(this.bounds?.width() ?: 0, 0)
            val max2: Int = max(this.bounds?.height() ?: 0, 0)
            // A sized view gets three bursts at three random points, each of particleCount
            // particles, so 10 gives 30; otherwise a single burst starts at the top-left corner.
            if (max2 != 0 && max != 0) {
                this.touchX = Random().nextInt(max).toFloat()
                this.touchY = Random().nextInt(max2).toFloat()
                spawnParticles()
                this.touchX = Random().nextInt(max).toFloat()
                this.touchY = Random().nextInt(max2).toFloat()
                spawnParticles()
                this.touchX = Random().nextInt(max).toFloat()
                this.touchY = Random().nextInt(max2).toFloat()
                spawnParticles()
                // Schedules the next frame so onDraw starts drawing the new particles.
                postInvalidateOnAnimation()
                return
            }
            this.touchX = 0.0f
            this.touchY = 0.0f
            spawnParticles()
            postInvalidateOnAnimation()
            return
        }
        // A null model drops the bitmaps and running particles, and the null effectModel stops
        // onDraw's particle pass.
        this.effectBitmaps?.clear()
        this.particles?.clear()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A later non-null loadSoundData builds a fresh pool after these are released.
        for (mediaPlayer: MediaPlayer in this.mediaPlayers) {
            mediaPlayer.release()
        }
        this.mediaPlayers.isEmpty()
        this.mediaPlayers.clear()
    }

    override fun onDraw(canvas: Canvas) {
        // Layers go from back to front: image, lens animation, keys, popup, then touch particles.
        super.onDraw(canvas)
        if (MemoryUtils.isHighRamDevice(this.getContext()) && this.lensModel != null) {
            val effectRenderer = this.lensAnimationEffect
            if (effectRenderer != null) {
                effectRenderer.drawParticles(canvas)
            } else {
                // Path for lens formats without a renderer: each particle in lensEffectParticles
                // draws itself.
                for (i in lensEffectParticles?.indices!!) {
                    lensEffectParticles!![i].draw(canvas)
                }
            }
            // Requests the next frame every time, so the lens animates for as long as lensModel is
            // set.
            this.postInvalidateOnAnimation()
        }
        for (i in this.keyList.indices) {
            this.keyList[i].draw(canvas, this.strokePaint!!, this.keyTextPaint!!, this.keyAlpha)
        }
        if (this.isKeyTouched) {
            keyLoop@ for (i2 in this.keyList.indices) {
                // The English and ?123 labels get the smaller _13sdp size; all other keys use
                // _20sdp.
                this.popupTextPaint?.textSize = if (this.keyList.get(i2).text != "English" && this.keyList
                        .get(i2).text != "?123"
                ) {
                    this.getContext().getResources().getDimension(R.dimen._20sdp)
                } else {
                    this.getContext().getResources().getDimension(R.dimen._13sdp)
                }
                // A popup needs the key under the touch point, a non-empty label and a label
                // without English in it, case-sensitive.
                if (this.keyList
                        .get(i2).rectF.contains(this.touchX, this.touchY) && !this.keyList
                        .get(i2).text.contains(
                            "English", false
                    ) && this.keyList
                        .get(i2).text != ""
                ) {
                    val text: String = this.keyList
                        .get(i2).text
                    // Only keys made of letters show a popup above them
                    if (text.all { Character.isLetter(it) }) {
                        val keyRectF: RectF =
                            RectF(this.keyList.get(i2).rectF)
                        // Moves the copy up by its own height plus 35 px; a key with top 200 and
                        // height 80 gets a popup top of 85.
                        keyRectF.offset(0.0f, -keyRectF.height() - 35)
                        val bPopup2 = this.keyList[i2].bPopup
                        if (bPopup2 != null) {
                            canvas.drawBitmap(
                                bPopup2,
                                keyRectF.left,
                                keyRectF.top,
                                this.popupPaint
                            )
                        }
                        // Adding half the text size to the center moves the baseline down, which
                        // roughly centers the glyph in the popup.
                        val centerY =
                            keyRectF.centerY() + this.popupTextPaint!!.textSize / 2
                        val text2 =
                            this.keyList[i2].text
                        val centerX = keyRectF.centerX()
                        canvas.drawText(
                            text2,
                            centerX,
                            centerY,
                            this.popupTextPaint!!
                        )
                        // Stops at the first popup, so only one key shows a popup per frame.
                        break@keyLoop
                    }
                }
                // Each key checked before a popup is drawn requests another redraw, so drawing
                // repeats while the finger is down.
                this.invalidate()
            }
        }
        if (MemoryUtils.isHighRamDevice(this.getContext()) && this.effectModel != null) {
            // Walks backwards so that removeAt does not shift the indices still to be visited.
            for (i3 in (this.particles?.size ?: 0) - 1 downTo 0) {
                // A true result means the particle has finished. Its bitmap is not recycled:
                // particles share the effect's bitmaps, also those of an effect replaced while
                // they still run.
                if (this.particles!![i3].drawFrame(canvas)) {
                    this.particles!!.removeAt(i3)
                }
                // Redraw requests come only from live particles, so the loop stops once the list
                // is empty.
                this.postInvalidateOnAnimation()
            }
        }
    }

    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        // Every action updates the point, including moves, but only down (0) and up (1) change key
        // state.
        this.touchX = motionEvent!!.getX()
        this.touchY = motionEvent.getY()
        if (motionEvent.action == 0) {
            if (this.soundDataModel != null) {
                this.playKeySound()
            }
            if (this.effectModel != null) {
                this.spawnParticles()
            }
            // Five blinks at 100 px from the touch; each angle is an integer from 0 to 359 passed
            // to cos and sin as radians.
            if (this.animationType === AdFormat.heartblink) {
                val effectRenderer: HeartBlinkEffectView? =
                    this.lensAnimationEffect as? HeartBlinkEffectView
                if (effectRenderer != null) {
                    for (i2 in 0..4) {
                        effectRenderer.spawnBlink(
                            cos(Random().nextInt(360).toFloat()) * 100 + motionEvent.getX(),
                            100 * sin(Random().nextInt(360).toFloat()) + motionEvent.getY(),
                            true,
                            { ListIgnoringCallback.INSTANCE.invoke(it) }
                        )
                    }
                }
            }
            // Clears isNormalKey on the first key under the finger; ACTION_UP restores it on every
            // key.
            this.isKeyTouched = true
            for (i in this.keyList.indices) {
                if (this.keyList.get(i).rectF.contains(this.touchX, this.touchY)) {
                    this.keyList.get(i).isNormalKey = false
                    this.invalidate()
                    break
                }
            }
        } else if (motionEvent.action == 1) {
            // z tracks whether any key changed, so the redraw happens only when one did.
            var z = false
            this.isKeyTouched = false
            for (i3 in this.keyList.indices) {
                if (!this.keyList[i3].isNormalKey) {
                    this.keyList[i3].isNormalKey = true
                    z = true
                }
            }
            if (z) {
                this.invalidate()
            }
        }
        // Returning true consumes every event, so later events of the same gesture keep arriving
        // here.
        return true
    }

    /**
     * On high-RAM devices with a model loaded, multi-sound mode plays the file of the letter key
     * under the touch point on the IO scope; other mode runs KeySoundPlayAction in the background.
     */
    fun playKeySound() {
        if (MemoryUtils.isHighRamDevice(this.getContext())) {
            val soundModel = this.soundDataModel
            if (soundModel != null) {
                if (soundModel.is_multiple_sound) {
                    val customKey: CustomKey? =
                        this.keyList.firstOrNull { it.rectF.contains(this.touchX, this.touchY) }
                    // Checked before text[0], so an empty label never gets indexed.
                    if (customKey != null && customKey.text != "") {
                        val c = customKey.text[0]
                        if (Character.isLetter(c)) {
                            // Letters outside A to Z, such as é, pass isLetter but have no map
                            // entry, so they stay silent.
                            val soundPath = this.soundMap[c] ?: return
                            CoroutineLauncher.launch(
                                CoroutineScopes.ioScope,
                                null,
                                null,
                                SoundPlayTask(this, soundPath, null),
                                3
                            )
                            return
                        }
                        // Digits and symbols on keys fall back to the function sound when it is
                        // set.
                        if (this.multipleSoundPath != null) {
                            CoroutineLauncher.launch(
                                CoroutineScopes.ioScope,
                                null,
                                null,
                                SoundPlayTask(this, multipleSoundPath!!, null),
                                3
                            )
                        }
                        return
                    }
                    // A touch that misses every key plays the function sound.
                    if (this.multipleSoundPath != null) {
                        CoroutineLauncher.launch(
                            CoroutineScopes.ioScope,
                            null,
                            null,
                            SoundPlayTask(this, multipleSoundPath!!, null),
                            3
                        )
                    }
                    return
                }
                CoroutineScopes.runInBackground(KeySoundPlayAction(this), IgnoringCallback.INSTANCE)
            }
        }
    }

    fun spawnParticles() {
        // A null model gives zero particles; otherwise, each of particleCount particles starts at
        // touchX and touchY with its own bitmap from getEffectBitmap.
        val size: Int = effectModel?.particleCount ?: 0

        for (i in 0..<size) {
            this.particles?.add(
                Particle(
                    this.getContext(),
                    this.effectModel,
                    this.getEffectBitmap(),
                    this.touchX,
                    this.touchY
                )
            )
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }

}
