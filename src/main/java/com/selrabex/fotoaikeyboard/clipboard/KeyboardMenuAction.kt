/*
 * Handles a tap on one keyboard-menu row. It reaches the keyboard panel through the adapter's
 * click handler and then branches on the row type. For a NORMAL row, the name is tested against
 * localized strings in a fixed order, and the first match logs the tap and then swaps views, opens
 * a panel or starts an app screen. For an ON_OFF row, the stored flag is flipped, the matching
 * mode is applied, and the menu closes back onto the keys. All panels share one
 * MainKeyboardBinding, so each branch hides what it covers before showing its own view.
 */
package com.selrabex.fotoaikeyboard.clipboard

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewStub
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding
import com.selrabex.fotoaikeyboard.binding5.FontPanelController
import com.selrabex.fotoaikeyboard.binding5.KeyboardPanelVisibility
import com.selrabex.fotoaikeyboard.binding5.TopBarClickListener
import com.selrabex.fotoaikeyboard.binding5.ViewStubBinder
import com.selrabex.fotoaikeyboard.builders2.ColorUtil
import com.selrabex.fotoaikeyboard.helpers2.MessageFormatter
import com.selrabex.fotoaikeyboard.keyboardlayout.KeyboardCache
import com.selrabex.fotoaikeyboard.latinutil.AppStats
import com.selrabex.fotoaikeyboard.menu.KeyboardMenuAdapter
import com.selrabex.fotoaikeyboard.menu.MenuItem
import com.selrabex.fotoaikeyboard.menu.MenuItemType
import com.selrabex.fotoaikeyboard.share.PreferenceStore2
import com.selrabex.fotoaikeyboard.share.ShareUtils
import com.selrabex.fotoaikeyboard.util.ToastUtils

/**
 * Click on a row of the keyboard menu: a plain entry opens its panel or screen (matched by its
 * localized name), an on/off entry flips its stored flag and applies it. The menu adapter's click
 * handler holds the keyboard's panel controller.
 */
class KeyboardMenuAction(
    val adapter: KeyboardMenuAdapter,
    val position: Int,
    val item: MenuItem,
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Both casts here throw ClassCastException unless the click handler is a
        // KeyboardPanelVisibility and the holder's extra view is a MainKeyboardBinding.
        val panel = (adapter.clickHandler as KeyboardPanelVisibility).panel
        val ime = panel.latinIme
        val binding = panel.viewHolder.extraView as MainKeyboardBinding
        val name = item.name
        // Rows are told apart by their displayed text, not by an id. Because the when below tests
        // in order, the first string equal to the name wins, and a name matching none falls to the
        // toast branch.
        fun matches(res: Int) = MessageFormatter.equalsResourceString(ime, res, name)
        // Each action is reported twice: to the analytics tracker under the resolved string, and
        // to AppStats under the resource id.
        fun log(res: Int) {
            AnalyticsTracker.getInstance().logEvent(ime.getString(res), null)
            AppStats.logEvent(ime, res)
        }
        // Opens the app on one of its screens, marked as an internal redirect from the keyboard.
        fun redirect(screenRes: Int, starter: Context) {
            val intent = panel.createSplashIntent()
            intent.putExtra(panel.themeContext.getString(R.string.key_is_internal_redirect), ime.getString(R.string._true))
            intent.putExtra(panel.themeContext.getString(R.string.key_internal_external_value), panel.themeContext.getString(screenRes))
            // The caller picks the starting context: most screens start from the input method,
            // while the emoji-style screen starts from the theme context.
            starter.startActivity(intent)
        }
        // Shows a panel stub in place of the menu, sized to the key area as the menu is; it is inflated once.
        fun showStub(stub: ViewStub, listener: ViewStub.OnInflateListener?): View? {
            // Height comes from the key area and width from the card, read at tap time, so the
            // panel covers exactly what the menu covered.
            stub.layoutParams.height = binding.layoutThird.height
            stub.layoutParams.width = panel.getCardView().width
            panel.fontPanelRoot?.visibility = View.GONE
            var inflated: View? = null
            // A ViewStub drops out of its parent once inflated, so only the first call inflates
            // and sets the listener; later calls return null.
            if (stub.parent != null) {
                if (listener != null) stub.setOnInflateListener(listener)
                inflated = stub.inflate()
            }
            // After inflation, setting a ViewStub's visibility is passed on to the inflated view,
            // so a reopened panel is the same view made visible again.
            stub.visibility = View.VISIBLE
            return inflated
        }
        when (item.type) {
            MenuItemType.NORMAL -> when {
                // Resize closes the menu, hides the one-handed side panels and shows the resize frame
                // over the top bar and the keys, which it takes its height from.
                matches(R.string.resize) -> {
                    log(R.string.kb_menu_resize)
                    binding.layoutFourth.visibility = View.GONE
                    binding.layoutFifth.visibility = View.GONE
                    binding.layoutNinth.visibility = View.VISIBLE
                    panel.fontPanelRoot?.visibility = View.GONE
                    panel.updateLayout()
                }

                // The clipboard panel takes the theme's colours on every opening; a DIY theme
                // paints its image background and fixed white text.
                matches(R.string.clipboard) -> {
                    // The keys and the floating text are hidden before the panel appears;
                    // clearAnimation stops any animation still running on that text.
                    panel.keyboardView?.visibility = View.GONE
                    binding.textFourth.visibility = View.GONE
                    binding.textFourth.clearAnimation()
                    log(R.string.kb_menu_cb)
                    // The colours are stored on the shared state first, so the panel views, the
                    // list adapter and the toggle refresh below all read the same values.
                    val clipboard = panel.floatingState
                    val colors = ime.themeModel.keyboard_color_data
                    val diyTheme = MessageFormatter.equalsResourceString(ime, R.string.diy_theme_type, panel.themeInfo.theme_type)
                    clipboard.normalColor = ColorUtil.parseColor(colors.unselected_item_tint)
                    clipboard.iconDrawable = if (diyTheme) {
                        // The drawable path is the theme folder string joined directly to the
                        // background's file name.
                        ColorUtil.loadDrawable(ime, panel.themeInfo.theme_path + panel.themeInfo.keyboar_background_data.convenient_bg)
                    } else null
                    clipboard.uncheckedTintColor = ColorUtil.parseColor(colors.background_color)
                    clipboard.checkedTintColor = ColorUtil.parseColor(colors.primary_color)
                    clipboard.dividerColor = ColorUtil.parseColor(colors.secondary_color)
                    clipboard.selectedColor = ColorUtil.parseColor(colors.secondary_color)
                    clipboard.isFirstLoad = diyTheme
                    clipboard.defaultTextColor = ColorUtil.parseColor(colors.selected_item_tint)
                    // The layout binding is read only after the stub is shown and is checked for
                    // null; when it is null, the colours reach only the state and the adapter.
                    showStub(binding.stubSixth, null)
                    val layout = clipboard.layoutBinding
                    if (layout != null) {
                        val background = clipboard.iconDrawable
                        // A DIY theme gets its image as the background; any other theme gets a
                        // solid fill from background_color.
                        if (background != null) layout.rootLayout.background = background
                        else layout.rootLayout.setBackgroundColor(clipboard.uncheckedTintColor)
                        layout.separatorView.setBackgroundColor(clipboard.dividerColor)
                        layout.dividerView.setBackgroundColor(clipboard.dividerColor)
                        for (icon in listOf(layout.editImage, layout.starImage, layout.iconImage, layout.lockImage,
                            layout.thumbnailImage, layout.deleteImage)) {
                            icon.setColorFilter(clipboard.normalColor)
                        }
                        // On an image background the text is fixed to white; otherwise it uses the
                        // unselected tint, like the icons.
                        clipboard.setTextColors(if (diyTheme) Color.WHITE else clipboard.normalColor)
                        layout.valueText.setTextColor(if (diyTheme) Color.WHITE else clipboard.normalColor)
                    }
                    // A list loaded before the first opening was given no colours yet.
                    clipboard.clipboardAdapter?.let {
                        it.spanCount = clipboard.selectedColor
                        it.textColor = clipboard.normalColor
                        it.notifyDataSetChanged()
                    }
                    clipboard.updateToggleState()
                    // The key area is hidden only after showStub has copied its height into the
                    // stub; doing it earlier would size the stub from a hidden view.
                    binding.layoutThird.visibility = View.GONE
                }

                // Text bomb opens the rapid-fire kamoji panel of the emoji bar.
                matches(R.string.text_bomb) -> {
                    log(R.string.kb_menu_tb)
                    panel.keyboardView?.visibility = View.GONE
                    panel.fontPanelRoot?.visibility = View.GONE
                    ime.emojiKeyboardHelper.refreshTheme(true)
                }

                matches(R.string.diy) -> {
                    log(R.string.kb_menu_diy)
                    // The DIY screen is started from the input method context.
                    redirect(R.string.enum_diy, ime)
                }

                matches(R.string.themes) -> {
                    log(R.string.kb_menu_theme)
                    panel.openThemes()
                }

                // Fonts are offered only where the field takes them; otherwise a message says so.
                matches(R.string.insta_font) -> {
                    log(R.string.kb_menu_insta_font)
                    // When the field is not eligible, nothing is hidden or shown, and the keyboard
                    // stays as it was apart from the toast.
                    if (ime.fancyFontEligible) {
                        panel.keyboardView?.visibility = View.GONE
                        // Unlike the clipboard, the font panel keeps the key area visible and only
                        // hides the keys view.
                        binding.layoutThird.visibility = View.VISIBLE
                        panel.fontPanelRoot?.visibility = View.GONE
                        panel.showFontPanel()
                    } else {
                        ToastUtils.showToast(ime, ime.getString(R.string.insta_font_not_supported_here))
                    }
                }

                matches(R.string.emoji_style) -> {
                    log(R.string.kb_menu_emoji_style)
                    redirect(R.string.enum_emoji_style, panel.themeContext)
                }

                // Back to the keys from any media panel, with theme panels hidden too.
                matches(R.string.emoji) -> {
                    log(R.string.kb_menu_emoji)
                    ime.emojiKeyboardHelper.showEmojiPanel()
                    panel.hideThemePanels()
                }

                // The language panel is bound by the stub binder (language variant) on first use.
                matches(R.string.language) -> {
                    panel.keyboardView?.visibility = View.GONE
                    log(R.string.kb_menu_lang)
                    // The binder is attached as the inflate listener, so it binds the language
                    // panel only on the first inflation; later openings reuse that panel.
                    showStub(binding.stubFourteenth, ViewStubBinder(panel, 5))
                }

                matches(R.string.text_editor) -> {
                    panel.keyboardView?.visibility = View.GONE
                    panel.fontPanelRoot?.visibility = View.GONE
                    log(R.string.kb_menu_texteditor)
                    panel.applyTheme()
                }

                matches(R.string.settings) -> {
                    log(R.string.kb_menu_setting)
                    // Any exception while starting the settings screen is caught and dropped, so
                    // the tap then has no visible effect.
                    try {
                        redirect(R.string.enum_setting, ime)
                    } catch (e: Exception) {
                    }
                }

                matches(R.string.share) -> {
                    log(R.string.kb_menu_share)
                    ShareUtils.shareApp(panel.themeContext)
                }

                matches(R.string.get_pro) -> {
                    log(R.string.kb_menu_premium)
                    // The paywall is told its source is the keyboard, using the resolved string.
                    panel.showPaywall(ime.getString(R.string.keyboard))
                }

                matches(R.string.playzen) -> {
                    log(R.string.kb_menu_playzen)
                    panel.openGameZone()
                }

                matches(R.string.ask_ai) -> {
                    // Only AppStats records this tap; no tracker event is sent.
                    AppStats.logEvent(ime, R.string.kb_menu_ask_ai)
                    // The ask-AI entry reuses the top bar's click handler (variant 2) and passes
                    // it the tapped row view.
                    TopBarClickListener(panel, 2).onClick(view)
                }

                matches(R.string.ai_avtar) -> {
                    log(R.string.kb_menu_ai_avatar)
                    redirect(R.string.enum_avatar, ime)
                }

                matches(R.string.face_sticker) -> {
                    log(R.string.kb_menu_face_sticker)
                    panel.openExternalLink(ime.getString(R.string.enum_face_stickers))
                }

                // Sound, sticker, effects, layout, dictionary and location only name themselves.
                else -> ToastUtils.showToast(ime, name)
            }

            // On/off entries: the stored flag is flipped first and each branch applies the new
            // value; the number row follows its own preference.
            MenuItemType.ON_OFF -> {
                // The row's value is its preference key, and its enabled field is the default used
                // when nothing is stored yet.
                val prefKey = item.value
                // Reads the current flag, inverts it and stores it. For example, a stored true
                // becomes false; with nothing stored and enabled true, false is written.
                PreferenceStore2.write(!(PreferenceStore2.getOrLoad(item.enabled, prefKey) as Boolean), prefKey)
                when {
                    matches(R.string.floting) -> {
                        // The flag is read back right after the write, so the default of false
                        // never applies and the mode follows the flipped value.
                        FontPanelController.isFloating = PreferenceStore2.getOrLoad(false, prefKey) as Boolean
                        // The event name is the prefix string followed by the enable or disable
                        // string, so each state logs as its own event.
                        AnalyticsTracker.getInstance().logEvent(ime.getString(R.string.kb_menu_floting_enable_disable) +
                                ime.getString(if (FontPanelController.isFloating) R.string.tag_enable else R.string.disable), null)
                        AppStats.logEvent(ime, if (FontPanelController.isFloating) R.string.kb_menu_floating_enable else R.string.kb_menu_floating_disable)
                        panel.applyFloating(true, FontPanelController.isFloating)
                    }

                    matches(R.string.one_handed) -> {
                        FontPanelController.isOneHanded = PreferenceStore2.getOrLoad(false, prefKey) as Boolean
                        AnalyticsTracker.getInstance().logEvent(ime.getString(R.string.kb_menu_onehand_enable_disable) +
                                ime.getString(if (FontPanelController.isOneHanded) R.string.tag_enable else R.string.disable), null)
                        AppStats.logEvent(ime, if (FontPanelController.isOneHanded) R.string.kb_menu_one_handed_enable else R.string.kb_menu_one_handed_disable)
                        panel.applyOneHanded(FontPanelController.isOneHanded)
                    }

                    matches(R.string.number_row) -> {
                        // The number row reads its own preference, defaulting to true, instead of
                        // the flipped flag.
                        val numberRowKey = ime.getString(R.string.pref_key_show_number_row)
                        val enabled = PreferenceStore2.getOrLoad(true, numberRowKey) as Boolean
                        AnalyticsTracker.getInstance().logEvent(ime.getString(R.string.kb_menu_numberrow_enable_disable) +
                                ime.getString(if (enabled) R.string.tag_enable else R.string.disable), null)
                        AppStats.logEvent(ime, if (enabled) R.string.kb_menu_number_raw_enable else R.string.kb_menu_number_raw_disable)
                        // Writes that value under the row's key, so the row's stored flag ends up
                        // equal to the number-row preference.
                        PreferenceStore2.write(enabled, prefKey)
                        // The keyboard is rebuilt so the row change shows at once.
                        KeyboardCache.reset()
                        panel.refreshKeyboard()
                    }
                }
                // The menu closes on the keys, drawn in the new mode.
                panel.fontPanelRoot?.visibility = View.GONE
                binding.layoutThird.visibility = View.VISIBLE
                panel.keyboardView?.visibility = View.VISIBLE
            }
        }
    }
}
