/*
 * Creates an intent for activityClass from this activity, lets action change it, and starts it
 * with bundle as the start options; a null bundle means no options.
 */
package com.selrabex.fotoaikeyboard.presentation.onboarding.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/** Starts [activityClass] from this activity: [action] sets up the intent first, [bundle] goes along as the start options. */
fun Activity.launchActivity(bundle: Bundle? = null, activityClass: Class<*>, action: (Intent) -> Any? = {}) {
    val intent = Intent(this, activityClass)
    action(intent)
    startActivity(intent, bundle)
}
