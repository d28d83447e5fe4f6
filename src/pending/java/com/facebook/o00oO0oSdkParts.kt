/*
 * A class implementing several unrelated interfaces with thin or empty bodies: unpooled bitmap
 * creation, an open-helper factory, a list-preference summary and a credential-error mapper.
 * Companion functions run migrations with deferred clean-up, clamp buffer sizes, rebuild a state
 * handle from a bundle and set the current profile from a JSON response. No member keeps state
 * between calls; each works only on its arguments and the shared singletons it names.
 */
package com.facebook

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.foto.ai.keyboard.R
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.selrabex.fotoaikeyboard.allocation.DefaultAllocator
import com.selrabex.fotoaikeyboard.bitmappool.BitmapPool
import com.selrabex.fotoaikeyboard.buffer.SizedBuffer
import com.selrabex.fotoaikeyboard.callback.CallbackEvent
import com.selrabex.fotoaikeyboard.callbacks.CallbackListener
import com.selrabex.fotoaikeyboard.componentcontainer.ComponentContainer
import com.selrabex.fotoaikeyboard.componentfactory.ComponentFactory
import com.selrabex.fotoaikeyboard.configuration.Configurator
import com.selrabex.fotoaikeyboard.credentialerrors.CredentialException
import com.selrabex.fotoaikeyboard.credentialerrors.CustomCredentialException
import com.selrabex.fotoaikeyboard.data.StateHandle
import com.selrabex.fotoaikeyboard.digest.DigestUpdater
import com.selrabex.fotoaikeyboard.dispatch2.MultiTaskRunnable
import com.selrabex.fotoaikeyboard.domerrors.ConstraintError
import com.selrabex.fotoaikeyboard.domerrors.DataError
import com.selrabex.fotoaikeyboard.domerrors.DomError
import com.selrabex.fotoaikeyboard.domerrors.DomExceptionFactory
import com.selrabex.fotoaikeyboard.domerrors.EncodingError
import com.selrabex.fotoaikeyboard.domerrors.InvalidStateError
import com.selrabex.fotoaikeyboard.domerrors.NetworkError
import com.selrabex.fotoaikeyboard.domerrors.NotAllowedError
import com.selrabex.fotoaikeyboard.domerrors.NotReadableError
import com.selrabex.fotoaikeyboard.domerrors.NotSupportedError
import com.selrabex.fotoaikeyboard.domerrors.SecurityError
import com.selrabex.fotoaikeyboard.domerrors.TimeoutError
import com.selrabex.fotoaikeyboard.domerrors.UnknownDomError
import com.selrabex.fotoaikeyboard.events.AppEventListener
import com.selrabex.fotoaikeyboard.events.EventInterceptor
import com.selrabex.fotoaikeyboard.lifecycle.LifecycleHooks
import com.selrabex.fotoaikeyboard.parsing.ClassParsingException
import com.selrabex.fotoaikeyboard.publickey.PublicKeyDomException
import kotlin.jvm.internal.ClassReference
import com.selrabex.fotoaikeyboard.reporting.Reporting
import com.selrabex.fotoaikeyboard.sqlite.OpenHelper
import com.selrabex.fotoaikeyboard.sqlite.OpenHelperConfiguration
import com.selrabex.fotoaikeyboard.sqlite.OpenHelperFactory
import com.selrabex.fotoaikeyboard.sqliteframework.FrameworkOpenHelper
import com.selrabex.fotoaikeyboard.store.MigrationUpdate
import com.selrabex.fotoaikeyboard.store.StoreCorruptionException
import com.selrabex.fotoaikeyboard.store.StoreCorruptionHandler
import com.selrabex.fotoaikeyboard.store.StoreInitializer
import com.selrabex.fotoaikeyboard.summary.SummaryProvider
import java.security.MessageDigest
import java.util.ArrayList
import java.util.LinkedHashMap
import org.json.JSONObject

/** SDK pieces the shrinker merged into [o00oO0o] (credentials errors, Room open helper, bitmap pool, DataStore migrations, profile); nothing in the app calls them. */
class o00oO0oSdkParts() :
    AppEventListener,
    DigestUpdater,
    StoreCorruptionHandler,
    SummaryProvider,
    OpenHelperFactory,
    LifecycleHooks,
    ComponentFactory,
    BitmapPool,
    CallbackListener {

    companion object {

        // Applies the migrations, then runs every collected clean-up; the first failure is
        // thrown after all of them ran, later ones are attached to it as suppressed.
        @JvmStatic
        suspend fun runMigrations(owner: o00oO0o, list: List<*>, api: StoreInitializer) {

            // Collects suspend clean-up steps during updateData; they then run here in the order
            // they were added.
            val deferredList = ArrayList<suspend () -> Unit>()
            // The migration update fills deferredList with clean-up steps, which run only after
            // updateData returns.
            api.updateData(MigrationUpdate(list, deferredList, null))

            // The first failure stays the primary exception; if steps 2 and 4 throw, step 2's
            // exception is thrown with step 4's attached as suppressed.
            var deferredException: Throwable? = null

            // Every clean-up step runs, even after an earlier one throws, so one failure does not
            // skip the rest.
            for (deferred in deferredList) {

                try {

                    // Catching Throwable also catches CancellationException and Errors, so they
                    // are deferred too rather than ending the loop.
                    deferred()

                } catch (e: Throwable) {

                    if (deferredException == null) {

                        deferredException = e

                    } else {

                        deferredException.addSuppressed(e)

                    }
                }
            }

            if (deferredException != null) {

                // Thrown only after the loop; when every step succeeds the function returns
                // normally.
                throw deferredException
            }
        }
        @JvmStatic
        fun createBuffer(requestedSize: Int): SizedBuffer {

            // Clamps the size to 4096..1048576 bytes (1024 shl 10 is 1 MiB). A request of 100
            // gives 4096, 65536 stays 65536, and 2,000,000 gives 1,048,576; zero and negative
            // sizes also give 4096.
            val size = minOf(1024 shl 10, maxOf(4096, requestedSize))

            // Each call gets its own new DefaultAllocator.
            return SizedBuffer(size, DefaultAllocator())
        }

        /**
         * Defaults are used only when there is no restored bundle; a non-null bundle ignores
         * defaultState entirely.
         */
        @JvmStatic
        fun createStateHandle(

            bundle: Bundle?,

            defaultState: Bundle?
        ): StateHandle {

            // With no saved bundle, the handle starts from a copy of the default entries, or empty
            // when there are none.
            return if (bundle == null) {

                if (defaultState == null) {

                    StateHandle()

                } else {

                    StateHandle(

                        HashMap<String, Any?>().apply {

                            // A HashMap keeps no order, so default entries lose their bundle
                            // order, while the restored path below uses LinkedHashMap and keeps
                            // the saved order.
                            for (key in defaultState.keySet()) {

                                put(key, defaultState[key])
                            }
                        }
                    )
                }

            } else {

                // The class loader must be set before the lists are read, or the parcelables
                // inside cannot be unmarshalled.
                bundle.classLoader = StateHandle::class.java.classLoader!!

                // getParcelableArrayList returns null for a missing key or a value of another
                // type, and the length check below rejects either case.
                val keys: List<*>? = bundle.getParcelableArrayList<Parcelable>("keys")

                val values: List<*>? = bundle.getParcelableArrayList<Parcelable>("values")

                // Keys and values are parallel lists. A missing list or differing lengths means
                // the bundle was not written as saved state, so it is rejected.
                if (keys == null || values == null || keys.size != values.size) {

                    throw IllegalStateException("Invalid bundle passed as restored state")
                }

                StateHandle(

                    LinkedHashMap<String, Any?>().apply {

                        for (index in 0 until keys.size) {

                            // Keys are cast to String, so a non-string key throws
                            // ClassCastException; with keys [a, b, a] and values [1, 2, 3] the map
                            // is {a=3, b=2}, since a repeated key keeps its first position.
                            put(keys[index] as String, values[index])
                        }
                    }
                )
            }
        }

        @JvmStatic
        fun onMeResponse(`object`: JSONObject?) {
            // Only a null object hits this branch. optString returns an empty string for a missing
            // "id", so a response without an id still builds a profile.
            val userId = `object`?.optString("id") ?: run {
                // Returns after the warning without touching the current profile.
                Log.w(Profile.TAG, "No user ID returned on Me request")
                return
            }

            // optString without a fallback returns an empty string for a missing key, so link is
            // never null here and Uri.parse always runs on it.
            val link = `object`.optString("link")
            // An explicit null fallback lets a missing picture leave the Uri null instead of
            // parsing an empty string.
            val profilePictureUri = `object`.optString("profile_picture", null)

            // The first, middle, last and full name fields likewise become empty strings when
            // absent.
            val profile = Profile(
                userId,
                `object`.optString("first_name"),
                `object`.optString("middle_name"),
                `object`.optString("last_name"),
                `object`.optString("name"),
                link?.let { Uri.parse(it) },
                profilePictureUri?.let { Uri.parse(it) }
            )

            // The new profile replaces the current one through the shared profile manager.
            ProfileManager.getInstance().setCurrentProfile(profile, true)
        }
    }

    /**
     * Matching is exact and case-sensitive on the full compound type: the public-key DOM exception
     * prefix, a slash, then the error type. With the prefix, the TYPE_TIMEOUT_ERROR type goes to
     * TimeoutError, but the bare androidx.credentials.TYPE_TIMEOUT_ERROR string without it falls
     * to the custom exception.
     */
    fun parseCredentialException(type: String?, data: String?): CredentialException {

        // Each branch calls DomExceptionFactory.create with an error object, the raw data and one
        // PublicKeyDomException built per call, and the chosen value is then cast to
        // CredentialException.
        return try {
            // Shared detail attached to every DOM-based credential error built below.
            val exceptionInfo = PublicKeyDomException(UnknownDomError(), null)
            // Each known public-key DOM error type maps to its matching error. Types without a
            // dedicated class keep their type string in a generic DomError.
            when (type) {

                "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR" -> {
                    val errorInfo =
                        DomExceptionFactory.create(DomError("androidx.credentials.TYPE_ABORT_ERROR"), data, exceptionInfo)
                    errorInfo
                }

                "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR" -> {
                    // Types with their own error class, such as this one, pass no type string;
                    // only the DomError branches carry the raw type.
                    val errorInfo =
                        DomExceptionFactory.create(ConstraintError(), data, exceptionInfo)
                    errorInfo
                }

                "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR" -> {
                    val errorInfo = DomExceptionFactory.create(
                        DomError("androidx.credentials.TYPE_DATA_CLONE_ERROR"),
                        data,
                        exceptionInfo
                    )
                    errorInfo
                }

                "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR" -> {
                    val errorInfo =
                        DomExceptionFactory.create(DataError(), data, exceptionInfo)
                    errorInfo
                }

                "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR" -> {
                    val errorInfo =
                        DomExceptionFactory.create(EncodingError(), data, exceptionInfo)
                    errorInfo
                }

                "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR" -> {
                    val errorInfo = DomExceptionFactory.create(
                        DomError("androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR"),
                        data,
                        exceptionInfo
                    )
                    errorInfo
                }

                "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR" -> {
                    val errorInfo = DomExceptionFactory.create(
                        DomError("androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR"),
                        data,
                        exceptionInfo
                    )
                    errorInfo
                }

                "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR" -> {
                    val errorInfo = DomExceptionFactory.create(
                        DomError("androidx.credentials.TYPE_INVALID_CHARACTER_ERROR"),
                        data,
                        exceptionInfo
                    )
                    errorInfo
                }

                "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR" -> {
                    val errorInfo = DomExceptionFactory.create(
                        DomError("androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR"),
                        data,
                        exceptionInfo
                    )
                    errorInfo
                }

                "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR" -> {
                    val errorInfo = DomExceptionFactory.create(
                        DomError("androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR"),
                        data,
                        exceptionInfo
                    )
                    errorInfo
                }

                "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR" -> {
                    val errorInfo =
                        DomExceptionFactory.create(InvalidStateError(), data, exceptionInfo)
                    errorInfo
                }

                "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR" -> {
                    val errorInfo = DomExceptionFactory.create(
                        DomError("androidx.credentials.TYPE_NAMESPACE_ERROR"),
                        data,
                        exceptionInfo
                    )
                    errorInfo
                }

                "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR" -> {
                    val errorInfo =
                        DomExceptionFactory.create(NetworkError(), data, exceptionInfo)
                    errorInfo
                }

                "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR" -> {
                    val errorInfo = DomExceptionFactory.create(
                        DomError("androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR"),
                        data,
                        exceptionInfo
                    )
                    errorInfo
                }

                "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR" -> {
                    val errorInfo =
                        DomExceptionFactory.create(NotAllowedError(), data, exceptionInfo)
                    errorInfo
                }

                "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR" -> {
                    val errorInfo = DomExceptionFactory.create(
                        DomError("androidx.credentials.TYPE_NOT_FOUND_ERROR"),
                        data,
                        exceptionInfo
                    )
                    errorInfo
                }

                "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR" -> {
                    val errorInfo =
                        DomExceptionFactory.create(NotReadableError(), data, exceptionInfo)
                    errorInfo
                }

                "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR" -> {
                    val errorInfo =
                        DomExceptionFactory.create(NotSupportedError(), data, exceptionInfo)
                    errorInfo
                }

                "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR" -> {
                    val errorInfo = DomExceptionFactory.create(
                        DomError("androidx.credentials.TYPE_OPERATION_ERROR"),
                        data,
                        exceptionInfo
                    )
                    errorInfo
                }

                "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR" -> {
                    val errorInfo = DomExceptionFactory.create(
                        DomError("androidx.credentials.TYPE_OPT_OUT_ERROR"),
                        data,
                        exceptionInfo
                    )
                    errorInfo
                }

                "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR" -> {
                    val errorInfo = DomExceptionFactory.create(
                        DomError("androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR"),
                        data,
                        exceptionInfo
                    )
                    errorInfo
                }

                "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR" -> {
                    val errorInfo = DomExceptionFactory.create(
                        DomError("androidx.credentials.TYPE_READ_ONLY_ERROR"),
                        data,
                        exceptionInfo
                    )
                    errorInfo
                }

                "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR" -> {
                    val errorInfo =
                        DomExceptionFactory.create(SecurityError(), data, exceptionInfo)
                    errorInfo
                }

                "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR" -> {
                    val errorInfo = DomExceptionFactory.create(
                        DomError("androidx.credentials.TYPE_SYNTAX_ERROR"),
                        data,
                        exceptionInfo
                    )
                    errorInfo
                }

                "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR" -> {
                    val errorInfo =
                        DomExceptionFactory.create(TimeoutError(), data, exceptionInfo)
                    errorInfo
                }

                "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR" -> {
                    val errorInfo = DomExceptionFactory.create(
                        DomError("androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR"),
                        data,
                        exceptionInfo
                    )
                    errorInfo
                }

                "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR" -> {
                    // The unknown-error type maps to UnknownDomError, the same kind used inside
                    // the shared exceptionInfo.
                    val errorInfo =
                        DomExceptionFactory.create(UnknownDomError(), data, exceptionInfo)
                    errorInfo
                }

                "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR" -> {
                    val errorInfo = DomExceptionFactory.create(
                        DomError("androidx.credentials.TYPE_VERSION_ERROR"),
                        data,
                        exceptionInfo
                    )
                    errorInfo
                }

                "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR" -> {
                    val errorInfo = DomExceptionFactory.create(
                        DomError("androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR"),
                        data,
                        exceptionInfo
                    )
                    errorInfo
                }

                else -> throw ClassParsingException()
            } as CredentialException
        } catch (e: ClassParsingException) {
            // A null or unrecognised type reaches the else branch, and its ClassParsingException
            // is caught here. The method then returns a CustomCredentialException keeping both
            // strings instead of throwing.
            CustomCredentialException(type, data)
        }
    }

    /**
     * The body is empty, so any class reference and serializer list pass with no effect.
     */
    fun validateSerializers(
        kClass: ClassReference,
        typeArgumentsSerializers: List<*>
    ) {
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSigningSignatures(

        packageInfoManager: PackageManager,

        packageName: String
    ): Array<Signature>? {

        // Throws NameNotFoundException when the package is not installed. The result may be null
        // if the package info has no signatures.
        return packageInfoManager.getPackageInfo(

            packageName,

            PackageManager.GET_SIGNATURES
        )

            .signatures
    }

    /**
     * A zero or negative width or height makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config?): Bitmap {

        // A null config throws NullPointerException here instead of choosing a default.
        return Bitmap.createBitmap(width, height, config!!)
    }

    /**
     * The result is a new mutable bitmap, so callers may draw into it straight away.
     */
    override fun createBitmapForReuse(width: Int, height: Int, config: Bitmap.Config?): Bitmap {

        // No pooling is done; every call allocates a fresh bitmap.
        return Bitmap.createBitmap(width, height, config!!)
    }

    override fun recycleBitmap(bitmap: Bitmap?) {

        // A null bitmap throws NullPointerException. After recycle the bitmap must not be drawn or
        // read.
        bitmap!!.recycle()
    }

    /**
     * Each call builds a new FrameworkOpenHelper; nothing is cached between calls.
     */
    override fun createRequestHandler(builder: OpenHelperConfiguration): OpenHelper {

        // Copies the configuration fields one to one, so the backup directory and data-loss
        // recovery choices come straight from the caller.
        return FrameworkOpenHelper(

            builder.context,
            builder.name,
            builder.callback,
            builder.useNoBackupDirectory,
            builder.allowDataLossOnRecovery
        )
    }

    /**
     * This and the other lifecycle, configuration, event and callback overrides have empty bodies,
     * so calling them changes nothing.
     */
    override fun onStartup() {
    }

    override fun onShutdown() {
    }

    override fun onConfigure(configurator: Configurator) {
    }

    override fun onEvent(interceptor: EventInterceptor) {
    }

    override fun onComponents(container: ComponentContainer): Any {

        // Component creation is delegated to the analytics connector registrar with the same
        // container.
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    override fun onIntEvent(value: Int) {
    }

    override fun onReset() {

    }


    override fun onCallback(event: CallbackEvent?) {
    }

    override fun rethrowCancellation(exception: StoreCorruptionException): Any? {

        // Never returns normally; the corruption exception always propagates to the caller.
        throw exception
    }

    override fun getSummaryText(preference: Preference): CharSequence? {

        // Throws ClassCastException if given anything other than a ListPreference.
        val listPreference = preference as ListPreference

        // TextUtils.isEmpty covers both a null entry, which means no value is chosen or the value
        // is not among the entries, and an empty label, so either case shows the not_set string.
        return if (

            TextUtils.isEmpty(listPreference.entry)

        ) {

            listPreference.context.getString(R.string.not_set)

        } else {

            listPreference.entry
        }
    }

    /**
     * The body is empty, so the digest is left unchanged whatever bytes are passed.
     */
    override fun updateDigest(bytes: ByteArray?, other: Any?, digest: MessageDigest?) {
    }

}
