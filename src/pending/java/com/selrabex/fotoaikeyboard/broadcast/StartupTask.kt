/*
 * Runs one startup step, chosen by taskId, when executed. The steps are locale setup, a one-time
 * hand-off of stored app locales to the system on API 33+, a deferred initializer started on a
 * one-thread background executor, and the system input method picker. Task 2 only queues task 3,
 * so task 3 reached that way runs off the calling thread. Any id outside 0 to 4 behaves like 4.
 */
package com.selrabex.fotoaikeyboard.broadcast

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.inputmethod.InputMethodManager
import com.selrabex.fotoaikeyboard.initializer.DeferredInitializer
import com.selrabex.fotoaikeyboard.localestore.LocaleStorage
import com.selrabex.fotoaikeyboard.tasks.TaskRunner
import java.util.concurrent.ThreadPoolExecutor

class StartupTask(
    val appContext: Context,
    val taskId: Int
) : Runnable {

    override fun run() {
        when (taskId) {
            0 -> LocaleManager.initialize(appContext)

            // On API 33+, hands stored locales to the system locale service once
            1 -> {
                if (Build.VERSION.SDK_INT >= 33) {
                    val comp = ComponentName(
                        appContext,
                        "androidx.appcompat.app.AppLocalesMetadataHolderService"
                    )
                    val state = appContext.packageManager.getComponentEnabledSetting(comp)
                    // The component's enabled state acts as a done flag: once it is enabled, later
                    // runs skip this block, so the hand-off happens at most once.
                    if (state != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        // If LocaleManager is disabled, nothing is handed over, but the component
                        // is still enabled below, so the hand-off is not retried later.
                        if (LocaleManager.instance.isEnabled) {
                            val langs = LocaleStorage.read(appContext)
                            val lm = appContext.getSystemService(Context.LOCALE_SERVICE)
                            if (lm != null) LocaleServiceHelper.setLocales(lm, LocaleListHelper.fromTags(langs))
                        }
                        // DONT_KILL_APP keeps the running process alive while the component state
                        // changes.
                        appContext.packageManager.setComponentEnabledSetting(
                            comp,
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP
                        )
                    }
                }
                // Set on every API level, including below 33, where nothing else in this branch
                // runs.
                LocaleManager.isReady = true
            }


            // Runs task 3 on a single background thread
            2 -> {
                // With no core threads and an unbounded queue, the pool still starts one thread
                // for the queued task. Because keepAliveTime is zero, that thread ends as soon as
                // the queue is empty.
                val exec = ThreadPoolExecutor(
                    /* corePoolSize = */ 0,
                    /* maximumPoolSize = */ 1,
                    /* keepAliveTime = */ 0,
                    /* unit = */ java.util.concurrent.TimeUnit.MILLISECONDS,
                    /* workQueue = */ java.util.concurrent.LinkedBlockingQueue()
                )

                exec.execute(StartupTask(appContext, 3))
            }

            // When called directly with taskId 3 rather than through task 2, this runs on the
            // caller's thread.
            3 -> DeferredInitializer.initialize(
                appContext,
                TaskRunner(14),
                DeferredInitializer.defaultPolicy,
                false
            )

            // Opens the system keyboard picker so the user can switch input methods.
            4 -> {
               (appContext.getSystemService(
                    Context.INPUT_METHOD_SERVICE)

                        as InputMethodManager).showInputMethodPicker()

            }

            else -> {
                // Any taskId not matched above, including negatives, ends up here and shows the
                // same picker as task 4.
                val imm = appContext.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
                imm.showInputMethodPicker()

            }
        }
    }
}
