/*
 * Reads the kaomoji categories with Gson into a list that the view model owns. Each load clears
 * the list first, so repeated calls never duplicate entries. The list stays empty when there is no
 * application, no file or a parse error.
 */
package com.selrabex.emoji.kamoji

import androidx.lifecycle.ViewModel
import com.facebook.appevents.AppGlobals
import com.google.gson.Gson
import com.selrabex.fotoaikeyboard.util3.AdViewHelper
import java.io.File
import java.io.FileReader

/**
 * Data of the keyboard's kaomoji panel: the categories read from normal_kaomoji.json in the
 * emoji data folder (empty until [getData] has read that file).
 */
class KamojiViewModel : ViewModel() {
    val responses = ArrayList<KamojiResponse>()

    /** Reloads [responses] from the data file; an unreadable file leaves the list empty. */
    fun getData() {
        responses.clear()
        val app = AppGlobals.application ?: return
        val file = File(AdViewHelper.getEmojiDirectory(app), "normal_kaomoji.json")
        if (!file.exists()) return
        try {
            FileReader(file).use {
                // A null result, as from an empty file, adds nothing.
                val list: List<KamojiResponse>? = Gson().fromJson(it, `KamojiViewModel$getData$1$invoke$$inlined$readJsonFileToList$1`().type)
                list?.let { loaded -> responses.addAll(loaded) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
