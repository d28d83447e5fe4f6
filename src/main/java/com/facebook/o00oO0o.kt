/*
 * Reports key-value pairs to Firebase Crashlytics as custom keys, starts FeedBackActivity with
 * user, app and image details packed into Intent extras, and computes a 32-bit MurmurHash3-style
 * hash of a string. All of this lives in the companion object as Java-visible statics, so callers
 * need no instance of o00oO0o. The feedback path runs from launchFeedbackForUser into
 * launchFeedback, which clears isFeedbackOpen before starting the activity. Both Crashlytics
 * helpers catch and drop every exception, so a reporting failure never reaches the caller.
 */
package com.facebook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity
import com.facebook.appevents.AppGlobals
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.selrabex.common.utilities.subscription_module.helper.ProductPurchaseFoundListener
import com.selrabex.fotoaikeyboard.device.DeviceInfo
import com.selrabex.fotoaikeyboard.resources.ResourceUtils
import java.util.HashMap

class o00oO0o() :
    ProductPurchaseFoundListener {

    constructor(name: String) : this()

    companion object {

        @JvmField
        var isFeedbackOpen: Boolean = false

        // Volatile makes a write from one thread visible to reads on other threads; sharedInstance
        // and cachedInstance have no such guarantee.
        @Volatile
        @JvmField
        var instance: o00oO0o? = null

        @JvmField
        var sharedInstance: o00oO0o? = null

        @JvmStatic
        fun setUserProperty(key: String, value: String) {

            // Any exception from getting the Crashlytics instance or setting the key is caught and
            // dropped, so the caller never sees it.
            try {
                val reporter = FirebaseCrashlytics.getInstance()
                val properties = HashMap<String, String>()
                properties[key] = value
                for ((k, v) in properties) reporter.setCustomKey(k, v)
            } catch (_: Exception) {
            }
        }

        @JvmField
        var cachedInstance: o00oO0o? = null

        @JvmStatic
        fun setFlagForResource(idResource: Int, enabled: Boolean) {

            try {

                val application = AppGlobals.application

                // With no application available, nothing is reported. Otherwise the key comes from
                // ResourceUtils for the resource id, and the value is the text "true" or "false".
                application?.let {

                    val reporter = FirebaseCrashlytics.getInstance()
                    val properties = HashMap<String, String>()
                    properties[ResourceUtils.getResourceKey(it, idResource)] = enabled.toString()
                    for ((k, v) in properties) reporter.setCustomKey(k, v)
                }

            } catch (_: Exception) {
            }
        }

        /**
         * [launchFeedback] as the help and feedback entries call it (user id, app version, country, device model, app
         * name, language, FCM token, default data, category): the signed-in name, email and API token fill the user extras.
         */
        @JvmStatic
        fun launchFeedbackForUser(activity: Context, userId: String, appVersion: String, countryCode: String, deviceModel: String, appName: String?, localeCode: String?,
                    fcmToken: String, defaultData: String?, categoryName: String?, isRequestedForContent: Boolean, uploadImage: Boolean, srcImagesPathBundle: Bundle) =
            launchFeedback(activity, DeviceInfo.getUserName(activity), DeviceInfo.getUserEmail(activity), countryCode, DeviceInfo.getToken(activity), appName,
                localeCode, fcmToken, defaultData, categoryName, isRequestedForContent, uploadImage, srcImagesPathBundle)

        /** Rotates the low 32 bits of [value] left by [bits]. */
        private fun rotateLeft(bits: Int, value: Long): Long = Integer.rotateLeft(value.toInt(), bits).toLong() and 0xffffffffL

        // Each argument goes into a fixed extra. token becomes "from_screen", versionName becomes
        // "local", androidId becomes "defaultData" and serviceAccountIP becomes
        // "selected_category_name". "version" is always the literal 2.0.22.
        @JvmStatic
        fun launchFeedback(

            activity: Context,

            userName: String,

            userEmailId: String,

            countryCode: String,

            token: String,

            appName: String?,

            versionName: String?,

            fcmToken: String,

            androidId: String?,

            serviceAccountIP: String?,

            isRequestedForContent: Boolean,

            uploadImage: Boolean,

            srcImagesPathBundle: Bundle,
        ) {
            // The flag is cleared before the activity starts, and nothing in this method sets it
            // back to true.
            isFeedbackOpen = false

            activity.startActivity(

                Intent(activity, FeedBackActivity::class.java)

                    .putExtra("user_name", userName)

                    .putExtra("user_email", userEmailId)

                    .putExtra("user_country", countryCode)

                    .putExtra("app_name", appName)

                    .putExtra("from_screen", token)

                    .putExtra("version", "2.0.22")

                    .putExtra("local", versionName)

                    .putExtra("fcmToken", fcmToken)

                    .putExtra("defaultData", androidId)

                    .putExtra("content_request", isRequestedForContent)

                    .putExtra("upload_image", uploadImage)

                    .putExtra("images_path", srcImagesPathBundle)

                    .apply {

                        // The category extra is added only when non-null, so FeedBackActivity
                        // finds no key at all. A null appName, versionName or androidId is still
                        // stored, under its key with a null value.
                        serviceAccountIP?.let { putExtra("selected_category_name", it) }
                    }
            )
        }

        // 32-bit MurmurHash3-style hash kept in the low 32 bits of a Long.
        @JvmStatic
        fun murmurHash(str: String): Long {

            // Kotlin's toByteArray encodes as UTF-8, so each non-ASCII character adds two to four
            // bytes.
            val bytes = str.toByteArray()

            // For "abcde" (5 bytes) this gives 1 full block, and the tail check below finds 5 and
            // 3 = 1 leftover byte.
            val numberOfFullBlocks = bytes.size ushr 2

            var hash: Long = 2134516202L

            for (c in 0 until numberOfFullBlocks) {

                val offset = c shl 2

                // The four bytes are read little-endian, so bytes "abcd" form the block
                // 0x64636261.
                val block = (bytes[offset].toInt() and 0xff).toLong() or
                        ((bytes[offset + 1].toInt() and 0xff) shl 8).toLong() or
                        ((bytes[offset + 2].toInt() and 0xff) shl 16).toLong() or
                        ((bytes[offset + 3].toInt() and 0xff) shl 24).toLong()

                // Infix "and" binds looser than "*" and "+", so each product is masked after
                // multiplying. Any overflow past 64 bits only wraps the high bits, and the low 32
                // bits stay exact.
                val mixed = rotateLeft(15, block * -862048943L and 0xffffffffL) *
                        461845907L and 0xffffffffL

                // The mask after the addition keeps hash in the range 0 to 2^32-1 before the next
                // block.
                hash = (rotateLeft(13, hash xor mixed) * 5L and 0xffffffffL) +
                        3864292196L and 0xffffffffL

            }

            val numberOfFullBlocks2 = numberOfFullBlocks shl 2

            // Tail length is 0 to 3. The checks below fall through from 3 down to 1, so a 3-byte
            // tail gathers all three bytes.
            val numberOfBytesInIncompleteBlock = bytes.size and 3

            var tailBytes: Long = 0

            // Tail bytes are sign-extended before masking.
            if (numberOfBytesInIncompleteBlock == 3) {

                tailBytes = (bytes[numberOfFullBlocks2 + 2].toInt() shl 16).toLong() and 0xffffffffL

            }

            if (numberOfBytesInIncompleteBlock >= 2) {

                tailBytes = tailBytes xor ((bytes[numberOfFullBlocks2 + 1].toInt() shl 8).toLong() and 0xffffffffL)

            }

            if (numberOfBytesInIncompleteBlock >= 1) {

                // The tail is mixed into hash without the rotate-and-add step that full blocks
                // get.
                hash = hash xor (rotateLeft(
                    15,
                    (bytes[numberOfFullBlocks2].toLong() xor tailBytes) * -862048943L and 0xffffffffL
                ) * 461845907L and 0xffffffffL)

            }

            // XOR with the byte length makes inputs that share their bytes but differ in length
            // hash differently.
            val hash2 = bytes.size.toLong() xor hash

            val hash3 = (hash2 xor (hash2 shr 16 and 0xffffffffL)) * 2246822507L and 0xffffffffL

            val hash4 = (hash3 xor (hash3 shr 13 and 0xffffffffL)) * -1028477387L and 0xffffffffL

            // Every intermediate value is non-negative and below 2^32, so shr acts like ushr here,
            // and the result is always in the range 0 to 4294967295.
            return hash4 xor (hash4 shr 16 and 0xffffffffL)
        }

    }

    /**
     * Both listener callbacks have empty bodies, so purchase results delivered to an instance
     * cause no action.
     */
    override fun onPurchaseFound(
        purchaseType: String,
        productId: List<String>,
        purchaseList: String
    ) {

    }

    override fun onPurchaseNotFound(purchaseType: String) {

    }
}
