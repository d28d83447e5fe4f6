/*
 * The type object passed to Gson gives it the element type of the generic list. try-with-resources
 * closes the reader on every path, and errors are printed rather than thrown.
 */
package com.selrabex.fotoaikeyboard.dispatch;

import com.google.gson.Gson;
import com.selrabex.emoji.artemoji.ArtmojiViewModel$getData$1$invoke$$inlined$readJsonFileToList$1;
import com.selrabex.fotoaikeyboard.artmoji.ArtmojiViewModel;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Reads the art emoji JSON file into a new list. The list is attached to the view model before it
 * is filled, and a read or parse error leaves it empty.
 */
public final class ArtmojiFileReadAction implements Function0<Unit> {
    public final ArtmojiViewModel viewModel;

    public ArtmojiFileReadAction(ArtmojiViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        ArrayList items = new ArrayList();
        // Any previous list is replaced at once, so a failed read leaves the view model with an
        // empty list rather than the old data.
        viewModel.items = items;
        try (FileReader reader = new FileReader(viewModel.jsonFile)) {
            List parsed = new Gson().fromJson(reader,
                    new ArtmojiViewModel$getData$1$invoke$$inlined$readJsonFileToList$1().getType());
            // Gson returns null for an empty file, and nothing is added then.
            if (parsed != null) items.addAll(parsed);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
