/*
 * Routes click and launch events from many adapters and keyboard panels through one callback
 * object, picking the action by an integer kind fixed at construction. Calls arrive through
 * invoke: kind 1 adds an "opened from" extra to an Intent and hands it to a stored function, and
 * every other kind treats the argument as a View and goes to onClick. onClick casts owner and
 * payload to the types that kind expects, forwards the item to that adapter's listener, and
 * updates selection positions and adapter rows. Kind 6 goes to handleMenuAction, which either
 * opens a panel or screen for a keyboard menu item, or flips a boolean preference and applies it
 * to the keyboard. All four fields are read-only after construction, so owner and payload must
 * match kind; a mismatch only fails when a click arrives, as a ClassCastException.
 */
package com.selrabex.fotoaikeyboard.clipboard

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.basemodule.di.apiModels.ItemHomeScreenChildDataResponse
import com.example.basemodule.di.apiModels.ItemHomeScreenDataResponse
import com.example.basemodule.di.apiModels.ThemeCategory
import com.example.basemodule.di.apiModels.ThemeColor
import com.example.basemodule.di.apiModels.ThemeDetailsRecommendedDataResponse
import com.example.basemodule.room.db_entities.AskAiHistoryEntity
import com.example.basemodule.room.db_entities.CustomThemeEntity
import com.example.basemodule.room.db_entities.DownloadedThemeEntity
import com.example.basemodule.room.db_entities.ItemInstaFont
import com.example.basemodule.room.db_entities.SavedThemeEntity
import com.foto.ai.keyboard.R
import com.selrabex.clipboard.models.ClipboardItem
import com.selrabex.emoji.sticker.model.StickerPack
import com.selrabex.fotoaikeyboard.adapters.ItemAdapter
import com.selrabex.fotoaikeyboard.analytics.AnalyticsLogger
import com.selrabex.fotoaikeyboard.arch.FunctionObserver
import com.selrabex.fotoaikeyboard.arch.ModelFactory
import com.selrabex.fotoaikeyboard.arch.ModelProvider
import com.selrabex.fotoaikeyboard.arch.ModelStore
import com.selrabex.fotoaikeyboard.askai3.AskAiChatAdapter
import com.selrabex.fotoaikeyboard.askai.AskAiOptionAdapter
import com.selrabex.fotoaikeyboard.banner.BannerAdapter
import com.selrabex.fotoaikeyboard.callbacks.LanguageListCallback
import com.selrabex.fotoaikeyboard.collect.CollectionUtils
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher
import com.selrabex.fotoaikeyboard.databinding.AskAiChatItemBinding
import com.selrabex.fotoaikeyboard.databinding.KeyboardViewBinding
import com.selrabex.fotoaikeyboard.events.MenuEvents
import com.selrabex.fotoaikeyboard.home.HomeChildAdapter
import com.selrabex.fotoaikeyboard.home.HomeGridAdapter
import com.selrabex.fotoaikeyboard.home2.HomeSectionAdapter
import com.selrabex.fotoaikeyboard.homelisteners.HomeItemListener
import com.selrabex.fotoaikeyboard.homescreen.HomeScreenController
import com.selrabex.fotoaikeyboard.instafont.InstaFontAdapter
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanel
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardRefresher
import com.selrabex.fotoaikeyboard.keyboardpanel.MenuItemClickListener
import com.selrabex.fotoaikeyboard.keyboardpanel.PanelClickListener
import com.selrabex.fotoaikeyboard.keyboardpanel.PanelInflateListener
import com.selrabex.fotoaikeyboard.keyboardpanel.PanelRunnable
import com.selrabex.fotoaikeyboard.language.LanguagePresenter
import com.selrabex.fotoaikeyboard.languagemodel.LanguageLoadTask
import com.selrabex.fotoaikeyboard.languages2.LanguageViewModel
import com.selrabex.fotoaikeyboard.listeners.PanelLayoutListener
import com.selrabex.fotoaikeyboard.locale.LocalizedStrings
import com.selrabex.fotoaikeyboard.menu.KeyboardMenuItem
import com.selrabex.fotoaikeyboard.menu.MenuAdapter
import com.selrabex.fotoaikeyboard.menuoptions.MenuOption
import com.selrabex.fotoaikeyboard.message.MessageUtils
import com.selrabex.fotoaikeyboard.prefs.PreferenceCache
import com.selrabex.fotoaikeyboard.res.ResUtils
import com.selrabex.fotoaikeyboard.share.ShareUtils
import com.selrabex.fotoaikeyboard.stickerpage.StickerPackAdapter
import com.selrabex.fotoaikeyboard.strings.StringMatcher
import com.selrabex.fotoaikeyboard.themefilter.ThemeFilterAdapter
import com.selrabex.fotoaikeyboard.themes.ThemeEntityAdapter
import com.selrabex.fotoaikeyboard.themeutils.ThemeUtils
import com.selrabex.fotoaikeyboard.viewutils.ViewUtils
import org.json.JSONObject

/**
 * Click and launch callback shared by several adapters and screens; [kind] selects
 * which action runs, [owner] and [payload] carry the objects it works on.
 */
@Suppress("UNCHECKED_CAST")
class KeyboardMenuClickHandler : (Any?) -> Unit {

    /**
     * Action selector read by invoke and onClick. 1 is the intent-launch path and 6 is the
     * keyboard menu path. Any value that onClick does not list, for example 21, falls to its last
     * branch, which treats owner as a ThemeFilterAdapter.
     */
    val kind: Int
    /**
     * Adapter position of the clicked row, passed on to listeners and used to notify that row. In
     * kind 1 it instead holds a string resource id for the "opened from" value, where 0 means no
     * extra is added.
     */
    val position: Int
    /**
     * Object the action runs on, usually the adapter. In kinds 4, 14 and 20 it is the model item,
     * and payload then holds the adapter. payload is the bound item, an item view binding, or the
     * launch function, depending on kind.
     */
    val owner: Any?
    val payload: Any?

    /** Adds the "opened from" extra to a launch intent before handing it on. */
    constructor(
        position: Int,
        context: Context,
        onLaunch: (Intent) -> Unit,
    ) {
        // Kind 1 is what makes invoke take the intent path. The context is kept so the extra's key
        // and value strings can be resolved when the intent arrives.
        kind = 1
        this.position = position
        owner = context
        payload = onLaunch
    }

    /**
     * Used for rows whose owner is an adapter. The caller chooses kind, and payload is the bound
     * item. Its parameter order (adapter, position, item, kind) is what tells it apart from the
     * next overload.
     */
    constructor(
        adapter: RecyclerView.Adapter<*>,
        position: Int,
        item: Any?,
        kind: Int,
    ) {
        this.kind = kind
        owner = adapter
        this.position = position
        payload = item
    }

    /**
     * Used where owner need not be an adapter. Here the item comes before the position. Kind 4
     * passes an AskAiHistoryEntity as owner with the ItemAdapter as item, and kinds 14 and 20 do
     * the same with a MenuOption or a ThemeCategory.
     */
    constructor(
        owner: Any?,
        item: Any?,
        position: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.owner = owner
        payload = item
        this.position = position
    }

    /**
     * Requires owner to be a MenuAdapter whose panelHost is a MenuItemClickListener, and payload
     * to be a KeyboardMenuItem. The item's type ordinal picks the path: 0 runs one action chosen
     * by the item's name, and 1 flips the item's boolean preference. For ordinal 0 the name is
     * tested against each string resource in the order written, and only the first match runs; if
     * no name matches, nothing happens.
     */
    private fun handleMenuAction(view: View) {
        val listener = (owner as MenuAdapter).panelHost as MenuItemClickListener
        val item = payload as KeyboardMenuItem
        val panel = listener.panel
        val name = item.name
        // An ordinal other than 0 or 1 matches no branch, and the click has no effect.
        when (item.type.ordinal) {
            0 -> when {
                // Resize hides the key view before resizeKeyboard, logging the analytics event and
                // showing the menu toast first.
                StringMatcher.matches(panel.context, R.string.resize, name) -> {
                    panel.keyboardView?.visibility = View.GONE
                    AnalyticsLogger.getInstance()
                        .logEvent(panel.context.getString(R.string.kb_menu_resize), null)
                    MenuEvents.showMenuToast(panel.context, R.string.kb_menu_resize)
                    panel.resizeKeyboard()
                }

                // Hides the key view and the textFirst label before the clipboard panel is shown
                // in their place.
                StringMatcher.matches(panel.context, R.string.clipboard, name) -> {
                    panel.keyboardView?.visibility = View.GONE
                    (panel.context.keyboardPanel.layoutHolder.binding as KeyboardViewBinding).textFirst.visibility =
                        View.GONE
                    // textSecond is hidden and its animation cleared only when textFirst had an
                    // animation attached. With no animation on textFirst, textSecond's visibility
                    // is left as it was.
                    if ((panel.context.keyboardPanel.layoutHolder.binding as KeyboardViewBinding).textFirst.animation != null) {
                        (panel.context.keyboardPanel.layoutHolder.binding as KeyboardViewBinding).textFirst.clearAnimation()
                        (panel.context.keyboardPanel.layoutHolder.binding as KeyboardViewBinding).textSecond.visibility =
                            View.GONE
                        (panel.context.keyboardPanel.layoutHolder.binding as KeyboardViewBinding).textSecond.clearAnimation()
                    }

                    // Like most actions here, the analytics event is logged before the toast, both
                    // under the same resource name.
                    AnalyticsLogger.getInstance()
                        .logEvent(panel.context.getString(R.string.kb_menu_cb), null)
                    MenuEvents.showMenuToast(panel.context, R.string.kb_menu_cb)
                    (panel.layoutHolder.binding as KeyboardViewBinding).layoutFifth.layoutParams.height =
                        (panel.layoutHolder.binding as KeyboardViewBinding).layoutFirst.height
                    (panel.layoutHolder.binding as KeyboardViewBinding).layoutFifth.layoutParams.width =
                        panel.getToolbarLayout().width
                    // layoutFifth is first given layoutFirst's height and the toolbar's width, so
                    // the panel covers the same area as the keys. A ViewStub has a parent only
                    // until it is inflated, so inflate runs on the first opening and later
                    // openings only make the inflated layout visible.
                    if ((panel.layoutHolder.binding as KeyboardViewBinding).layoutFifth.parent != null) {
                        (panel.layoutHolder.binding as KeyboardViewBinding).layoutFifth.inflate()
                    }
                    (panel.layoutHolder.binding as KeyboardViewBinding).layoutFifth.visibility = View.VISIBLE
                    // normalColor carries the unselected-item tint. Below it colours every icon and
                    // label in the clipboard panel.
                    panel.floatingState.normalColor =
                        ThemeUtils.parseColor(panel.context.themeInfo.keyboard_color_data.unselected_item_tint)
                    // DIY themes use the image at theme_path + convenient_bg as the panel
                    // background. Other themes store null here, and the solid background colour is
                    // used further down.
                    val themeType = panel.themeInfo.theme_type
                    if (StringMatcher.matches(panel.context, R.string.diy_theme_type, themeType)) {
                        panel.floatingState.iconDrawable =
                            ThemeUtils.loadDrawable(
                                panel.context, panel.themeInfo.theme_path +
                                        panel.themeInfo.keyboar_background_data.convenient_bg
                            )
                    } else {
                        panel.floatingState.iconDrawable = null
                    }
                    // Palette mapping: background_color becomes uncheckedTintColor, primary_color
                    // becomes checkedTintColor, and secondary_color becomes both dividerColor and
                    // selectedColor.
                    panel.floatingState.uncheckedTintColor =
                        ThemeUtils.parseColor(panel.context.themeInfo.keyboard_color_data.background_color)
                    panel.floatingState.checkedTintColor =
                        ThemeUtils.parseColor(panel.context.themeInfo.keyboard_color_data.primary_color)
                    panel.floatingState.dividerColor =
                        ThemeUtils.parseColor(panel.context.themeInfo.keyboard_color_data.secondary_color)
                    panel.floatingState.selectedColor =
                        ThemeUtils.parseColor(panel.context.themeInfo.keyboard_color_data.secondary_color)
                    val currentThemeType = panel.themeInfo.theme_type
                    // isFirstLoad holds whether the current theme is a DIY theme. The styling
                    // block below reads it back as diyTheme.
                    panel.floatingState.isFirstLoad = StringMatcher.matches(
                        panel.context, R.string.diy_theme_type, currentThemeType
                    )
                    // selected_item_tint becomes the text colour of the selected tab.
                    panel.floatingState.defaultTextColor =
                        ThemeUtils.parseColor(panel.context.themeInfo.keyboard_color_data.selected_item_tint)
                    // Applies the values stored just above to the clipboard layout, so every field
                    // must be assigned before this block runs.
                    with(panel.floatingState) {
                        val binding = viewStubLayoutBinding
                        val drawable = iconDrawable
                        val container = binding.containerView
                        // A background image, set only for DIY themes, takes precedence over the
                        // solid uncheckedTintColor.
                        if (drawable != null) {
                            container.background = drawable
                        } else {
                            container.setBackgroundColor(uncheckedTintColor)
                        }
                        val divider = dividerColor
                        binding.dividerTop.setBackgroundColor(divider)
                        binding.dividerBottom.setBackgroundColor(divider)
                        // The header's background and the empty-state image are tinted with the
                        // divider colour rather than filled with it.
                        binding.headerView.background.setTint(divider)
                        binding.emptyStateImage.drawable.setTint(divider)
                        val tint = normalColor
                        binding.iconBack.setColorFilter(tint)
                        binding.titleText.setTextColor(tint)
                        binding.pinnedText.setTextColor(tint)
                        binding.recentText.setTextColor(tint)
                        binding.allText.setTextColor(tint)
                        binding.emptyText.setTextColor(tint)
                        binding.iconDelete.setColorFilter(tint)
                        binding.iconSelect.setColorFilter(tint)
                        binding.iconEdit.setColorFilter(tint)
                        binding.iconClose.setColorFilter(tint)
                        binding.countText.setTextColor(tint)
                        binding.iconPin.setColorFilter(tint)
                        binding.iconSettings.setColorFilter(tint)
                        binding.iconAdd.setColorFilter(tint)
                        val diyTheme = isFirstLoad
                        val lineEnd = binding.lineEnd
                        val lineStart = binding.lineStart
                        val tabLeft = binding.tabLeft
                        val tabRight = binding.tabRight
                        // DIY themes ignore the palette for the tab labels, tab backgrounds and
                        // lines, and use fixed white and black. Other themes use normalColor,
                        // selectedColor and uncheckedTintColor.
                        if (diyTheme) {
                            setTextColors(Color.WHITE)
                            tabRight.background.setTint(Color.BLACK)
                            tabLeft.background.setTint(Color.BLACK)
                            lineStart.setBackgroundColor(Color.WHITE)
                            lineEnd.setBackgroundColor(Color.WHITE)
                        } else {
                            setTextColors(normalColor)
                            tabRight.background.setTint(selectedColor)
                            tabLeft.background.setTint(selectedColor)
                            lineStart.setBackgroundColor(uncheckedTintColor)
                            lineEnd.setBackgroundColor(uncheckedTintColor)
                        }
                        // The selected tab always uses checkedTintColor and defaultTextColor,
                        // whatever the theme type.
                        val selectedTab = binding.selectedTab
                        selectedTab.background.setTint(checkedTintColor)
                        selectedTab.setTextColor(defaultTextColor)
                        // The list adapter may not exist yet, so this step is skipped when it is
                        // null. When it exists, it takes the new colours and is fully rebound so
                        // every visible row repaints.
                        clipboardAdapter?.apply {
                            textColor = normalColor
                            spanCount = selectedColor
                            notifyDataSetChanged()
                        }
                    }
                    // Refreshes the toggle state after the colours are set. Next, a PanelRunnable
                    // is posted on layoutFirst, so it runs after the current event is handled. A
                    // global layout listener on layoutSecond also fires on each later layout pass.
                    panel.floatingState.updateToggleState()
                    (panel.layoutHolder.binding as KeyboardViewBinding).layoutFirst.post(
                        PanelRunnable(
                            panel,
                            6
                        )
                    )
                    (panel.layoutHolder.binding as KeyboardViewBinding).layoutSecond.viewTreeObserver
                        .addOnGlobalLayoutListener(
                            PanelLayoutListener(
                                panel,
                                6
                            )
                        )
                }

                // Sound, like sticker, effects, layout, dictionary and location further down, only
                // shows the item's name as a message.
                StringMatcher.matches(panel.context, R.string.sound, name) -> {
                    MessageUtils.show(
                        panel.context,
                        name
                    )
                }

                // Text bomb hides the key view and asks the media controller to show the text bomb
                // view.
                StringMatcher.matches(panel.context, R.string.text_bomb, name) -> {
                    AnalyticsLogger.getInstance()
                        .logEvent(panel.context.getString(R.string.kb_menu_tb), null)
                    MenuEvents.showMenuToast(panel.context, R.string.kb_menu_tb)
                    panel.keyboardView?.visibility = View.GONE
                    panel.context.mediaController.showTextBomb(true)
                }

                // Builds the app intent with two extras: key_is_internal_redirect set to the _true
                // string, and key_internal_external_value set to enum_diy. Emoji style, settings
                // and AI avatar use the same pair of extras with their own enum value. The keys
                // come from themeContext and the "true" value from panel.context.
                StringMatcher.matches(panel.context, R.string.diy, name) -> {
                    AnalyticsLogger.getInstance()
                        .logEvent(panel.context.getString(R.string.kb_menu_diy), null)
                    MenuEvents.showMenuToast(panel.context, R.string.kb_menu_diy)
                    val intent = panel.buildIntent()
                    intent.putExtra(
                        panel.themeContext.getString(R.string.key_is_internal_redirect),
                        panel.context.getString(R.string._true)
                    )
                    intent.putExtra(
                        panel.themeContext.getString(R.string.key_internal_external_value),
                        panel.themeContext.getString(R.string.enum_diy)
                    )
                    panel.context.startActivity(intent)
                }

                // Themes only logs, shows the toast and calls openThemes.
                StringMatcher.matches(panel.context, R.string.themes, name) -> {
                    AnalyticsLogger.getInstance()
                        .logEvent(panel.context.getString(R.string.kb_menu_theme), null)
                    MenuEvents.showMenuToast(panel.context, R.string.kb_menu_theme)
                    panel.openThemes()
                }

                StringMatcher.matches(panel.context, R.string.sticker, name) -> {
                    MessageUtils.show(
                        panel.context,
                        name
                    )
                }

                // Insta font logs and shows the toast in every case, but opens the font panel only
                // when the input service reports support. Otherwise the key view stays visible and
                // a localized message is shown.
                StringMatcher.matches(panel.context, R.string.insta_font, name) -> {
                    AnalyticsLogger.getInstance()
                        .logEvent(
                            panel.context.getString(R.string.kb_menu_insta_font),
                            null
                        )
                    MenuEvents.showMenuToast(
                        panel.context,
                        R.string.kb_menu_insta_font
                    )
                    val ime = panel.context
                    if (ime.isInstaFontSupported) {
                        panel.keyboardView?.visibility = View.GONE
                        (panel.layoutHolder.binding as KeyboardViewBinding).layoutFirst.visibility = View.VISIBLE
                        panel.showFontPanel()
                    } else {
                        MessageUtils.show(
                            ime, LocalizedStrings.getString(ime, R.string.insta_font_not_supported_here)
                        )
                    }
                }

                // Unlike DIY and settings, the emoji style activity is started from themeContext
                // rather than panel.context.
                StringMatcher.matches(panel.context, R.string.emoji_style, name) -> {
                    AnalyticsLogger.getInstance()
                        .logEvent(
                            panel.context.getString(R.string.kb_menu_emoji_style),
                            null
                        )
                    MenuEvents.showMenuToast(
                        panel.context,
                        R.string.kb_menu_emoji_style
                    )
                    val intent = panel.buildIntent()
                    intent.putExtra(
                        panel.themeContext.getString(R.string.key_is_internal_redirect),
                        panel.context.getString(R.string._true)
                    )
                    intent.putExtra(
                        panel.themeContext.getString(R.string.key_internal_external_value),
                        panel.themeContext.getString(R.string.enum_emoji_style)
                    )
                    panel.themeContext.startActivity(intent)
                }

                // Emoji hides the key view, then closes at most one media view, checked in the
                // order emoji, sticker, gif. Only the first one that is non-null has its container
                // hidden and the layout state updated. The theme panels and the text bomb are
                // closed in every case.
                StringMatcher.matches(panel.context, R.string.emoji, name) -> {
                    AnalyticsLogger.getInstance()
                        .logEvent(panel.context.getString(R.string.kb_menu_emoji), null)
                    MenuEvents.showMenuToast(panel.context, R.string.kb_menu_emoji)
                    panel.keyboardView?.visibility = View.GONE
                    val ime = panel.context
                    val controller = ime.mediaController
                    if (controller.emojiView != null) {
                        ime.setMediaPanelVisible(false)
                        panel.context.keyboardPanel.updateKeyboardLayoutState()
                        panel.context.keyboardPanel.getEmojiContainer().visibility = View.GONE
                    } else if (controller.stickerView != null) {
                        ime.setMediaPanelVisible(false)
                        panel.context.keyboardPanel.updateKeyboardLayoutState()
                        panel.context.keyboardPanel.getStickerContainer().visibility = View.GONE
                    } else if (controller.gifView != null) {
                        ime.setMediaPanelVisible(false)
                        panel.context.keyboardPanel.updateKeyboardLayoutState()
                        panel.context.keyboardPanel.getGifContainer().visibility = View.GONE
                    }
                    panel.hideThemePanels()
                    panel.context.mediaController.showTextBomb(false)
                }

                // Language sizes layoutSeventh exactly as the clipboard sizes layoutFifth.
                StringMatcher.matches(panel.context, R.string.language, name) -> {
                    panel.keyboardView?.visibility = View.GONE
                    AnalyticsLogger.getInstance()
                        .logEvent(panel.context.getString(R.string.kb_menu_lang), null)
                    MenuEvents.showMenuToast(panel.context, R.string.kb_menu_lang)
                    (panel.layoutHolder.binding as KeyboardViewBinding).layoutSeventh.layoutParams.height =
                        (panel.layoutHolder.binding as KeyboardViewBinding).layoutFirst.height
                    (panel.layoutHolder.binding as KeyboardViewBinding).layoutSeventh.layoutParams.width =
                        panel.getToolbarLayout().width
                    // On the first opening only, the inflate listener is set before inflate() so
                    // that it fires for this inflation. The inflated view is kept in languageView,
                    // and a new LanguagePresenter is created. Later openings reuse both.
                    if ((panel.layoutHolder.binding as KeyboardViewBinding).layoutSeventh.parent != null) {
                        (panel.layoutHolder.binding as KeyboardViewBinding).layoutSeventh.setOnInflateListener(
                            PanelInflateListener(
                                panel,
                                5
                            )
                        )
                        panel.languageView = (panel.layoutHolder.binding as KeyboardViewBinding).layoutSeventh.inflate()
                        panel.languagePresenter = LanguagePresenter(
                            panel.fontDownloader, panel.context.languageHelper
                        )
                    }
                    // languageView is nullable, so if it was never stored the safe call leaves it
                    // unchanged and no error is raised.
                    panel.languageView?.visibility = View.VISIBLE
                    val themeType = panel.themeInfo.theme_type
                    if (StringMatcher.matches(panel.context, R.string.diy_theme_type, themeType)) {
                        // Same rule as the clipboard: DIY themes get the convenient_bg image,
                        // others the background colour. The header takes secondary_color for every
                        // theme.
                        panel.fontDownloader.rootContainer.background = ThemeUtils.loadDrawable(
                            panel.context, panel.themeInfo.theme_path +
                                    panel.themeInfo.keyboar_background_data.convenient_bg
                        )
                    } else {
                        panel.fontDownloader.rootContainer.setBackgroundColor(
                            ThemeUtils.parseColor(panel.context.themeInfo.keyboard_color_data.background_color)
                        )
                    }
                    (panel.fontDownloader.headerLayout as ConstraintLayout).setBackgroundColor(
                        ThemeUtils.parseColor(panel.context.themeInfo.keyboard_color_data.secondary_color)
                    )

                    // The presenter keeps the palette values, which the styling steps below read
                    // back from it.
                    panel.languagePresenter.backgroundColor =
                        ThemeUtils.parseColor(panel.context.themeInfo.keyboard_color_data.background_color)
                    val colorPresenter = panel.languagePresenter
                    val textColor =
                        ThemeUtils.parseColor(panel.context.themeInfo.keyboard_color_data.unselected_item_tint)
                    // textColor, taken from unselected_item_tint, is used next for the title, the
                    // language label, the three icons and the outline stroke.
                    colorPresenter.textColor = textColor
                    colorPresenter.binding.tvTitle.setTextColor(textColor)
                    panel.languagePresenter.iconTint =
                        ThemeUtils.toColorStateList(panel.context.themeInfo.keyboard_color_data.unselected_item_tint)
                    panel.languagePresenter.primaryColor =
                        ThemeUtils.parseColor(panel.context.themeInfo.keyboard_color_data.primary_color)
                    panel.languagePresenter.secondaryColor =
                        ThemeUtils.parseColor(panel.context.themeInfo.keyboard_color_data.secondary_color)
                    val themePresenter = panel.languagePresenter
                    val currentThemeType = panel.themeInfo.theme_type
                    themePresenter.isDiyTheme = StringMatcher.matches(
                        panel.context, R.string.diy_theme_type, currentThemeType
                    )

                    val presenter = panel.languagePresenter
                    val wrapper = panel.themeContext
                    // The presenter's context is replaced with themeContext on every opening, and
                    // the drawable below is loaded from that same context.
                    presenter.mContext = wrapper
                    // The view model is created only once per presenter, from a fresh ModelStore.
                    // A presenter made on a later first inflation therefore starts with its own
                    // new model.
                    if (presenter.viewModel == null) {
                        val factory = ModelFactory(1)
                        presenter.viewModel = ModelProvider(ModelStore(), factory, 0)
                            .get(LanguageViewModel::class) as LanguageViewModel
                    }
                    val languageBinding = presenter.binding
                    languageBinding.tvLanguage.setTextColor(presenter.textColor)
                    val backBtn = languageBinding.backBtn
                    ThemeUtils.setImageTint(backBtn, presenter.textColor)
                    val imgKeyboardLanguage = languageBinding.imgKeyboardLanguage as AppCompatImageView
                    ThemeUtils.setImageTint(imgKeyboardLanguage, presenter.textColor)
                    val imgArrowDown = languageBinding.imgArrowDown as AppCompatImageView
                    ThemeUtils.setImageTint(imgArrowDown, presenter.textColor)
                    // Loads the layered background, fills the layer with id solid with
                    // secondaryColor, and gives it a 1-pixel outline in textColor.
                    // GradientDrawable.setStroke takes its width in pixels.
                    val layers = ResUtils.getDrawable(wrapper, R.drawable.bg_language_layout_setting) as LayerDrawable
                    val solid = layers.findDrawableByLayerId(R.id.solid) as GradientDrawable
                    solid.setColor(presenter.secondaryColor)
                    solid.setStroke(1, presenter.textColor)
                    (languageBinding.layoutLanguage as ConstraintLayout).background = layers
                    val model = presenter.viewModel
                    // The list is observed with the presenter as owner. Observers from earlier
                    // openings are removed first, so only one stays subscribed.
                    if (model != null) {
                        val languages = model.languageList
                        if (languages != null) {
                            languages.removeObservers(presenter)
                            val callback = LanguageListCallback(presenter, 22)
                            languages.observe(presenter, FunctionObserver(28, callback))
                        }
                    }
                    // A LanguageLoadTask is launched each time the panel opens, so the list is
                    // loaded again on every visit. The list observer set up above receives the
                    // result.
                    val loader = presenter.viewModel
                    if (loader != null) {
                        CoroutineLauncher.launch(loader, null, null, LanguageLoadTask(loader, wrapper, true, null), 3)
                    }
                    // The back button and the close button each get a PanelClickListener with a
                    // different selector value.
                    panel.fontDownloader.backButton
                        .setOnClickListener(
                            PanelClickListener(
                                panel,
                                6
                            )
                        )
                    (panel.fontDownloader.closeButton as AppCompatImageView)
                        .setOnClickListener(
                            PanelClickListener(
                                panel,
                                7
                            )
                        )
                }

                // Text editor hides the key view before openTextEditor.
                StringMatcher.matches(panel.context, R.string.text_editor, name) -> {
                    panel.keyboardView?.visibility = View.GONE
                    AnalyticsLogger.getInstance()
                        .logEvent(
                            panel.context.getString(R.string.kb_menu_texteditor),
                            null
                        )
                    MenuEvents.showMenuToast(
                        panel.context,
                        R.string.kb_menu_texteditor
                    )
                    panel.openTextEditor()
                }

                // Settings builds the same redirect intent with enum_setting. Any exception thrown
                // while building or starting it is caught and ignored, so the log and toast still
                // happen.
                StringMatcher.matches(panel.context, R.string.settings, name) -> {
                    AnalyticsLogger.getInstance()
                        .logEvent(panel.context.getString(R.string.kb_menu_setting), null)
                    MenuEvents.showMenuToast(
                        panel.context,
                        R.string.kb_menu_setting
                    )
                    try {
                        val intent = panel.buildIntent()
                        intent.putExtra(
                            panel.themeContext.getString(R.string.key_is_internal_redirect),
                            panel.context.getString(R.string._true)
                        )
                        intent.putExtra(
                            panel.themeContext.getString(R.string.key_internal_external_value),
                            panel.themeContext.getString(R.string.enum_setting)
                        )
                        panel.context.startActivity(intent)
                    } catch (e: Exception) {
                    }
                }

                StringMatcher.matches(panel.context, R.string._effects, name) -> {
                    MessageUtils.show(
                        panel.context,
                        name
                    )
                }

                StringMatcher.matches(panel.context, R.string.layout, name) -> {
                    MessageUtils.show(
                        panel.context,
                        name
                    )
                }

                StringMatcher.matches(panel.context, R.string.dictionary, name) -> {
                    MessageUtils.show(
                        panel.context,
                        name
                    )
                }

                StringMatcher.matches(panel.context, R.string.location, name) -> {
                    MessageUtils.show(
                        panel.context,
                        name
                    )
                }

                // Share passes themeContext to the share helper.
                StringMatcher.matches(panel.context, R.string.share, name) -> {
                    AnalyticsLogger.getInstance()
                        .logEvent(panel.context.getString(R.string.kb_menu_share), null)
                    MenuEvents.showMenuToast(panel.context, R.string.kb_menu_share)
                    ShareUtils.shareApp(panel.themeContext)
                }

                // Get pro opens the paywall with the keyboard string as its argument.
                StringMatcher.matches(panel.context, R.string.get_pro, name) -> {
                    AnalyticsLogger.getInstance()
                        .logEvent(panel.context.getString(R.string.kb_menu_premium), null)
                    MenuEvents.showMenuToast(panel.context, R.string.kb_menu_premium)
                    panel.showPaywall(panel.context.getString(R.string.keyboard))
                }

                // Playzen logs, shows the toast and calls openGameZone.
                StringMatcher.matches(panel.context, R.string.playzen, name) -> {
                    AnalyticsLogger.getInstance()
                        .logEvent(panel.context.getString(R.string.kb_menu_playzen), null)
                    MenuEvents.showMenuToast(panel.context, R.string.kb_menu_playzen)
                    panel.openGameZone()
                }

                // Ask AI shows only the toast, with no analytics event, and then opens the Ask AI
                // view.
                StringMatcher.matches(panel.context, R.string.ask_ai, name) -> {
                    MenuEvents.showMenuToast(panel.context, R.string.kb_menu_ask_ai)
                    panel.context.keyboardPanel.openAskAi()
                }

                // AI avatar builds its intent through context.keyboardPanel rather than through
                // the listener's panel, using the enum_avatar value.
                StringMatcher.matches(panel.context, R.string.ai_avtar, name) -> {
                    AnalyticsLogger.getInstance()
                        .logEvent(panel.context.getString(R.string.kb_menu_ai_avatar), null)
                    MenuEvents.showMenuToast(panel.context, R.string.kb_menu_ai_avatar)
                    val keyboardPanel = panel.context.keyboardPanel
                    val intent = keyboardPanel.buildIntent()
                    intent.putExtra(
                        keyboardPanel.themeContext.getString(R.string.key_is_internal_redirect),
                        keyboardPanel.context.getString(R.string._true)
                    )
                    intent.putExtra(
                        keyboardPanel.themeContext.getString(R.string.key_internal_external_value),
                        keyboardPanel.themeContext.getString(R.string.enum_avatar)
                    )
                    keyboardPanel.context.startActivity(intent)
                }

                // Face stickers opens an internal screen named by the enum_face_stickers string
                // instead of starting an activity.
                StringMatcher.matches(panel.context, R.string.face_sticker, name) -> {
                    AnalyticsLogger.getInstance()
                        .logEvent(panel.context.getString(R.string.kb_menu_face_sticker), null)
                    MenuEvents.showMenuToast(
                        panel.context,
                        R.string.kb_menu_face_sticker
                    )
                    val ime = panel.context
                    ime.keyboardPanel.openInternalScreen(
                        ResUtils.getString(
                            ime,
                            R.string.enum_face_stickers
                        )
                    )
                }
            }

            // Flips the stored boolean for the item's prefKey, using defaultValue as the fallback.
            // For example, with nothing stored and a default of true, false is written. The name
            // branches below then read the new value back.
            1 -> {
                val defaultValue = item.defaultValue
                val prefKey = item.prefKey
                PreferenceCache.putValue(!(PreferenceCache.getValue(defaultValue, prefKey) as Boolean), prefKey)
                when {
                    StringMatcher.matches(panel.context, R.string.floting, name) -> {
                        // The floating flag is read back with a fallback of false. Because the
                        // value was just written, the fallback only applies if that write did not
                        // take effect. The result goes into the flag on KeyboardPanel and is
                        // passed to applyFloating.
                        KeyboardPanel.isFloating = PreferenceCache.getValue(false, prefKey) as Boolean
                        val bundle = Bundle()
                        // The analytics event name is the base key with the enable or disable
                        // string appended, and the toast differs to match.
                        if (KeyboardPanel.isFloating) {
                            bundle.putString(
                                panel.context.getString(R.string._val),
                                panel.context.getString(R.string.tag_enable)
                            )
                            AnalyticsLogger.getInstance()
                                .logEvent(
                                    panel.context.getString(R.string.kb_menu_floting_enable_disable)
                                            + panel.context.getString(R.string.tag_enable), null
                                )
                            MenuEvents.showMenuToast(
                                panel.context,
                                R.string.kb_menu_floating_enable
                            )
                        } else {
                            bundle.putString(
                                panel.context.getString(R.string._val),
                                panel.context.getString(R.string.disable)
                            )
                            AnalyticsLogger.getInstance()
                                .logEvent(
                                    panel.context.getString(R.string.kb_menu_floting_enable_disable)
                                            + panel.context.getString(R.string.disable), null
                                )
                            MenuEvents.showMenuToast(
                                panel.context,
                                R.string.kb_menu_floating_disable
                            )
                        }
                        panel.applyFloating(true, KeyboardPanel.isFloating)
                    }

                    StringMatcher.matches(panel.context, R.string.one_handed, name) -> {
                        // One-handed follows the floating branch exactly, storing into isOneHanded
                        // and calling applyOneHanded.
                        KeyboardPanel.isOneHanded = PreferenceCache.getValue(false, prefKey) as Boolean
                        val bundle = Bundle()
                        if (KeyboardPanel.isOneHanded) {
                            bundle.putString(
                                panel.context.getString(R.string._val),
                                panel.context.getString(R.string.tag_enable)
                            )
                            AnalyticsLogger.getInstance()
                                .logEvent(
                                    panel.context.getString(R.string.kb_menu_onehand_enable_disable)
                                            + panel.context.getString(R.string.tag_enable), null
                                )
                            MenuEvents.showMenuToast(
                                panel.context,
                                R.string.kb_menu_one_handed_enable
                            )
                        } else {
                            bundle.putString(
                                panel.context.getString(R.string._val),
                                panel.context.getString(R.string.disable)
                            )
                            AnalyticsLogger.getInstance()
                                .logEvent(
                                    panel.context.getString(R.string.kb_menu_onehand_enable_disable)
                                            + panel.context.getString(R.string.disable), null
                                )
                            MenuEvents.showMenuToast(
                                panel.context,
                                R.string.kb_menu_one_handed_disable
                            )
                        }
                        panel.applyOneHanded(KeyboardPanel.isOneHanded)
                    }

                    StringMatcher.matches(panel.context, R.string.number_row, name) -> {
                        val bundle = Bundle()
                        val key = ResUtils.getString(
                            panel.themeContext,
                            R.string.pref_key_show_number_row
                        )
                        val enabled = true
                        // Number row decides from pref_key_show_number_row, with a fallback of
                        // true, and not from the value just flipped. prefKey is then overwritten
                        // to match. For example, if show_number_row is stored false, prefKey ends
                        // up false whatever the flip wrote.
                        if (PreferenceCache.getValue(enabled, key) as Boolean) {
                            bundle.putString(
                                panel.context.getString(R.string._val),
                                panel.context.getString(R.string.tag_enable)
                            )
                            AnalyticsLogger.getInstance()
                                .logEvent(
                                    panel.context.getString(R.string.kb_menu_numberrow_enable_disable)
                                            + panel.context.getString(R.string.tag_enable), null
                                )
                            PreferenceCache.putValue(enabled, prefKey)
                            MenuEvents.showMenuToast(
                                panel.context,
                                R.string.kb_menu_number_raw_enable
                            )
                        } else {
                            bundle.putString(
                                panel.context.getString(R.string._val),
                                panel.context.getString(R.string.disable)
                            )
                            AnalyticsLogger.getInstance()
                                .logEvent(
                                    panel.context.getString(R.string.kb_menu_numberrow_enable_disable)
                                            + panel.context.getString(R.string.disable), null
                                )
                            MenuEvents.showMenuToast(
                                panel.context,
                                R.string.kb_menu_number_raw_disable
                            )
                            PreferenceCache.putValue(false, prefKey)
                        }
                        // Writes prefKey once more from pref_key_show_number_row. This key is
                        // resolved through panel.context, whereas the check above resolved it
                        // through themeContext.
                        PreferenceCache.putValue(
                            PreferenceCache.getValue(
                                enabled,
                                ResUtils.getString(panel.context, R.string.pref_key_show_number_row)
                            ) as Boolean,
                            prefKey
                        )
                        // Refreshes the keyboard and updates the layout state so the number-row
                        // change is drawn.
                        KeyboardRefresher.refresh()
                        panel.updateKeyboardLayoutState()
                        // Logs the clicked item's name at warning level.
                        val stMessage = "onMenu Click " + name
                        Log.w("oo00o", stMessage)
                    }
                }
                (panel.layoutHolder.binding as KeyboardViewBinding).layoutFirst.visibility = View.VISIBLE
                // After every toggle, whether or not a name matched, layoutFirst is made visible
                // and the key view hidden.
                panel.keyboardView?.visibility = View.GONE
            }
        }
    }

    /**
     * Runs the action for every kind except 1, which invoke handles itself. response holds the
     * item forwarded by kinds 8 and 9, and it stays null when their payload is null.
     */
    fun onClick(view: View) {
        var response: ItemHomeScreenChildDataResponse? = null
        when (kind) {
            // Clipboard row: the adapter's listener gets the position and the ClipboardItem.
            0 -> (owner as ClipboardAdapter).listener.onItemClick(position, payload as ClipboardItem)

            // onPackClick is cast to a function of position and StickerPack before it is called.
            2 -> ((owner as StickerPackAdapter).onPackClick as (Int, StickerPack) -> Unit)
                .invoke(position, payload as StickerPack)

            // Retry in the Ask AI chat. The analytics event name is ai_response_ + app + "_" +
            // tag_retry. onRetry gets the chat first, and then the item's isAnimated and
            // receiveMessage are cleared so the row redraws as waiting.
            3 -> {
                val logger = AnalyticsLogger.getInstance()
                val adapter = owner as AskAiChatAdapter
                val prefix = adapter.context.getString(R.string.ai_response_)
                val context = adapter.context
                logger.trackEvent(
                    prefix + context.getString(R.string.app) + "_" + context.getString(R.string.tag_retry)
                )
                val chat = adapter.items[position]
                adapter.onRetry(chat)
                adapter.items[position].isAnimated = false
                adapter.items[position].receiveMessage = null
                // Shows the stop-responding label and marks the chat as responding, then hides the
                // copy, share, retry, count and green-dot views in the row's binding. payload must
                // be that row's AskAiChatItemBinding.
                val stopText = context.getString(R.string.stop_responding)
                val stopView = adapter.stopRespondingView
                stopView.text = stopText
                ViewUtils.show(stopView)
                adapter.stateListener.setResponding(true)
                val itemBinding = payload as AskAiChatItemBinding
                val linearCopyRetry = itemBinding.linearCopyRetry
                ViewUtils.hide(linearCopyRetry)
                val containerCopy = itemBinding.containerCopy
                ViewUtils.hide(containerCopy)
                val containerShare = itemBinding.containerShare
                ViewUtils.hide(containerShare)
                val containerRetry = itemBinding.containerRetry
                ViewUtils.hide(containerRetry)
                val tvCount = itemBinding.tvCount
                ViewUtils.hide(tvCount)
                val imgGreenDot = itemBinding.imgGreenDot
                ViewUtils.hide(imgGreenDot)
                // Notifying last means the rebind sees the cleared fields set above.
                adapter.notifyItemChanged(position)
            }

            4 -> {
                // History row: the whole list is refreshed unless the entity's category_type
                // equals the chat_ai string, compared case-sensitively. onItemClick gets the
                // position in either case.
                val categoryType = (owner as AskAiHistoryEntity).category_type
                val adapter = payload as ItemAdapter
                if (!categoryType.equals((adapter.context as Context).getString(R.string.chat_ai), false)) {
                    adapter.notifyDataSetChanged()
                }
                (adapter.onItemClick as (Int) -> Unit).invoke(position)
            }

            // Option row: the listener runs first, then the choice is saved. The tone key is used
            // only when the adapter type equals _tone_changer. Translator and every other type
            // save to the language key. A full refresh follows.
            5 -> {
                val adapter = owner as AskAiOptionAdapter
                val listener = adapter.onItemClick
                val index: Int = position
                val value = payload as String
                listener.invoke(index, value)
                val context = adapter.context
                val toneChanger = context.getString(R.string._tone_changer)
                val type = adapter.type
                val key = if (type == toneChanger) {
                    context.getString(R.string.pref_key_selected_ask_ai_tone_type)
                } else if (type == context.getString(R.string.translator)) {
                    context.getString(R.string.pref_key_selected_ask_ai_language_type)
                } else {
                    context.getString(R.string.pref_key_selected_ask_ai_language_type)
                }
                PreferenceCache.putValue(value, key)
                adapter.notifyDataSetChanged()
            }

            6 -> handleMenuAction(view)

            // Section click is forwarded only when a listener is set. The listener must be a
            // HomeScreenController and gets null as its second argument.
            7 -> {
                val listener = (owner as HomeSectionAdapter).sectionListener
                if (listener != null) {
                    val section = payload as ItemHomeScreenDataResponse
                    (listener as HomeScreenController).onSectionClick(section, null)
                }
            }

            // Avatar item: id, name and preview go into a JSON string via toString, so a null
            // field becomes the text "null". For example, id 42, name Cat and preview p.png give
            // {"_id":"42","name":"Cat","preview":"p.png"}. That text replaces the copy's id, and
            // the copy is marked for internal redirection with enum_avatar_id.
            8 -> {
                val adapter = owner as HomeChildAdapter
                val listener = adapter.listener
                val item = payload as ItemHomeScreenChildDataResponse?
                if (item != null) {
                    try {
                        val json = JSONObject()
                        json.put("_id", item.id.toString())
                        json.put("name", item.name.toString())
                        json.put("preview", item.preview.toString())
                        response = item.copy()
                        response.id = json.toString()
                        response.internalRedirection = true
                        response.internalRedirectionValue = ResUtils.getString(
                            adapter.context,
                            R.string.enum_avatar_id
                        )
                    } catch (e: Exception) {
                        response = item.copy()
                    }
                }
                listener.onItemClick(position, response)
            }

            // Sticker item: same as kind 8 but without JSON. The id is kept, and the redirect
            // value is enum_sticker_id.
            9 -> {
                val adapter = owner as HomeGridAdapter
                val listener = adapter.listener as HomeItemListener
                val item = payload as ItemHomeScreenChildDataResponse?
                if (item != null) {
                    try {
                        response = item.copy()
                        response.internalRedirection = true
                        response.internalRedirectionValue = ResUtils.getString(
                            adapter.context,
                            R.string.enum_sticker_id
                        )
                    } catch (e: Exception) {
                        response = item.copy()
                    }
                }
                listener.onItemClick(position, response)
            }

            // Kinds 10 to 13 forward the item unchanged to the adapter's listener. A null payload
            // is forwarded as null.
            10 -> ((owner as BannerAdapter).listener as HomeItemListener)
                .onItemClick(position, payload as ItemHomeScreenChildDataResponse?)

            11 -> (owner as HomeChildAdapter).listener
                .onItemClick(position, payload as ItemHomeScreenChildDataResponse?)

            12 -> ((owner as HomeGridAdapter).listener as HomeItemListener)
                .onItemClick(position, payload as ItemHomeScreenChildDataResponse?)

            13 -> (owner as HomeChildAdapter).listener
                .onItemClick(position, payload as ItemHomeScreenChildDataResponse?)

            // Menu option: an option with no action is passed straight to panelHost, and its
            // selection is left unchanged. Otherwise the view's selected state first mirrors the
            // option's current state.
            14 -> {
                val option = owner as MenuOption
                if (option.action == null) {
                    ((payload as MenuAdapter).panelHost as (MenuOption) -> Unit).invoke(option)
                } else {
                    view.isSelected = option.isSelected
                    if (option.isSelected) {
                        val adapter = payload as MenuAdapter
                        // Counts every selected option in the adapter, including this one. For
                        // example, with two selected, tapping one of them deselects it; with only
                        // this one selected, the tap does nothing.
                        val selected = ArrayList<Any?>()
                        for (entry in adapter.items) {
                            if ((entry as MenuOption).isSelected) {
                                selected.add(entry)
                            }
                        }
                        // Deselects only when more than one option is selected (1 < count) for the current
                        // selection count. Otherwise the option stays selected and nothing is
                        // forwarded.
                        if (1 < selected.size) {
                            option.isSelected = false
                            (adapter.panelHost as (MenuOption) -> Unit).invoke(option)
                            adapter.notifyItemChanged(position)
                        }
                    } else {
                        // An unselected option is always selected, with no limit on how many can
                        // be selected. panelHost is then told, and the row is rebound.
                        option.isSelected = true
                        val adapter = payload as MenuAdapter
                        (adapter.panelHost as (MenuOption) -> Unit).invoke(option)
                        adapter.notifyItemChanged(position)
                    }
                }
            }

            // Custom theme: gets (entity, position, selectedPosition) and leaves selectedPosition
            // unchanged. Saved and downloaded themes instead pass the previous and then the new
            // position, and store the new one.
            15 -> {
                val adapter = owner as ThemeEntityAdapter
                adapter.onItemClick(payload as CustomThemeEntity, position, adapter.selectedPosition)
            }

            16 -> {
                val adapter = owner as ThemeEntityAdapter
                adapter.onItemClick(payload as SavedThemeEntity, adapter.selectedPosition, position)
                adapter.selectedPosition = position
            }

            17 -> {
                val adapter = owner as ThemeEntityAdapter
                adapter.onItemClick(payload as DownloadedThemeEntity, adapter.selectedPosition, position)
                adapter.selectedPosition = position
            }

            // Insta font and recommended theme rows forward the position and the item directly.
            18 -> (owner as InstaFontAdapter).onItemClick(position, payload as ItemInstaFont)

            19 -> ((owner as ItemAdapter).onItemClick as (Int, ThemeDetailsRecommendedDataResponse) -> Unit)
                .invoke(position, payload as ThemeDetailsRecommendedDataResponse)

            // Theme category: onItemClick runs only for a non-null category, but the selection
            // always moves. For example, with 2 selected and a tap on 5, row 2 is rebound,
            // selectedPosition becomes 5, and row 5 is rebound.
            20 -> {
                val category = owner as ThemeCategory?
                if (category != null) {
                    (payload as ThemeFilterAdapter).onItemClick(category)
                }
                val adapter = payload as ThemeFilterAdapter
                adapter.notifyItemChanged(adapter.selectedPosition)
                adapter.selectedPosition = position
                adapter.notifyItemChanged(position)
            }

            else -> {
                // Theme colour: a null payload throws a NullPointerException at the !! before any
                // selection change. Both rebinds pass a one-item list holding the position as
                // their change payload.
                val adapter = owner as ThemeFilterAdapter
                val listener = adapter.onItemClick
                val color = payload as ThemeColor?
                listener.invoke(color!!)
                val previous = adapter.selectedPosition
                adapter.notifyItemChanged(previous, CollectionUtils.singletonList(previous))
                adapter.selectedPosition = position
                adapter.notifyItemChanged(position, CollectionUtils.singletonList(position))
            }
        }
    }

    /**
     * Entry point through the function type. Kind 1 handles an Intent, and every other kind casts
     * its argument to View and goes to onClick.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> onClick(arg as View)

            // Adds key_is_open_from only when position is non-zero, with the string whose resource
            // id is position as its value. With position 0 the intent is passed on unchanged. The
            // extra is added before onLaunch is called, so the launcher already receives it.
            1 -> {
                val intent = arg as Intent
                val openedFrom = position
                if (openedFrom != 0) {
                    val context = owner as Context
                    intent.putExtra(
                        ResUtils.getString(context, R.string.key_is_open_from),
                        ResUtils.getString(context, openedFrom)
                    )
                }
                (payload as (Intent) -> Unit).invoke(intent)
            }

            else -> onClick(arg as View)
        }
    }
}
