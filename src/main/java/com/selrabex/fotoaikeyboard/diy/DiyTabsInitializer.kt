/*
 * Builds the DIY editor tabs in two passes chosen by flag. The first pass derives isDarkTheme and
 * hexColor from the activity's theme color, sets the slot indices, and fills three parallel lists
 * of titles, icons and fragments. The second pass, given the same lists, attaches them to the view
 * pager, sets the font color from isDarkTheme, and then either restores a saved theme from
 * data.json or starts the default key task, before launching the loading job. The flag 0 pass must
 * run first, because the second reads the lists, roomSingleton and isDarkTheme that it sets.
 */
package com.selrabex.fotoaikeyboard.diy

import android.graphics.Color

import androidx.fragment.app.Fragment

import com.example.basemodule.room.RoomAppSingleton
import com.facebook.appevents.AdIdUtils
import com.facebook.appevents.AppGlobals
import com.foto.ai.keyboard.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selrabex.diy.model.DIYThemeIDs
import com.selrabex.diy.model.SaveDIYThemeModel
import com.selrabex.diy.presentation.diy.ui.DIYActivity
import com.selrabex.diy.presentation.key.model.KeyModel
import com.selrabex.fotoaikeyboard.backgroundlist.DiyPagerAdapter
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes
import com.selrabex.fotoaikeyboard.device.DeviceUtils
import java.io.File
import com.selrabex.fotoaikeyboard.model.ResourceUtils as StringResolver
import com.google.android.material.tabs.TabLayoutMediator
import com.selrabex.fotoaikeyboard.download2.TaskRunner

/**
 * Each instance runs one pass. The lists are held by reference, so whatever a flag 0 instance adds
 * to them is what a later instance built on the same lists hands to the pager.
 */
class DiyTabsInitializer(
    private val activity: DIYActivity,
    private val tabTitles: ArrayList<String>,
    private val tabIcons: ArrayList<Int>,
    private val tabFragments: ArrayList<Fragment>,
    private val flag: Int,
) : Function0<Unit> {

    override fun invoke() {
        // flag 0 fills the tab lists; any other value wires them to the pager and loads the theme
        if (flag == 0) {
            val themeColor = activity.themeColor
            val rgb = AdIdUtils.getAverageColor(themeColor)
            val r = Color.red(rgb)
            val g = Color.green(rgb)
            val b = Color.blue(rgb)
            // Perceived darkness of the theme color; dark colors get light fonts
            val darkness = 1 - (0.114 * b + (0.587 * g + 0.299 * r)) / 255
            // A darkness of exactly 0.5 counts as dark.
            activity.isDarkTheme = !(darkness < 0.5)
            // toHexString on a color with a nonzero alpha byte gives eight digits, so the 8 case
            // drops the two alpha digits and hexColor is #RRGGBB.
            val hex = Integer.toHexString(rgb)
            activity.hexColor = "#" + when (hex.length) {
                6 -> hex
                8 -> hex.substring(2)
                else -> hex.padStart(6)
            }
            activity.roomSingleton = RoomAppSingleton.getRoomSingleton(AppGlobals.appContext!!)
            // The slot indices must match the positions the tab lists get below. On high-RAM
            // devices lens is 3 and sounds 6; otherwise those tabs are absent and marked -1.
            if (DeviceUtils.isHighRamDevice(activity)) {
                activity.defaultSlot = 2
                activity.lensSlot = 3
                activity.soundSlot = 6
            } else {
                activity.defaultSlot = 2
                activity.lensSlot = -1
                activity.soundSlot = -1
            }
            // Titles, icons and fragments are added in the same order under the same conditions,
            // so index i names one tab in all three lists. High-RAM devices get seven tabs; others
            // get four (bg, auto, keys, fonts).
            tabTitles.add(activity.getString(R.string._bg))
            tabTitles.add(activity.getString(R.string._auto))
            tabTitles.add(activity.getString(R.string._keys))
            if (DeviceUtils.isHighRamDevice(activity)) tabTitles.add(activity.getString(R.string._lens))
            tabTitles.add(activity.getString(R.string._fonts))
            if (DeviceUtils.isHighRamDevice(activity)) tabTitles.add(activity.getString(R.string._effects))
            if (DeviceUtils.isHighRamDevice(activity)) tabTitles.add(activity.getString(R.string._sounds))
            tabIcons.add(R.drawable.ic_bg_selecter)
            tabIcons.add(R.drawable.ic_auto_selecter)
            tabIcons.add(R.drawable.ic_keys_selecter)
            if (DeviceUtils.isHighRamDevice(activity)) tabIcons.add(R.drawable.ic_lens_selecter)
            tabIcons.add(R.drawable.ic_fonts_selecter)
            if (DeviceUtils.isHighRamDevice(activity)) tabIcons.add(R.drawable.ic_effect_selecter)
            if (DeviceUtils.isHighRamDevice(activity)) tabIcons.add(R.drawable.ic_sounds_selecter)
            // Each of these fragments must already exist on the activity, because a null one
            // throws here.
            tabFragments.add(activity.bgFragment!!)
            tabFragments.add(activity.autoFragment!!)
            tabFragments.add(activity.keysFragment!!)
            if (DeviceUtils.isHighRamDevice(activity)) tabFragments.add(activity.lensFragment!!)
            tabFragments.add(activity.fontsFragment!!)
            if (DeviceUtils.isHighRamDevice(activity)) tabFragments.add(activity.effectsFragment!!)
            if (DeviceUtils.isHighRamDevice(activity)) tabFragments.add(activity.soundsFragment!!)
            return
        }
        val binding = activity.binding!!
        // The adapter gets the fragment list built in the flag 0 pass, so that list's length sets
        // the page count.
        binding.viewPager.adapter = DiyPagerAdapter(activity, tabFragments)
        binding.viewPager.offscreenPageLimit = 5
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            DiyTabConfigurator(tabIcons, tabTitles),
        ).attach()
        // roomSingleton was set in the flag 0 pass; if it is null, fontDao stays null.
        activity.fontDao = activity.roomSingleton?.getFontDao()
        activity.themeIds = DIYThemeIDs()
        // The saved-theme path below clears this flag again, while the default path leaves it
        // true.
        activity.initialized = true
        val fontsFragment = activity.fontsFragment
        // Dark themes get font color -1 (opaque white as an ARGB int) and others get -16777216
        // (opaque black); both branches clear the font adapter's selection.
        if (activity.isDarkTheme) {
            activity.binding?.customView?.setFontColor(-1)
            val fontAdapter = fontsFragment!!.fontAdapter
            if (fontAdapter != null) {
                fontAdapter.selectedPosition = -1
                fontAdapter.notifyDataSetChanged()
            }
            fontsFragment.selectedIndex = -1
        } else {
            activity.binding?.customView?.setFontColor(-16777216)
            val fontAdapter = fontsFragment!!.fontAdapter
            if (fontAdapter != null) {
                fontAdapter.selectedPosition = -1
                fontAdapter.notifyDataSetChanged()
            }
            fontsFragment.selectedIndex = -16777216
        }
        if (activity.isLoadingSaved as Boolean) {
            activity.initialized = false
            // A missing data.json leaves dataJson and saveModel null, so saveTheme becomes null
            // and nothing below is restored.
            val dataFile = activity.themeFolder + "/data.json"
            val dataJson = File(dataFile).takeIf { it.exists() }?.readText()
            var saveModel: SaveDIYThemeModel? = null
            if (dataJson != null) {
                saveModel = Gson().fromJson(dataJson, object : TypeToken<SaveDIYThemeModel?>() {}.type)
            }
            activity.saveTheme = saveModel
            val themeFolder = activity.themeFolder
            if (themeFolder != null && saveModel != null) {
                // Each path is themeFolder plus a folder name from string resources. The lens,
                // effect and sound dirs are set only when the saved model flags them; otherwise
                // they keep their earlier values.
                activity.keyDir =
                    themeFolder + "/" + StringResolver.getString(activity, R.string.folder_key)
                val fontName = saveModel.keyboard_key_data?.keyboard_font_name
                // A null or empty font name gives an empty fontPath, which is still passed to
                // loadFont below.
                activity.fontPath =
                    if (!fontName.isNullOrEmpty()) themeFolder + "/" + fontName!! else ""
                if (saveModel.is_lens_exist) activity.lensDir =
                    themeFolder + "/" + StringResolver.getString(activity, R.string.folder_lens) + "/"
                if (saveModel.is_effect_exist) activity.effectDir =
                    themeFolder + "/" + StringResolver.getString(activity, R.string.folder_effect) + "/"
                if (saveModel.is_sound_exist) activity.soundDir =
                    themeFolder + "/" + StringResolver.getString(activity, R.string.folder_sound) + "/"
                // Missing key data falls back to brightness 255, and the progress bar at the end
                // of this block shows the same value.
                activity.brightness =
                    saveModel.keyboard_key_data?.key_brightness ?: 255
                activity.themeIds = saveModel.diy_themes_ids ?: DIYThemeIDs()
                // The KeyModel gathers the saved key, top bar and suggestion sections and is
                // applied against keyDir.
                activity.applyKeyModel(
                    activity.keyDir,
                    KeyModel(
                        saveModel.key_icon, saveModel.keyboard_key_data,
                        saveModel.keyboard_top_icon, saveModel.keyboard_topbar_data,
                        saveModel.keyboard_suggestion_data
                    )
                )
                activity.loadFont(activity.fontPath)
                // post queues the task on customView's UI thread, so it runs after this call
                // returns rather than inline.
                activity.binding?.customView?.post(DIYActivityTask(activity, 5))
                activity.binding?.progressBar?.progress = activity.brightness
            }
        } else {
            // A new theme hands the default key string to TaskRunner with action handler 4.
            val defaultKey = activity.getString(R.string.default_key)
            TaskRunner.execute(activity, defaultKey, DiyActionHandler(activity, 4))
        }
        // This runs on both paths, after the saved theme is applied or the default key task is
        // started.
        CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, ShowLoadingJob(activity, null), 3)
    }
}
