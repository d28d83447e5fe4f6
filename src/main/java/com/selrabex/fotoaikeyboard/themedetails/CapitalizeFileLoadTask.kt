/*
 * Loads one JSON file into the lists of a WordManipulation in a single call; use closes the reader
 * even when parsing fails.
 */
package com.selrabex.fotoaikeyboard.themedetails

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selrabex.wordmanipulatelibs.WordManipulation
import com.selrabex.wordmanipulatelibs.others.CapitalizeModel
import java.io.File
import java.io.FileReader

/**
 * Reads the language pack's capitalization file (the word-engine mode of ThemeDetailsTask):
 * entries of type "1" join the capitalize list, "2" the apostrophe list and "3" the emoji list of
 * [manipulation]; any other type is dropped, and an unreadable file adds nothing.
 */
class CapitalizeFileLoadTask(private val file: File, private val manipulation: WordManipulation) : () -> Unit {

    override fun invoke() {
        // Any exception from opening or parsing, including a malformed file, is printed and
        // replaced by an empty list, so the lists stay as they were.
        val models: List<CapitalizeModel> = try {
            FileReader(file).use { Gson().fromJson(it, object : TypeToken<ArrayList<CapitalizeModel>>() {}.type) }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
        // addAll appends without clearing, so running the task twice on the same manipulation adds
        // every entry twice.
        manipulation.mListCapitalize.addAll(models.filter { it.type == "1" })
        manipulation.mListApostrophe.addAll(models.filter { it.type == "2" })
        manipulation.mListEmoji.addAll(models.filter { it.type == "3" })
    }
}
