/*
 * Gathers static helpers, callable from Java, for activities. They resolve a non-null context,
 * open the system keyboard settings, build the slide-up launch animation and open the subscription
 * paywall once Play services are confirmed. openInputMethodSettings either sends the user to
 * settings or, through runDelayed, posts InputMethodPickerTask to the main thread 500 ms later.
 * showSubscription hands the subscription availability answer to a PaywallOpenCallback. Many
 * members only delegate to ensureContext or createSlideUpOptions, so changing either of those
 * changes every alias.
 */
package com.selrabex.fotoaikeyboard.misc

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import com.foto.ai.keyboard.R
import com.selrabex.common.utilities.subscription_module.SubscriptionBuilder
import com.selrabex.fotoaikeyboard.MyApp
import com.selrabex.fotoaikeyboard.app.AppHolder
import com.selrabex.fotoaikeyboard.base.BaseActivity
import com.selrabex.fotoaikeyboard.navigation.InputMethodPickerTask
import com.selrabex.fotoaikeyboard.callbacks3.PaywallOpenCallback
import androidx.core.app.ActivityOptionsCompat
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes
import com.selrabex.fotoaikeyboard.inputmethod.InputMethodHandler as InputMethodChecker
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher
import com.selrabex.fotoaikeyboard.misc.launchKeyboardHint
import com.selrabex.fotoaikeyboard.navigation.AppNavigator
import com.selrabex.fotoaikeyboard.toast.ToastUtils
import kotlinx.coroutines.launch

object ContextUtils {
    @JvmStatic
    fun ensureContext(context: Context?): Context {
        // Falls back to the application instance; if that is also unset, the !! throws instead of
        // returning null.
        val baseContext = context ?: AppHolder.instance!!
        return baseContext
    }

    @JvmStatic
    fun runDelayed(context: Context) {
        // Uses the main looper, so the task runs on the UI thread even when this is called from
        // another thread.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(InputMethodPickerTask(context), 500L)
    }

    @JvmStatic
    fun createSlideUpOptions(context: Context): ActivityOptionsCompat {
        // Uses subcription_slide_in_up as the enter animation; 0 means the current screen gets no
        // exit animation.
        val animationOptions = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.subcription_slide_in_up, 0)
        return animationOptions
    }

    @JvmStatic
    fun openInputMethodSettings(activity: BaseActivity) {
        // There are two paths. If a holder exists and the keyboard is not enabled, this opens the
        // system input-method settings and returns. Otherwise, if the keyboard is not the default
        // input method, it schedules the picker. The holder is cast to MyApp, which throws if it
        // is another type.
        val holder = AppHolder.billingManager
        val helper = holder
        if (helper != null) {
            val billingManager = helper as MyApp
            if (!billingManager.isKeyboardEnabled()) {
                // "input_method" is the standard input method service name.
                val inputMethodManager = activity.getSystemService("input_method") as InputMethodManager
                val checker = InputMethodChecker(activity, inputMethodManager, false)
                try {
                    val intent = Intent()
                    intent.action = "android.settings.INPUT_METHOD_SETTINGS"
                    // Assigning flags replaces any earlier value, then addFlags adds no-history,
                    // so settings opens in a new task and is not kept in the back stack.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.addCategory("android.intent.category.DEFAULT")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    activity.startActivity(intent)
                    val holder2 = AppHolder.billingManager
                    val helper2 = holder2
                    if (helper2 != null) {
                        val billingManager2 = helper2 as MyApp
                        // startActivity returns without waiting for the user, so this re-check
                        // runs as the settings screen is being opened; if the keyboard is still
                        // disabled, the hint is launched on the main scope.
                        if (!billingManager2.isKeyboardEnabled()) {
                            CoroutineScopes.mainScope.launch { activity.launchKeyboardHint() }
                        }
                    }
                } catch (ex: Exception) {
                    // A failure to start settings is only logged; the checker below still runs,
                    // and the method still returns.
                    ex.printStackTrace()
                }
                checker.check(false)
                return
            }
        }
        val holder3 = AppHolder.billingManager
        val helper3 = holder3
        if (helper3 != null) {
            val billingManager3 = helper3 as MyApp
            // Reached when the keyboard is already enabled or no holder is set; the picker is
            // scheduled only when a holder exists and the keyboard is not the default.
            if (!AppNavigator.isDefaultInputMethod(billingManager3)) {
                ContextUtils.runDelayed(activity)
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun showSubscription(
        activity: Activity,
        openedFrom: String = "",
        callback: Function1<*, Unit> = NullCheckLambda.NULL_CHECK_4
    ) {
        val builder = SubscriptionBuilder.getInstance()
        builder.checkPlayServices(activity, NullCheckLambda.NULL_CHECK_5)
        val builder2 = SubscriptionBuilder.getInstance()
        val isPlayServiceAvailable = builder2.checkPlayServices(activity, NullCheckLambda.NULL_CHECK_6)
        // When Play services are available, the availability answer goes to PaywallOpenCallback
        // along with openedFrom and callback; otherwise a toast is shown and callback is never
        // called.
        if (isPlayServiceAvailable) {
            val builder3 = SubscriptionBuilder.getInstance()
            val switchCallback = PaywallOpenCallback(activity, openedFrom, callback)
            builder3.isSubscriptionAvailable(activity) { switchCallback.invoke(it) }
        } else {
            ToastUtils.showToast(activity, "Subscription not available")
        }
    }

    /** The callers' names for ensureContext: the given context, or the application when it is null. */
    @JvmStatic fun safeContext(context: Context?): Context = ensureContext(context)
    /**
     * Each of these delegates unchanged to ensureContext, so all share its application fallback
     * and its throw when no application instance exists.
     */
    @JvmStatic fun getSafeContext(context: Context?): Context = ensureContext(context)
    @JvmStatic fun getAppContext(context: Context?): Context = ensureContext(context)
    @JvmStatic fun appContext(context: Context?): Context = ensureContext(context)
    @JvmStatic fun resolve(context: Context?): Context = ensureContext(context)
    @JvmStatic fun resolveContext(context: Context?): Context = ensureContext(context)
    @JvmStatic fun orApp(context: Context?): Context = ensureContext(context)
    @JvmStatic fun unwrap(context: Context?): Context = ensureContext(context)
    @JvmStatic fun unwrapContext(context: Context?): Context = ensureContext(context)
    @JvmStatic fun wrap(context: Context?): Context = ensureContext(context)
    @JvmStatic fun requireContext(context: Context?): Context = ensureContext(context)
    @JvmStatic fun requireBaseContext(context: Context?): Context = ensureContext(context)
    @JvmStatic fun requireNonNull(context: Context?): Context = ensureContext(context)
    @JvmStatic fun nonNullContext(context: Context?): Context = ensureContext(context)
    @JvmStatic fun nonNull(context: Context?): Context = ensureContext(context)
    @JvmStatic fun getNonNullContext(context: Context?): Context = ensureContext(context)
    @JvmStatic fun getApplicationContext(context: Context?): Context = ensureContext(context)

    /** The callers' names for createSlideUpOptions. */
    @JvmStatic fun launchOptions(context: Context): ActivityOptionsCompat = createSlideUpOptions(context)
    /**
     * Each returns the createSlideUpOptions result, with the same enter animation and no exit
     * animation.
     */
    @JvmStatic fun getLaunchOptions(context: Context): ActivityOptionsCompat = createSlideUpOptions(context)
    @JvmStatic fun createLaunchOptions(context: Context): ActivityOptionsCompat = createSlideUpOptions(context)
    @JvmStatic fun getTransitionOptions(context: Context): ActivityOptionsCompat = createSlideUpOptions(context)
    /**
     * Although it sits among the launch options, this one resolves a context through
     * ensureContext.
     */
    @JvmStatic fun requireContextOrApp(context: Context?): Context = ensureContext(context)

    /** The context to read localized strings from (RequestParts' localizedContext). */
    @JvmStatic fun getLocalizedContext(context: Context?): Context = localizedContext(context)

    /** Whether the device has a network connection (AppUtilsKt's isNetworkConnected). */
    @JvmStatic fun isNetworkConnected(context: Context?): Boolean = com.selrabex.fotoaikeyboard.misc.isNetworkConnected(context)
}
