/*
 * Gathers helpers around Android media sources and the keyboard's input-method state. An instance
 * opens files as read-only ParcelFileDescriptors and closes them. It passes AssetFileDescriptor
 * regions to a MediaMetadataRetriever or MediaExtractor, and copies a decoded frame's raw buffer
 * into a ByteArrayDataSource. The companion checks whether this app's input method is enabled or
 * set as the default, reads optional JSON strings, and creates shared config objects on first use.
 */
package com.selrabex.fotoaikeyboard.media

import android.content.res.AssetFileDescriptor
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.provider.Settings
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.FragmentActivity

import com.example.basemodule.firebase.rc_model.RcAdsParamControl
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.settings.SettingsManager
import com.selrabex.fotoaikeyboard.decoder.FrameDecoder
import com.selrabex.fotoaikeyboard.video.MediaDataSource
import com.selrabex.fotoaikeyboard.transcode.ResourceTranscoder
import com.selrabex.fotoaikeyboard.data.ByteArrayDataSource
import com.selrabex.fotoaikeyboard.data.DataSourceProvider
import com.selrabex.fotoaikeyboard.handler.DataHandler
import com.selrabex.fotoaikeyboard.buffer.BufferUtil
import com.selrabex.fotoaikeyboard.buffer.ByteRange
import com.selrabex.fotoaikeyboard.remoteconfig.RcAdsParamHolder
import com.selrabex.fotoaikeyboard.options.LoadOptions
import com.selrabex.fotoaikeyboard.engine.ResourceWrapper
import com.selrabex.fotoaikeyboard.preferences.AdsPreferences
import com.selrabex.fotoaikeyboard.adsconfig.AdsConfigStore
import com.selrabex.fotoaikeyboard.drawable.BufferHolder

import java.io.File
import java.nio.Buffer
import java.util.HashMap

import org.json.JSONObject

/**
 * The methods taking Any? cast it straight to AssetFileDescriptor or ParcelFileDescriptor, so any
 * other type fails with a ClassCastException.
 */
class MediaSourceHelper(@JvmField var type: Int) :
    FileOpener,
    DataSourceProvider,
    ResourceTranscoder,
    MediaDataSource,
    DataHandler {

    companion object {
        @JvmStatic
        fun isInputMethodEnabled(
            activity: FragmentActivity?,
            inputMethodManager: InputMethodManager,
        ): Boolean {
            // A null activity gives a null package name, so the method returns false without
            // querying the manager.
            val packageName = activity?.packageName

            if (packageName != null) {
                // Matching is by package name only, so any enabled input method from this package
                // counts; the loop returns on the first match.
                inputMethodManager.enabledInputMethodList.forEach {
                    if (packageName == it.packageName) return true
                }
            }

            return false
        }

        @JvmStatic
        fun getStringOrNull(name: String, json: JSONObject): String? {
            // Checking has first makes a missing key give null rather than the JSONException that
            // getString throws.
            if (json.has(name)) {
                return json.getString(name)
            }

            return null
        }

        @JvmStatic
        fun getRcAdsParamControl(): RcAdsParamHolder {
            // The holder is built once, with empty texts and an empty params map, and later calls
            // return that same stored instance.
            if (RcAdsParamHolder.instance == null) {
                val holder = RcAdsParamHolder()
                holder.primaryText = ""
                holder.secondaryText = ""
                // Built with all default values; the result is not kept.
                RcAdsParamControl()
                holder.params = HashMap()
                RcAdsParamHolder.instance = holder
            }
            return RcAdsParamHolder.instance!!
        }

        @JvmStatic
        fun getAdsSingleton(): AdsConfigStore {
            // The instance is created on the first call and reused afterwards; the !! holds
            // because the field was just set if it had been null.
            if (AdsConfigStore.instance == null) {
                AdsConfigStore.instance = AdsConfigStore()
            }
            return AdsConfigStore.instance!!
        }

        @JvmStatic
        fun getAdsHelperSingleton(): AdsPreferences {
            if (AdsPreferences.instance == null) {
                AdsPreferences.instance = AdsPreferences()
            }
            return AdsPreferences.instance!!
        }

        @JvmStatic
        fun isDefaultInputMethod(
            context: FragmentActivity,
            inputMethodManager: InputMethodManager,
        ): Boolean {
            val packageName = context.packageName
            val inputMethodInfoList = inputMethodManager.inputMethodList
            // If no installed input method belongs to this package, it cannot be the default, so
            // the method returns false early.
            val inputMethodInfo = inputMethodInfoList.find { it.packageName == packageName } ?: return false
            val inputMethodId = inputMethodInfo.id

            // The secure setting's name comes from a string resource; if the setting is absent the
            // result is null, which never equals the non-null id.
            val defaultInputMethod = Settings.Secure.getString(
                context.contentResolver,
                context.getString(R.string.default_input_method),
            )

            return inputMethodId == defaultInputMethod
        }
    }

    override fun getDataClass(): Class<*> = ParcelFileDescriptor::class.java
    constructor() : this(2)
    // Types outside 12..29 fall back to 11.
    constructor(i: Int, @Suppress("unused") i2: Int) : this(
        if (i in 12..29) i else 11
    )
    /**
     * Passing the start offset and length limits reading to the asset's own region of the
     * descriptor.
     */
    override fun setDataSourceFromAsset(retriever: MediaMetadataRetriever, asset: Any?) {
        val afd = asset as AssetFileDescriptor
        retriever.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
    }
    override fun copyToByteArray(
        byteBufferSegment: ResourceWrapper,
        options: LoadOptions
    ): ResourceWrapper {
        // Reaches the raw frame data through the wrapped BufferHolder's frame loader; each cast
        // throws if the wrapper holds a different type.
        val data = ((byteBufferSegment.get()
                as BufferHolder
                ).state.frameLoader.decoder as FrameDecoder
                ).rawData
            .asReadOnlyBuffer()
        val reference = BufferUtil.bufferRef
        val range = if (!data.isReadOnly && data.hasArray()) {
            ByteRange(data.array(), data.arrayOffset(), data.limit())
        } else {
            null
        }
        // The backing array is used directly only when it covers the whole buffer; otherwise the bytes are copied.
        val bytes: ByteArray
        if (range != null && range.offset == 0 && range.limit == (range.data as ByteArray).size) {
            bytes = data.array()
        } else {
            // The copy comes from a fresh view rewound to position 0, so it takes bytes 0 until
            // limit whatever the source position is; for example, a limit of 1024 gives a
            // 1024-byte array.
            val copy = data.asReadOnlyBuffer()
            bytes = ByteArray(copy.limit())
            (copy as Buffer).position(0)
            copy.get(bytes)
        }
        return ByteArrayDataSource(bytes)
    }

    /**
     * The static field is checked once without a lock and again inside synchronized(this), so only
     * one instance is built and stored for callers that share this helper as the lock.
     */
    fun getFacebookInstance(): com.facebook.cWbN6pumKk {
        return com.facebook.cWbN6pumKk.cWbN6pumKk ?: synchronized(this) {
            com.facebook.cWbN6pumKk.cWbN6pumKk
                ?: com.facebook.cWbN6pumKk(
                    SettingsManager.getInstance(com.facebook.OooOo00.HISPj7KHQ7()),
                    com.facebook.Wja3o2vx62(),
                )
                    .also { com.facebook.cWbN6pumKk.cWbN6pumKk = it }
        }
    }
    /**
     * When the lookup returns null, the value from DxDJysLV5r.cWbN6pumKk() is returned instead;
     * otherwise the method returns the result's BsUTWEAMAI field.
     */
    @Synchronized
    fun getCachedSettings(): com.facebook.internal.OooO0o {
        val result = com.facebook.internal.Oooo0.Wja3o2vx62(com.facebook.OooOo00.Wja3o2vx62())
            ?: return com.facebook.internal.OooO0o.DxDJysLV5r.cWbN6pumKk()
        return result.BsUTWEAMAI
    }
    override fun closeResource(o: Any?) = ((o as ParcelFileDescriptor)).close()
    override fun setExtractorSource(extractor: MediaExtractor, o: Any?) {
        val afd = o as AssetFileDescriptor
        extractor.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
    }
    /**
     * ParcelFileDescriptor.open throws FileNotFoundException when the file cannot be opened.
     */
    override fun openFile(file: File): Any? =
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)

}
