/*
 * Starts DIYActivity from the given activity with a single boolean extra keyed by the
 * isCollectionBg string resource, so the reading side must use the same resource text as its key.
 */
package com.selrabex.fotoaikeyboard.diy

import android.app.Activity
import android.content.Intent
import com.foto.ai.keyboard.R
import com.selrabex.diy.presentation.diy.ui.DIYActivity

/** Opens the DIY custom-theme screen; isCollectionBg tells it the background comes from a collection. */
fun openDiyScreen(activity: Activity, isCollectionBg: Boolean) {
    val intent = Intent(activity, DIYActivity::class.java)
    intent.putExtra(activity.getString(R.string.isCollectionBg), isCollectionBg)
    activity.startActivity(intent)
}
