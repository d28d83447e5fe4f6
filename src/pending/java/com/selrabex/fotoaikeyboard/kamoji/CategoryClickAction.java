/*
 * Kotlin zero-argument lambda that, when invoked, passes the stored index and category data to the
 * owner's onCategorySelected callback, then returns Unit.
 */
package com.selrabex.fotoaikeyboard.kamoji;

import com.selrabex.emoji.kamoji.KamojiResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryClickAction extends Lambda implements Function0 {
    public final CategoryOwner owner;
    public final int index;
    public final KamojiResponse.KamojiModel.CategoryData category;

    public CategoryClickAction(CategoryOwner categoryOwner, int i, KamojiResponse.KamojiModel.CategoryData categoryData) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.owner = categoryOwner;
        this.index = i;
        this.category = categoryData;
    }

    @Override
    public final Object invoke() {
        this.owner.onCategorySelected.invoke(this.index, this.category);
        return Unit.INSTANCE;
    }
}
