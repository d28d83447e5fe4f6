/*
 * Work that runs only while the app is in the background and the offer may be shown. It either
 * opens AlertActivity in a new task or, when the paywall is disabled or already on top, starts
 * LifetimeOfferService with its start action. Every run reports success, even when a step throws.
 */
package com.example.basemodule.utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.example.basemodule.payWall.activity.AlertActivity
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.helper.CallbackHelper
import androidx.core.content.ContextCompat
import com.selrabex.fotoaikeyboard.device.ActivityUtils
import android.os.Build
import com.selrabex.fotoaikeyboard.paywall.PaywallChecker

class ScheduleNotificationWorker(val mContext: Context, params: WorkerParameters) :
    Worker(mContext, params
    ) {
    fun isPaywallOnTop(): Boolean {
        val am = mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Only the most recent task is inspected; on current platforms getRunningTasks returns
        // just the caller's own tasks.
        val tasks = am.getRunningTasks(1)
        if (tasks.isNotEmpty()) {
            val topActivity = tasks[0].topActivity
            // the short class name keeps a package prefix, so only its last segment is compared
            val topActivityName = topActivity?.shortClassName?.substringAfterLast('.')

            // A null name compares unequal, so a missing top activity yields false; the package
            // check rejects a same-named activity from another app.
            if (topActivityName.equals("PaywallActivity", ignoreCase = true) &&
                topActivity?.packageName == mContext.packageName
            ) {
                return true
            }
        }
        return false
    }
    override fun doWork(): Result {
        try {
        if (!ActivityUtils.isInForeground(mContext) && CallbackHelper.shouldShowOffer(mContext)) {
            if (PaywallChecker.isPaywallEnabled(mContext) && !isPaywallOnTop()) {
                val intent = Intent(mContext, AlertActivity::class.java).apply {
                    // Starting an activity from a non-activity context needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                mContext.startActivity(intent)
            } else {

                    val intent = Intent(mContext, LifetimeOfferService::class.java).apply {
                        action = mContext.getString(
                            R.string.action_sticker_downloaded_start
                        )
                    }
                    // From Android O the start goes through startForegroundService; earlier
                    // versions use a plain startService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ContextCompat.startForegroundService(mContext, intent)
                    } else {
                        mContext.startService(intent)
                    }
                }

            }
        }catch (e:Exception){
            // failures are ignored; the work still reports success
        }


        return Result.success()
    }
}
