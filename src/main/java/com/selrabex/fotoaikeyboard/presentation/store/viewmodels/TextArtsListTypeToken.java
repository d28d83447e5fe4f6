package com.selrabex.fotoaikeyboard.presentation.store.viewmodels;

import com.google.gson.reflect.TypeToken;
import com.example.basemodule.room.db_entities.ItemStoreTextArts;

import java.util.ArrayList;

/**
 * Subclassed so Gson can read the full generic list type of the saved text arts at runtime.
 */
public final class TextArtsListTypeToken extends TypeToken<ArrayList<ItemStoreTextArts>> {
}
