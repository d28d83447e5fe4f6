/*
 * Callback fed the result of a glyph download. It rebuilds the font through copy with every field
 * unchanged except the glyph array, then inserts the copy using the fragment's view model, which
 * must be a FontRepository. The font is selected only from the insert's completion callback, so
 * selection always follows the saved row.
 */
package com.selrabex.fotoaikeyboard.actions2;

import com.example.basemodule.room.db_entities.ItemInstaFont;
import com.selrabex.fotoaikeyboard.instafont.FontInsertContinuation;
import com.selrabex.fotoaikeyboard.instafont.FontRepository;
import com.selrabex.fotoaikeyboard.instafont2.InstaFontFragment;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the glyphs of a downloaded insta font (null is taken as none): a copy of the font
 * holding them is saved, then the font is selected in the list.
 */
public final class InstaFontGlyphsSaver implements Function1<Object, Unit> {
    private final InstaFontFragment fragment;
    private final ItemInstaFont font;

    public InstaFontGlyphsSaver(InstaFontFragment fragment, ItemInstaFont font) {
        this.fragment = fragment;
        this.font = font;
    }

    @Override
    public Unit invoke(Object glyphs) {
        // The view model is cast, so it must be a FontRepository.
        FontRepository repository = (FontRepository) fragment.getViewModel();
        // When glyphs is not null it must be a String[]; null becomes an empty array, so the saved
        // font always has a non-null glyph list.
        ItemInstaFont updated = font.copy(font.get_id(), font.getCountry(), font.getFontFile(), font.getFontName(),
                font.isActive(), font.getItemType(), font.getName(), font.getRegion(), font.getUpdate_by(),
                font.getUpdatedAt(), glyphs != null ? (String[]) glyphs : new String[0], font.getShareCount(),
                font.getSourceType());
        CoroutineLauncher.launch(repository, null, null, new FontInsertContinuation(repository, updated, () -> {
            // The original font's type and id are used here, which the copy shares.
            fragment.selectFont(font.getItemType(), font.get_id());
            return Unit.INSTANCE;
        }, null), 3);
        return Unit.INSTANCE;
    }
}
