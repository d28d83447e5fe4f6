/*
 * Builds all paths from the app data directory. With directory D, the model is read from
 * D/Default/data.json, and its key image paths become D/Default/key/drawable/ and
 * D/Default/key/drawable-land/. The model is stored in preferences as Gson JSON under the
 * theme-model key, and only after that is the applied theme set to Default.
 */
package com.selrabex.fotoaikeyboard.assetsync

import android.content.Context
import com.foto.ai.keyboard.R
import com.google.gson.Gson
import com.selrabex.fotoaikeyboard.misc.setAppliedTheme
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.navigation.AppNavigator
import com.selrabex.fotoaikeyboard.share.PreferenceStore2
import com.selrabex.fotoaikeyboard.storage.StorageUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that makes the "Default" theme folder in app data the keyboard theme: its
 * data.json becomes the stored theme model (key images under key/drawable and key/drawable-land)
 * and "Default" the applied theme.
 */
class ApplyDefaultThemeTask(private val context: Context, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val themeDir = StorageUtils.getAppDataDir(context) + "/Default"
        val model = AppNavigator.loadThemeModel("$themeDir/data.json")
        // Both paths end in a slash, so a file name appended to them forms a path inside the
        // folder.
        model.theme_path = "$themeDir/key/drawable/"
        model.land_theme_path = "$themeDir/key/drawable-land/"
        PreferenceStore2.write(Gson().toJson(model), ResourceUtils.getString(context, R.string.pref_key_theme_model))
        context.setAppliedTheme("Default")
    }
}
