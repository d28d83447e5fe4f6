/*
 * Gson type token that keeps the generic type for reading a JSON array into an ArrayList of
 * ThemeHashTagData.
 */
package com.selrabex.fotoaikeyboard.presentation.themes.viewModel;

import com.example.basemodule.di.apiModels.ThemeHashTagResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ThemeHashTagListTypeToken extends TypeToken<ArrayList<ThemeHashTagResponse.ThemeHashTagData>> {
}
